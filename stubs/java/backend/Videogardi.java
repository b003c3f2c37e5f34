// Stand-in for the movies and series catalogue server (see Backend): a movie's detail at
// p/videobox/broadcast/v1/movies/{id}/, a cast member's page at p/videobox/broadcast/v1/casts/{id}/, a series with its
// seasons at p/videobox/broadcast/v1/series/{id}/ and an episode's title at p/videobox/broadcast/v1/episodes/{id}/, in
// the app's {"data": ..., "error": null} envelope; the titles' list (p/videobox/broadcast/v1/movies/, the home page's
// movie rows) and the genres (p/videobox/broadcast/v1/genres/) as pages. All come from stubs/data/videogardi.json; an
// unknown id is a 404 with the server's message.
package backend;

import backend.Backend.Failure;
import backend.Backend.Reply;
import backend.Backend.Router;
import com.google.gson.JsonObject;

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
        r.on("GET", "p/videobox/broadcast/v1/movies/", req -> Records.page(req, Content.list("videogardi.json", "movies")));
        r.on("GET", "p/videobox/broadcast/v1/genres/", req -> Records.page(req, Content.list("videogardi.json", "genres")));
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
}
