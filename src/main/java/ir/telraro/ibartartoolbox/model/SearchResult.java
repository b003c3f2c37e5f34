/*
 * Keeps the paging state of one listing search and fetches result pages from the search endpoint.
 * search() either answers from what is already held or calls getPagesFromServer(), which adds the
 * device location, page number and search id to the model's parameters and posts them.
 * onSearchSuccess() parses the reply with Gson, copies the paging fields, appends the page to
 * allData and reports through SearchResultCallback. removeData() resets the paging counters, after
 * which only page 1 passes the range check in search().
 */
package ir.telraro.ibartartoolbox.model;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import com.google.gson.GsonBuilder;

import ir.telraro.ibartartoolbox.JsonRequest;
import ir.telraro.ibartartoolbox.util.LocationProvider;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchResult {
    /**
     * Sentinel page number: search() turns it into current_page + 1.
     */
    public static final int NEXT_PAGE = -123456789;
    /**
     * Hard cap on pages: requests beyond it are rejected, and existMoreData() stops at it even
     * when the server reports more.
     */
    public static final int MAX_PAGE = 10;
    private int current_page;
    private List<Filter> filters = new ArrayList<>();
    private List<Page> data = new ArrayList<>();
    /**
     * Every non-empty page received since the last removeData(), in arrival order; data holds only
     * the most recent page.
     */
    private List<Page> allData = new ArrayList<>();
    private int last_page;
    private Search searchModel;
    private int requestPage;
    private State state;
    private Detail detail;

    /**
     * Sends the search request for requestPage with searchModel's parameters, and always answers
     * through searchResultCallback: synchronously with ERROR when there are no parameters,
     * otherwise from the request callbacks.
     */
    private void getPagesFromServer
            (
                    Context context, final SearchResultCallback searchResultCallback) {
        // With no known location, the LatLng already on the model is kept.
        Location location = LocationProvider.getInstance(context).getLocation();
        if (location != null) {
            searchModel.setLatLng(new LatLng(location.getLatitude(), location.getLongitude()));
        }

        JSONObject object = searchModel.getSearchParams();
        // A null or empty parameter object sends nothing and reports ERROR before this method
        // returns.
        if (object != null && object.length() != 0) {
            try {
                // A failed put is only printed, and the request is still sent.
                object.put("page", requestPage);
                object.put("s_id", searchModel.getSearchId());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Log.d("SearchResult", "http://listing-service.example/api/v1.1/page/search" + " params: " + object.toString());
            JsonRequest getServerPagesJsonRequest = new JsonRequest();
            getServerPagesJsonRequest.setCallback(new JsonRequest.Callback() {
                @Override
                public void onSuccess(Object result) {
                    // A one-element array, so the inner callback can record that the caller's
                    // handler was reached.
                    final boolean[] delivered = {false};
                    try {
                        // Any failure while parsing the response is turned into a PARSE_ERROR
                        // callback instead of being thrown on the request's callback path; a
                        // failure in the caller's handler is swallowed.
                        onSearchSuccess((JSONObject) result, new SearchResultCallback() {
                            @Override
                            public void onSearchResult(SearchResult sResult, JsonRequest.ErrorType searchResult) {
                                delivered[0] = true;
                                searchResultCallback.onSearchResult(sResult, searchResult);
                            }
                        });
                    } catch (Exception e) {
                        // this is the request callback, so a parse failure goes through the same
                        // onError path as a network error.
                        if (!delivered[0])
                            this.onError(JsonRequest.ErrorType.PARSE_ERROR);
                    }
                }

                @Override
                public void onError(JsonRequest.ErrorType type) {
                    // On error the caller gets a null result and the error type; exceptions thrown
                    // by the caller's handler are dropped.
                    try {
                        searchResultCallback.onSearchResult(null, type);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onPreRequest() {

                }

                public void onProgressUpdate(int progress) {

                }
            });
            getServerPagesJsonRequest.send("http://listing-service.example/api/v1.1/page/search", object);

        } else {
            searchResultCallback.onSearchResult(null, JsonRequest.ErrorType.ERROR);
        }
    }

    /**
     * With current_page 10 and last_page 15 this is false because of MAX_PAGE. After removeData()
     * both are 0, so it is also false.
     */
    public boolean existMoreData() {
        return current_page != last_page && current_page < MAX_PAGE;
    }

    public List<Page> getAllData() {
        return allData;
    }

    public int getCurrentPage() {
        return current_page;
    }

    public Detail getDetail() {
        return detail;
    }

    public List<Filter> getFilters() {
        return filters;
    }

    public int getLast_page() {
        return last_page;
    }

    public List<Page> getRecentPageData() {
        return data;
    }

    public int getRequestPage() {
        return requestPage;
    }

    public Search getSearchModel() {
        return searchModel;
    }

    public State getState() {
        return state;
    }

    /**
     * True when the server reports more pages than MAX_PAGE allows, e.g. last_page 12.
     */
    public boolean isLastPageExceed() {
        return last_page > MAX_PAGE;
    }

    /**
     * Gson maps the JSON keys onto this class's field names into a temporary instance, and only
     * the four paging and result fields are copied over. Parse exceptions propagate to the caller.
     * On success the callback's error argument is null.
     */
    public void onSearchSuccess(JSONObject jObj, SearchResultCallback searchResultCallback) {
        SearchResult sResult = new GsonBuilder().create().fromJson(jObj.toString(), SearchResult.class);
        this.current_page = sResult.current_page;
        this.last_page = sResult.last_page;
        this.filters = sResult.filters;
        this.data = sResult.data;

        // An empty page means RESULTS_FINISHED if earlier pages were collected, and NO_RESULT if
        // nothing was ever collected.
        if (this.data.size() == 0) {
            state = State.RESULTS_FINISHED;
            if (allData.size() == 0)
                state = State.NO_RESULT;
        } else {
            state = State.OK;
            allData.addAll(this.data);
        }
        searchResultCallback.onSearchResult(this, null);
    }

    /**
     * Clears both lists and zeroes the counters. searchModel, filters, state and detail are kept.
     */
    public void removeData() {
        data = new ArrayList<>();
        allData = new ArrayList<>();
        current_page = 0;
        last_page = 0;
    }

    /**
     * newSearchModel must be non-null. The invalid-page and old-search paths call back
     * synchronously with state OK and a detail set. Otherwise the model is replaced and a fetch
     * starts; allData is not cleared here.
     */
    public void search(Context context, Search newSearchModel, int page, SearchResultCallback searchResultCallback) {
        requestPage = page;
        // state and detail are cleared first so a caller never sees the outcome of the previous search.
        state = null;
        detail = null;
        // With current_page 3, NEXT_PAGE becomes 4.
        if (requestPage == NEXT_PAGE)
            requestPage = current_page + 1;

        // Page 1 is always in range. With last_page 5, page 6 is rejected, and page 11 is rejected
        // whatever last_page is.
        if (requestPage > MAX_PAGE || (requestPage > last_page && requestPage != 1)) {
            state = State.OK;
            detail = Detail.INVALID_PAGE_REQUEST;
            searchResultCallback.onSearchResult(this, null);
            return;
        }

        // The same search asking for a page already loaded is served from allData without a
        // request, e.g. page 2 when current_page is 3.
        if (searchModel != null && newSearchModel.equals(searchModel)
                && requestPage <= current_page) {
            state = State.OK;
            detail = Detail.OLD_SEARCH;
            searchResultCallback.onSearchResult(this, null);
        } else {
            searchModel = newSearchModel;
            getPagesFromServer(context, searchResultCallback);
        }
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setSearchModel(Search searchModel) {
        this.searchModel = searchModel;
    }

    /**
     * This class assigns only INVALID_PAGE_REQUEST and OLD_SEARCH, and detail stays null after a
     * fetch.
     */
    public enum Detail {
        NO_RESULT,
        RESULTS_FINISHED,
        INVALID_PAGE_REQUEST,
        OLD_SEARCH,
        OK
    }

    public enum State {
        NO_RESULT,
        RESULTS_FINISHED,
        OK
    }

    public static class Filter {
        public int doc_count;
        public String key;
        public String title;
    }

    /**
     * One listing entry as deserialized by Gson from the reply's data array. Rates reuses the
     * nested type of the separate model Page class.
     */
    public static class Page {
        Float distance;
        String slogan;
        ResultImage logo;
        String uuid;
        String address;
        String tel_1;
        ir.telraro.ibartartoolbox.model.Page.Rates rates;
        boolean liked_by_user;
        List<Guild> guilds = new ArrayList<>();
        String status;
        Double lat;
        Double lng;
        String title;
        String slugged_title;

        public String getAddress() {
            return address;
        }

        public Float getDistance() {
            return distance;
        }

        public List<Guild> getGuilds() {
            return guilds;
        }

        public Double getLat() {
            return lat;
        }

        public Double getLng() {
            return lng;
        }

        public ResultImage getLogo() {
            return logo;
        }

        public ir.telraro.ibartartoolbox.model.Page.Rates getRates() {
            return rates;
        }

        public String getSlogan() {
            return slogan;
        }

        public String getSlugged_title() {
            return slugged_title;
        }

        public String getStatus() {
            return status;
        }

        public String getTel_1() {
            return tel_1;
        }

        public String getTitle() {
            return title;
        }

        public String getUuid() {
            return uuid;
        }

        public boolean isLiked_by_user() {
            return liked_by_user;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setDistance(Float distance) {
            this.distance = distance;
        }

        public void setGuilds(List<Guild> guilds) {
            this.guilds = guilds;
        }

        public void setLat(Double lat) {
            this.lat = lat;
        }

        public void setLiked_by_user(boolean liked_by_user) {
            this.liked_by_user = liked_by_user;
        }

        public void setLng(Double lng) {
            this.lng = lng;
        }

        public void setLogo(ResultImage logo) {
            this.logo = logo;
        }

        public void setRates(ir.telraro.ibartartoolbox.model.Page.Rates rates) {
            this.rates = rates;
        }

        public void setSlogan(String slogan) {
            this.slogan = slogan;
        }

        public void setSlugged_title(String slugged_title) {
            this.slugged_title = slugged_title;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTel_1(String tel_1) {
            this.tel_1 = tel_1;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        /**
         * Serializes this entry back to JSON with Gson's default field naming.
         */
        public String toJson() {
            return new GsonBuilder().create().toJson(this);
        }
    }

    public static class Guild {
        int id;
        String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * The second argument is the error type: null on success, set when sResult is null.
     */
    public interface SearchResultCallback {
        void onSearchResult(SearchResult sResult, JsonRequest.ErrorType searchResult);
    }
}
