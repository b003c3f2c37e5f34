// Stand-in for the outside AI service behind the AI box (see Backend): its bots and categories (from
// stubs/data/aibox.json), a signed-in user's chat sessions with a bot and their messages, kept in memory.
// The service's language model can't be had here: a text message gets a plain reply built from the text it
// got (a sum in it is worked out, else the reply names the bot, the words and the question it was asked);
// a picture request is a task that finishes at once with a picture drawn from the description's letters.
package backend;

import backend.Backend.Failure;
import backend.Backend.Reply;
import backend.Backend.Request;
import backend.Backend.Router;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import javax.imageio.ImageIO;

final class Ai {
    /** A chat session: its owner, its bot and its messages, oldest first. */
    private static final class Session {
        final JsonObject json;
        final long owner;
        final List<JsonObject> messages = new ArrayList<>();

        Session(JsonObject json, long owner) {
            this.json = json;
            this.owner = owner;
        }
    }

    private static final AtomicLong ids = new AtomicLong(1);
    private static final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private static final Map<String, JsonObject> tasks = new ConcurrentHashMap<>();
    private static final Map<String, byte[]> pictures = new ConcurrentHashMap<>();

    private Ai() {}

    static void reset() {
        sessions.clear();
        tasks.clear();
        pictures.clear();
    }

