// Stand-in for the business search's web API (the listing service the older toolbox's iBartar search
// posts to, api/v1.1/page/search), served beside the backend stand-in under the same base URL. The
// businesses are read from stubs/data/listings.json; a search filters them by text, guilds and area,
// measures each one's distance from the current location, orders them and answers page by page in the
// service's shape: {"current_page", "last_page", "filters", "data"}.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Listings {
    static final int PAGE_SIZE = 10;

    private Listings() {}

    static void register(Backend.Router r) {
        r.on("POST", "api/v1.1/page/search", Listings::search);
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** Great-circle distance in km between two points given in degrees. */
    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static boolean mentions(JsonObject page, String words) {
        String needle = words.toLowerCase(Locale.ROOT).trim();
        if (needle.isEmpty()) return true;
        StringBuilder hay = new StringBuilder(text(page, "title")).append(' ').append(text(page, "slogan"));
        for (JsonElement g : page.getAsJsonArray("guilds")) hay.append(' ').append(text(g.getAsJsonObject(), "title"));
        return hay.toString().toLowerCase(Locale.ROOT).contains(needle);
    }

    static Backend.Reply search(Backend.Request req) {
        JsonObject body = req.jsonObject();
        int page = body.has("page") ? body.get("page").getAsInt() : 1;
        if (page < 1) throw new Backend.Failure(400, "page must be 1 or more");
        double[] here = null;
        if (!text(body, "current_location").isEmpty()) {
            String[] parts = text(body, "current_location").split(",");
            try {
                here = new double[]{Double.parseDouble(parts[0]), Double.parseDouble(parts[1])};
            } catch (RuntimeException e) {
                throw new Backend.Failure(400, "current_location must be lat,lng");
            }
        }
        Set<Integer> guilds = new HashSet<>();
        for (String id : text(body, "guild").split(",")) {
            if (!id.trim().isEmpty()) guilds.add(Integer.parseInt(id.trim()));
        }
        String area = text(body, "area");
        Double radiusKm = null;
        if (area.endsWith("km")) {
            try {
                radiusKm = Double.parseDouble(area.substring(0, area.length() - 2));
            } catch (NumberFormatException e) {
                radiusKm = null;
            }
        }

        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : Backend.readData("listings.json").getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            if (!mentions(p, text(body, "q")) || !mentions(p, text(body, "keyword"))) continue;
            if (!guilds.isEmpty()) {
                boolean any = false;
                for (JsonElement g : p.getAsJsonArray("guilds")) any |= guilds.contains(g.getAsJsonObject().get("id").getAsInt());
                if (!any) continue;
            }
            if (here != null) {
                p.addProperty("distance", Math.round(distanceKm(here[0], here[1], p.get("lat").getAsDouble(), p.get("lng").getAsDouble()) * 100) / 100.0);
            }
            if (radiusKm != null) {
                if (here == null || p.get("distance").getAsDouble() > radiusKm) continue;
            } else if (!area.isEmpty() && !text(p, "area").equalsIgnoreCase(area)) {
                continue;
            }
            found.add(p);
        }
        String order = text(body, "order_by");
        if (here != null && (order.equals("distance") || order.equals("intelligence_score"))) {
            found.sort(Comparator.comparingDouble(p -> p.get("distance").getAsDouble()));
        } else if (order.equals("score") || order.equals("intelligence_score")) {
            found.sort(Comparator.comparingDouble((JsonObject p) -> p.get("score").getAsDouble()).reversed());
        }

        Map<Integer, JsonObject> facets = new LinkedHashMap<>();
        for (JsonObject p : found) {
            for (JsonElement g : p.getAsJsonArray("guilds")) {
                JsonObject guild = g.getAsJsonObject();
                JsonObject facet = facets.computeIfAbsent(guild.get("id").getAsInt(), id -> {
                    JsonObject f = new JsonObject();
                    f.addProperty("key", String.valueOf(id));
                    f.addProperty("title", text(guild, "title"));
                    f.addProperty("doc_count", 0);
                    return f;
                });
                facet.addProperty("doc_count", facet.get("doc_count").getAsInt() + 1);
            }
        }
        JsonArray filters = new JsonArray();
        facets.values().forEach(filters::add);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) data.add(found.get(i));

        JsonObject out = new JsonObject();
        out.addProperty("current_page", page);
        out.addProperty("last_page", Math.max(1, (found.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        out.add("filters", filters);
        out.add("data", data);
        return Backend.Reply.raw(out);
    }
}
