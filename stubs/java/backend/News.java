// Stand-in for the backend's news channels (see Backend): channels and posts come from
// stubs/data/news.json; each user's memberships, read marks, reactions and bookmarks are kept here
// in memory and shown back on the channels and posts (reaction counts, unread counts).
package backend;

import backend.Backend.Failure;
import backend.Backend.Reply;
import backend.Backend.Request;
import backend.Backend.Router;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class News {
    private static final Set<String> REACTIONS = Set.of("thumbs_up", "thumbs_down", "star_struck", "crying_face", "enraged_face");
    /** user id + ":" + kind ("membership" by channel, "read" by channel, "reaction" by post, "bookmark" by post) -> key -> item. */
    private static final Map<String, Map<Long, JsonObject>> kept = new ConcurrentHashMap<>();
    private static long nextId = 1;

    private News() {}

    static synchronized void reset() {
        kept.clear();
        nextId = 1;
    }

    private static Map<Long, JsonObject> kept(Routes.User u, String kind) {
        return kept.computeIfAbsent(u.id + ":" + kind, k -> new ConcurrentHashMap<>());
    }

    static void register(Router r) {
        r.on("GET", "/p/news/v1/channel/", req -> Records.page(req, channels(req, null)));
        r.on("GET", "/r/news/v1/channel/", req -> Records.page(req, channels(req, Routes.user(req))));
        r.on("GET", "/p/news/v1/post/", req -> posts(req, null));
        r.on("GET", "/r/news/v1/post/", req -> posts(req, Routes.user(req)));
        r.on("GET", "/p/news/v1/post/pinned/", req -> {
            long channel = Long.parseLong(Routes.string(queryJson(req), "channel"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : posts()) if (p.get("channel").getAsLong() == channel && p.get("pinned").getAsBoolean()) out.add(post(p, null));
            return Reply.ok(Content.array(out));
        });
        r.on("GET", "/p/news/v1/post/{id}/", req -> Reply.ok(post(onePost(req), null)));
        r.on("GET", "/r/news/v1/post/{id}/", req -> Reply.ok(post(onePost(req), Routes.user(req))));

        // Memberships and read marks.
        r.on("GET", "/r/news/v1/membership/", req -> {
            JsonObject m = kept(Routes.user(req), "membership").get(channel(Routes.string(queryJson(req), "channel")).get("id").getAsLong());
            List<JsonObject> out = new ArrayList<>();
            if (m != null) out.add(m);
            return Reply.ok(Content.array(out));
        });
        r.on("POST", "/r/news/v1/membership/", req -> {
            long channel = channel(Routes.string(req.jsonObject(), "channel")).get("id").getAsLong();
            return Reply.ok(keep(Routes.user(req), "membership", channel, "membership_id", null));
        });
        r.on("DELETE", "/r/news/v1/membership/{id}/", req -> drop(req, "membership", "membership_id"));
        r.on("POST", "/r/news/v1/membership/view/", req -> {
            JsonObject body = req.jsonObject();
            JsonObject p = find(posts(), Routes.string(body, "post"));
            long channel = channel(Routes.string(body, "channel")).get("id").getAsLong();
            if (p.get("channel").getAsLong() != channel) throw new Failure(400, "the post is not in this channel");
            JsonObject mark = new JsonObject();
            mark.add("post", p.get("id"));
            kept(Routes.user(req), "read").merge(channel, mark, (a, b) -> a.get("post").getAsLong() >= b.get("post").getAsLong() ? a : b);
            return Reply.empty(204);
        });

        // Reactions (one per post, a new one replaces it) and bookmarks.
        r.on("POST", "/r/news/v1/user_activity/", req -> {
            JsonObject body = req.jsonObject();
            String action = Routes.string(body, "action");
            if (!REACTIONS.contains(action)) throw new Failure(400, "unknown reaction " + action);
            long post = find(posts(), Routes.string(body, "post")).get("id").getAsLong();
            return Reply.ok(keep(Routes.user(req), "reaction", post, "id", action));
        });
        r.on("DELETE", "/r/news/v1/user_activity/{id}/", req -> drop(req, "reaction", "id"));
        r.on("POST", "/r/news/v1/bookmark/", req -> {
            long post = find(posts(), Routes.string(req.jsonObject(), "post")).get("id").getAsLong();
            return Reply.ok(keep(Routes.user(req), "bookmark", post, "id", null));
        });
        r.on("DELETE", "/r/news/v1/bookmark/{id}/", req -> drop(req, "bookmark", "id"));
    }

    private static synchronized JsonObject keep(Routes.User u, String kind, long key, String idField, String action) {
        JsonObject item = new JsonObject();
        item.addProperty(idField, nextId++);
        if (action != null) item.addProperty("action", action);
        JsonObject old = kept(u, kind).putIfAbsent(key, item);
        if (old == null || action == null) return old == null ? item : old;
        old.addProperty("action", action);
        return old;
    }

    private static Reply drop(Request req, String kind, String idField) {
        if (!kept(Routes.user(req), kind).values().removeIf(i -> i.get(idField).getAsString().equals(req.params.get("id")))) {
            throw new Failure(404, "no " + kind + " " + req.params.get("id"));
        }
        return Reply.empty(204);
    }

    private static JsonObject queryJson(Request req) {
        JsonObject o = new JsonObject();
        req.query.forEach(o::addProperty);
        return o;
    }

    private static List<JsonObject> posts() {
        return Content.list("news.json", "posts");
    }

    private static JsonObject find(List<JsonObject> items, String id) {
        return Payments.find(items, "id", id);
    }

    private static JsonObject channel(String id) {
        return find(Content.list("news.json", "channels"), id);
    }

    private static JsonObject onePost(Request req) {
        JsonObject p = find(posts(), req.params.get("id"));
        String channel = req.query.get("channel");
        if (channel != null && !channel.equals(p.get("channel").getAsString())) throw new Failure(404, "the post is not in this channel");
        return p;
    }

    /** Channels (?is_active, ?is_promote, and for a user ?is_member), with their newest post and the user's unread count. */
    private static List<JsonObject> channels(Request req, Routes.User u) {
        List<JsonObject> out = new ArrayList<>();
        String member = req.query.get("is_member");
        for (JsonObject c : Content.list("news.json", "channels")) {
            if (!flag(req, "is_active", c) || !flag(req, "is_promote", c)) continue;
            long id = c.get("id").getAsLong();
            if (member != null && u != null && kept(u, "membership").containsKey(id) != Boolean.parseBoolean(member)) continue;
            JsonObject newest = null;
            long unread = 0;
            JsonObject mark = u == null ? null : kept(u, "read").get(id);
            for (JsonObject p : posts()) {
                if (p.get("channel").getAsLong() != id) continue;
                if (newest == null || p.get("id").getAsLong() > newest.get("id").getAsLong()) newest = p;
                if (mark == null || p.get("id").getAsLong() > mark.get("post").getAsLong()) unread++;
            }
            JsonObject shown = channelView(c);
            shown.addProperty("unread_count", u == null ? null : unread);
            shown.add("newest_post", newest == null ? JsonNull.INSTANCE : post(newest, u));
            out.add(shown);
        }
        return out;
    }

    private static boolean flag(Request req, String name, JsonObject item) {
        String v = req.query.get(name);
        return v == null || item.get(name).getAsBoolean() == Boolean.parseBoolean(v);
    }

    private static JsonObject channelView(JsonObject c) {
        JsonObject o = new JsonObject();
        for (String f : new String[] {"id", "title", "description", "image"}) o.add(f, c.get(f));
        return o;
    }

    /**
     * Posts newest first: ?start_id gives those older than it, ?end_id those newer (each with it
     * when ?include_initial=true), up to page_size; filtered by channel, promotion and the user's bookmarks.
     */
    private static Reply posts(Request req, Routes.User u) {
        String channel = req.query.get("channel");
        boolean bookmarked = "true".equals(req.query.get("is_bookmark"));
        if (bookmarked && u == null) throw new Failure(401, "bookmarks need a signed-in user");
        long start = Long.parseLong(req.query.getOrDefault("start_id", String.valueOf(Long.MAX_VALUE)));
        long end = Long.parseLong(req.query.getOrDefault("end_id", String.valueOf(Long.MIN_VALUE)));
        boolean include = "true".equals(req.query.get("include_initial"));
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject p : posts()) {
            long id = p.get("id").getAsLong();
            if (channel != null && !channel.equals(p.get("channel").getAsString())) continue;
            if (!flag(req, "is_promote", p) || (bookmarked && !kept(u, "bookmark").containsKey(id))) continue;
            if ((id < start || (include && id == start)) && (id > end || (include && id == end))) all.add(post(p, u));
        }
        all.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
        int size = req.intQuery("page_size", 20);
        if (size < 1) throw new Failure(400, "page_size starts at 1");
        JsonObject o = new JsonObject();
        o.addProperty("count", all.size());
        o.addProperty("next", all.size() > size ? req.path + "?start_id=" + all.get(size - 1).get("id").getAsLong() + "&page_size=" + size : null);
        o.add("previous", JsonNull.INSTANCE);
        o.add("results", Content.array(all.subList(0, Math.min(size, all.size()))));
        return Reply.ok(o);
    }

    /** A post with its channel, reaction counts (given ones plus the users'), and the user's reaction and bookmark. */
    private static JsonObject post(JsonObject p, Routes.User u) {
        JsonObject shown = p.deepCopy();
        long id = p.get("id").getAsLong();
        shown.add("source", channelView(channel(p.get("channel").getAsString())));
        for (Map.Entry<String, Map<Long, JsonObject>> e : kept.entrySet()) {
            JsonObject r = e.getKey().endsWith(":reaction") ? e.getValue().get(id) : null;
            if (r != null) shown.addProperty(r.get("action").getAsString(), shown.get(r.get("action").getAsString()).getAsLong() + 1);
        }
        JsonObject mine = u == null ? null : kept(u, "reaction").get(id);
        JsonObject bookmark = u == null ? null : kept(u, "bookmark").get(id);
        shown.add("user_reaction", mine == null ? JsonNull.INSTANCE : mine);
        shown.add("bookmark", bookmark == null ? JsonNull.INSTANCE : bookmark.get("id"));
        for (String f : new String[] {"channel", "pinned", "is_promote"}) shown.remove(f);
        return shown;
    }
}
