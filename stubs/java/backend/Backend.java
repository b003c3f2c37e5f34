// Stand-in for the app's own backend server (the host behind the Retrofit interfaces in app/api2,
// built through app/api/ApiServiceFactory). That server can't be had here, so this small HTTP
// server on the loopback address serves the same paths, methods, headers and JSON shapes, keeps
// what the app stores in memory, and reads its content (settings, menu pages, ads, rates, club,
// shop, packages, news, videos...) from the hand made files in stubs/data/. The endpoints are
// registered by Routes, Records, Payments, Club, Content, News and Tmk. Start with Backend.start()
// (returns the base URL), stop with stop().
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Backend {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static HttpServer server;
    private static String baseUrl;

    private Backend() {}

    /**
     * Starts the server once (on a free loopback port) and returns its base URL, ending in "/". The
     * URL is also put in the system property tlbx.backend, which the app's base-URL setting reads.
     */
    public static synchronized String start() {
        if (server != null) return baseUrl;
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in: cannot bind loopback", e);
        }
        Router router = new Router();
        Routes.register(router);
        server.createContext("/", router::handle);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty("tlbx.backend", baseUrl);
        return baseUrl;
    }

    /** Stops the server and forgets everything it kept. */
    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
        baseUrl = null;
        System.clearProperty("tlbx.backend");
        Routes.reset();
    }

    /** The code last sent to a mobile number (the stand-in's "SMS"), for tests to type in. */
    public static String sentCode(String mobile) {
        return Routes.codes.get(mobile);
    }

    /** Sets a setting (a text, such as send_verification's "google") over stubs/data/settings.json, for a test; stop() forgets it. */
    public static void setSetting(String key, String value) {
        Routes.settings.put(key, new com.google.gson.JsonPrimitive(value));
    }

    /** Whether the signed-up user of this number has read their message with this id, for tests. */
    public static boolean messageRead(String mobile, long id) {
        for (com.google.gson.JsonElement m : Messages.inbox(java.util.Objects.requireNonNull(Routes.users.get(mobile), mobile))) {
            if (m.getAsJsonObject().get("id").getAsLong() == id) return !m.getAsJsonObject().get("read_at").isJsonNull();
        }
        return false;
    }

    /**
     * Credits a signed-up user (by the mobile number the app sent) with loyalty points, as a done
     * mission's reward does, for tests that spend points on the club's campaigns and coupons.
     */
    public static void grantPoints(String mobile, int points) {
        Routes.addPoints(java.util.Objects.requireNonNull(Routes.users.get(mobile), mobile), points, "Granted");
    }

    /** Places a store order for a signed-up user (by mobile): count of a product at a status; its session. */
    public static String placeStoreOrder(String mobile, String productId, int count, int status) {
        return Store.order(java.util.Objects.requireNonNull(Routes.users.get(mobile), mobile).id, productId, count, status);
    }

    /**
     * Records an activity of a signed-up user (by mobile number) whose action is event, as the app's
     * user-activity upload (PUT /p/analytic/v1/action/) does; missions count these.
     */
    public static void reportActivity(String mobile, String event) {
        com.google.gson.JsonObject value = new com.google.gson.JsonObject();
        value.addProperty("userId", String.valueOf(java.util.Objects.requireNonNull(Routes.users.get(mobile), mobile).id));
        value.addProperty("action", event);
        com.google.gson.JsonObject patch = new com.google.gson.JsonObject();
        patch.addProperty("op", "add");
        patch.add("value", value);
        synchronized (Routes.userActivities) {
            Routes.userActivities.add(patch);
        }
    }

    /** The folder of the content files: -Dtlbx.backend.data, else stubs/data under the working dir. */
    static Path dataDir() {
        return Paths.get(System.getProperty("tlbx.backend.data", "stubs/data"));
    }

    /** Reads a JSON content file from stubs/data/. */
    static JsonElement readData(String name) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(dataDir().resolve(name)), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in: missing data file " + name, e);
        }
    }

    /** One request as the handlers see it. */
    static final class Request {
        final String method;
        final String path;
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> params = new HashMap<>();
        final HttpExchange exchange;
        final String body;

        Request(HttpExchange ex) throws IOException {
            exchange = ex;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String k = eq < 0 ? pair : pair.substring(0, eq);
                    String v = eq < 0 ? "" : pair.substring(eq + 1);
                    query.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
                }
            }
            body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        JsonElement json() {
            if (body.isEmpty()) throw new Failure(400, "request body is missing");
            try {
                return JsonParser.parseString(body);
            } catch (RuntimeException e) {
                throw new Failure(400, "request body is not JSON");
            }
        }

        JsonObject jsonObject() {
            JsonElement e = json();
            if (!e.isJsonObject()) throw new Failure(400, "request body must be a JSON object");
            return e.getAsJsonObject();
        }

        int intQuery(String name, int fallback) {
            String v = query.get(name);
            if (v == null || v.isEmpty()) return fallback;
            try {
                return Integer.parseInt(v);
            } catch (NumberFormatException e) {
                throw new Failure(400, name + " must be a number");
            }
        }
    }

    /** What a handler answers: a status, optional headers and a JSON body (null for none). */
    static final class Reply {
        final int status;
        final JsonElement body;
        final Map<String, String> headers = new HashMap<>();

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }

        /** The app's envelope: {"data": ..., "error": null}. */
        static Reply ok(Object data) {
            JsonObject o = new JsonObject();
            o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
            o.add("error", JsonNull.INSTANCE);
            return new Reply(200, o);
        }

        /** A body sent as it is, without the envelope. */
        static Reply raw(JsonElement body) {
            return new Reply(200, body);
        }

        static Reply empty(int status) {
            return new Reply(status, null);
        }

        /** A file's bytes, sent as they are (application/octet-stream). */
        byte[] file;

        static Reply file(byte[] bytes) {
            Reply reply = new Reply(200, null);
            reply.file = bytes;
            return reply;
        }
    }

    /** Thrown by a handler to answer {"data": null, "error": {"message": ...}} with a status. */
    static final class Failure extends RuntimeException {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    interface Handler {
        Reply handle(Request request);
    }

    /** Method + path template ("/p/x/{id}/") to handler; trailing slashes don't matter. */
    static final class Router {
        private static final class Route {
            final String method;
            final Pattern pattern;
            final List<String> names;
            final Handler handler;

            Route(String method, Pattern pattern, List<String> names, Handler handler) {
                this.method = method;
                this.pattern = pattern;
                this.names = names;
                this.handler = handler;
            }
        }

        private final List<Route> routes = new ArrayList<>();

        void on(String method, String template, Handler handler) {
            List<String> names = new ArrayList<>();
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(trim(template));
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(trim(template).substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(trim(template).substring(last)));
            routes.add(new Route(method, Pattern.compile(regex.toString()), names, handler));
        }

        private static String trim(String path) {
            String p = path.startsWith("/") ? path : "/" + path;
            while (p.length() > 1 && p.endsWith("/")) p = p.substring(0, p.length() - 1);
            return p;
        }

        void handle(HttpExchange ex) throws IOException {
            Reply reply;
            try {
                Request req = new Request(ex);
                reply = null;
                boolean pathKnown = false;
                for (Route r : routes) {
                    Matcher m = r.pattern.matcher(trim(req.path));
                    if (!m.matches()) continue;
                    pathKnown = true;
                    if (!r.method.equals(req.method)) continue;
                    for (int i = 0; i < r.names.size(); i++) req.params.put(r.names.get(i), m.group(i + 1));
                    reply = r.handler.handle(req);
                    break;
                }
                if (reply == null) throw new Failure(pathKnown ? 405 : 404, "no endpoint " + req.method + " " + req.path);
            } catch (Failure f) {
                JsonObject error = new JsonObject();
                error.addProperty("message", f.getMessage());
                JsonObject o = new JsonObject();
                o.add("data", JsonNull.INSTANCE);
                o.add("error", error);
                reply = new Reply(f.status, o);
            } catch (RuntimeException e) {
                JsonObject error = new JsonObject();
                error.addProperty("message", "server error: " + e);
                JsonObject o = new JsonObject();
                o.add("data", JsonNull.INSTANCE);
                o.add("error", error);
                reply = new Reply(500, o);
            }
            for (Map.Entry<String, String> h : reply.headers.entrySet()) ex.getResponseHeaders().set(h.getKey(), h.getValue());
            if (reply.file != null) {
                ex.getResponseHeaders().set("Content-Type", reply.headers.getOrDefault("Content-Type", "application/octet-stream"));
                ex.sendResponseHeaders(reply.status, reply.file.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(reply.file);
                }
            } else if (reply.body == null || "HEAD".equals(ex.getRequestMethod())) {
                ex.sendResponseHeaders(reply.status, -1);
            } else {
                byte[] bytes = GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                ex.sendResponseHeaders(reply.status, bytes.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(bytes);
                }
            }
            ex.close();
        }
    }
}
