// Stand-in for the backend's user messages (see Backend): each signed-in user's inbox holds the
// messages of stubs/data/messages.json, sent to them when they first ask; the time each one is
// read is kept here in memory and shown back in the inbox.
package backend;

import backend.Backend.Failure;
import backend.Backend.Reply;
import backend.Backend.Router;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Messages {
    /** user id -> their inbox, newest first. */
    private static final Map<Long, JsonArray> inboxes = new ConcurrentHashMap<>();

    private Messages() {}

    static void reset() {
        inboxes.clear();
    }

    static void register(Router r) {
        r.on("GET", "/r/message/v1/", req -> Reply.ok(inbox(Routes.user(req))));
        r.on("GET", "/r/message/v1/{id}/", req -> Reply.ok(message(Routes.user(req), req.params.get("id"))));
        r.on("PATCH", "/r/message/v1/{id}/", req -> {
            JsonObject m = message(Routes.user(req), req.params.get("id"));
            JsonElement readAt = req.jsonObject().get("read_at");
            if (readAt == null || readAt.isJsonNull()) throw new Failure(400, "read_at is required");
            synchronized (m) {
                // the app sends milliseconds; the inbox keeps seconds, as it sends them
                if (m.get("read_at").isJsonNull()) m.addProperty("read_at", readAt.getAsLong() / 1000);
            }
            return Reply.ok(m);
        });
    }

    /** The messages this user was sent (made from the data file the first time they ask). */
    static JsonArray inbox(Routes.User u) {
        return inboxes.computeIfAbsent(u.id, id -> {
            JsonArray sent = new JsonArray();
            long now = System.currentTimeMillis() / 1000;
            long nextId = 1;
            for (JsonElement e : Backend.readData("messages.json").getAsJsonArray()) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                m.addProperty("id", nextId++);
                m.addProperty("receiver_num", u.mobile);
                m.addProperty("sent_at", now - m.remove("age_minutes").getAsLong() * 60);
                m.add("read_at", com.google.gson.JsonNull.INSTANCE);
                m.add("replied_at", com.google.gson.JsonNull.INSTANCE);
                sent.add(m);
            }
            return sent;
        });
    }

    private static JsonObject message(Routes.User u, String id) {
        for (JsonElement e : inbox(u)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new Failure(404, "no message " + id);
    }
}
