/*
 * Holds the parameters of one search and turns them into three forms: a URL query string
 * (getQuery), a JSON object of request parameters (getSearchParams), and a JSON form for storage
 * (toJsonObject) that parseJson reads back. setSearchString fills the fields from a query string,
 * and most setters return this so calls can be chained. setArea and setSearchString can switch on
 * the current-location flag. When that flag is on, getQuery and getSearchParams return null until
 * setLatLng has supplied a position. equals compares two instances through their getSearchParams
 * output.
 */
package ir.telraro.ibartartoolbox.model;

import android.text.TextUtils;
import android.util.Log;

import ir.telraro.ibartartoolbox.util.DensityUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mutable model with no synchronization; every field can be replaced after construction through
 * the setters and add methods.
 */
public class Search
{
    private static final String JSON_KEY_TITLE = "title";
    private static final String JSON_KEY_Q = "q";
    private static final String JSON_KEY_AREA = "area";
    private static final String JSON_KEY_GUILD_IDS = "guild";
    private static final String JSON_KEY_SEARCH_ID = "s_id";
    /**
     * The key spells "chanel", and it is reused as the query parameter name in getQuery and
     * matched as "chanel=" in setSearchString, so all three must change together.
     */
    private static final String JSON_KEY_CHANNEL = "chanel";
    private static final String JSON_KEY_ORDER_BY = "order_by";
    private static final String JSON_KEY_LAT_LNG = "latlng";
    private static final String JSON_KEY_FILTER_QUERY = "filter";
    /**
     * Only toJsonObject and parseJson use this key; getQuery and getSearchParams send the keyword
     * under the plain name "keyword".
     */
    private static final String JSON_KEY_KEYWORD = "jKeyword";
    /**
     * parseJson reads this key but toJsonObject never writes it. Its value is handed to
     * setSearchString and parsed as a query string.
     */
    private static final String JSON_KEY_SEARCH_STRING = "search_string";
    /**
     * Written on every toJsonObject call, even when false, so a stored search always records the
     * flag.
     */
    private static final String JSON_KEY_SHOULD_USE_CURRENT_LOCATION = "location_required";

    /**
     * Charset name passed to URLEncoder when q and keyword are encoded in getQuery.
     */
    private static final String UTF_8 = "utf-8";

    private String title;
    private String q;
    private String area;
    private List<Integer> guildIds;
    private String searchId;
    private Channel channel;
    private OrderBy orderBy;
    private LatLng latLng;
    /**
     * Extra key/value pairs sent as they are. addOtherSearchParams creates the map on first use.
     */
    private Map<String, String> otherSearchParams;
    /**
     * Raw "key=value&key=value" fragment. getQuery appends it unencoded, and getSearchParams
     * splits it back into pairs.
     */
    private String filterQuery;
    private String keyword;
    /**
     * When true, a missing latLng makes getQuery and getSearchParams return null instead of
     * omitting the location.
     */
    private boolean shouldSetCurrentLocation;

    public static final String SEARCH_MODEL = "searchModel";

    public Search()
    {
        // Strings start empty and the objects start null, so every isEmpty or null check in the
        // builders skips them.
        this("", "", "", null, "", null, null, null, null, "", "", false);
    }

    public Search(String title, String q, String area, List<Integer> guildIds, String searchId, Channel channel, OrderBy orderBy, LatLng latLng, Map<String, String> otherSearchParams, String filterQuery, String keyword, boolean shouldSetCurrentLocation)
    {
        this.title = title;
        this.q = q;
        this.area = area;
        this.guildIds = guildIds;
        this.searchId = searchId;
        this.channel = channel;
        this.orderBy = orderBy;
        this.latLng = latLng;
        this.otherSearchParams = otherSearchParams;
        this.filterQuery = filterQuery;
        this.keyword = keyword;
        this.shouldSetCurrentLocation = shouldSetCurrentLocation;
    }

    public String getArea()
    {
        return area;
    }

    public Channel getChannel()
    {
        return channel;
    }

    /**
     * Writes the storage JSON to the Android log; a JSONException is printed rather than thrown.
     */
    private void logIt()
    {
        try
        {
            Log.i("Search model", toJsonObject().toString());
        }
        catch (JSONException je)
        {
            je.printStackTrace();
        }
    }

