// Stand-in for the backend's traffic violations by plate (see Backend), as ViolationApi calls it: the vehicle types, the
// inquiry's rules and price, the signed-in user's saved plates (a plate is checked part by part), the owner's
// identification (a code is "sent" to the mobile number, as the login's is), and the invoices of an inquiry, of
// violations and of a violation's picture. A plate is inquired once its inquiry's invoice is paid; its violations
// (stubs/data/violations.json) are then listed with what the user has paid of them.
package backend;

import backend.Backend.Failure;
import backend.Backend.Reply;
import backend.Backend.Request;
import backend.Backend.Router;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;

final class Violations {
    /** user id -> the user's saved plates (ViolationInquiryModel), in the order saved. */
    private static final Map<Long, List<JsonObject>> plates = new ConcurrentHashMap<>();
    private static long nextId = 501;

    private Violations() {}

    static void reset() {
        plates.clear();
    }

    private static JsonObject data() {
        return Backend.readData("violations.json").getAsJsonObject();
    }

    static void register(Router r) {
        r.on("GET", "r/violation/v1/setting/", req -> {
            Routes.user(req);
            JsonObject o = new JsonObject();
            o.add("rules_regulations_payment_vehicle_fines_v1", data().get("setting"));
            return Reply.ok(o);
        });
        r.on("GET", "r/violation/v1/image/setting/", req -> {
            Routes.user(req);
            JsonObject o = new JsonObject();
            o.add("rules_regulations_payment_fines_image_v1", data().get("image_setting"));
            return Reply.ok(o);
        });
        r.on("GET", "r/violation/v1/type/", req -> {
            Routes.user(req);
            return Reply.ok(page(data().getAsJsonArray("types"), false));
        });
        // The user's plates, 20 a page, those whose title or plate holds ?search=.
        r.on("GET", "r/violation/v1/inquiry/", req -> {
            Routes.User u = Routes.user(req);
            String search = req.query.getOrDefault("search", "");
            int page = req.intQuery("page", 1);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : own(u)) {
                String title = p.get("title").isJsonNull() ? "" : p.get("title").getAsString();
                if (title.contains(search) || plate(p).contains(search)) found.add(refreshed(u, p));
            }
            JsonArray items = new JsonArray();
            for (int i = (page - 1) * 20; i < Math.min(found.size(), page * 20); i++) items.add(found.get(i));
            return Reply.ok(page(items, found.size() > page * 20));
        });
        r.on("POST", "r/violation/v1/inquiry/", req -> {
            Routes.User u = Routes.user(req);
            JsonObject body = req.jsonObject();
            JsonObject type = Payments.find(data().getAsJsonArray("types"), "id", Routes.string(body, "type"));
            boolean car = type.get("unique_name").getAsString().equals("car");
            String left = Routes.string(body, "plate_left"), right = Routes.string(body, "plate_right");
            String alphabet = car ? Routes.string(body, "plate_alphabet") : null, mid = car ? Routes.string(body, "plate_mid") : null;
            boolean whole = car ? left.matches("\\d{2}") && alphabet.matches("\\D") && mid.matches("\\d{3}") && right.matches("\\d{2}")
                    : left.matches("\\d{3}") && right.matches("\\d{5}");
            if (!whole) throw new Failure(400, "the plate is not valid");
            JsonObject p = new JsonObject();
            synchronized (Violations.class) {
                p.addProperty("id", nextId++);
            }
            p.add("title", body.has("title") ? body.get("title") : JsonNull.INSTANCE);
            p.addProperty("plate_left", left);
            p.addProperty("plate_alphabet", alphabet);
            p.addProperty("plate_mid", mid);
            p.addProperty("plate_right", right);
            for (JsonObject o : own(u)) if (plate(o).equals(plate(p))) p = o; // a plate saved before is inquired again
            p.add("request_type", body.get("request_type"));
            p.addProperty("create_date", System.currentTimeMillis() / 1000);
            p.add("type", type);
            if (!own(u).contains(p)) own(u).add(p);
            return Reply.ok(refreshed(u, p));
        });
        r.on("PATCH", "r/violation/v1/inquiry/{id}/", req -> {
            Routes.User u = Routes.user(req);
            JsonObject p = plate(u, req.params.get("id"));
            p.addProperty("title", Routes.string(req.jsonObject(), "title"));
            return Reply.ok(refreshed(u, p));
        });
        r.on("DELETE", "r/violation/v1/inquiry/{id}/", req -> {
            Routes.User u = Routes.user(req);
            own(u).remove(plate(u, req.params.get("id")));
            return Reply.ok(new JsonObject());
        });
        // The owner's national code and mobile number: a code goes to the number, which verify then checks.
        r.on("POST", "r/violation/v1/inquiry/{id}/identify/", req -> {
            JsonObject p = plate(Routes.user(req), req.params.get("id"));
            JsonObject body = req.jsonObject();
            String mobile = Routes.string(body, "mobile"), nationalCode = Routes.string(body, "national_code");
            if (!mobile.matches("09\\d{9}")) throw new Failure(400, "mobile number is not valid");
            if (!nationalCode.matches("\\d{10}")) throw new Failure(400, "national code is not valid");
            p.addProperty("mobile", mobile);
            p.addProperty("national_code", nationalCode);
            p.addProperty("user_identify", false);
            Routes.codes.put(mobile, String.format("%05d", ThreadLocalRandom.current().nextInt(100000)));
            return Reply.ok(new JsonObject());
        });
        r.on("POST", "r/violation/v1/inquiry/{id}/verify/", req -> {
            JsonObject p = plate(Routes.user(req), req.params.get("id"));
            String issued = p.has("mobile") ? Routes.codes.get(p.get("mobile").getAsString()) : null;
            if (issued == null || !issued.equals(Routes.string(req.jsonObject(), "code"))) throw new Failure(400, "the code is wrong");
            Routes.codes.remove(p.get("mobile").getAsString());
            p.addProperty("user_identify", true);
            return Reply.ok(new JsonObject());
        });
        r.on("GET", "r/violation/v1/history/{id}/", req -> {
            Routes.User u = Routes.user(req);
            JsonObject p = refreshed(u, plate(u, req.params.get("id")));
            if (p.get("history_id").isJsonNull()) throw new Failure(404, "the plate is not inquired yet");
            return Reply.ok(history(u, p));
        });
        // The inquiry's price (the rules' amount) for a saved plate; an inquiry with details needs the owner verified.
        r.on("POST", "r/payment/transaction/v3/invoice/violation/", req -> {
            Routes.User u = Routes.user(req);
            JsonObject body = req.jsonObject();
            JsonObject p = plate(u, Routes.string(body, "vehicle"));
            long price = data().getAsJsonObject("setting").get("amount").getAsLong();
            if (Long.parseLong(Routes.string(body, "amount")) != price) throw new Failure(400, "the amount is not the inquiry's price");
            if ("WithDetails".equals(string(p, "request_type")) && !(p.has("user_identify") && p.get("user_identify").getAsBoolean())) {
                throw new Failure(400, "the owner's identity is not verified");
            }
            return Reply.ok(Payments.newTransaction(u, "violation", price, null, detail(p, price, null)).invoice(req));
        });
        // The violations of an inquired plate: all unpaid ones, or those chosen.
        r.on("POST", "r/payment/transaction/v3/invoice/violation/fine/", req -> {
            Routes.User u = Routes.user(req);
            JsonObject body = req.jsonObject();
            JsonObject h = history(u, refreshed(u, plate(u, Routes.string(body, "traffic_fines"))));
            boolean all = body.has("pay_all") && !body.get("pay_all").isJsonNull() && body.get("pay_all").getAsBoolean();
            List<String> chosen = new ArrayList<>();
            if (!all && body.has("traffic_fines_inquiry")) body.getAsJsonArray("traffic_fines_inquiry").forEach(e -> chosen.add(e.getAsString()));
            long amount = 0;
            JsonArray items = new JsonArray();
            for (JsonElement e : h.getAsJsonArray("details")) {
                JsonObject v = e.getAsJsonObject();
                if (v.get("is_paid").getAsBoolean() || !(all || chosen.contains(v.get("id").getAsString()))) continue;
                amount += v.get("amount").getAsLong();
                items.add(v.get("id"));
            }
            if (items.isEmpty()) throw new Failure(400, "no unpaid violation is chosen");
            JsonObject d = detail(plate(u, h.get("vehicle_id").getAsString()), amount, h.get("id").getAsString());
            d.add("items", items);
            return Reply.ok(Payments.newTransaction(u, "violation_fine", amount, null, d).invoice(req));
        });
        r.on("POST", "r/payment/transaction/v3/invoice/violation/image/", req -> {
            Routes.User u = Routes.user(req);
            JsonObject body = req.jsonObject();
            long price = data().getAsJsonObject("image_setting").get("amount").getAsLong();
            if (Long.parseLong(Routes.string(body, "amount")) != price) throw new Failure(400, "the amount is not the picture's price");
            String image = Routes.string(body, "fines_image");
            for (JsonObject p : own(u)) {
                if (p.get("history_id").isJsonNull()) continue;
                for (JsonElement e : history(u, p).getAsJsonArray("details")) {
                    if (!e.getAsJsonObject().get("id").getAsString().equals(image)) continue;
                    JsonObject d = detail(p, price, p.get("id").getAsString());
                    d.addProperty("image", image);
                    return Reply.ok(Payments.newTransaction(u, "violation_image", price, null, d).invoice(req));
                }
            }
            throw new Failure(404, "no violation " + image);
        });
    }

    private static List<JsonObject> own(Routes.User u) {
        return plates.computeIfAbsent(u.id, k -> java.util.Collections.synchronizedList(new ArrayList<>()));
    }

    private static JsonObject plate(Routes.User u, String id) {
        for (JsonObject p : own(u)) if (p.get("id").getAsString().equals(id)) return p;
        throw new Failure(404, "no plate " + id);
    }

    private static String string(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    /** "21-B-345-67" for a car, "123-45678" for a motorcycle. */
    private static String plate(JsonObject p) {
        String alphabet = string(p, "plate_alphabet");
        return alphabet == null ? p.get("plate_left").getAsString() + "-" + p.get("plate_right").getAsString()
                : p.get("plate_left").getAsString() + "-" + alphabet + "-" + string(p, "plate_mid") + "-" + p.get("plate_right").getAsString();
    }

    /** The plate with whether its inquiry is paid: then its history has the plate's id. */
    private static JsonObject refreshed(Routes.User u, JsonObject p) {
        boolean inquired = false;
        for (JsonObject d : Payments.paid(u, "violation")) inquired |= d.get("inquiry_id").getAsString().equals(p.get("id").getAsString());
        p.addProperty("has_inquiry", inquired);
        p.add("history_id", inquired ? p.get("id") : JsonNull.INSTANCE);
        return p;
    }

    /** An inquired plate's history (ViolationInquiryHistoryModel): its violations, those the user paid marked. */
    private static JsonObject history(Routes.User u, JsonObject p) {
        if (p.get("history_id").isJsonNull()) throw new Failure(404, "the plate is not inquired yet");
        List<String> paid = new ArrayList<>();
        for (JsonObject d : Payments.paid(u, "violation_fine")) d.getAsJsonArray("items").forEach(e -> paid.add(e.getAsString()));
        JsonArray details = new JsonArray();
        long unpaid = 0;
        for (JsonElement e : data().getAsJsonArray("plates")) {
            if (!e.getAsJsonObject().get("plate").getAsString().equals(plate(p))) continue;
            for (JsonElement v : e.getAsJsonObject().getAsJsonArray("violations")) {
                JsonObject o = v.getAsJsonObject().deepCopy();
                boolean isPaid = paid.contains(o.get("id").getAsString());
                o.addProperty("is_paid", isPaid);
                o.addProperty("payable", !isPaid);
                o.add("total_fine_id", p.get("id"));
                o.addProperty("plate_number", plate(p));
                o.add("vehicle_title", p.get("title"));
                if (!isPaid) unpaid += o.get("amount").getAsLong();
                details.add(o);
            }
        }
        JsonObject h = new JsonObject();
        h.add("id", p.get("id"));
        h.addProperty("plate_number", plate(p));
        h.add("vehicle_title", p.get("title"));
        h.addProperty("vehicle_id", p.get("id").getAsString());
        h.addProperty("amount", unpaid);
        h.add("request_type", p.get("request_type"));
        h.addProperty("payable", unpaid > 0);
        h.addProperty("payable_all", unpaid > 0);
        h.addProperty("is_paid", unpaid == 0);
        h.addProperty("is_active", true);
        h.add("create_date", p.get("create_date"));
        for (String f : new String[] {"plate_left", "plate_alphabet", "plate_mid", "plate_right"}) h.add(f, p.get(f));
        h.add("details", details);
        return h;
    }

    /** An invoice's detail (ViolationInvoiceDetailModel). */
    private static JsonObject detail(JsonObject p, long amount, String historyId) {
        JsonObject d = new JsonObject();
        d.addProperty("inquiry_id", p.get("id").getAsString());
        d.addProperty("vehicle_id", p.get("id").getAsString());
        d.addProperty("history_id", historyId);
        d.addProperty("title", string(p, "title") != null ? string(p, "title") : plate(p));
        d.addProperty("vehicle_type", p.getAsJsonObject("type").get("unique_name").getAsString());
        d.addProperty("plate", plate(p));
        d.add("request_type", p.get("request_type"));
        d.addProperty("amount", amount);
        d.add("payment_method", JsonNull.INSTANCE);
        return d;
    }

    private static JsonObject page(JsonArray results, boolean more) {
        JsonObject o = new JsonObject();
        o.addProperty("count", results.size());
        o.addProperty("next", more ? "more" : null);
        o.add("previous", JsonNull.INSTANCE);
        o.add("results", results);
        return o;
    }
}