    static void register(Router r) {
        r.on("GET", "p/aibox/ai/v1/category/", req -> Reply.ok(page(Content.list("aibox.json", "categories"))));
        // The bots, of one category when ?category= names it.
        r.on("GET", "p/aibox/ai/v1/bot/", req -> {
            String category = req.query.get("category");
            List<JsonObject> bots = new ArrayList<>();
            for (JsonObject b : Content.list("aibox.json", "bots")) {
                if (category == null || category.isEmpty() || category.equals(text(b, "category"))) bots.add(b);
            }
            return Reply.ok(page(bots));
        });
        r.on("GET", "p/aibox/ai/v1/bot/{id}/", req -> Reply.ok(bot(req.params.get("id"))));
        r.on("POST", "r/aibox/ai/v1/session/", req -> {
            Routes.User user = Routes.user(req);
            JsonObject b = bot(text(req.jsonObject(), "bot_id"));
            JsonObject s = new JsonObject();
            s.addProperty("id", "s" + ids.getAndIncrement());
            s.add("title", JsonNull.INSTANCE);
            s.addProperty("bot_id", text(b, "id"));
            s.addProperty("start_date", System.currentTimeMillis());
            s.addProperty("date_text", "Today");
            sessions.put(text(s, "id"), new Session(s, user.id));
            return Reply.ok(s);
        });
        // The user's sessions with a bot, newest first.
        r.on("GET", "r/aibox/ai/v1/session/", req -> {
            Routes.User user = Routes.user(req);
            String botId = req.query.getOrDefault("bot_id", "");
            List<JsonObject> mine = new ArrayList<>();
            for (Session s : sessions.values()) {
                if (s.owner == user.id && botId.equals(text(s.json, "bot_id"))) mine.add(s.json);
            }
            mine.sort((a, b) -> Long.compare(b.get("start_date").getAsLong(), a.get("start_date").getAsLong()));
            return Reply.ok(page(mine));
        });
        r.on("PATCH", "r/aibox/ai/v1/session/{id}/", req -> {
            Session s = session(req);
            String title = text(req.jsonObject(), "title");
            if (title == null || title.isBlank()) throw new Failure(400, "title is required");
            s.json.addProperty("title", title);
            return Reply.ok(s.json);
        });
        r.on("DELETE", "r/aibox/ai/v1/session/{id}/", req -> {
            sessions.remove(text(session(req).json, "id"));
            return Reply.ok(JsonNull.INSTANCE);
        });
        // A session's messages, newest first, a page (from 0) of ?limit= at a time.
        r.on("GET", "r/aibox/ai/v1/session/{id}/message/", req -> {
            Session s = session(req);
            int limit = Math.max(1, req.intQuery("limit", 20)), page = Math.max(0, req.intQuery("page", 0));
            List<JsonObject> newest = new ArrayList<>(s.messages);
            java.util.Collections.reverse(newest);
            JsonArray results = new JsonArray();
            newest.stream().skip((long) page * limit).limit(limit).forEach(results::add);
            JsonObject o = new JsonObject();
            o.addProperty("count", newest.size());
            o.add("next", (long) (page + 1) * limit < newest.size() ? new com.google.gson.JsonPrimitive(String.valueOf(page + 1)) : JsonNull.INSTANCE);
            o.add("previous", page > 0 ? new com.google.gson.JsonPrimitive(String.valueOf(page - 1)) : JsonNull.INSTANCE);
            o.addProperty("total_pages", (newest.size() + limit - 1) / limit);
            o.add("results", results);
            return Reply.ok(o);
        });
        // A text message: kept with the reply, which is answered.
        r.on("POST", "r/aibox/ai/v1/session/{id}/message/", req -> {
            Session s = session(req);
            String content = text(req.jsonObject(), "content");
            if (content == null || content.isBlank()) throw new Failure(400, "content is required");
            JsonObject b = bot(text(s.json, "bot_id"));
            s.messages.add(message(s, "USER", content));
            JsonObject reply = message(s, "AI", answer(text(b, "name"), content.trim()));
            s.messages.add(reply);
            return Reply.ok(reply);
        });
        // A picture request: a task, finished at once, whose attachment is the picture drawn for it.
        r.on("POST", "r/aibox/ai/v1/bot/{botId}/session/{sessionId}/image/", req -> {
            Session s = session(req, req.params.get("sessionId"));
            String content = text(req.jsonObject(), "content");
            if (content == null || content.isBlank()) throw new Failure(400, "content is required");
            s.messages.add(message(s, "USER", content));
            String taskId = "t" + ids.getAndIncrement();
            pictures.put(taskId, picture(content));
            JsonObject task = message(s, "AI", null);
            task.addProperty("id", taskId);
            task.addProperty("session_id", text(s.json, "id"));
            task.addProperty("user_type", "AI");
            task.addProperty("message_type", "IMAGE");
            task.addProperty("status", "FINISHED");
            JsonArray attachments = new JsonArray();
            JsonObject picture = new JsonObject();
            picture.addProperty("content", Backend.start() + "p/aibox/ai/v1/picture/" + taskId + "/");
            picture.addProperty("contentType", "IMAGE");
            attachments.add(picture);
            task.add("attachments", attachments);
            tasks.put(taskId, task);
            JsonObject kept = message(s, "AI", null);
            kept.add("attachments", attachments);
            s.messages.add(kept);
            JsonObject o = new JsonObject();
            o.addProperty("session_id", text(s.json, "id"));
            o.addProperty("bot_id", text(s.json, "bot_id"));
            o.addProperty("task_id", taskId);
            return Reply.ok(o);
        });
        r.on("GET", "r/aibox/ai/v1/bot/{botId}/session/{sessionId}/task/{taskId}/", req -> {
            session(req, req.params.get("sessionId"));
            JsonObject task = tasks.get(req.params.get("taskId"));
            if (task == null) throw new Failure(404, "no task " + req.params.get("taskId"));
            return Reply.ok(task);
        });
        r.on("GET", "p/aibox/ai/v1/picture/{id}/", req -> {
            byte[] png = pictures.get(req.params.get("id"));
            if (png == null) throw new Failure(404, "no picture " + req.params.get("id"));
            return Reply.file(png);
        });
    }