    public String getFilterQuery()
    {
        return filterQuery;
    }

    public List<Integer> getGuildIds()
    {
        return guildIds;
    }

    /**
     * Joins the ids with commas and removes the trailing one, so [3, 7] gives "3,7". A null or
     * empty list gives "".
     */
    public String getGuildsString()
    {
        StringBuilder guildsBuilder = new StringBuilder();
        if (guildIds != null)
        {
            for (int g : guildIds)
            {
                guildsBuilder.append(g).append(",");
            }
            if (guildsBuilder.length() > 0)
            {
                guildsBuilder.deleteCharAt(guildsBuilder.length() - 1);
            }
        }
        return guildsBuilder.toString();
    }


    public String getKeyword()
    {
        return keyword;
    }

    public LatLng getLatLng()
    {
        return latLng;
    }

    public OrderBy getOrderBy()
    {
        return orderBy;
    }

    public Map<String, String> getOtherSearchParams()
    {
        return otherSearchParams;
    }

    public String getQ()
    {
        return q;
    }

    /**
     * Appends q, keyword, order_by, guild, the other params, chanel, the filter, area and
     * current_location in that order, each followed by '&'. Only q and keyword are URL-encoded;
     * everything else goes in raw. For example, q "pizza shop", SCORE and guilds [3, 7] give
     * "q=pizza+shop&order_by=score&guild=3,7".
     */
    public String getQuery() throws UnsupportedEncodingException
    {
        StringBuilder queryBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(q))
        {
            queryBuilder.append("q=").append(
                    URLEncoder.encode(q, UTF_8)
            ).append("&");
        }

        if (!TextUtils.isEmpty(keyword))
        {
            queryBuilder.append("keyword=")
                    .append(
                            URLEncoder.encode(keyword, UTF_8)
                    )
                    .append("&");
        }


        if (orderBy != null)
        {
            queryBuilder
                    .append("order_by=")
                    .append(orderBy.getValue())
                    .append("&");
        }

        if (guildIds != null && guildIds.size() > 0)
        {
            String ids = "";
            for (int i : guildIds)
            {
                ids += String.format(Locale.ENGLISH, "%d,", i);
            }
            // Removes the trailing comma. This is only reached with a non-empty list, so the
            // string is never empty here.
            ids = ids.substring(0, ids.length() - 1);
            queryBuilder.append("guild=").append(ids).append("&");
        }

        if (otherSearchParams != null && otherSearchParams.size() > 0)
        {
            Set<String> keys = otherSearchParams.keySet();
            // Pairs follow the map's key-set order, which is not fixed for the HashMap that
            // addOtherSearchParams creates.
            for (String key : keys)
            {
                queryBuilder.append(key)
                        .append("=")
                        .append(otherSearchParams.get(key))
                        .append("&");
            }
        }

        if (channel != null)
        {
            queryBuilder.append(JSON_KEY_CHANNEL).append("=").append(channel.getTitle()).append("&");
        }

        if (!TextUtils.isEmpty(filterQuery))
        {
            queryBuilder.append(filterQuery).append("&");
        }

        if (!TextUtils.isEmpty(area))
        {
            queryBuilder.append(JSON_KEY_AREA).append("=").append(area).append("&");
        }

        // Both branches append the same text. The flag only decides whether a missing position
        // aborts the whole query with null.
        if (shouldSetCurrentLocation)
        {
            if (latLng == null)
            {
                return null;
            }
            queryBuilder.append("current_location=").append(latLng.latitude).append(",").append(latLng.longitude).append("&");
        }
        else if (latLng != null)
        {
            queryBuilder.append("current_location=").append(latLng.latitude).append(",").append(latLng.longitude).append("&");
        }

