// Stand-in for the backend's loyalty club (see Backend): lottery campaigns, missions, coupons and
// the shop's products. Campaigns, missions, coupons and products come from stubs/data/club.json
// and shop.json; what each user does with them (chances bought with points, missions started and
// their progress from the user's reported activities, coupons bought, products owned) is kept here
// in memory.
package backend;

import backend.Backend.Failure;
import backend.Backend.Reply;
import backend.Backend.Request;
import backend.Backend.Router;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Club {
    /** user id + ":" + kind ("chances", "missions", "coupons", "products") -> kept items. */
    private static final Map<String, List<JsonObject>> kept = new ConcurrentHashMap<>();
    private static long nextId = 1;

    private Club() {}

    static synchronized void reset() {
        kept.clear();
        nextId = 1;
    }

    private static List<JsonObject> kept(Routes.User u, String kind) {
        return kept.computeIfAbsent(u.id + ":" + kind, k -> new ArrayList<>());
    }

    private static List<JsonObject> data(String file, String name) {
        List<JsonObject> out = new ArrayList<>();
        Backend.readData(file).getAsJsonObject().getAsJsonArray(name).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static void register(Router r) {
        // Campaigns: public, and per user with the chances they bought (?user_lottery=true: only theirs).
        r.on("GET", "p/loyalty/lottery/v2", req -> Records.page(req, campaigns(null, false)));
        r.on("GET", "r/loyalty/lottery/v2", req -> Records.page(req, campaigns(Routes.user(req), "true".equals(req.query.get("user_lottery")))));
        r.on("GET", "p/loyalty/lottery/v2/{id}", req -> Reply.ok(campaign(null, req.params.get("id"))));
        r.on("GET", "r/loyalty/lottery/v2/{id}", req -> Reply.ok(campaign(Routes.user(req), req.params.get("id"))));
        r.on("POST", "r/loyalty/lottery/v2/{id}/participate/", req -> {
            Routes.User u = Routes.user(req);
            JsonObject c = campaign(u, req.params.get("id"));
            if (!"I".equals(c.get("status").getAsString())) throw new Failure(400, "the campaign is not running: " + c.get("status").getAsString());
            JsonObject chance = new JsonObject();
            synchronized (Club.class) {
                Routes.spendPoints(u, c.get("price").getAsInt(), "Campaign: " + c.get("title").getAsString());
                chance.addProperty("id", nextId++);
                chance.add("campaign", c.get("id"));
                kept(u, "chances").add(chance);
            }
            JsonObject o = new JsonObject();
            o.add("id", chance.get("id"));
            o.add("lottery", campaign(u, req.params.get("id")));
            return Reply.ok(o);
        });

        // Missions: started by the user, done when the user's reported activities cover every stage.
        r.on("GET", "p/loyalty/missions/v1/", req -> Records.page(req, data("club.json", "missions")));
        r.on("GET", "r/loyalty/missions/v1/", req -> {
            Routes.User u = Routes.user(req);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : data("club.json", "missions")) out.add(mission(u, m));
            return Records.page(req, out);
        });
        r.on("GET", "p/loyalty/missions/v1/{id}", req -> Reply.ok(Payments.find(data("club.json", "missions"), "id", req.params.get("id"))));
        r.on("GET", "r/loyalty/missions/v1/{id}", req ->
                Reply.ok(mission(Routes.user(req), Payments.find(data("club.json", "missions"), "id", req.params.get("id")))));
        r.on("POST", "r/loyalty/missions/v1/", req -> {
            Routes.User u = Routes.user(req);
            JsonObject m = Payments.find(data("club.json", "missions"), "id", Routes.string(req.jsonObject(), "mission"));
            synchronized (Club.class) {
                if (state(u, m) != null) throw new Failure(400, "mission already started");
                JsonObject s = new JsonObject();
                s.add("mission", m.get("id"));
                s.addProperty("from", Routes.activityCount());
                s.addProperty("situation", "DOING");
                kept(u, "missions").add(s);
            }
            return Reply.ok(mission(u, m));
        });
        r.on("POST", "r/loyalty/missions/v1/get_reward/", req -> {
            Routes.User u = Routes.user(req);
            JsonObject m = Payments.find(data("club.json", "missions"), "id", Routes.string(req.jsonObject(), "mission"));
            synchronized (Club.class) {
                String situation = mission(u, m).get("situation").getAsString();
                if (!"DONE".equals(situation)) throw new Failure(400, "mission is " + situation);
                state(u, m).addProperty("situation", "REWARDED");
                Routes.addPoints(u, m.get("point").getAsInt(), "Mission: " + m.get("title").getAsString());
            }
            return Reply.ok(mission(u, m));
        });

        // Coupons: bought with points while any are left, up to each coupon's user_limit; history of the user's.
        r.on("GET", "p/loyalty/coupon/v1", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : data("club.json", "coupons")) out.add(coupon(c));
            return Records.page(req, out);
        });
        r.on("GET", "/p/loyalty/coupon/v1/{id}", req -> Reply.ok(coupon(Payments.find(data("club.json", "coupons"), "id", req.params.get("id")))));
        r.on("POST", "r/loyalty/coupon/v1/{id}/purchase/", req -> {
            Routes.User u = Routes.user(req);
            JsonObject c = coupon(Payments.find(data("club.json", "coupons"), "id", req.params.get("id")));
            JsonObject bought = new JsonObject();
            synchronized (Club.class) {
                if (c.get("available").getAsInt() <= 0) throw new Failure(400, "no coupons are left");
                if (c.get("end_date").getAsLong() < now()) throw new Failure(400, "the coupon has ended");
                long mine = kept(u, "coupons").stream().filter(b -> b.get("discount").equals(c.get("id"))).count();
                if (mine >= c.get("user_limit").getAsInt()) throw new Failure(400, "you reached the limit of this coupon");
                Routes.spendPoints(u, c.get("cost").getAsInt(), "Coupon: " + c.get("title").getAsString());
                bought.addProperty("id", nextId++);
                bought.addProperty("coupon", c.get("provider").getAsString().toUpperCase() + "-" + Long.toString(1_000_000 + bought.get("id").getAsLong() * 7919, 36).toUpperCase());
                bought.addProperty("is_used", false);
                bought.add("title", c.get("title"));
                bought.add("discount", c.get("id"));
                bought.add("percent", c.get("percent"));
                bought.add("package_types", c.get("package_types"));
                kept(u, "coupons").add(bought);
            }
            return Reply.ok(shown(bought));
        });
        r.on("GET", "r/loyalty/coupon/v1/history/", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : kept(Routes.user(req), "coupons")) out.add(0, shown(b));
            return Records.page(req, out);
        });

        // Shop: products by type; the user's own (bought, with their deadline) and whether one is active.
        r.on("GET", "/p/payment/shop/product/", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : data("shop.json", "products")) {
                if (p.get("product_type").getAsString().equals(req.query.get("product_type"))) out.add(p);
            }
            return Records.page(req, out);
        });
        r.on("GET", "/r/loyalty/shop/v1/product/", req -> {
            boolean active = !"false".equals(req.query.get("is_active"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : kept(Routes.user(req), "products")) if ((p.get("deadline").getAsLong() > now()) == active) out.add(p);
            return Records.page(req, out);
        });
        r.on("GET", "r/loyalty/shop/v1/product/has_product/", req -> {
            String type = req.query.get("product_type");
            String usage = req.query.get("product_usage");
            if (type == null || usage == null) throw new Failure(400, "product_type and product_usage are required");
            boolean has = false;
            for (JsonObject p : kept(Routes.user(req), "products")) {
                has |= p.get("product_type").getAsString().equals(type) && p.get("product_usage").getAsString().equals(usage) && p.get("deadline").getAsLong() > now();
            }
            JsonObject o = new JsonObject();
            o.addProperty("has_product", has);
            return Reply.ok(o);
        });
    }

    // ---- campaigns

    private static List<JsonObject> campaigns(Routes.User u, boolean onlyJoined) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : data("club.json", "campaigns")) {
            JsonObject shown = campaignView(u, c);
            if (!onlyJoined || shown.getAsJsonArray("user_current_chances").size() > 0) out.add(shown);
        }
        return out;
    }

    private static JsonObject campaign(Routes.User u, String id) {
        return campaignView(u, Payments.find(data("club.json", "campaigns"), "id", id));
    }

    /**
     * A campaign with its status from its dates ("S" starting soon, "I" in progress, "F" finished: the
     * letters the app's campaign screens read) and, for a user, the chances they hold in it.
     */
    private static JsonObject campaignView(Routes.User u, JsonObject c) {
        JsonObject shown = c.deepCopy();
        long now = now();
        shown.addProperty("status", now < c.get("start_date").getAsLong() ? "S" : now > c.get("finish_date").getAsLong() ? "F" : "I");
        if (u == null) return shown;
        JsonArray chances = new JsonArray();
        synchronized (Club.class) {
            for (JsonObject ch : kept(u, "chances")) {
                if (!ch.get("campaign").equals(c.get("id"))) continue;
                JsonObject o = new JsonObject();
                o.add("id", ch.get("id"));
                chances.add(o);
            }
        }
        shown.add("user_current_chances", chances);
        return shown;
    }

    // ---- missions

    private static JsonObject state(Routes.User u, JsonObject m) {
        for (JsonObject s : kept(u, "missions")) if (s.get("mission").equals(m.get("id"))) return s;
        return null;
    }

    /** A mission as the user sees it: each stage's count of matching activities since it was started. */
    private static JsonObject mission(Routes.User u, JsonObject m) {
        JsonObject shown = m.deepCopy();
        JsonObject s = state(u, m);
        if (s == null) return shown;
        boolean done = true;
        for (JsonElement e : shown.getAsJsonArray("stages")) {
            JsonObject stage = e.getAsJsonObject();
            int count = Routes.activities(u, stage.get("event").getAsString(), s.get("from").getAsInt());
            stage.addProperty("um_count", Math.min(count, stage.get("count").getAsInt()));
            stage.addProperty("is_done", count >= stage.get("count").getAsInt());
            done &= count >= stage.get("count").getAsInt();
        }
        String situation = s.get("situation").getAsString();
        shown.addProperty("situation", "DOING".equals(situation) && done ? "DONE" : situation);
        return shown;
    }

    // ---- coupons

    /** A coupon with what is left of it. */
    private static JsonObject coupon(JsonObject c) {
        int sold = 0;
        synchronized (Club.class) {
            for (Map.Entry<String, List<JsonObject>> e : kept.entrySet()) {
                if (e.getKey().endsWith(":coupons")) sold += e.getValue().stream().filter(b -> b.get("discount").equals(c.get("id"))).count();
            }
        }
        JsonObject shown = c.deepCopy();
        shown.addProperty("available", Math.max(0, c.get("total").getAsInt() - sold));
        return shown;
    }

    private static JsonObject shown(JsonObject bought) {
        JsonObject o = new JsonObject();
        for (String f : new String[] {"id", "coupon", "is_used", "title"}) o.add(f, bought.get(f));
        return o;
    }

    /** The user's unused coupons that apply to a package type (Payments offers them on an invoice). */
    static List<JsonObject> usableCoupons(Routes.User u, String packageType) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (Club.class) {
            for (JsonObject b : kept(u, "coupons")) {
                if (b.get("is_used").getAsBoolean()) continue;
                for (JsonElement t : b.getAsJsonArray("package_types")) if (t.getAsString().equals(packageType)) out.add(b);
            }
        }
        return out;
    }

    /** The user's unused coupon with this code, for an invoice of this type; else 400. */
    static JsonObject coupon(Routes.User u, String code, String type) {
        for (JsonObject b : usableCoupons(u, type)) if (b.get("coupon").getAsString().equalsIgnoreCase(code.trim())) return b;
        throw new Failure(400, "the coupon is not valid for this invoice");
    }

    static JsonObject couponById(Routes.User u, long id, String type) {
        for (JsonObject b : usableCoupons(u, type)) if (b.get("id").getAsLong() == id) return b;
        throw new Failure(400, "the coupon is not valid for this invoice");
    }

    // ---- shop

    /**
     * A paid shop invoice: a diamond package adds its amount to the user's diamonds (their points); any other
     * product the user owns for its duration (added to what is left).
     */
    static void own(Routes.User u, JsonObject detail) {
        JsonObject p = Payments.find(data("shop.json", "products"), "id", detail.get("product_id").getAsString());
        if (p.get("product_type").getAsString().equals("diamondPackage")) {
            Routes.addPoints(u, p.get("amount").getAsInt(), "Diamond package: " + p.get("title").getAsString());
            return;
        }
        synchronized (Club.class) {
            JsonObject mine = null;
            for (JsonObject o : kept(u, "products")) if (o.get("product_id").getAsString().equals(p.get("id").getAsString())) mine = o;
            if (mine == null) {
                mine = new JsonObject();
                mine.addProperty("id", nextId++);
                mine.addProperty("product_id", p.get("id").getAsString());
                for (String f : new String[] {"title", "icon_url", "product_type", "product_usage"}) mine.add(f, p.get(f));
                mine.addProperty("deadline", now());
                kept(u, "products").add(mine);
            }
            long from = Math.max(now(), mine.get("deadline").getAsLong());
            mine.addProperty("deadline", from + p.get("duration_days").getAsLong() * 86_400);
        }
    }
}
