// Stand-in for the online store's server (see Backend), behind the app's StoreApi: the products of
// stubs/data/store.json a page at a time (or one by ?id=), and the baskets, each kept in memory by
// its session: created per device, items added, counted up and down and removed, its total summed
// here from the products' prices; the product categories, a category's products by ?page_id=. The store's paths sit under /p/store/v1/{shop}/ as the menu's
// store links give them. A signed-in user's addresses (one the default) under /r/user/v1/address/,
// the provinces and their cities (store.json's locations), a basket's address and its shipping
// method and delivery time (store.json's shipping; the post price is added to the basket's sum)
// under /p/store/v1/cart/, as the address step builds those paths.
package backend;

import backend.Backend.Failure;
import backend.Backend.Reply;
import backend.Backend.Request;
import backend.Backend.Router;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class Store {
    /** A basket: its session, id, owner device and lines (product id, variant id, count). */
    static final class Basket {
        final String session = UUID.randomUUID().toString().replace("-", "");
        final long id = NEXT_ID.incrementAndGet();
        final JsonArray lines = new JsonArray();
        int status;
        long date; // when it was ordered (seconds)
        long addressId;
        JsonObject shipping;
        String day, hour;
    }

    private static final AtomicLong NEXT_ID = new AtomicLong(100);
    /** session -> basket; device id -> its open basket's session. */
    static final Map<String, Basket> baskets = new ConcurrentHashMap<>();
    private static final Map<String, String> openBaskets = new ConcurrentHashMap<>();
    /** user id -> its addresses; user id -> its default address's id. */
    private static final Map<Long, JsonArray> addresses = new ConcurrentHashMap<>();
    private static final Map<Long, Long> defaults = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_ADDRESS = new AtomicLong(500);

    private Store() {}

    static void reset() {
        baskets.clear();
        openBaskets.clear();
        addresses.clear();
        defaults.clear();
    }

    static void register(Router r) {
        r.on("GET", "/p/store/v1/{shop}/product/", Store::products);
        // The shop's product categories (store.json's categories), as the home categories widget reads them.
        r.on("GET", "/p/store/v1/{shop}/system/category/", req ->
            Reply.ok(Backend.readData("store.json").getAsJsonObject().getAsJsonArray("categories")));
        r.on("POST", "/p/store/v1/{shop}/cart/", req -> {
            String device = req.header("device-id");
            if (device == null || device.isEmpty()) throw new Failure(400, "device-id is required");
            String session = openBaskets.computeIfAbsent(device, d -> {
                Basket b = new Basket();
                baskets.put(b.session, b);
                return b.session;
            });
            return list(created(baskets.get(session)));
        });
        r.on("GET", "/p/store/v1/{shop}/cart/{session}/items/", req -> list(basket(basket(req.params.get("session")))));
        r.on("GET", "/p/store/v1/{shop}/cart/{session}/details/", req -> list(basket(basket(req.params.get("session")))));
        // A signed-in user's orders (the baskets sent to one of its addresses): status 0 the current ones (pending,
        // preparing, awaiting payment), 1 the previous ones (delivered or canceled); and an order's page (by its
        // session, as a basket's).
        r.on("GET", "/p/store/v1/{shop}/orders/", req -> {
            long user = Routes.user(req).id;
            boolean current = "0".equals(req.query.get("status"));
            JsonArray out = new JsonArray();
            for (Basket b : baskets.values()) {
                if (b.status == 0 || !ownedBy(b, user)) continue;
                if (current == (b.status == 1 || b.status == 6 || b.status == 17)) out.add(basket(b));
            }
            return Reply.ok(out);
        });
        r.on("GET", "/p/store/v1/{shop}/orders/{session}/details", req -> {
            Basket b = basket(req.params.get("session"));
            if (b.status == 0) throw new Failure(404, "no order " + b.session);
            return list(basket(b));
        });
        r.on("POST", "/p/store/v1/{shop}/cart/items/", req -> change(req, 1, true));
        r.on("PUT", "/p/store/v1/{shop}/cart/items/increase/", req -> change(req, 1, false));
        r.on("PATCH", "/p/store/v1/{shop}/cart/items/decrease/", req -> change(req, -1, false));
        r.on("DELETE", "/p/store/v1/{shop}/cart/items/", req -> change(req, 0, false));
        r.on("GET", "/p/user/v1/location/", req -> {
            String parent = req.query.get("parent_id");
            JsonArray out = new JsonArray();
            for (JsonElement e : Backend.readData("store.json").getAsJsonObject().getAsJsonArray("locations")) {
                JsonObject l = e.getAsJsonObject();
                boolean top = !l.has("parent");
                if (parent == null ? top : !top && l.get("parent").getAsString().equals(parent)) out.add(l);
            }
            return Reply.ok(out);
        });
        r.on("GET", "/r/user/v1/address/", req -> Reply.ok(addressesOf(Routes.user(req).id)));
        r.on("GET", "/r/user/v1/address/get_default/", req -> {
            long user = Routes.user(req).id;
            JsonArray out = new JsonArray();
            for (JsonElement e : addressesOf(user)) {
                if (e.getAsJsonObject().get("id").getAsLong() == defaults.getOrDefault(user, 0L)) out.add(e);
            }
            return Reply.ok(out);
        });
        r.on("POST", "/r/user/v1/address/", req -> {
            long user = Routes.user(req).id;
            JsonObject a = address(req.jsonObject());
            a.addProperty("id", NEXT_ADDRESS.incrementAndGet());
            addressesOf(user).add(a);
            defaults.putIfAbsent(user, a.get("id").getAsLong());
            return list(addressReply(a));
        });
        r.on("PUT", "/r/user/v1/address/{id}/", req -> {
            JsonObject a = findAddress(Routes.user(req).id, req.params.get("id"));
            JsonObject changed = address(req.jsonObject());
            for (String k : changed.keySet()) a.add(k, changed.get(k));
            return list(addressReply(a));
        });
        r.on("PUT", "/r/user/v1/address/{id}/set_default/", req -> {
            long user = Routes.user(req).id;
            JsonObject a = findAddress(user, req.params.get("id"));
            defaults.put(user, a.get("id").getAsLong());
            return list(addressReply(a));
        });
        r.on("POST", "/p/store/v1/cart/address/set/", req -> {
            JsonObject body = req.jsonObject();
            Basket b = basket(Routes.string(body, "session"));
            long id;
            try { id = Long.parseLong(Routes.string(body, "address_id")); } catch (NumberFormatException e) { throw new Failure(400, "address_id is not a number"); }
            b.addressId = id;
            return Reply.ok(new JsonObject());
        });
        r.on("GET", "/p/store/v1/cart/{session}/shipping/", req -> {
            Routes.user(req);
            Basket b = basket(req.params.get("session"));
            if (b.addressId == 0) throw new Failure(400, "the basket has no address");
            JsonObject o = new JsonObject();
            o.addProperty("session_id", b.id);
            o.addProperty("basket_id", b.id);
            o.add("items", Backend.readData("store.json").getAsJsonObject().getAsJsonArray("shipping"));
            return list(o);
        });
        r.on("POST", "/p/store/v1/cart/{session}/shipping/set/", req -> {
            Basket b = basket(req.params.get("session"));
            JsonObject body = req.jsonObject();
            String method = Routes.string(body, "post_method");
            for (JsonElement e : Backend.readData("store.json").getAsJsonObject().getAsJsonArray("shipping")) {
                JsonObject m = e.getAsJsonObject();
                if (!m.get("id").getAsString().equals(method)) continue;
                boolean timed = m.has("delivery_time");
                String day = body.has("day") && !body.get("day").isJsonNull() ? body.get("day").getAsString() : null;
                String hour = body.has("hour") && !body.get("hour").isJsonNull() ? body.get("hour").getAsString() : null;
                if (timed && (day == null || hour == null)) throw new Failure(400, "choose a delivery day and hour");
                synchronized (b) {
                    b.shipping = m;
                    b.day = day;
                    b.hour = hour;
                }
                return Reply.ok(new JsonObject());
            }
            throw new Failure(404, "no shipping method " + method);
        });
    }

    /** A paid basket becomes an order; its device's next basket is a new one. */
    static void ordered(String session) {
        Basket b = basket(session);
        synchronized (b) { b.status = 1; b.date = System.currentTimeMillis() / 1000; }
        openBaskets.values().remove(session);
    }

    private static boolean ownedBy(Basket b, long user) {
        for (JsonElement e : addressesOf(user)) {
            if (e.getAsJsonObject().get("id").getAsLong() == b.addressId) return true;
        }
        return false;
    }

    /** For tests: an order of the user of count of a product, sent to a new address of its, at status; its session. */
    static String order(long user, String productId, int count, int status) {
        Basket b = new Basket();
        JsonObject line = new JsonObject();
        line.addProperty("product_id", Long.parseLong(productId));
        line.addProperty("variant_id", 0);
        line.addProperty("count", count);
        JsonObject a = new JsonObject();
        a.addProperty("id", NEXT_ADDRESS.incrementAndGet());
        a.addProperty("name", "Sara");
        a.addProperty("family", "Tehrani");
        a.addProperty("mobile", "09120000001");
        a.addProperty("address", "12 Azadi St");
        addressesOf(user).add(a);
        synchronized (b) {
            b.lines.add(line);
            b.addressId = a.get("id").getAsLong();
            b.status = status;
            b.date = System.currentTimeMillis() / 1000;
        }
        baskets.put(b.session, b);
        return b.session;
    }

    private static JsonArray addressesOf(long user) {
        return addresses.computeIfAbsent(user, u -> new JsonArray());
    }

    private static JsonObject findAddress(long user, String id) {
        for (JsonElement e : addressesOf(user)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new Failure(404, "no address " + id);
    }

    /** An address as sent (receiver, mobile, province and city ids, text, postal code), checked. */
    private static JsonObject address(JsonObject body) {
        JsonObject a = new JsonObject();
        for (String k : new String[] {"name", "family", "mobile", "address", "postalcode"}) {
            String v = Routes.string(body, k).trim();
            if (v.isEmpty()) throw new Failure(400, k + " is required");
            a.addProperty(k, v);
        }
        if (!a.get("mobile").getAsString().matches("09\\d{9}")) throw new Failure(400, "the mobile number is not valid");
        if (!a.get("postalcode").getAsString().matches("\\d{10}")) throw new Failure(400, "the postal code must have 10 digits");
        a.addProperty("state", Routes.string(body, "state"));
        a.addProperty("city", Routes.string(body, "city"));
        a.add("latitude", body.get("latitude"));
        a.add("longitude", body.get("longitude"));
        return a;
    }

    private static JsonObject addressReply(JsonObject a) {
        JsonObject o = new JsonObject();
        o.addProperty("address_id", a.get("id").getAsLong());
        return o;
    }

    /** The products (those of the category ?page_id= where given), page by page (page from 1, size per page), or the one product of ?id=. */
    private static Reply products(Request req) {
        JsonArray all = Backend.readData("store.json").getAsJsonObject().getAsJsonArray("products");
        String category = req.query.get("page_id");
        if (category != null) {
            JsonArray of = new JsonArray();
            for (JsonElement p : all) {
                if (p.getAsJsonObject().has("category") && p.getAsJsonObject().get("category").getAsString().equals(category)) of.add(p);
            }
            all = of;
        }
        JsonArray out = new JsonArray();
        String id = req.query.get("id");
        if (id != null) {
            out.add(product(id));
            return Reply.ok(out);
        }
        int page = req.intQuery("page", 1), size = req.intQuery("size", 10);
        if (page < 1 || size < 1) throw new Failure(400, "page and size must be positive");
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) out.add(all.get(i));
        return Reply.ok(out);
    }

    static JsonObject product(String id) {
        for (JsonElement p : Backend.readData("store.json").getAsJsonObject().getAsJsonArray("products")) {
            if (p.getAsJsonObject().get("id").getAsString().equals(id)) return p.getAsJsonObject();
        }
        throw new Failure(404, "no product " + id);
    }

    static Basket basket(String session) {
        Basket b = session == null ? null : baskets.get(session);
        if (b == null) throw new Failure(404, "no basket " + session);
        return b;
    }

    /** Adds (delta 1, or a new line when add), counts down (-1, the line goes at 0) or removes (0) a product in a basket. */
    private static Reply change(Request req, int delta, boolean add) {
        JsonObject body = req.jsonObject();
        Basket b = basket(Routes.string(body, "session"));
        String productId = Routes.string(body, "product_id");
        JsonObject p = product(productId);
        String variant = body.has("variant_id") && !body.get("variant_id").isJsonNull() ? body.get("variant_id").getAsString() : "0";
        synchronized (b) {
            if (b.status != 0) throw new Failure(400, "the basket is already ordered");
            JsonObject line = null;
            for (JsonElement e : b.lines) {
                JsonObject l = e.getAsJsonObject();
                if (l.get("product_id").getAsString().equals(productId) && l.get("variant_id").getAsString().equals(variant)) line = l;
            }
            if (line == null) {
                if (!add) throw new Failure(404, "product " + productId + " is not in the basket");
                if (price(p, variant) <= 0) throw new Failure(400, "product " + productId + " is not available");
                line = new JsonObject();
                line.addProperty("product_id", Long.parseLong(productId));
                line.addProperty("variant_id", Long.parseLong(variant));
                line.addProperty("count", 0);
                b.lines.add(line);
            }
            long count = delta == 0 ? 0 : line.get("count").getAsLong() + delta;
            if (count <= 0) b.lines.remove(line);
            else line.addProperty("count", count);
        }
        return list(created(b));
    }

    /** A product's price, or its variant's where a variant is chosen. */
    static long price(JsonObject p, String variant) {
        if (!"0".equals(variant) && p.has("variants")) {
            for (JsonElement v : p.getAsJsonArray("variants")) {
                if (v.getAsJsonObject().get("id").getAsString().equals(variant)) return v.getAsJsonObject().get("price").getAsLong();
            }
            throw new Failure(404, "no variant " + variant);
        }
        return p.has("price") ? p.get("price").getAsLong() : 0;
    }

    private static JsonObject created(Basket b) {
        JsonObject o = new JsonObject();
        o.addProperty("session", b.session);
        o.addProperty("basket_id", String.valueOf(b.id));
        o.addProperty("count", count(b));
        return o;
    }

    private static int count(Basket b) {
        int n = 0;
        for (JsonElement e : b.lines) n += e.getAsJsonObject().get("count").getAsInt();
        return n;
    }

    /** The basket as the app reads it: its lines with titles and prices, and their sum. */
    static JsonObject basket(Basket b) {
        JsonObject o = new JsonObject();
        JsonArray items = new JsonArray();
        long sum = 0;
        synchronized (b) {
            for (JsonElement e : b.lines) {
                JsonObject l = e.getAsJsonObject();
                JsonObject p = product(l.get("product_id").getAsString());
                long price = price(p, l.get("variant_id").getAsString());
                JsonObject item = l.deepCopy();
                item.add("title", p.get("title"));
                item.add("thumb", p.get("thumb"));
                item.addProperty("price", price);
                item.addProperty("sum_price", price * l.get("count").getAsLong());
                sum += price * l.get("count").getAsLong();
                items.add(item);
            }
        }
        o.addProperty("id", b.id);
        o.addProperty("status", b.status);
        if (b.date != 0) o.addProperty("date", b.date);
        o.addProperty("session", b.session);
        o.addProperty("item_count", count(b));
        long post = b.shipping != null && b.shipping.has("price") ? b.shipping.get("price").getAsLong() : 0;
        o.addProperty("basket_price", sum);
        o.addProperty("sum_price", sum + post);
        o.addProperty("post_price", post);
        if (b.addressId != 0) o.addProperty("address_id", b.addressId);
        // an order's receiver and address, and its status in words
        for (JsonArray list : addresses.values()) {
            for (JsonElement e : list) {
                JsonObject ad = e.getAsJsonObject();
                if (ad.get("id").getAsLong() != b.addressId) continue;
                for (String k : new String[] {"name", "family", "mobile", "address"}) if (ad.has(k)) o.add(k, ad.get(k));
            }
        }
        if (b.status != 0) {
            o.addProperty("status_title", b.status == 1 ? "Pending" : b.status == 6 ? "Preparing" : b.status == 7 ? "Delivered"
                    : b.status == 17 ? "Awaiting payment" : "Canceled");
        }
        if (b.shipping != null) {
            o.addProperty("post_method", b.shipping.get("id").getAsLong());
            o.add("post_method_title", b.shipping.get("title"));
            o.addProperty("delivery_time_hour", b.hour);
            if (b.day != null) o.addProperty("delivery_time_day", Long.parseLong(b.day));
        }
        o.add("items", items);
        return o;
    }

    private static Reply list(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return Reply.ok(a);
    }
}