        // Removes the final '&'. If no field was set, the builder is empty and the result is "".
        if (queryBuilder.length() > 0)
        {
            queryBuilder.deleteCharAt(queryBuilder.length() - 1);
        }
        return queryBuilder.toString();
    }

    public String getSearchId()
    {
        return searchId;
    }

    /**
     * Holds the same fields as getQuery, but puts raw, unencoded values into a JSONObject. title
     * and searchId are left out. It returns null under the same missing-location rule. A
     * JSONException is printed and the object built so far is still returned.
     */
    public JSONObject getSearchParams()
    {
        JSONObject searchJsonObject = new JSONObject();
        try
        {
            if (!TextUtils.isEmpty(q))
            {
                searchJsonObject.put("q", q);
            }

            if (!TextUtils.isEmpty(keyword))
            {
                searchJsonObject.put("keyword", keyword);
            }


            if (orderBy != null)
            {
                searchJsonObject
                        .put("order_by", orderBy.getValue());
            }

            if (guildIds != null && guildIds.size() > 0)
            {
                String ids = "";
                for (int i : guildIds)
                {
                    ids += String.format(Locale.ENGLISH, "%d,", i);
                }
                ids = ids.substring(0, ids.length() - 1);
                searchJsonObject.put("guild", ids);
            }

            if (otherSearchParams != null && otherSearchParams.size() > 0)
            {
                Set<String> keys = otherSearchParams.keySet();
                for (String key : keys)
                {
                    searchJsonObject.put(key, otherSearchParams.get(key));
                }
            }

            if (channel != null)
            {
                searchJsonObject.put(JSON_KEY_CHANNEL, channel.getTitle());
            }

            if (!TextUtils.isEmpty(filterQuery))
            {
                // Splits the fragment into pairs and keeps only parts that split into exactly two
                // pieces. "a=b" is kept, while "a", "a=" and "a=b=c" are dropped.
                String[] vars = filterQuery.split("&");
                for (String var : vars)
                {
                    if (var.split("=").length == 2)
                    {
                        searchJsonObject.put(var.split("=")[0], var.split("=")[1]);
                    }
                }
            }

            if (!TextUtils.isEmpty(area))
            {
                searchJsonObject.put(JSON_KEY_AREA, area);
            }

            if (shouldSetCurrentLocation)
            {
                if (latLng == null)
                {
                    return null;
                }
                // Locale.ENGLISH keeps the decimal point a '.', whatever the device locale.
                searchJsonObject.put("current_location", String.format(Locale.ENGLISH, "%s,%s", latLng.latitude, latLng.longitude));
            }
            else if (latLng != null)
            {
                searchJsonObject.put("current_location", String.format(Locale.ENGLISH, "%s,%s", latLng.latitude, latLng.longitude));
            }
        }
        catch (JSONException je)
        {
            je.printStackTrace();
        }
        return searchJsonObject;
    }

    public String getTitle()
    {
        return title;
    }

    public boolean isShouldSetCurrentLocation()
    {
        return shouldSetCurrentLocation;
    }

    /**
     * Builds the id from the current time as the high 64 bits and a random long as the low 64
     * bits, then stores it and returns it.
     */
    public String resetSearchId()
    {
        Long tsLong = System.currentTimeMillis();
        Long rand = new Random().nextLong();
        searchId = new UUID(tsLong, rand).toString();
        return searchId;
    }

    /**
     * Stores the area. If the text ends in "km" and the part before "km" parses as a number, the
     * location flag is turned on: "5km" or "2.5km" sets it, "xkm" leaves it as it was. The flag is
     * never turned off here, and a null area throws.
     */
    public Search setArea(String area)
    {
        this.area = area;
        if (area.endsWith("km"))
        {
            try
            {
                // a numeric radius such as "5km" means the search needs the current location
                Double.parseDouble(area.split("km")[0]);
                shouldSetCurrentLocation = true;
            }
            catch (Exception e)
            {
            }
        }
        return this;
    }

    public Search setChannel(Channel channel)
    {
        this.channel = channel;
        return this;
    }

    public Search setFilterQuery(String filterQuery)
    {
        this.filterQuery = filterQuery;
        return this;
    }

    public Search setGuildIds(List<Integer> guildIds)
    {
        this.guildIds = guildIds;
        return this;
    }

    /**
     * Does nothing for a null or empty string. Otherwise it replaces the list and parses ids until
     * the first bad one, so "3,x,7" leaves [3]. It returns void, so it cannot be chained.
     */
    public void setGuilds(String guildsString)
    {
        if (!TextUtils.isEmpty(guildsString))
        {
            guildIds = new ArrayList<>();
            try
            {
                String[] ids = guildsString.split(",");
                for (String id : ids)
                {
                    guildIds.add(Integer.parseInt(id));
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unlike most setters, this returns void and cannot be chained.
     */
    public void setKeyword(String keyword)
    {
        this.keyword = keyword;
    }

    public Search setLatLng(LatLng latLng)
    {
        this.latLng = latLng;
        return this;
    }

    public Search setOrderBy(OrderBy orderBy)
    {
        this.orderBy = orderBy;
        return this;
    }

    public Search setOtherSearchParams(Map<String, String> otherSearchParams)
    {
        this.otherSearchParams = otherSearchParams;
        return this;
    }

    public Search setQ(String q)
    {
        this.q = q;
        return this;
    }

    public Search setSearchId(String searchId)
    {
        this.searchId = searchId;
        return this;
    }

    /**
     * Parses a query string into the fields, checking each pair by prefix from top to bottom.
     * Values are not URL-decoded. A q pair sets both q and title. An area pair passes through
     * setArea, so "area=5km" turns on the location flag. An unknown chanel or order_by value sets
     * the field to null.
     */
    public Search setSearchString(String searchString)
    {
        // Every '?' is removed, not just a leading one, before the string is split on '&'.
        String[] cmds = searchString.replace("?", "").split("&");
        for (String cmd : cmds)
        {
            if (cmd.startsWith("q="))
            {
                // The limit of -1 keeps an empty value, so "q=" sets q and title to "" instead of
                // failing.
                setQ(cmd.split("=", -1)[1]);
                setTitle(cmd.split("=", -1)[1]);
            }
            else if (cmd.startsWith("keyword="))
            {
                setKeyword(cmd.split("=", -1)[1]);
            }
            else if (cmd.startsWith("area="))
            {
                setArea(cmd.split("=", -1)[1]);
            }
            else if (cmd.startsWith("guild="))
            {
                setGuilds(cmd.split("=", -1)[1]);
            }
            else if (cmd.startsWith("s_id="))
            {
                setSearchId(cmd.split("=", -1)[1]);
            }
            else if (cmd.startsWith("chanel="))
            {
                setChannel(
                        Channel.from(cmd.split("=", -1)[1])
                );
            }
            else if (cmd.startsWith("order_by="))
            {
                setOrderBy(
                        OrderBy.from(cmd.split("=", -1)[1])
                );
            }
            else if (cmd.startsWith("current_location="))
            {
                // The coordinates in the value are ignored; only the flag is set, and latLng must
                // still come from setLatLng.
                setShouldSetCurrentLocation(true);
            }
            else if (cmd.startsWith("currentlocation"))
            {
                setShouldSetCurrentLocation(true);
            }
            else if (cmd.startsWith("has_product") || cmd.startsWith("has_image") || cmd.startsWith("f_guild"))
            {
                // These filter pairs are appended whole to filterQuery, even when they carry no
                // '='.
                addFilterQuery(cmd);
            }
            else
            {
                // Any pair without a value after '=' is skipped, so unknown keys are kept only
                // when they carry a value.
                String[] var = cmd.split("=");
                if (var.length > 1)
                {
                    addOtherSearchParams(var[0], var[1]);
                }
            }
        }
        return this;
    }

    public Search setShouldSetCurrentLocation(boolean shouldSetCurrentLocation)
    {
        this.shouldSetCurrentLocation = shouldSetCurrentLocation;
        return this;
    }

    public Search setTitle(String title)
    {
        this.title = title;
        return this;
    }

    /**
     * Builds the storage form that parseJson reads. It differs from getSearchParams: it also
     * writes title and s_id, puts the keyword under "jKeyword", puts the position under "latlng",
     * and keeps the filter as a single string.
     */
    public JSONObject toJsonObject() throws JSONException
    {
        JSONObject searchJsonObject = new JSONObject();

        if (!TextUtils.isEmpty(title))
        {
            searchJsonObject.put(JSON_KEY_TITLE, title);
        }

        if (!TextUtils.isEmpty(q))
        {
            searchJsonObject.put(JSON_KEY_Q, q);
        }

        if (!TextUtils.isEmpty(area))
        {
            searchJsonObject.put(JSON_KEY_AREA, area);
        }

        if (guildIds != null && guildIds.size() > 0)
        {
            StringBuilder sb = new StringBuilder();
            boolean first = true;
            // Puts the comma only before the second and later ids, so no trailing comma needs
            // removing.
            for (int i : guildIds)
            {
                if (first)
                {
                    first = false;
                }
                else
                {
                    sb.append(",");
                }
                sb.append(i);
            }
            searchJsonObject.put(JSON_KEY_GUILD_IDS, sb.toString());
        }

        if (!TextUtils.isEmpty(searchId))
        {
            searchJsonObject.put(JSON_KEY_SEARCH_ID, searchId);
        }

        if (channel != null)
        {
            searchJsonObject.put(JSON_KEY_CHANNEL, channel.getTitle());
        }

        if (orderBy != null)
        {
            searchJsonObject.put(JSON_KEY_ORDER_BY, orderBy.getValue());
        }

        if (latLng != null)
        {
            // Stored as "lat,lng", which parseJson splits on the comma.
            searchJsonObject.put(JSON_KEY_LAT_LNG, String.format(Locale.ENGLISH, "%s,%s", latLng.latitude, latLng.longitude));
        }

        if (otherSearchParams != null && otherSearchParams.size() > 0)
        {
            JSONObject osp = new JSONObject();
            Set<String> keys = otherSearchParams.keySet();
            for (String key : keys)
            {
                // The extra pairs go at the top level and are written after the fixed keys, so a
                // pair with the same name replaces that key. parseJson reads any key it does not
                // know back into otherSearchParams.
                searchJsonObject.put(key, otherSearchParams.get(key));
            }
        }

        if (!TextUtils.isEmpty(filterQuery))
        {
            searchJsonObject.put(JSON_KEY_FILTER_QUERY, filterQuery);
        }

        if (!TextUtils.isEmpty(keyword))
        {
            searchJsonObject.put(JSON_KEY_KEYWORD, keyword);
        }

        searchJsonObject.put(JSON_KEY_SHOULD_USE_CURRENT_LOCATION, shouldSetCurrentLocation);

        return searchJsonObject;
    }

    /**
     * Returns null and prints the stack trace when the text is not valid JSON.
     */
    public static Search parseJson(String searchJsonString)
    {
        try
        {
            return parseJson(new JSONObject(searchJsonString));
        }
        catch (JSONException je)
        {
            je.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null for a null or empty object. Keys are matched ignoring case and applied through
     * the setters, so a later key can overwrite what an earlier one set. For example,
     * "location_required" can undo the flag that an "area" such as "5km" switched on, depending on
     * the iteration order of the keys.
     */
    public static Search parseJson(JSONObject searchJsonObject) throws JSONException
    {
        if (searchJsonObject == null || searchJsonObject.length() == 0)
        {
            return null;
        }

        Search search = new Search();

        Iterator<String> keys = searchJsonObject.keys();

        while (keys.hasNext())
        {
            String key = keys.next();
            if (key.equalsIgnoreCase(JSON_KEY_TITLE))
            {
                search.setTitle(
                        searchJsonObject.getString(key));
            }
            else if (key.equalsIgnoreCase(JSON_KEY_Q))
            {
                search.setQ(
                        searchJsonObject.getString(key)
                );
            }
            else if (key.equalsIgnoreCase(JSON_KEY_AREA))
            {
                search.setArea(
                        searchJsonObject.getString(key)
                );
            }
            else if (key.equalsIgnoreCase(JSON_KEY_GUILD_IDS))
            {
                search.setGuilds(
                        searchJsonObject.getString(key)
                );
            }
            else if (key.equalsIgnoreCase(JSON_KEY_SEARCH_ID))
            {
                search.setSearchId(
                        searchJsonObject.getString(key)
                );
            }
            else if (key.equalsIgnoreCase(JSON_KEY_CHANNEL))
            {
                search.setChannel(
                        Channel.from(
                                searchJsonObject.getString(key)
                        )
                );
            }
            else if (key.equalsIgnoreCase(JSON_KEY_ORDER_BY))
            {
                search.setOrderBy(
                        OrderBy.from(
                                searchJsonObject.getString(key)
                        )

                );
            }
            else if (key.equalsIgnoreCase(JSON_KEY_LAT_LNG))
            {
                // The value must be "lat,lng". A missing part or a non-numeric part throws an
                // unchecked exception, which the String overload's JSONException handler does not
                // catch.
                search.setLatLng(new LatLng(Double.parseDouble(searchJsonObject.getString(key).split(",")[0]), Double.parseDouble(searchJsonObject.getString(key).split(",")[1])));
            }
            else if (key.equalsIgnoreCase(JSON_KEY_FILTER_QUERY))
            {
                search.setFilterQuery(
                        searchJsonObject.getString(key)
                );
            }
            else if (key.equalsIgnoreCase(JSON_KEY_KEYWORD))
            {
                search.setKeyword(
                        searchJsonObject.getString(key)
                );
            }
            else if (key.equalsIgnoreCase(JSON_KEY_SEARCH_STRING))
            {
                // The embedded query string can overwrite fields set by earlier keys, and later
                // keys can overwrite it in turn.
                search.setSearchString(
                        searchJsonObject.getString(key)
                );
            }
            else if (key.equalsIgnoreCase(JSON_KEY_SHOULD_USE_CURRENT_LOCATION))
            {
                search.setShouldSetCurrentLocation(
                        searchJsonObject.getBoolean(key));
            }
            else
            {
                {
                    // Any other key is kept as a string pair in otherSearchParams.
                    search.addOtherSearchParams(
                            key, searchJsonObject.getString(key));
                }
            }
        }

        return search;
    }

    /**
     * Compares the two getSearchParams objects through DensityUtil.isSame. title and searchId are
     * not in those objects, so they play no part in equality. Either side can be null when a
     * location is required but missing.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof Search))
        {
            return false;
        }

        Search other = (Search) obj;

        JSONObject myParams = getSearchParams(), oParams = other.getSearchParams();

        return DensityUtil.isSame(myParams, oParams);
    }

    /**
     * Joins fragments with '&': "has_image=1" followed by "f_guild=4" gives
     * "has_image=1&f_guild=4".
     */
    public Search addFilterQuery(String fQuery)
    {
        if (TextUtils.isEmpty(filterQuery))
        {
            filterQuery = fQuery;
        }
        else
        {
            filterQuery += "&" + fQuery;
        }
        return this;
    }

    /**
     * Creates a HashMap on first use, otherwise writes into whatever map is already set. A
     * repeated key replaces the earlier value.
     */
    public Search addOtherSearchParams(String key, String value)
    {
        if (otherSearchParams == null)
        {
            otherSearchParams = new HashMap<>();
        }
        otherSearchParams.put(key, value);
        return this;
    }

    /**
     * Sort orders; each constant's value is the string sent as order_by.
     */
    public enum OrderBy
    {
        DISTANCE("distance"), INTELLIGENCE_SCORE("intelligence_score"), SCORE("score");

        private String value;

        OrderBy(String value)
        {
            this.value = value;
        }

        /**
         * Matches ignoring case. An unknown string returns null, and a null argument throws.
         */
        public static OrderBy from(String val)
        {
            return val.equalsIgnoreCase(DISTANCE.getValue()) ? DISTANCE : val.equalsIgnoreCase(INTELLIGENCE_SCORE.getValue()) ? INTELLIGENCE_SCORE : val.equalsIgnoreCase(SCORE.getValue()) ? SCORE : null;
        }

        public String getValue()
        {
            return value;
        }
    }

    /**
     * Channels; each constant's title is the string sent as chanel.
     */
    public enum Channel
    {
        MAIN("main"), MENU("menu"), AROUND_ME("aroundme"), SIMILAR("same_items"), SLIDER("slider"), OUTSIDE("outside");

        private String title;

        Channel(String title)
        {
            this.title = title;
        }


        /**
         * Matches ignoring case against each title. An unknown string returns null, and a null
         * argument throws.
         */
        public static Channel from(String val)
        {
            return val.equalsIgnoreCase(MAIN.getTitle()) ? MAIN : val.equalsIgnoreCase(MENU.getTitle()) ? MENU : val.equalsIgnoreCase(AROUND_ME.getTitle()) ? AROUND_ME : val.equalsIgnoreCase(SIMILAR.getTitle()) ? SIMILAR : val.equalsIgnoreCase(OUTSIDE.getTitle()) ? OUTSIDE : val.equalsIgnoreCase(SLIDER.getTitle()) ? SLIDER : null;
        }

        public String getTitle()
        {
            return title;
        }
    }

    public interface OnNullLatLngListener
    {
        void perform();
    }

}
