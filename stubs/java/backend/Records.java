// Stand-in for the backend's per-user stores (see Backend): health profiles, weights, blood
// pressures, heart beats, notes and favourite tools. Each signed-in user's items are kept in
// memory with server ids; they are given back paged, and updated or deleted by those ids.
package backend;

import backend.Backend.Failure;
import backend.Backend.Reply;
import backend.Backend.Request;
import backend.Backend.Router;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Records {
    /** user id + ":" + kind -> server id -> item, in insertion order. */
    private static final Map<String, Map<Integer, JsonObject>> stores = new ConcurrentHashMap<>();
    private static int nextId = 1;

    private Records() {}

    static synchronized void reset() {
        stores.clear();
        nextId = 1;
    }

    private static Map<Integer, JsonObject> store(Routes.User u, String kind) {
        return stores.computeIfAbsent(u.id + ":" + kind, k -> new LinkedHashMap<>());
    }

    static void register(Router r) {
        // Health measurements: POST a list (new, or update by server_id), GET paged since a date,
        // DELETE .../delete/ with {"server_id": [...]}.
        measurement(r, "/r/health/v1/weight/", "weight", "weight");
        measurement(r, "/r/health/v1/blood_pressure/", "blood_pressure", "systolic", "diastolic");
        measurement(r, "/r/health/v1/heart_beat/", "heart_beat", "beat");

        r.on("POST", "/r/health/v1/profile/", Records::saveProfiles);
        r.on("GET", "/r/health/v1/profile/", req -> {
            String self = req.query.get("is_self");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : since(req, store(Routes.user(req), "profile"))) {
                if (self == null || self.isEmpty() || p.get("is_self").getAsBoolean() == Boolean.parseBoolean(self)) out.add(p);
            }
            return page(req, out);
        });
        r.on("DELETE", "/r/health/v1/profile/delete/", req -> delete(req, "profile", "server_id"));

        // Notes.
        r.on("POST", "r/tools/note/v2/", Records::saveNotes);
        r.on("GET", "r/tools/note/v2/", req -> page(req, since(req, store(Routes.user(req), "note"))));
        r.on("DELETE", "r/tools/note/v2/delete/", req -> {
            delete(req, "note", "id");
            JsonArray done = new JsonArray();
            for (JsonElement ignored : req.jsonObject().getAsJsonArray("id")) done.add(true);
            return Reply.ok(done);
        });

        // Favourite tools: shortcut ids from the menu pages.
        r.on("GET", "/r/menu/user/v1/favorite/", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject f : store(Routes.user(req), "favorite").values()) out.add(f);
            return Reply.ok(out);
        });
        r.on("POST", "/r/menu/user/v1/favorite/", req -> {
            Routes.User u = Routes.user(req);
            long toolId = req.jsonObject().has("tool_id") ? req.jsonObject().get("tool_id").getAsLong() : -1;
            JsonObject shortcut = shortcut(toolId);
            if (shortcut == null) throw new Failure(404, "no tool " + toolId + " in the menu");
            synchronized (Records.class) {
                store(u, "favorite").put((int) toolId, shortcut);
            }
            return Reply.ok(JsonNull.INSTANCE);
        });
        r.on("DELETE", "/r/menu/user/v1/favorite/{id}/", req -> {
            Routes.User u = Routes.user(req);
            synchronized (Records.class) {
                if (store(u, "favorite").remove(Integer.parseInt(req.params.get("id"))) == null) {
                    throw new Failure(404, "tool is not a favourite");
                }
            }
            return Reply.empty(204);
        });
    }

    private static void measurement(Router r, String path, String kind, String... values) {
        r.on("POST", path, req -> {
            Routes.User u = Routes.user(req);
            JsonArray out = new JsonArray();
            synchronized (Records.class) {
                for (JsonObject item : list(req)) {
                    for (String v : values) Routes.string(item, v);
                    JsonObject saved = new JsonObject();
                    saved.add("local_id", item.get("local_id"));
                    saved.addProperty("server_id", id(u, kind, item.get("server_id")));
                    JsonObject profile = null;
                    if (item.has("profile") && !item.get("profile").isJsonNull()) {
                        profile = store(u, "profile").get(item.get("profile").getAsInt());
                        if (profile == null) throw new Failure(400, "no profile " + item.get("profile"));
                    }
                    saved.add("local_profile_id", profile == null ? JsonNull.INSTANCE : profile.get("local_profile_id"));
                    saved.add("server_profile_id", profile == null ? JsonNull.INSTANCE : profile.get("server_profile_id"));
                    for (String v : values) saved.add(v, item.get(v));
                    saved.add("local_create_date", item.get("local_create_date"));
                    saved.add("local_update_date", item.get("local_update_date"));
                    out.add(keep(u, kind, saved, "server_id"));
                }
            }
            return Reply.ok(out);
        });
        r.on("GET", path, req -> page(req, since(req, store(Routes.user(req), kind))));
        r.on("DELETE", path + "delete/", req -> delete(req, kind, "server_id"));
    }

    private static Reply saveProfiles(Request req) {
        Routes.User u = Routes.user(req);
        JsonArray out = new JsonArray();
        synchronized (Records.class) {
            for (JsonObject item : list(req)) {
                for (String f : new String[] {"local_profile_id", "first_name", "last_name", "gender", "birth_date", "height", "weight", "is_self"}) {
                    if (!item.has(f) || item.get(f).isJsonNull()) throw new Failure(400, f + " is required");
                }
                String localId = item.get("local_profile_id").getAsString();
                Integer serverId = null;
                for (JsonObject p : store(u, "profile").values()) {
                    if (p.get("local_profile_id").getAsString().equals(localId)) serverId = p.get("server_profile_id").getAsInt();
                }
                JsonObject saved = item.deepCopy();
                saved.addProperty("server_profile_id", serverId != null ? serverId : nextId++);
                JsonObject height = item.getAsJsonObject("height").deepCopy();
                height.addProperty("profile_id", localId);
                height.add("server_profile_id", saved.get("server_profile_id"));
                height.add("local_create_date", item.get("local_create_date"));
                height.add("local_update_date", item.get("local_update_date"));
                height.addProperty("is_synced", true);
                height.addProperty("is_deleted", false);
                saved.add("height", height);
                JsonObject weight = item.getAsJsonObject("weight").deepCopy();
                weight.addProperty("local_profile_id", localId);
                weight.add("server_profile_id", saved.get("server_profile_id"));
                weight.add("local_create_date", item.get("local_create_date"));
                weight.add("local_update_date", item.get("local_update_date"));
                saved.add("weight", weight);
                saved.add("blood_pressure", JsonNull.INSTANCE);
                saved.add("heart_beat", JsonNull.INSTANCE);
                Integer weightId = null;
                for (JsonObject w : store(u, "weight").values()) {
                    if (w.get("local_id").equals(weight.get("local_id"))) weightId = w.get("server_id").getAsInt();
                }
                weight.addProperty("server_id", weightId != null ? weightId : nextId++);
                keep(u, "weight", weight.deepCopy(), "server_id");
                saved = keep(u, "profile", saved, "server_profile_id");
                out.add(saved);
            }
        }
        return Reply.ok(out);
    }

    private static Reply saveNotes(Request req) {
        Routes.User u = Routes.user(req);
        JsonArray out = new JsonArray();
        synchronized (Records.class) {
            for (JsonObject item : list(req)) {
                JsonObject saved = item.deepCopy();
                JsonObject old = item.has("id") && !item.get("id").isJsonNull() ? store(u, "note").get(item.get("id").getAsInt()) : null;
                saved.addProperty("id", id(u, "note", item.get("id")));
                saved.addProperty("create_at", old != null ? old.get("create_at").getAsString() : Instant.now().toString());
                saved.addProperty("slug", "note-" + saved.get("id").getAsInt());
                for (String f : new String[] {"note_title", "note_content"}) if (!saved.has(f) || saved.get(f).isJsonNull()) saved.addProperty(f, "");
                JsonObject shown = keep(u, "note", saved, "id");
                shown.addProperty("updated_at", saved.get("_updated").getAsLong());
                out.add(shown);
            }
        }
        return Reply.ok(out);
    }

    /** The request body as a list of objects. */
    private static List<JsonObject> list(Request req) {
        JsonElement body = req.json();
        if (!body.isJsonArray()) throw new Failure(400, "a list is expected");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray()) {
            if (!e.isJsonObject()) throw new Failure(400, "a list of objects is expected");
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The server id to store under: the given one if it is this user's, else a new one. */
    private static int id(Routes.User u, String kind, JsonElement given) {
        if (given == null || given.isJsonNull() || given.getAsInt() <= 0) return nextId++;
        int id = given.getAsInt();
        if (!store(u, kind).containsKey(id)) throw new Failure(404, "no " + kind + " " + id);
        return id;
    }

    private static JsonObject keep(Routes.User u, String kind, JsonObject item, String idField) {
        item.addProperty("is_synced", true);
        item.addProperty("is_deleted", false);
        item.addProperty("_updated", System.currentTimeMillis());
        store(u, kind).put(item.get(idField).getAsInt(), item);
        JsonObject shown = item.deepCopy();
        shown.remove("_updated");
        return shown;
    }

    /** The user's items changed after ?date= (or updated_at=), in the order they were stored. */
    private static List<JsonObject> since(Request req, Map<Integer, JsonObject> store) {
        String date = req.query.getOrDefault("date", req.query.get("updated_at"));
        long after = date == null || date.isEmpty() ? Long.MIN_VALUE : Long.parseLong(date);
        List<JsonObject> out = new ArrayList<>();
        synchronized (Records.class) {
            for (JsonObject item : store.values()) {
                if (item.get("_updated").getAsLong() <= after) continue;
                JsonObject shown = item.deepCopy();
                shown.remove("_updated");
                if (shown.has("create_at")) shown.addProperty("updated_at", item.get("_updated").getAsLong());
                out.add(shown);
            }
        }
        if ("desc".equals(req.query.get("sorted_by_update"))) java.util.Collections.reverse(out);
        return out;
    }

    /** {"count", "next", "previous", "results"} for ?page= and ?page_size=. */
    static Reply page(Request req, List<JsonObject> all) {
        return page(req, all, req.intQuery("page_size", 100));
    }

    /** The same with the page's size given (a list whose client names it otherwise). */
    static Reply page(Request req, List<JsonObject> all, int size) {
        int page = req.intQuery("page", 1);
        if (page < 1 || size < 1) throw new Failure(400, "page and page_size start at 1");
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) results.add(all.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("count", all.size());
        o.addProperty("next", page * size < all.size() ? req.path + "?page=" + (page + 1) + "&page_size=" + size : null);
        o.addProperty("previous", page > 1 ? req.path + "?page=" + (page - 1) + "&page_size=" + size : null);
        o.add("results", results);
        return Reply.ok(o);
    }

    /** Deletes the user's items listed under field (a list of server ids); all must exist. */
    private static Reply delete(Request req, String kind, String field) {
        Routes.User u = Routes.user(req);
        JsonElement ids = req.jsonObject().get(field);
        if (ids == null || !ids.isJsonArray()) throw new Failure(400, field + " must be a list");
        synchronized (Records.class) {
            Map<Integer, JsonObject> store = store(u, kind);
            for (JsonElement id : ids.getAsJsonArray()) if (!store.containsKey(id.getAsInt())) throw new Failure(404, "no " + kind + " " + id);
            for (JsonElement id : ids.getAsJsonArray()) store.remove(id.getAsInt());
        }
        return Reply.empty(204);
    }

    /** A shortcut of the menu pages by id, or null. */
    private static JsonObject shortcut(long id) {
        for (JsonElement page : Backend.readData("menu_pages.json").getAsJsonObject().getAsJsonArray("pages")) {
            for (JsonElement w : page.getAsJsonObject().getAsJsonArray("widgets")) {
                for (JsonElement s : w.getAsJsonObject().getAsJsonArray("shortcuts")) {
                    if (s.getAsJsonObject().get("id").getAsLong() == id) return s.getAsJsonObject();
                }
            }
        }
        return null;
    }
}