    /**
     * The reply to a text: a sum (numbers with + - * / and brackets) is worked out; any other text is
     * answered with what the bot was asked and how many words it had.
     */
    static String answer(String botName, String content) {
        String sum = content.replaceAll("[=?]+\\s*$", "").trim();
        if (sum.matches("[0-9.+\\-*/()\\s]+") && sum.matches(".*\\d.*")) {
            try {
                return sum + " = " + new Sum(sum).value().stripTrailingZeros().toPlainString();
            } catch (ArithmeticException | IllegalArgumentException e) {
                return "I can't work out " + sum + ": " + e.getMessage();
            }
        }
        int words = content.split("\\s+").length;
        return botName + " here. You asked (" + words + (words == 1 ? " word" : " words") + "): " + content;
    }

    /** A sum read left to right with the usual order: brackets, then * and /, then + and -. */
    private static final class Sum {
        private final String s;
        private int at;

        Sum(String s) {
            this.s = s.replace(" ", "");
        }

        BigDecimal value() {
            BigDecimal v = terms();
            if (at != s.length()) throw new IllegalArgumentException("unexpected '" + s.charAt(at) + "'");
            return v;
        }

        private BigDecimal terms() {
            BigDecimal v = factors();
            while (at < s.length() && (s.charAt(at) == '+' || s.charAt(at) == '-')) {
                char op = s.charAt(at++);
                v = op == '+' ? v.add(factors()) : v.subtract(factors());
            }
            return v;
        }

        private BigDecimal factors() {
            BigDecimal v = number();
            while (at < s.length() && (s.charAt(at) == '*' || s.charAt(at) == '/')) {
                char op = s.charAt(at++);
                BigDecimal n = number();
                if (op == '/' && n.signum() == 0) throw new ArithmeticException("division by zero");
                v = op == '*' ? v.multiply(n) : v.divide(n, MathContext.DECIMAL64);
            }
            return v;
        }

        private BigDecimal number() {
            if (at < s.length() && s.charAt(at) == '-') {
                at++;
                return number().negate();
            }
            if (at < s.length() && s.charAt(at) == '(') {
                at++;
                BigDecimal v = terms();
                if (at >= s.length() || s.charAt(at) != ')') throw new IllegalArgumentException("a bracket is not closed");
                at++;
                return v;
            }
            int start = at;
            while (at < s.length() && (Character.isDigit(s.charAt(at)) || s.charAt(at) == '.')) at++;
            if (start == at) throw new IllegalArgumentException("a number is missing");
            return new BigDecimal(s.substring(start, at));
        }
    }

    /** A picture for a description: stripes whose colours come from its letters. */
    private static byte[] picture(String description) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        byte[] letters = description.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        for (int y = 0; y < 64; y++) {
            int c = letters[(y / 8) % letters.length] & 0xff;
            Color color = Color.getHSBColor(c / 255f, 0.6f, 0.9f);
            for (int x = 0; x < 64; x++) img.setRGB(x, y, color.getRGB());
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject message(Session s, String type, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("id", "m" + ids.getAndIncrement());
        m.addProperty("type", type);
        m.addProperty("content", content);
        m.addProperty("finish_reason", "stop");
        m.addProperty("cost", "0");
        m.addProperty("timestamp", System.currentTimeMillis());
        m.addProperty("bot_id", text(s.json, "bot_id"));
        return m;
    }

    private static Session session(Request req) {
        return session(req, req.params.get("id"));
    }

    /** The signed-in user's own session; else 404. */
    private static Session session(Request req, String id) {
        Routes.User user = Routes.user(req);
        Session s = sessions.get(id);
        if (s == null || s.owner != user.id) throw new Failure(404, "no session " + id);
        return s;
    }

    private static JsonObject bot(String id) {
        for (JsonObject b : Content.list("aibox.json", "bots")) {
            if (b.get("id").getAsString().equals(id)) return b;
        }
        throw new Failure(404, "no bot " + id);
    }

    private static JsonObject page(List<JsonObject> items) {
        JsonArray results = new JsonArray();
        items.forEach(results::add);
        JsonObject o = new JsonObject();
        o.addProperty("count", items.size());
        o.add("next", JsonNull.INSTANCE);
        o.addProperty("total_pages", 1);
        o.add("results", results);
        return o;
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
