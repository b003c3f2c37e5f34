// Stand-in for the backend's wallet, invoices (charge, internet package, bill, charity, shop,
// league membership, transfer), coupons on invoices, paying from the wallet, the saved numbers,
// bills and packages it remembers from paid purchases (dravetor), and for the payment gateway it
// sends the user to. The gateway is not rebuilt: a payment at <base>gateway/{id} is confirmed with
// ?result=paid or refused with ?result=failed, as the request asks; until then it stays unpaid.
// Prices come from stubs/data/payment.json and shop.json.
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Payments {
    /** A transaction (an invoice until paid): what the user pays, for what, and whether it went through. */
    static final class Transaction {
        final long id;
        final Routes.User user;
        final String type;
        final long originalAmount;
        long amount;
        final Routes.User receiver;
        final JsonObject detail;
        final long created = System.currentTimeMillis() / 1000;
        String situation = "pending";
        JsonObject coupon; // a coupon the user bought (Club), applied to this invoice

        Transaction(long id, Routes.User user, String type, long amount, Routes.User receiver, JsonObject detail) {
            this.id = id;
            this.user = user;
            this.type = type;
            this.amount = amount;
            this.originalAmount = amount;
            this.receiver = receiver;
            this.detail = detail;
        }

        /** As the transaction calls read it (TransactionResponseModel, TransactionHistoryModel). */
        JsonObject json() {
            JsonObject t = new JsonObject();
            t.addProperty("id", id);
            t.addProperty("status", "success".equals(situation));
            // TransactionSituation knows only STARTED: a settled one says so through status.
            t.addProperty("situation", "pending".equals(situation) ? "STARTED" : null);
            t.addProperty("amount", amount);
            t.addProperty("original_amount", originalAmount);
            t.addProperty("create_date", created);
            JsonObject kind = new JsonObject();
            kind.addProperty("type", type);
            kind.addProperty("title", detail.has("title") ? detail.get("title").getAsString() : type);
            t.add("type", kind);
            t.add("bill_id", JsonNull.INSTANCE);
            t.addProperty("is_discount", coupon != null);
            t.addProperty("reference_number", "success".equals(situation) ? String.valueOf(900_000 + id) : null);
            JsonObject d = detail.deepCopy();
            if (!d.has("type")) d.addProperty("type", type);
            t.add("detail", d);
            return t;
        }

        /** As an invoice (PaymentInvoiceModel). */
        JsonObject invoice(Request req) {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.add("detail", detail);
            o.add("point", JsonNull.INSTANCE);
            o.addProperty("url", base(req) + "gateway/" + id);
            o.addProperty("amount", amount);
            o.addProperty("original_amount", originalAmount);
            o.addProperty("is_discount", coupon != null);
            o.addProperty("discount_type", coupon != null ? "ByCoupon" : null);
            o.addProperty("is_paid", "success".equals(situation));
            // a league membership is paid in diamonds: its balance is the user's diamonds, else the wallet's rials
            int diamonds = 0;
            for (JsonObject p : diamonds(user)) diamonds += p.get("point").getAsInt();
            o.addProperty("balance", "league_membership".equals(type) ? diamonds : balance(user));
            return o;
        }
    }

    private static final Map<Long, Transaction> transactions = new ConcurrentHashMap<>();
    private static final Map<Long, Long> balances = new ConcurrentHashMap<>();
    /** Per user: saved-item kind ("number", "bill") -> key -> {id, title, ...}; and removed keys. */
    private static final Map<String, Map<String, JsonObject>> saved = new ConcurrentHashMap<>();
    private static long nextId = 1000;
    /** The freeway traverses paid, as "userId:tollId". */
    private static final java.util.Set<String> paidTolls = ConcurrentHashMap.newKeySet();

    private Payments() {}

    static synchronized void reset() {
        transactions.clear();
        balances.clear();
        saved.clear();
        paidTolls.clear();
        nextId = 1000;
    }

    /** Prices an invoice from its request body. */
    private interface Pricing {
        Transaction price(Routes.User u, JsonObject body);
    }

    static void register(Router r) {
        // Wallet: balance, charge through the gateway, transfer to another user from the balance.
        r.on("GET", "r/payment/accounting/v1/wallet/balance", req -> {
            JsonObject b = new JsonObject();
            b.addProperty("currency", "IRR");
            b.addProperty("balance", balance(Routes.user(req)));
            JsonArray out = new JsonArray();
            out.add(b);
            // the diamonds: the loyalty points the user holds
            JsonObject d = new JsonObject();
            d.addProperty("currency", "DIAMOND");
            int total = 0;
            for (JsonObject p : diamonds(Routes.user(req))) total += p.get("point").getAsInt();
            d.addProperty("balance", total);
            out.add(d);
            return Reply.ok(out);
        });
        // The diamond transactions (no file names their path; r/payment/diamond/v1/transaction/ is the stand-in's
        // choice): each point entry, newest first, earned ones as deposits and spent ones as withdrawals.
        r.on("GET", "r/payment/diamond/v1/transaction/", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : diamonds(Routes.user(req))) {
                JsonObject t = new JsonObject(), type = new JsonObject();
                int point = p.get("point").getAsInt();
                t.add("id", p.get("id"));
                t.addProperty("status", true);
                t.addProperty("amount", Math.abs(point));
                t.add("create_date", p.get("create_date"));
                type.addProperty("type", point < 0 ? "TransferWithdraw" : "TransferDeposit");
                type.add("title", p.get("description"));
                t.add("type", type);
                out.add(0, t);
            }
            return Records.page(req, out);
        });
        r.on("POST", "r/payment/accounting/v1/wallet/charge", req -> gatewayUrl(req, newTransaction(Routes.user(req), "wallet", amount(req), null, detail("title", "Wallet charge"))));
        r.on("POST", "r/payment/transaction/v3/invoice/wallet/", req -> gatewayUrl(req, newTransaction(Routes.user(req), "wallet", amount(req), null, detail("title", "Wallet charge"))));
        invoice(r, "transfer", "/r/payment/transaction/v3/invoice/transfer/", null, null, (u, body) -> {
            long amount = body.has("amount") ? body.get("amount").getAsLong() : 0;
            if (amount <= 0) throw new Failure(400, "amount must be positive");
            Routes.User to = Routes.users.get(Routes.string(body, "mobile"));
            if (to == null) throw new Failure(404, "no user with this mobile number");
            if (to == u) throw new Failure(400, "cannot transfer to yourself");
            Transaction t = newTransaction(u, "transfer", amount, to, detail("title", "Transfer to " + to.mobile, "payment_method", "wallet"));
            t.detail.addProperty("id", String.valueOf(t.id));
            t.detail.addProperty("order_no", String.valueOf(t.id));
            return t;
        });
        r.on("POST", "/r/payment/accounting/v1/wallet/transfer", req -> payFromWallet(req, "transfer", null));

        // Invoices, each priced here from the request, and paid from the wallet by their transaction_id.
        invoice(r, "charge", "r/payment/transaction/v3/invoice/charge/", "r/payment/charge/v3/buy/", "package_id", (u, body) -> {
            JsonObject p = find(chargePackages(), "id", Routes.string(body, "package_id"));
            return newTransaction(u, "charge", p.get("amount_with_tax").getAsLong(), null, detail("mobile", mobile(body), "title", p.get("title").getAsString(),
                    "operator", p.get("operator").getAsString(), "charge_type", p.get("charge_type").getAsString(), "package_id", p.get("id").getAsString()));
        });
        invoice(r, "internetpackage", "r/payment/transaction/v3/invoice/internetpackage/", "r/payment/internetpackage/v3/buy/", "package_id", (u, body) -> {
            String operator = Routes.string(body, "operator");
            JsonObject p = find(internetPackages(operator), "id", Routes.string(body, "package_id"));
            return newTransaction(u, "internetpackage", p.get("amount").getAsLong(), null, detail("mobile", mobile(body), "operator", operator,
                    "title", p.get("title").getAsString(), "package_id", p.get("id").getAsString(), "duration", p.get("duration").getAsString()));
        });
        invoice(r, "charity", "r/payment/transaction/v3/invoice/charity/", "r/payment/charity/v2/pay/", "charity_id", (u, body) -> {
            JsonObject c = find(Backend.readData("payment.json").getAsJsonObject().getAsJsonArray("charities"), "id", Routes.string(body, "charity_id"));
            long amount = body.has("amount") && !body.get("amount").isJsonNull() ? body.get("amount").getAsLong() : 0;
            if (amount <= 0) throw new Failure(400, "amount must be positive");
            Transaction t = newTransaction(u, "charity", amount, null, detail("id", c.get("id").getAsString(), "title", c.get("title").getAsString(), "payment_method", "gateway"));
            t.detail.addProperty("order_no", String.valueOf(t.id));
            return t;
        });
        invoice(r, "bill", "r/payment/transaction/v3/invoice/bill/", "r/payment/bill/v2/pay/", "type_id", (u, body) -> {
            // a bill id alone (a service bill typed in) is the bill due under it
            JsonObject bill = body.has("pay_id") && !body.get("pay_id").isJsonNull() ? Content.bill(Routes.string(body, "bill_id"), Routes.string(body, "pay_id"))
                    : Content.due("bill_id", Routes.string(body, "bill_id"));
            if (bill.get("is_paid").getAsBoolean()) throw new Failure(400, "the bill is already paid");
            JsonObject d = detail("bill_id", bill.get("bill_id").getAsString(), "pay_id", bill.get("pay_id").getAsString(), "title", Content.billTitle(bill.get("type_id").getAsInt()));
            d.add("type_bill", bill.get("type_id"));
            return newTransaction(u, "bill", bill.get("amount").getAsLong(), null, d);
        });
        invoice(r, "shop", "/r/payment/transaction/v3/invoice/shop/", "/r/payment/shop/v1/buy/", "package_id", (u, body) -> {
            JsonObject p = find(Backend.readData("shop.json").getAsJsonObject().getAsJsonArray("products"), "id", Routes.string(body, "product_id"));
            if (!p.get("product_type").getAsString().equals(Routes.string(body, "product_type"))) throw new Failure(400, "product_type does not match the product");
            JsonObject d = detail("title", p.get("title").getAsString(), "type", p.get("product_type").getAsString(), "icon_url", p.get("icon_url").getAsString(),
                    "product_id", p.get("id").getAsString(), "payment_method", "gateway", "description", p.get("description").getAsString(), "mobile", u.mobile,
                    "product_usage", p.get("product_usage").getAsString());
            d.add("dynamic_price_token", JsonNull.INSTANCE);
            return newTransaction(u, "shop", p.get("price").getAsLong(), null, d);
        });
        // the online store's order (Store): priced from its basket (its sum with the shipping, in rials), which must have
        // an address and a shipping method; paid, the basket becomes an order
        invoice(r, "store", "r/payment/transaction/v3/invoice/store/", "r/payment/store/v1/pay/", "basket_id", (u, body) -> {
            Store.Basket b = Store.basket(Routes.string(body, "session"));
            if (!String.valueOf(b.id).equals(Routes.string(body, "basket_id"))) throw new Failure(400, "basket_id does not match the session");
            if (b.status != 0) throw new Failure(400, "the basket is already ordered");
            if (b.addressId == 0 || b.shipping == null) throw new Failure(400, "the basket has no address or shipping method");
            JsonObject d = detail("id", String.valueOf(b.id), "title", "Store order " + b.id, "payment_method", "gateway", "session", b.session);
            Transaction t = newTransaction(u, "store", Store.basket(b).get("sum_price").getAsLong() * 10, null, d);
            t.detail.addProperty("order_no", String.valueOf(t.id));
            return t;
        });
        invoice(r, "league_membership", "/r/payment/transaction/v3/invoice/league/membership/", null, null, (u, body) -> {
            long cost = body.has("cost") && !body.get("cost").isJsonNull() ? body.get("cost").getAsLong() : 0;
            if (cost <= 0) throw new Failure(400, "cost must be positive");
            JsonObject d = body.deepCopy();
            d.addProperty("title", "League membership");
            d.addProperty("type", "league_membership");
            d.addProperty("payment_method", "gateway");
            return newTransaction(u, "league_membership", cost, null, d);
        });

        // Coupons the user bought (Club) on an invoice: offered for a package, applied and taken off by code.
        r.on("POST", "r/payment/transaction/v3/coupon/", req -> {
            JsonObject body = req.jsonObject();
            JsonArray out = new JsonArray();
            for (JsonObject c : Club.usableCoupons(Routes.user(req), Routes.string(body, "package_type"))) {
                JsonObject o = new JsonObject();
                o.addProperty("code", c.get("id").getAsString()); // the invoice takes the coupon by this number
                o.add("title", c.get("title"));
                out.add(o);
            }
            return Reply.ok(out);
        });
        r.on("POST", "r/payment/transaction/v1/{id}/coupon/", req -> {
            Transaction t = own(Routes.user(req), req.params.get("id"));
            synchronized (Payments.class) {
                pending(t);
                if (t.coupon != null) throw new Failure(400, "a coupon is already applied");
                applyCoupon(t, Club.coupon(t.user, Routes.string(req.jsonObject(), "coupon"), t.type));
            }
            return Reply.ok(t.invoice(req));
        });
        r.on("DELETE", "r/payment/transaction/v1/{id}/coupon/", req -> {
            Transaction t = own(Routes.user(req), req.params.get("id"));
            synchronized (Payments.class) {
                pending(t);
                if (t.coupon == null) throw new Failure(404, "no coupon is applied");
                t.coupon = null;
                t.amount = t.originalAmount;
            }
            return Reply.ok(t.invoice(req));
        });

        // Diamonds (loyalty points) pay a league membership; a free league is joined without one (Games).
        r.on("POST", "r/payment/shop/v1/league/membership/", req -> {
            Routes.User u = Routes.user(req);
            Transaction t = own(u, Routes.string(req.jsonObject(), "transaction_id"));
            synchronized (Payments.class) {
                pending(t);
                if (!t.type.equals("league_membership")) throw new Failure(400, "not a league membership invoice");
                Routes.spendPoints(u, (int) t.amount, "League membership");
                settle(t, true);
                Games.join(u, Routes.string(t.detail, "game_id"), Routes.string(t.detail, "league_id"));
            }
            return Reply.ok(t.json());
        });

        // Saved numbers and bills (from the user's paid purchases), and the packages bought most.
        r.on("GET", "r/payment/dravetor/v1", req -> Records.page(req, new ArrayList<>(saved(Routes.user(req), "number").values())));
        r.on("GET", "r/payment/bill/v1/user", req -> Records.page(req, new ArrayList<>(saved(Routes.user(req), "bill").values())));
        r.on("GET", "r/payment/dravetor/v1/package/", req -> Records.page(req, boughtPackages(Routes.user(req))));
        for (String[] kind : new String[][] {{"r/payment/dravetor/v1/{id}/", "number"}, {"r/payment/bill/v1/user/{id}/", "bill"}}) {
            r.on("PUT", kind[0], req -> {
                JsonObject item = savedItem(req, kind[1]);
                item.add("title", req.jsonObject().get("title"));
                return Reply.ok(item);
            });
            r.on("DELETE", kind[0], req -> {
                saved(Routes.user(req), kind[1]).values().remove(savedItem(req, kind[1]));
                return Reply.empty(204);
            });
        }

        // Transactions of the signed-in user.
        r.on("GET", "r/payment/transaction/v3/user/{id}", req -> Reply.ok(own(Routes.user(req), req.params.get("id")).json()));
        r.on("GET", "r/payment/transaction/v3/user/", req -> {
            Routes.User u = Routes.user(req);
            List<JsonObject> mine = new ArrayList<>();
            for (Transaction t : transactions.values()) if (t.user == u) mine.add(t.json());
            mine.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
            return Records.page(req, mine);
        });

        // Freeway tolls (no file names their paths; these are the stand-in's choice): the user's plates, each
        // plate's traverses (stubs/data/freeway.json) not yet paid, their invoice, paid from the wallet.
        r.on("GET", "r/vehicle/v1/inquiry/", req -> Records.page(req, new ArrayList<>(saved(Routes.user(req), "vehicle").values())));
        r.on("POST", "r/vehicle/v1/inquiry/", req -> {
            Routes.User u = Routes.user(req);
            JsonObject body = req.jsonObject();
            String[] parts = {Routes.string(body, "plate_left"), Routes.string(body, "plate_alphabet"), Routes.string(body, "plate_mid"), Routes.string(body, "plate_right")};
            if (!parts[0].matches("\\d{2}") || parts[1].isEmpty() || !parts[2].matches("\\d{3}") || !parts[3].matches("\\d{2}"))
                throw new Failure(400, "plate is not valid");
            String plate = String.join("-", parts);
            JsonObject v = detail("title", body.has("title") && !body.get("title").isJsonNull() ? body.get("title").getAsString() : plate,
                    "plate_left", parts[0], "plate_alphabet", parts[1], "plate_mid", parts[2], "plate_right", parts[3]);
            v.add("type", vehicleType());
            v.addProperty("create_date", System.currentTimeMillis() / 1000);
            synchronized (Payments.class) {
                remember(u, "vehicle", plate, v);
            }
            return Reply.ok(tolls(u, v));
        });
        r.on("GET", "r/vehicle/v1/inquiry/{id}/", req -> Reply.ok(tolls(Routes.user(req), vehicle(req))));
        r.on("PUT", "r/vehicle/v1/inquiry/{id}/", req -> {
            JsonObject v = vehicle(req);
            v.addProperty("title", Routes.string(req.jsonObject(), "title"));
            return Reply.ok(v);
        });
        r.on("DELETE", "r/vehicle/v1/inquiry/{id}/", req -> {
            JsonObject v = vehicle(req);
            saved(Routes.user(req), "vehicle").values().remove(v);
            return Reply.ok(new JsonObject());
        });
        invoice(r, "freewaytoll", "r/payment/transaction/v3/invoice/freewaytoll/", null, null, (u, body) -> {
            JsonObject v = null;
            for (JsonObject o : saved(u, "vehicle").values()) if (o.get("id").getAsString().equals(Routes.string(body, "freewaytoll"))) v = o;
            if (v == null) throw new Failure(404, "no plate " + Routes.string(body, "freewaytoll"));
            boolean all = !body.has("pay_all") || body.get("pay_all").isJsonNull() || body.get("pay_all").getAsBoolean();
            List<String> chosen = new ArrayList<>();
            if (!all) body.getAsJsonArray("items").forEach(e -> chosen.add(e.getAsString()));
            long amount = 0, fee = 0;
            JsonArray items = new JsonArray();
            for (JsonElement e : tolls(u, v).getAsJsonArray("items")) {
                JsonObject t = e.getAsJsonObject();
                if (t.get("is_paid").getAsBoolean() || !(all || chosen.contains(t.get("id").getAsString()))) continue;
                amount += t.get("amount").getAsLong() + t.get("fee").getAsLong();
                fee += t.get("fee").getAsLong();
                items.add(t.get("id"));
            }
            if (items.isEmpty()) throw new Failure(400, "no unpaid toll is chosen");
            JsonObject d = detail("freewaytoll_id", v.get("id").getAsString(), "vehicle_id", v.get("id").getAsString(), "fee", String.valueOf(fee),
                    "vehicle_type", "car", "plate_number", plateOf(v), "date_paid", null, "title", v.get("title").getAsString());
            d.addProperty("amount", amount);
            d.add("items", items);
            return newTransaction(u, "freewaytoll", amount, null, d);
        });
        r.on("POST", "r/payment/freewaytoll/v1/pay/", req -> {
            payFromWallet(req, "freewaytoll", null);
            return Reply.ok(own(Routes.user(req), Routes.string(req.jsonObject(), "transaction_id")).invoice(req));
        });

        // The gateway: ?result=paid confirms, ?result=failed refuses; nothing else pays.
        r.on("GET", "/gateway/{id}", Payments::gateway);
        r.on("POST", "/gateway/{id}", Payments::gateway);
    }

    /** Registers an invoice path (priced by pricing, a coupon id in "coupon" applied) and its pay-from-wallet path. */
    private static void invoice(Router r, String type, String path, String payPath, String payField, Pricing pricing) {
        r.on("POST", path, req -> {
            Routes.User u = Routes.user(req);
            JsonObject body = req.jsonObject();
            Transaction t = pricing.price(u, body);
            if (body.has("coupon") && !body.get("coupon").isJsonNull()) {
                synchronized (Payments.class) {
                    // a shop invoice takes the coupons of its product's type (its detail's type), as the coupons were asked for
                    String packageType = t.detail.has("type") ? t.detail.get("type").getAsString() : t.type;
                    applyCoupon(t, Club.couponById(u, body.get("coupon").getAsLong(), packageType));
                }
            }
            return Reply.ok(t.invoice(req));
        });
        if (payPath != null) r.on("POST", payPath, req -> payFromWallet(req, type, payField));
    }

    /** Pays a pending invoice of the user from the wallet balance; the body names it by transaction_id (and its item by field). */
    private static Reply payFromWallet(Request req, String type, String field) {
        Routes.User u = Routes.user(req);
        JsonObject body = req.jsonObject();
        Transaction t = own(u, body.get("transaction_id") == null ? "" : body.get("transaction_id").getAsString());
        synchronized (Payments.class) {
            pending(t);
            if (!t.type.equals(type)) throw new Failure(400, "transaction " + t.id + " is not paid here");
            if (field != null && !Routes.string(body, field).equals(itemId(t))) throw new Failure(400, field + " does not match the invoice");
            if (balance(u) < t.amount) throw new Failure(400, "wallet balance is not enough");
            balances.put(u.id, balance(u) - t.amount);
            settle(t, true);
        }
        return Reply.ok(t.json());
    }

    /** The id of what an invoice is for, as the pay-from-wallet bodies name it. */
    private static String itemId(Transaction t) {
        for (String f : new String[] {"package_id", "product_id", "id"}) if (t.detail.has(f)) return t.detail.get(f).getAsString();
        return t.detail.has("type_bill") ? t.detail.get("type_bill").getAsString() : "";
    }

    private static Reply gateway(Request req) {
        Transaction t = transactions.get(parseId(req.params.get("id")));
        if (t == null) throw new Failure(404, "no payment " + req.params.get("id"));
        String result = req.query.get("result");
        if (!"paid".equals(result) && !"failed".equals(result)) {
            throw new Failure(400, "payment " + t.id + " is " + t.situation + ": confirm with ?result=paid or refuse with ?result=failed");
        }
        synchronized (Payments.class) {
            pending(t);
            settle(t, "paid".equals(result));
        }
        return Reply.ok(t.json());
    }

    private static void pending(Transaction t) {
        if (!"pending".equals(t.situation)) throw new Failure(400, "payment is already " + t.situation);
    }

    private static void applyCoupon(Transaction t, JsonObject coupon) {
        t.coupon = coupon;
        t.amount = t.originalAmount * (100 - coupon.get("percent").getAsInt()) / 100;
    }

    /** Marks a transaction paid or failed; a paid one moves the money, uses its coupon and is remembered. */
    private static void settle(Transaction t, boolean paid) {
        t.situation = paid ? "success" : "failed";
        if (!paid) return;
        if (t.type.equals("wallet")) balances.put(t.user.id, balance(t.user) + t.amount);
        if (t.receiver != null) balances.put(t.receiver.id, balance(t.receiver) + t.amount);
        if (t.coupon != null) t.coupon.addProperty("is_used", true);
        if (t.type.equals("shop")) Club.own(t.user, t.detail);
        if (t.type.equals("store")) Store.ordered(t.detail.get("session").getAsString());
        if (t.detail.has("mobile") && (t.type.equals("charge") || t.type.equals("internetpackage"))) {
            remember(t.user, "number", t.detail.get("mobile").getAsString(), detail("mobile", t.detail.get("mobile").getAsString(),
                    "operator", t.detail.get("operator").getAsString(), "sim_card_type", null, "title", null));
        }
        if (t.type.equals("freewaytoll")) t.detail.getAsJsonArray("items").forEach(i -> paidTolls.add(t.user.id + ":" + i.getAsString()));
        if (t.type.equals("bill")) {
            JsonObject b = detail("bill_id", t.detail.get("bill_id").getAsString(), "title", null);
            b.add("type", t.detail.get("type_bill"));
            remember(t.user, "bill", t.detail.get("bill_id").getAsString(), b);
        }
    }

    /** The details of the user's paid transactions of a type (the violations' stand-in asks what is paid). */
    static List<JsonObject> paid(Routes.User u, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (Transaction t : transactions.values()) if (t.user == u && t.type.equals(type) && "success".equals(t.situation)) out.add(t.detail);
        return out;
    }

    private static void remember(Routes.User u, String kind, String key, JsonObject item) {
        Map<String, JsonObject> items = saved(u, kind);
        JsonObject old = items.get(key);
        item.addProperty("id", old != null ? old.get("id").getAsLong() : nextId++);
        if (old != null) item.add("title", old.get("title"));
        items.put(key, item);
    }

    private static Map<String, JsonObject> saved(Routes.User u, String kind) {
        return saved.computeIfAbsent(u.id + ":" + kind, k -> new LinkedHashMap<>());
    }

    private static JsonObject savedItem(Request req, String kind) {
        for (JsonObject item : saved(Routes.user(req), kind).values()) {
            if (String.valueOf(item.get("id").getAsLong()).equals(req.params.get("id"))) return item;
        }
        throw new Failure(404, "no saved " + kind + " " + req.params.get("id"));
    }

    /** The charge and internet packages of the user's paid purchases, the most bought first. */
    private static List<JsonObject> boughtPackages(Routes.User u) {
        Map<String, JsonObject> counted = new LinkedHashMap<>();
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Transaction t : transactions.values()) {
            if (t.user != u || !"success".equals(t.situation) || !(t.type.equals("charge") || t.type.equals("internetpackage"))) continue;
            String id = t.detail.get("package_id").getAsString();
            counts.merge(id, 1, Integer::sum);
            JsonObject p = detail("package_id", id, "package_title", t.detail.get("title").getAsString(), "operator", t.detail.get("operator").getAsString(),
                    "charge_type", t.detail.has("charge_type") ? t.detail.get("charge_type").getAsString() : null,
                    "duration", t.detail.has("duration") ? t.detail.get("duration").getAsString() : null);
            p.addProperty("amount", t.originalAmount);
            counted.put(id, p);
        }
        List<JsonObject> out = new ArrayList<>(counted.values());
        out.sort((a, b) -> counts.get(b.get("package_id").getAsString()) - counts.get(a.get("package_id").getAsString()));
        return out;
    }

    /** Every charge package of stubs/data/payment.json (its "charge" inquiry: operators, types, packages). */
    static List<JsonObject> chargePackages() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement op : Backend.readData("payment.json").getAsJsonObject().getAsJsonArray("charge")) {
            for (JsonElement type : op.getAsJsonObject().getAsJsonArray("results")) {
                for (JsonElement p : type.getAsJsonObject().getAsJsonArray("results")) out.add(p.getAsJsonObject());
            }
        }
        return out;
    }

    /** The internet packages of an operator in stubs/data/payment.json. */
    private static JsonObject vehicleType() {
        return Backend.readData("freeway.json").getAsJsonObject().getAsJsonArray("vehicle_types").get(0).getAsJsonObject();
    }

    private static String plateOf(JsonObject v) {
        return v.get("plate_left").getAsString() + "-" + v.get("plate_alphabet").getAsString() + "-" + v.get("plate_mid").getAsString()
                + "-" + v.get("plate_right").getAsString();
    }

    /** The user's plate named by the path's id. */
    private static JsonObject vehicle(Request req) {
        for (JsonObject v : saved(Routes.user(req), "vehicle").values()) if (v.get("id").getAsString().equals(req.params.get("id"))) return v;
        throw new Failure(404, "no plate " + req.params.get("id"));
    }

    /** A plate's traverses as FreewayTollData: each with whether the user paid it, the unpaid total. */
    private static JsonObject tolls(Routes.User u, JsonObject v) {
        JsonArray items = new JsonArray();
        long unpaid = 0;
        for (JsonElement e : Backend.readData("freeway.json").getAsJsonObject().getAsJsonArray("traverses")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            if (!t.remove("plate").getAsString().equals(plateOf(v))) continue;
            boolean paid = paidTolls.contains(u.id + ":" + t.get("id").getAsString());
            t.addProperty("issue_datetime", t.get("traverse_datetime").getAsLong());
            t.addProperty("payable", !paid);
            t.addProperty("is_paid", paid);
            if (!paid) unpaid += t.get("amount").getAsLong() + t.get("fee").getAsLong();
            items.add(t);
        }
        JsonObject o = new JsonObject(), vehicle = new JsonObject();
        o.add("toll_id", v.get("id"));
        o.add("title", v.get("title"));
        vehicle.add("id", v.get("id"));
        vehicle.add("title", v.get("title"));
        vehicle.add("type", vehicleType());
        o.add("vehicle", vehicle);
        o.addProperty("amount", unpaid);
        o.addProperty("payable", unpaid > 0);
        o.addProperty("is_paid", unpaid == 0);
        o.add("create_date", v.get("create_date"));
        o.add("items", items);
        return o;
    }

    /** A copy of the user's point entries, oldest first. */
    private static List<JsonObject> diamonds(Routes.User u) {
        synchronized (u.points) {
            return new ArrayList<>(u.points);
        }
    }

    static List<JsonObject> internetPackages(String operator) {
        JsonElement list = Backend.readData("payment.json").getAsJsonObject().getAsJsonObject("internet").get(operator);
        if (list == null) throw new Failure(404, "no operator " + operator);
        List<JsonObject> out = new ArrayList<>();
        list.getAsJsonArray().forEach(p -> out.add(p.getAsJsonObject()));
        return out;
    }

    /** The item of a list whose field is the given id; else 404. */
    static JsonObject find(Iterable<? extends JsonElement> items, String field, String id) {
        for (JsonElement e : items) if (e.getAsJsonObject().get(field).getAsString().equals(id)) return e.getAsJsonObject();
        throw new Failure(404, "no item with " + field + " " + id);
    }

    private static JsonObject detail(String... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) o.addProperty(pairs[i], pairs[i + 1]);
        return o;
    }

    private static String mobile(JsonObject body) {
        String mobile = Routes.string(body, "mobile");
        if (!mobile.matches("0?9\\d{9}")) throw new Failure(400, "mobile number is not valid");
        return mobile;
    }

    static synchronized Transaction newTransaction(Routes.User u, String type, long amount, Routes.User receiver, JsonObject detail) {
        Transaction t = new Transaction(nextId++, u, type, amount, receiver, detail);
        transactions.put(t.id, t);
        return t;
    }

    private static Reply gatewayUrl(Request req, Transaction t) {
        JsonObject o = new JsonObject();
        o.addProperty("url", base(req) + "gateway/" + t.id);
        return Reply.ok(o);
    }

    private static Transaction own(Routes.User u, String id) {
        Transaction t = transactions.get(parseId(id));
        if (t == null || t.user != u) throw new Failure(404, "no transaction " + id);
        return t;
    }

    private static long parseId(String id) {
        try {
            return Long.parseLong(id);
        } catch (NumberFormatException e) {
            throw new Failure(400, "transaction id must be a number");
        }
    }

    private static long amount(Request req) {
        long amount = req.jsonObject().has("amount") ? req.jsonObject().get("amount").getAsLong() : 0;
        if (amount <= 0) throw new Failure(400, "amount must be positive");
        return amount;
    }

    /** Whether a paid bill invoice holds this bill and payment id. */
    static boolean paidBill(String billId, String payId) {
        for (Transaction t : transactions.values()) {
            if (t.type.equals("bill") && "success".equals(t.situation) && t.detail.get("bill_id").getAsString().equals(billId)
                    && t.detail.get("pay_id").getAsString().equals(payId)) return true;
        }
        return false;
    }

    static long balance(Routes.User u) {
        return balances.getOrDefault(u.id, 0L);
    }

    private static String base(Request req) {
        return "http://" + req.header("Host") + "/";
    }
}
