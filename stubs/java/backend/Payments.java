// Stand-in for the backend's wallet and transactions (see Backend) and for the payment gateway it
// sends the user to. The gateway is not rebuilt: a payment at <base>gateway/{id} is confirmed with
// ?result=paid or refused with ?result=failed, as the request asks; until then it stays unpaid.
package backend;

import backend.Backend.Failure;
import backend.Backend.Reply;
import backend.Backend.Request;
import backend.Backend.Router;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Payments {
    /** A transaction: what the user pays, to whom, and whether it went through. */
    static final class Transaction {
        final long id;
        final Routes.User user;
        final String type;
        final long amount;
        final Routes.User receiver;
        final long created = System.currentTimeMillis() / 1000;
        String situation = "pending";

        Transaction(long id, Routes.User user, String type, long amount, Routes.User receiver) {
            this.id = id;
            this.user = user;
            this.type = type;
            this.amount = amount;
            this.receiver = receiver;
        }

        JsonObject json() {
            JsonObject t = new JsonObject();
            t.addProperty("id", id);
            t.addProperty("status", "success".equals(situation));
            t.addProperty("situation", situation);
            t.addProperty("amount", amount);
            t.addProperty("original_amount", amount);
            t.addProperty("create_date", created);
            JsonObject kind = new JsonObject();
            kind.addProperty("type", type);
            t.add("type", kind);
            t.add("bill_id", JsonNull.INSTANCE);
            t.addProperty("is_discount", false);
            return t;
        }
    }

    private static final Map<Long, Transaction> transactions = new ConcurrentHashMap<>();
    private static final Map<Long, Long> balances = new ConcurrentHashMap<>();
    private static long nextId = 1000;

    private Payments() {}

    static synchronized void reset() {
        transactions.clear();
        balances.clear();
        nextId = 1000;
    }

    static void register(Router r) {
        // Wallet: balance, charge through the gateway, transfer to another user from the balance.
        r.on("GET", "r/payment/accounting/v1/wallet/balance", req -> {
            JsonObject b = new JsonObject();
            b.addProperty("currency", "IRR");
            b.addProperty("balance", balance(Routes.user(req)));
            JsonArray out = new JsonArray();
            out.add(b);
            return Reply.ok(out);
        });
        r.on("POST", "r/payment/accounting/v1/wallet/charge", req -> gatewayUrl(req, newTransaction(Routes.user(req), "wallet", amount(req), null)));
        r.on("POST", "r/payment/transaction/v3/invoice/wallet/", req -> gatewayUrl(req, newTransaction(Routes.user(req), "wallet", amount(req), null)));
        r.on("POST", "/r/payment/transaction/v3/invoice/transfer/", req -> {
            Routes.User u = Routes.user(req);
            long amount = amount(req);
            Routes.User to = Routes.users.get(Routes.string(req.jsonObject(), "mobile"));
            if (to == null) throw new Failure(404, "no user with this mobile number");
            if (to == u) throw new Failure(400, "cannot transfer to yourself");
            Transaction t = newTransaction(u, "transfer", amount, to);
            JsonObject detail = new JsonObject();
            detail.addProperty("id", t.id);
            detail.addProperty("title", "Transfer to " + to.mobile);
            detail.addProperty("order_no", String.valueOf(t.id));
            detail.addProperty("payment_method", "wallet");
            JsonObject invoice = new JsonObject();
            invoice.addProperty("id", t.id);
            invoice.add("detail", detail);
            invoice.add("point", JsonNull.INSTANCE);
            invoice.addProperty("url", base(req) + "gateway/" + t.id);
            invoice.addProperty("amount", amount);
            invoice.addProperty("original_amount", amount);
            invoice.addProperty("is_discount", false);
            invoice.add("discount_type", JsonNull.INSTANCE);
            invoice.addProperty("is_paid", false);
            invoice.addProperty("balance", balance(u));
            return Reply.ok(invoice);
        });
        r.on("POST", "/r/payment/accounting/v1/wallet/transfer", req -> {
            Routes.User u = Routes.user(req);
            Transaction t = own(u, req.jsonObject().get("transaction_id") == null ? "" : req.jsonObject().get("transaction_id").getAsString());
            synchronized (Payments.class) {
                if (!"pending".equals(t.situation)) throw new Failure(400, "transaction is already " + t.situation);
                if (balance(u) < t.amount) throw new Failure(400, "wallet balance is not enough");
                balances.put(u.id, balance(u) - t.amount);
                settle(t, true);
            }
            return Reply.ok(t.json());
        });

        // Transactions of the signed-in user.
        r.on("GET", "r/payment/transaction/v3/user/{id}", req -> Reply.ok(own(Routes.user(req), req.params.get("id")).json()));
        r.on("GET", "r/payment/transaction/v3/user/", req -> {
            Routes.User u = Routes.user(req);
            List<JsonObject> mine = new ArrayList<>();
            for (Transaction t : transactions.values()) if (t.user == u) mine.add(t.json());
            mine.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
            return Records.page(req, mine);
        });

        // The gateway: ?result=paid confirms, ?result=failed refuses; nothing else pays.
        r.on("GET", "/gateway/{id}", Payments::gateway);
        r.on("POST", "/gateway/{id}", Payments::gateway);
    }

    private static Reply gateway(Request req) {
        Transaction t = transactions.get(parseId(req.params.get("id")));
        if (t == null) throw new Failure(404, "no payment " + req.params.get("id"));
        String result = req.query.get("result");
        if (!"paid".equals(result) && !"failed".equals(result)) {
            throw new Failure(400, "payment " + t.id + " is " + t.situation + ": confirm with ?result=paid or refuse with ?result=failed");
        }
        synchronized (Payments.class) {
            if (!"pending".equals(t.situation)) throw new Failure(400, "payment is already " + t.situation);
            settle(t, "paid".equals(result));
        }
        return Reply.ok(t.json());
    }

    /** Marks a transaction paid or failed; a paid wallet charge or transfer moves the money. */
    private static void settle(Transaction t, boolean paid) {
        t.situation = paid ? "success" : "failed";
        if (!paid) return;
        if (t.type.equals("wallet")) balances.put(t.user.id, balance(t.user) + t.amount);
        if (t.receiver != null) balances.put(t.receiver.id, balance(t.receiver) + t.amount);
    }

    private static synchronized Transaction newTransaction(Routes.User u, String type, long amount, Routes.User receiver) {
        Transaction t = new Transaction(nextId++, u, type, amount, receiver);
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

    static long balance(Routes.User u) {
        return balances.getOrDefault(u.id, 0L);
    }

    private static String base(Request req) {
        return "http://" + req.header("Host") + "/";
    }
}
