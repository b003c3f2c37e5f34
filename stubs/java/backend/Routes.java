// Stand-in for the endpoints of the app's own backend (see Backend): settings, app update status,
// menu pages, ads, authentication (OTP login/verify, token refresh, web tokens), device ids,
// analytics, referral and loyalty points (earned by missions, spent on campaigns and coupons).
// What the app stores is kept here in memory; codes and tokens it is given are checked against
// the ones issued; content comes from the files in stubs/data/.
package backend;

import backend.Backend.Failure;
import backend.Backend.Reply;
import backend.Backend.Request;
import backend.Backend.Router;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Routes {
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A signed-in user, keyed by mobile number. */
    static final class User {
        final long id;
        final String mobile;
        String firstName;
        String lastName;
        final List<JsonObject> points = new ArrayList<>(); // point history: missions award points, campaigns and coupons spend them
        final List<JsonObject> devices = new ArrayList<>();
        final String referralCode = Long.toString(1_000_000L + RANDOM.nextInt(35_000_000), 36).toUpperCase();
        String referrer;
        String tempIdentifier;
        String thirdPartyToken;

        User(long id, String mobile) {
            this.id = id;
            this.mobile = mobile;
        }
    }

    static final Map<String, String> codes = new ConcurrentHashMap<>();
    static final Map<String, User> users = new ConcurrentHashMap<>();
    static final Map<String, User> accessTokens = new ConcurrentHashMap<>();
    static final Map<String, User> refreshTokens = new ConcurrentHashMap<>();
    static final List<JsonElement> adImpressions = new ArrayList<>();
    static final List<JsonElement> userActivities = new ArrayList<>();
    static final List<JsonObject> anonymousDevices = new ArrayList<>();
    static final Map<String, JsonElement> settings = new ConcurrentHashMap<>(); // a test's own settings, over settings.json

    private Routes() {}

    static synchronized void reset() {
        codes.clear();
        users.clear();
        accessTokens.clear();
        refreshTokens.clear();
        adImpressions.clear();
        userActivities.clear();
        anonymousDevices.clear();
        settings.clear();
        Records.reset();
        Payments.reset();
        Violations.reset();
        Club.reset();
        Content.reset();
        News.reset();
        Messages.reset();
        Games.reset();
        Store.reset();
        Ai.reset();
    }

    static void register(Router r) {
        // Settings, by key: ?key=a[,b] answers {"a": ..., "b": ...} from stubs/data/settings.json.
        r.on("GET", "p/menu/setting/v1", Routes::setting);
        r.on("GET", "p/payment/setting/v1", Routes::setting);
        r.on("GET", "p/tools/setting/v1", Routes::setting);
        r.on("GET", "/p/usermanagement/setting/v1/{key}", req -> {
            req.query.putIfAbsent("key", req.params.get("key"));
            return setting(req);
        });

        // Menu pages (stubs/data/menu_pages.json); HEAD gives the menu version in a header.
        r.on("GET", "/p/menu/page/v1/", req -> Reply.ok(Backend.readData("menu_pages.json").getAsJsonObject().get("pages")));
        r.on("HEAD", "/p/menu/page/v1/", req -> {
            Reply reply = Reply.empty(200);
            reply.headers.put("version", Backend.readData("menu_pages.json").getAsJsonObject().get("version").getAsString());
            return reply;
        });

        // Ads (stubs/data/ads.json): per shortcut, widget and show-more id; none configured is a 404.
        r.on("GET", "/p/menu/page/v1/ad_setting/", req -> Reply.ok(Backend.readData("ads.json").getAsJsonObject().get("ad_setting")));
        r.on("GET", "/p/menu/page/v1/shortcut/{id}/ad/", req -> ad("shortcut", req));
        r.on("GET", "/p/menu/page/v1/widget/{id}/ad/", req -> ad("widget", req));
        r.on("GET", "/p/menu/page/v1/showmore/{id}/ad/", req -> ad("showmore", req));

        // Analytics: kept as sent.
        r.on("PATCH", "/p/analytic/v1/ad_impression/", req -> keep(adImpressions, req));
        r.on("PUT", "/p/analytic/v1/action/", req -> keep(userActivities, req));

        // Authentication.
        r.on("POST", "p/auth/v1/login", req -> sendCode(req.jsonObject(), false));
        r.on("POST", "p/auth/v2/login", req -> sendCode(req.jsonObject(), true));
        r.on("POST", "p/auth/v1/verify", req -> verify(req.jsonObject(), false));
        r.on("POST", "p/auth/v2/verify", req -> verify(req.jsonObject(), true));
        r.on("POST", "p/auth/v1/refresh", Routes::refresh);
        r.on("POST", "p/auth/v1/social", req -> {
            throw new Failure(400, "social sign-in is not available here");
        });
        r.on("GET", "r/auth/v1/user_tmp_identifier", req -> {
            User u = user(req);
            u.tempIdentifier = token();
            JsonObject o = new JsonObject();
            o.addProperty("key", u.tempIdentifier);
            return Reply.raw(o);
        });
        r.on("GET", "r/auth/v1/get_thirdparty_token", req -> {
            User u = user(req);
            u.thirdPartyToken = token();
            JsonObject o = new JsonObject();
            o.addProperty("token", u.thirdPartyToken);
            return Reply.raw(o);
        });

        // Device identifiers: p/ takes any caller, r/ needs a signed-in user.
        r.on("POST", "p/usermanagement/user/v1/device_identifier/", req -> device(req, anonymousDevices));
        r.on("POST", "r/usermanagement/user/v1/device_identifier/", req -> device(req, user(req).devices));

        // Loyalty points: the user's point history, paged.
        r.on("GET", "r/loyalty/point/v1", Routes::points);

        // Referral: the user's own code, and once, the code of the user who introduced them.
        r.on("GET", "r/usermanagement/user/v1/referral_code/", req -> {
            User u = user(req);
            JsonObject o = new JsonObject();
            o.addProperty("code", u.referralCode);
            o.addProperty("referrer_code", u.referrer);
            return Reply.ok(o);
        });
        r.on("POST", "r/loyalty/referral/v1/", req -> {
            User u = user(req);
            String code = string(req.jsonObject(), "code").trim().toUpperCase();
            synchronized (u) {
                if (u.referrer != null) throw new Failure(400, "a referral code was already given");
                if (code.equals(u.referralCode)) throw new Failure(400, "this is your own code");
                if (users.values().stream().noneMatch(o -> o.referralCode.equals(code))) throw new Failure(404, "no user has this code");
                u.referrer = code;
            }
            JsonObject inner = new JsonObject();
            inner.add("data", JsonNull.INSTANCE);
            inner.add("error", JsonNull.INSTANCE);
            return Reply.ok(inner);
        });

        Records.register(r);
        Payments.register(r);
        Violations.register(r);
        Club.register(r);
        Content.register(r);
        News.register(r);
        Messages.register(r);
        Listings.register(r);
        Games.register(r);
        Store.register(r);
        Tmk.register(r);
        Ai.register(r);
        Videogardi.register(r);
        OlderToolbox.register(r);
    }

    // ---- settings and content

    private static Reply setting(Request req) {
        String keys = req.query.get("key");
        if (keys == null || keys.isEmpty()) throw new Failure(400, "key is required");
        JsonObject all = Backend.readData("settings.json").getAsJsonObject();
        JsonObject out = new JsonObject();
        for (String key : keys.split(",")) {
            JsonElement value = settings.getOrDefault(key.trim(), all.get(key.trim()));
            if (value == null) throw new Failure(404, "no setting " + key.trim());
            value = value.deepCopy();
            String app = req.query.get("app");
            if (app != null && value.isJsonObject() && value.getAsJsonObject().has("app")) value.getAsJsonObject().addProperty("app", app);
            out.add(key.trim(), value);
        }
        return Reply.ok(out);
    }

    private static Reply ad(String kind, Request req) {
        JsonObject ads = Backend.readData("ads.json").getAsJsonObject().getAsJsonObject(kind);
        JsonElement ad = ads == null ? null : ads.get(req.params.get("id"));
        if (ad == null) throw new Failure(404, "no ad for " + kind + " " + req.params.get("id"));
        return Reply.ok(ad);
    }

    private static Reply keep(List<JsonElement> store, Request req) {
        JsonElement body = req.json();
        if (!body.isJsonArray()) throw new Failure(400, "a list of patches is expected");
        for (JsonElement patch : body.getAsJsonArray()) {
            if (!patch.isJsonObject() || !patch.getAsJsonObject().has("op") || !patch.getAsJsonObject().has("value")) {
                throw new Failure(400, "each patch needs op, path and value");
            }
        }
        synchronized (store) {
            body.getAsJsonArray().forEach(store::add);
        }
        return Reply.empty(204);
    }

    // ---- authentication

    private static String mobile(JsonObject body, boolean foreign) {
        String mobile = string(body, "mobile");
        if (!mobile.matches("\\d{7,16}")) throw new Failure(400, "mobile number is not valid");
        if (foreign) {
            String code = string(body, "code");
            if (!code.matches("\\+?\\d{1,4}")) throw new Failure(400, "country code is not valid");
            return code.replace("+", "") + ":" + mobile;
        }
        return mobile;
    }

    private static Reply sendCode(JsonObject body, boolean foreign) {
        String mobile = mobile(body, foreign);
        String code = String.format("%04d", RANDOM.nextInt(10000));
        codes.put(mobile, code);
        System.out.println("backend stand-in: verification code for " + mobile + " is " + code);
        return Reply.ok(JsonNull.INSTANCE);
    }

    private static Reply verify(JsonObject body, boolean foreign) {
        String mobile = mobile(body, foreign);
        String given = string(body, "active_code");
        String issued = codes.get(mobile);
        if (issued == null) throw new Failure(400, "no code was sent to this number");
        if (!issued.equals(given)) throw new Failure(400, "the verification code is wrong");
        codes.remove(mobile);
        boolean registered = users.containsKey(mobile);
        User u = users.computeIfAbsent(mobile, m -> new User(users.size() + 1, m));
        return Reply.ok(issueTokens(u, registered));
    }

    private static Reply refresh(Request req) {
        // The header carries the refresh token (or the access token it was handed with).
        String token = bearer(req);
        User u = refreshTokens.containsKey(token) ? refreshTokens.remove(token) : accessTokens.get(token);
        if (u == null) throw new Failure(401, "refresh token is not valid");
        req.jsonObject();
        return Reply.ok(issueTokens(u, true));
    }

    private static JsonObject issueTokens(User u, boolean registered) {
        String access = token();
        String refresh = token();
        accessTokens.values().remove(u);
        accessTokens.put(access, u);
        refreshTokens.values().remove(u);
        refreshTokens.put(refresh, u);
        JsonObject o = new JsonObject();
        o.addProperty("access", access);
        o.addProperty("refresh", refresh);
        o.addProperty("user_id", String.valueOf(u.id));
        o.addProperty("first_name", u.firstName);
        o.addProperty("last_name", u.lastName);
        o.addProperty("registered", registered);
        return o;
    }

    private static String bearer(Request req) {
        String h = req.header("Authorization");
        if (h == null || !h.startsWith("Bearer ")) throw new Failure(401, "authorization is missing");
        return h.substring("Bearer ".length()).trim();
    }

    /** The signed-in user of a request, from the access token it carries; else 401. */
    static User user(Request req) {
        User u = accessTokens.get(bearer(req));
        if (u == null) throw new Failure(401, "token is not valid");
        return u;
    }

    private static String token() {
        byte[] b = new byte[24];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    // ---- device identifiers and points

    private static Reply device(Request req, List<JsonObject> store) {
        JsonObject body = req.jsonObject();
        if (!body.has("instance_id") && !body.has("ad_id") && !body.has("fcm_token")) {
            throw new Failure(400, "no identifier given");
        }
        synchronized (store) {
            store.add(body);
        }
        JsonObject o = new JsonObject();
        o.addProperty("response", "saved");
        return Reply.ok(o);
    }

    private static Reply points(Request req) {
        User u = user(req);
        List<JsonObject> newestFirst;
        int total = 0;
        synchronized (u.points) {
            for (JsonObject p : u.points) total += p.get("point").getAsInt();
            newestFirst = new ArrayList<>(u.points);
        }
        java.util.Collections.reverse(newestFirst);
        Reply reply = Records.page(req, newestFirst);
        reply.body.getAsJsonObject().getAsJsonObject("data").addProperty("total_point", total);
        return reply;
    }

    /** Adds a point history entry (PointHistoryModel) for the user; spending takes points off. */
    static void addPoints(User u, int point, String description) {
        synchronized (u.points) {
            int total = 0;
            for (JsonObject p : u.points) total += p.get("point").getAsInt();
            JsonObject p = new JsonObject();
            p.addProperty("id", u.points.size() + 1);
            JsonObject type = new JsonObject();
            type.addProperty("id", point < 0 ? 2 : 1);
            type.addProperty("title", point < 0 ? "spent" : "earned");
            p.add("type", type);
            p.addProperty("create_date", System.currentTimeMillis() / 1000);
            p.addProperty("point", point);
            p.add("transaction_id", JsonNull.INSTANCE);
            p.addProperty("is_delete", false);
            p.addProperty("is_spent", point < 0);
            p.addProperty("total_point", total + point);
            p.addProperty("description", description);
            u.points.add(p);
        }
    }

    static void spendPoints(User u, int point, String description) {
        synchronized (u.points) {
            int total = 0;
            for (JsonObject p : u.points) total += p.get("point").getAsInt();
            if (total < point) throw new Failure(400, "not enough points: " + total + " of " + point);
            if (point > 0) addPoints(u, -point, description);
        }
    }

    static int activityCount() {
        synchronized (userActivities) {
            return userActivities.size();
        }
    }

    /** How many activities the user reported from index from on whose action (or object) is event. */
    static int activities(User u, String event, int from) {
        int n = 0;
        synchronized (userActivities) {
            for (JsonElement patch : userActivities.subList(Math.min(from, userActivities.size()), userActivities.size())) {
                JsonElement v = patch.getAsJsonObject().get("value");
                if (v == null || !v.isJsonObject()) continue;
                JsonObject a = v.getAsJsonObject();
                boolean mine = a.has("userId") && !a.get("userId").isJsonNull() && a.get("userId").getAsString().equals(String.valueOf(u.id));
                boolean match = event.equals(text(a, "action")) || event.equals(text(a, "object"));
                if (mine && match) n++;
            }
        }
        return n;
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    static String string(JsonObject body, String name) {
        JsonElement e = body.get(name);
        if (e == null || e.isJsonNull()) throw new Failure(400, name + " is required");
        return e.getAsString();
    }
}
