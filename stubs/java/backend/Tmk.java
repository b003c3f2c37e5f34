// Stand-in for the TMK media server (see Backend), whose paths the app joins to its base-URL setting: the search,
// a title's detail and its watch page, in TMK's envelope {"data": ..., "success": true, "message": null}. The
// titles come from stubs/data/tmk.json; a search matches the text in either title, paged by page and limit; a
// watch page is the title with the address of its stream beside this server (no stream is served).
package backend;

import backend.Backend.Failure;
import backend.Backend.Reply;
import backend.Backend.Request;
import backend.Backend.Router;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.Locale;

final class Tmk {
    private Tmk() {}

    static void register(Router r) {
        r.on("GET", "tmk/v1/movies/search/", req -> {
            String text = req.query.getOrDefault("text", "").trim().toLowerCase(Locale.ROOT);
            if (text.isEmpty()) throw new Failure(400, "text is required");
            int page = req.intQuery("page", 1), limit = req.intQuery("limit", 10);
            JsonArray found = new JsonArray();
            Content.list("tmk.json", "movies").stream()
                .filter(m -> title(m, "title_fa").contains(text) || title(m, "title_en").contains(text))
                .skip((long) (page - 1) * limit).limit(limit).forEach(found::add);
            return envelope(found);
        });
        r.on("GET", "tmk/v1/movies/{id}/", req -> envelope(movie(req)));
        r.on("POST", "tmk/v1/watch/{id}/", req -> {
            JsonObject watch = movie(req);
            watch.addProperty("movie_id", watch.get("id").getAsString());
            watch.addProperty("m3u8_path", Backend.start() + "tmk/v1/stream/" + watch.get("id").getAsString() + "/master.mp4");
            return envelope(watch);
        });
    }

    private static String title(JsonObject movie, String name) {
        JsonElement e = movie.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString().toLowerCase(Locale.ROOT);
    }

    private static JsonObject movie(Request req) {
        List<JsonObject> all = Content.list("tmk.json", "movies");
        for (JsonObject m : all) {
            if (m.get("id").getAsString().equals(req.params.get("id"))) return m.deepCopy();
        }
        throw new Failure(404, "no title " + req.params.get("id"));
    }

    private static Reply envelope(JsonElement data) {
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.addProperty("success", true);
        o.add("message", JsonNull.INSTANCE);
        return Reply.raw(o);
    }
}
