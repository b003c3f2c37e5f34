// Stand-in for the movies and series catalogue server (see Backend): a movie's detail at
// p/videobox/broadcast/v1/movies/{id}/, a cast member's page at p/videobox/broadcast/v1/casts/{id}/, a series with its
// seasons at p/videobox/broadcast/v1/series/{id}/ and an episode's title at p/videobox/broadcast/v1/episodes/{id}/, in
// the app's {"data": ..., "error": null} envelope; the titles' list (p/videobox/broadcast/v1/movies/, the home page's
// movie rows, and the search's filtered and ordered titles), the series (p/videobox/broadcast/v1/series/, of a genre
// with ?genre=) and the genres (p/videobox/broadcast/v1/genres/) as pages. All come from stubs/data/videogardi.json; an
// unknown id is a 404 with the server's message.
package backend;

import backend.Backend.Failure;
import backend.Backend.Reply;
import backend.Backend.Router;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class Videogardi {
    private Videogardi() {}

    static void register(Router r) {
        r.on("GET", "p/videobox/broadcast/v1/movies/{id}/", req -> {
            for (JsonObject m : Content.list("videogardi.json", "movies")) {
                if (m.get("id").getAsString().equals(req.params.get("id"))) return Reply.ok(m.deepCopy());
            }
            throw new Failure(404, "no movie " + req.params.get("id"));
        });
        r.on("GET", "p/videobox/broadcast/v1/casts/{id}/", req -> {
            for (JsonObject c : Content.list("videogardi.json", "casts")) {
                if (c.get("cast_id").getAsString().equals(req.params.get("id"))) return Reply.ok(c.deepCopy());
            }
            throw new Failure(404, "no cast " + req.params.get("id"));
        });
        // the titles' list, ?limit= a page (the app's name for the page's size); the search's fields (type, search, genre,
        // country, year_range, sort_by) filter and order it
        r.on("GET", "p/videobox/broadcast/v1/movies/", req -> Records.page(req, search(req.query, Content.list("videogardi.json", "movies")), req.intQuery("limit", 100)));
        r.on("GET", "p/videobox/broadcast/v1/genres/", req -> Records.page(req, Content.list("videogardi.json", "genres")));
        // the series' list (the video tab's banners), of one genre when the address names one (?genre=)
        r.on("GET", "p/videobox/broadcast/v1/series/", req -> {
            String genre = req.query.get("genre");
            java.util.List<JsonObject> series = new java.util.ArrayList<>();
            for (JsonObject s : Content.list("videogardi.json", "series")) {
                JsonObject title = s.getAsJsonObject("series");
                boolean of = genre == null || genre.isEmpty();
                for (com.google.gson.JsonElement g : title.getAsJsonArray("genres")) {
                    of |= g.getAsJsonObject().get("id").getAsString().equals(genre);
                }
                if (of) series.add(title.deepCopy());
            }
            return Records.page(req, series);
        });
        // a series with its seasons and episodes, and an episode's playable title (paths of the stand-in's choosing
        // beside the movies')
        r.on("GET", "p/videobox/broadcast/v1/series/{id}/", req -> {
            for (JsonObject s : Content.list("videogardi.json", "series")) {
                if (s.getAsJsonObject("series").get("id").getAsString().equals(req.params.get("id"))) return Reply.ok(s.deepCopy());
            }
            throw new Failure(404, "no series " + req.params.get("id"));
        });
        r.on("GET", "p/videobox/broadcast/v1/episodes/{id}/", req -> {
            for (JsonObject e : Content.list("videogardi.json", "episodes")) {
                if (e.get("id").getAsString().equals(req.params.get("id"))) return Reply.ok(e.deepCopy());
            }
            throw new Failure(404, "no episode " + req.params.get("id"));
        });
    }

    /** The titles that match every given field: a word of the title in any language, any of the genres and countries, the years. */
    static List<JsonObject> search(Map<String, String> q, List<JsonObject> all) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : all) {
            if (given(q, "type") && !q.get("type").equalsIgnoreCase(m.get("type").getAsString())) continue;
            if (given(q, "search") && !m.getAsJsonObject("title").entrySet().stream()
                    .anyMatch(t -> t.getValue().getAsString().toLowerCase().contains(q.get("search").trim().toLowerCase()))) continue;
            if (given(q, "genre") && !anyOf(q.get("genre"), m.getAsJsonArray("genres"), "id")) continue;
            if (given(q, "country") && !(m.has("extra_info") && anyOf(q.get("country"), m.getAsJsonObject("extra_info").getAsJsonArray("countries"), "code"))) continue;
            if (given(q, "year_range")) {
                String[] years = q.get("year_range").split(",");
                if (!m.has("publish_date") || m.get("publish_date").isJsonNull()) continue;
                int year = m.get("publish_date").getAsInt();
                try {
                    if (year < Integer.parseInt(years[0].trim()) || year > Integer.parseInt(years[years.length - 1].trim())) continue;
                } catch (NumberFormatException e) {
                    throw new Failure(400, "year_range must be two years");
                }
            }
            out.add(m);
        }
        String key = !given(q, "sort_by") ? null : switch (q.get("sort_by")) {
            case "latest" -> "publish_date";
            case "most_viewed" -> "views";
            case "most_liked" -> "likes";
            case "highest_imdb" -> "imdb_rating";
            default -> throw new Failure(400, "unknown sort_by " + q.get("sort_by"));
        };
        if (key != null) out.sort(Comparator.comparingDouble((JsonObject m) -> number(m, key)).reversed());
        return out;
    }

    private static boolean given(Map<String, String> q, String name) {
        return q.get(name) != null && !q.get(name).isEmpty();
    }

    private static boolean anyOf(String wanted, JsonArray items, String field) {
        List<String> ids = Arrays.asList(wanted.split(","));
        for (JsonElement e : items) if (ids.contains(e.getAsJsonObject().get(field).getAsString())) return true;
        return false;
    }

    private static double number(JsonObject m, String key) {
        JsonObject holder = m.has(key) || !m.has("extra_info") ? m : m.getAsJsonObject("extra_info");
        return holder.has(key) && !holder.get(key).isJsonNull() ? holder.get(key).getAsDouble() : 0;
    }
}
