// Stand-in for the backend's content and look-up endpoints (see Backend): exchange rates, notary
// conveyance costs, places around the user, charge and internet package lists, charities, bills, traffic fines,
// the prediction tool's leagues and matches, the 504 words book, metro and BRT maps, and the video board. Content comes from the small
// files in stubs/data/ (exchange_rates.json, notary.json, aroundme.json, payment.json, fines.json,
// predictions.json, videos.json, metro.json); look-ups are worked out from the request (distances, bill
// check digits and amounts, matches in a date span); predictions and views are kept in memory.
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
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Content {
    /** user id -> match id -> the user's prediction; video token -> views. */
    private static final Map<Long, Map<Integer, JsonObject>> predictions = new ConcurrentHashMap<>();
    private static final Map<String, Integer> views = new ConcurrentHashMap<>();

    private Content() {}

    static void reset() {
        predictions.clear();
        views.clear();
    }

    static List<JsonObject> list(String file, String name) {
        List<JsonObject> out = new ArrayList<>();
        Backend.readData(file).getAsJsonObject().getAsJsonArray(name).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    static void register(Router r) {
        // The calendar's yearly occasions (stubs/data/calendar_occasions.json): each on a month and day of the
        // Persian (calendarType 0), Hijri (1) or Gregorian (2) year.
        r.on("GET", "p/tools/calendar/v1/occasions", req ->
                Reply.ok(Backend.readData("calendar_occasions.json").getAsJsonObject().get("occasions")));
        // The 504 words book: the SQLite file (stubs/data/504.db, table five_o_four) that the app downloads once.
        r.on("GET", "p/tools/fiveofour/v1/database/", req -> {
            try {
                return Reply.file(java.nio.file.Files.readAllBytes(Backend.dataDir().resolve("504.db")));
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        });
        // Exchange rates: one by ?slug= (the path carries TALA_18), those the home widget shows, and all, paged.
        r.on("GET", "p/tools/v1/exchange_rate/", req -> {
            List<JsonObject> all = list("exchange_rates.json", "rates");
            JsonObject o = new JsonObject();
            String slug = req.query.get("slug");
            if (slug != null) {
                o.add("rates", array(List.of(Payments.find(all, "code", slug))));
                o.addProperty("total", 1);
                return Reply.ok(o);
            }
            int page = req.intQuery("page", 1);
            int size = req.intQuery("page_size", 20);
            if (page < 1 || size < 1) throw new Failure(400, "page and page_size start at 1");
            o.add("items", array(all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size))));
            o.addProperty("total", all.size());
            return Reply.ok(o);
        });
        r.on("GET", "p/tools/v1/exchange_rate/home/", req -> {
            List<JsonObject> all = list("exchange_rates.json", "rates");
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement code : Backend.readData("exchange_rates.json").getAsJsonObject().getAsJsonArray("home")) out.add(Payments.find(all, "code", code.getAsString()));
            return Reply.ok(array(out));
        });

        // Notary conveyance cost: the copy right (per mille of the value, at least a minimum), the registration
        // fee (per mille), VAT on the copy right, the electronic registration part and the second registration right.
        r.on("GET", "p/tools/v1/notary/", req -> {
            JsonObject notary = Backend.readData("notary.json").getAsJsonObject();
            JsonObject doc = Payments.find(iterable(notary.getAsJsonArray("documents")), "id", query(req, "document"));
            JsonObject type = Payments.find(iterable(doc.getAsJsonArray("types")), "id", query(req, "type"));
            long amount = Long.parseLong(query(req, "amount"));
            if (amount < 0) throw new Failure(400, "amount must not be negative");
            long copyRight = Math.max(part(type, "min_copy_right"), amount * part(type, "copy_right_per_mille") / 1000);
            long registration = amount * part(type, "registration_per_mille") / 1000;
            long tax = copyRight * notary.get("vat_percent").getAsLong() / 100;
            long electronic = part(type, "electronic");
            long total = copyRight + registration + tax + electronic;
            long second = amount * part(type, "second_registration_per_mille") / 1000;
            JsonObject o = new JsonObject();
            o.addProperty("copy_right", copyRight);
            o.addProperty("registration_fee", registration);
            o.addProperty("value_add_tax", tax);
            o.addProperty("electronic_document_registration", electronic);
            o.addProperty("total", total);
            o.addProperty("second_registration_right", second);
            o.addProperty("total_sum_with_second_registration", total + second);
            return Reply.ok(o);
        });

        // Around me: categories; places of a category nearest first; neighbourhoods whose name holds the text.
        r.on("GET", "p/lbs/category/v1", req -> Reply.ok(Backend.readData("aroundme.json").getAsJsonObject().get("categories")));
        r.on("GET", "p/lbs/category/v1/{id}/{latitude}/{longitude}", req -> {
            double lat = number(req.params.get("latitude")), lon = number(req.params.get("longitude"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : list("aroundme.json", "places")) {
                if (!p.get("category").getAsString().equals(req.params.get("id"))) continue;
                JsonObject shown = p.deepCopy();
                shown.remove("category");
                shown.addProperty("distance", Math.round(meters(lat, lon, p) * 10) / 10.0);
                out.add(shown);
            }
            out.sort(Comparator.comparingDouble(p -> p.get("distance").getAsDouble()));
            return Reply.ok(array(out));
        });
        r.on("GET", "p/lbs/search/v2/neighborhood", req -> {
            String text = query(req, "text").trim();
            double lat = number(query(req, "latitude")), lon = number(query(req, "longitude"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : list("aroundme.json", "neighborhoods")) {
                if (n.get("title").getAsString().contains(text) || n.get("region").getAsString().contains(text)) out.add(n);
            }
            out.sort(Comparator.comparingDouble(n -> meters(lat, lon, n)));
            return Reply.ok(array(out));
        });

        // Charge and internet package lists, charities.
        r.on("GET", "r/payment/charge/v1/inquiry/", req -> {
            Routes.user(req);
            JsonObject o = new JsonObject();
            o.add("results", Backend.readData("payment.json").getAsJsonObject().get("charge"));
            return Reply.ok(o);
        });
        r.on("GET", "r/payment/internetpackage/v2/inquiry/{operator}", req -> {
            Routes.user(req);
            if (!query(req, "mobile").matches("0?9\\d{9}")) throw new Failure(400, "mobile number is not valid");
            String sim = query(req, "sim_card_type");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : Payments.internetPackages(req.params.get("operator"))) {
                for (JsonElement t : p.getAsJsonArray("sim_card_type")) if (t.getAsString().equals(sim)) out.add(p);
            }
            JsonObject o = new JsonObject();
            o.add("results", array(out));
            return Reply.ok(o);
        });
        r.on("GET", "p/payment/charity/inquiry/{id}/", req ->
                Reply.ok(Payments.find(iterable(Backend.readData("payment.json").getAsJsonObject().getAsJsonArray("charities")), "id", req.params.get("id"))));

        // Bills: a bill id and payment id are checked by their check digits and give the amount; home,
        // home phone and mobile inquiries find the bill due in stubs/data/payment.json (its final term).
        r.on("POST", "r/payment/bill/v1/inquiry/with_id/", req -> {
            Routes.user(req);
            JsonObject body = req.jsonObject();
            return Reply.ok(bill(Routes.string(body, "bill_id"), Routes.string(body, "pay_id")));
        });
        for (String[] by : new String[][] {{"home", "bill_id"}, {"home_phone", "phone"}, {"mobile", "mobile"}}) {
            r.on("POST", "r/payment/bill/v1/inquiry/" + by[0] + "/", req -> {
                Routes.user(req);
                // as BillInquiryModel: the bill due is the final term; no mid term is due
                JsonObject bill = due(by[1], Routes.string(req.jsonObject(), by[1])), term = new JsonObject(), o = new JsonObject();
                term.add("amount", bill.get("amount"));
                term.add("bill_id", bill.get("bill_id"));
                term.add("cycle", JsonNull.INSTANCE);
                term.add("payment_id", bill.get("pay_id"));
                o.add("bill_term", term);
                o.add("previous_bill_term", JsonNull.INSTANCE);
                o.addProperty("count", 1);
                return Reply.ok(o);
            });
        }

        // Traffic fines by the vehicle card's barcode or a fine's bill id (stubs/data/fines.json): each fine is a bill of the fines
        // service whose amount and paid state come from its bill and payment ids; the total is what is still unpaid.
        r.on("POST", "r/payment/fine/v1/inquiry/", req -> {
            Routes.user(req);
            String barcode = Routes.string(req.jsonObject(), "barcode");
            for (JsonObject v : list("fines.json", "vehicles")) {
                // a saved fine bill asks by its bill id: the vehicle that has the fine
                boolean byBill = false;
                for (JsonElement e : v.getAsJsonArray("fines")) byBill |= e.getAsJsonObject().get("bill_id").getAsString().equals(barcode);
                if (!byBill && !v.get("barcode").getAsString().equals(barcode)) continue;
                JsonArray results = new JsonArray();
                long unpaid = 0;
                for (JsonElement e : v.getAsJsonArray("fines")) {
                    JsonObject f = e.getAsJsonObject().deepCopy();
                    JsonObject b = bill(f.get("bill_id").getAsString(), f.get("payment_id").getAsString());
                    f.add("amount", b.get("amount"));
                    f.add("is_paid", b.get("is_paid"));
                    f.addProperty("payable", !b.get("is_paid").getAsBoolean());
                    f.add("full_name", v.get("full_name"));
                    if (!b.get("is_paid").getAsBoolean()) unpaid += b.get("amount").getAsLong();
                    results.add(f);
                }
                JsonObject o = new JsonObject();
                o.add("plate_number", v.get("plate_number"));
                o.addProperty("total_amount", String.valueOf(unpaid));
                o.add("results", results);
                o.addProperty("type_id", 9);
                return Reply.ok(o);
            }
            throw new Failure(404, "no vehicle card has the barcode " + barcode);
        });

        // Predictions: leagues with their next matches; matches of a league in a date span, paged; the user's predictions.
        r.on("GET", "/p/tools/v2/league/", req -> Reply.ok(array(leagues(null, req.intQuery("max_matches", 5)))));
        r.on("GET", "r/tools/prediction/v2/league/", req -> Reply.ok(array(leagues(Routes.user(req), req.intQuery("max_matches", 5)))));
        r.on("GET", "/p/tools/v1/matches/", req -> matches(req, null));
        r.on("GET", "r/tools/prediction/v1/match/", req -> matches(req, Routes.user(req)));
        r.on("POST", "/r/tools/prediction/v1/prediction/", req -> {
            Routes.User u = Routes.user(req);
            JsonObject body = req.jsonObject();
            JsonObject m = Payments.find(allMatches(), "id", Routes.string(body, "match"));
            if (!m.get("is_prediction_open").getAsBoolean()) throw new Failure(400, "predictions for this match are closed");
            JsonObject p = new JsonObject();
            p.addProperty("match", m.get("id").getAsInt());
            for (String f : new String[] {"home_score", "away_score"}) {
                int score = Integer.parseInt(Routes.string(body, f));
                if (score < 0) throw new Failure(400, f + " must not be negative");
                p.addProperty(f, score);
            }
            predictions.computeIfAbsent(u.id, k -> new ConcurrentHashMap<>()).put(m.get("id").getAsInt(), p);
            return Reply.raw(p);
        });

        // Metro and BRT maps of the cities (their versions are the settings metro_version and brt_version).
        r.on("GET", "p/tools/metro", req -> Reply.ok(cities("metro")));
        r.on("GET", "p/tools/brt", req -> Reply.ok(cities("brt")));

        // Video board (the media setting names no VAST source): boards, videos by board or all, one video, views.
        r.on("GET", "p/media/v1/board/{id}/", req -> Reply.raw(Payments.find(list("videos.json", "boards"), "id", req.params.get("id"))));
        r.on("GET", "p/media/v1/media/", req -> {
            String board = req.query.get("board");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject v : list("videos.json", "videos")) if (board == null || v.get("board_id").getAsString().equals(board)) out.add(video(v));
            return Reply.raw(Records.page(req, out).body.getAsJsonObject().get("data"));
        });
        r.on("GET", "p/media/v1/media/{token}/", req -> Reply.raw(detail(Payments.find(list("videos.json", "videos"), "friendly_token", req.params.get("token")))));
        r.on("POST", "p/media/v1/media/{token}/action/", req -> {
            JsonObject v = Payments.find(list("videos.json", "videos"), "friendly_token", req.params.get("token"));
            if (!"watch".equals(Routes.string(req.jsonObject(), "type"))) throw new Failure(400, "only watch is counted");
            views.merge(v.get("friendly_token").getAsString(), 1, Integer::sum);
            return Reply.raw(video(v));
        });
    }

    // ---- bills

    private static final String[] BILL_TITLES = {"", "Water", "Electricity", "Gas", "Phone", "Mobile", "Municipality", "", "Tax", "Traffic fines"};

    /** The bill due (in stubs/data/payment.json) whose bill id, phone or mobile is the key. */
    static JsonObject due(String by, String key) {
        for (JsonObject due : list("payment.json", "bills_due")) {
            if (due.has(by) && !due.get(by).isJsonNull() && due.get(by).getAsString().equals(key)) return bill(due.get("bill_id").getAsString(), due.get("pay_id").getAsString());
        }
        throw new Failure(404, "no bill is due for " + key);
    }

    static String billTitle(int type) {
        return type > 0 && type < BILL_TITLES.length && !BILL_TITLES[type].isEmpty() ? BILL_TITLES[type] : "Bill";
    }

    /** The mod-11 check digit of a digit string (weights 2..7 from the right). */
    private static int checkDigit(String digits) {
        int sum = 0;
        for (int i = digits.length() - 1, w = 2; i >= 0; i--, w = w == 7 ? 2 : w + 1) sum += (digits.charAt(i) - '0') * w;
        int rest = sum % 11;
        return rest < 2 ? 0 : 11 - rest;
    }

    /**
     * A bill (BillPaymentInquiryModel) from its bill id and payment id: both end in check digits,
     * the bill id's next-to-last digit is the service, the payment id less its last five digits is
     * the amount in thousands of rials. is_paid tells whether a paid invoice holds it.
     */
    static JsonObject bill(String billId, String payId) {
        String b = billId.replaceFirst("^0+", ""), p = payId.replaceFirst("^0+", "");
        if (!b.matches("\\d{6,13}") || checkDigit(b.substring(0, b.length() - 1)) != b.charAt(b.length() - 1) - '0') throw new Failure(400, "bill id is not valid");
        if (!p.matches("\\d{6,13}") || checkDigit(p.substring(0, p.length() - 2)) != p.charAt(p.length() - 2) - '0'
                || checkDigit(b + p.substring(0, p.length() - 1)) != p.charAt(p.length() - 1) - '0') throw new Failure(400, "payment id is not valid");
        JsonObject o = new JsonObject();
        o.addProperty("bill_id", b);
        o.addProperty("pay_id", p);
        o.addProperty("type_id", b.charAt(b.length() - 2) - '0');
        o.addProperty("amount", Long.parseLong(p.substring(0, p.length() - 5)) * 1000);
        o.addProperty("is_paid", Payments.paidBill(b, p));
        return o;
    }

    // ---- predictions

    private static List<JsonObject> allMatches() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : list("predictions.json", "leagues")) l.getAsJsonArray("matches").forEach(m -> out.add(m.getAsJsonObject()));
        return out;
    }

    /** A match with the user's prediction (scored once the match has its result). */
    private static JsonObject match(Routes.User u, JsonObject m) {
        JsonObject shown = m.deepCopy();
        JsonObject p = u == null ? null : predictions.getOrDefault(u.id, Map.of()).get(m.get("id").getAsInt());
        // the match's level for this user: whether they predicted it, while it is active or after
        if (p == null) {
            shown.add("level", JsonNull.INSTANCE);
            shown.add("user_prediction", JsonNull.INSTANCE);
            return shown;
        }
        shown.addProperty("level", m.get("is_active").getAsBoolean() ? "ACTIVE_AND_PREDICTED" : "NOT_ACTIVE_AND_PREDICTED");
        JsonObject up = new JsonObject();
        up.add("home_score", p.get("home_score"));
        up.add("away_score", p.get("away_score"));
        if (m.get("home_score").isJsonNull()) {
            up.add("result", JsonNull.INSTANCE);
            up.add("point", JsonNull.INSTANCE);
        } else {
            int ph = p.get("home_score").getAsInt(), pa = p.get("away_score").getAsInt();
            int h = m.get("home_score").getAsInt(), a = m.get("away_score").getAsInt();
            boolean exact = ph == h && pa == a;
            boolean winner = Integer.signum(ph - pa) == Integer.signum(h - a);
            up.addProperty("result", exact ? "CORRECT" : winner ? "PARTIALLY_CORRECT" : "INCORRECT");
            up.addProperty("point", exact ? 3 : winner ? 1 : 0);
        }
        shown.add("user_prediction", up);
        return shown;
    }

    private static List<JsonObject> leagues(Routes.User u, int maxMatches) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : list("predictions.json", "leagues")) {
            JsonObject shown = l.deepCopy();
            JsonArray matches = new JsonArray();
            for (JsonElement m : l.getAsJsonArray("matches")) if (matches.size() < maxMatches) matches.add(match(u, m.getAsJsonObject()));
            shown.add("matches", matches);
            out.add(shown);
        }
        return out;
    }

    /** {"list", "total_row"}: a league's matches whose day lies in start_date..end_date, sorted by start_date_sort. */
    private static Reply matches(Request req, Routes.User u) {
        JsonObject league = Payments.find(list("predictions.json", "leagues"), "id", query(req, "league"));
        String from = query(req, "start_date"), to = query(req, "end_date");
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : league.getAsJsonArray("matches")) {
            String day = e.getAsJsonObject().get("date_time").getAsString().substring(0, 10);
            if (day.compareTo(from.substring(0, Math.min(10, from.length()))) >= 0 && day.compareTo(to.substring(0, Math.min(10, to.length()))) <= 0) {
                all.add(match(u, e.getAsJsonObject()));
            }
        }
        all.sort(Comparator.comparing(m -> m.get("date_time").getAsString()));
        if ("desc".equalsIgnoreCase(req.query.get("start_date_sort")) || "-start_date".equals(req.query.get("start_date_sort"))) java.util.Collections.reverse(all);
        int page = req.intQuery("page", 1), size = req.intQuery("page_size", 20);
        if (page < 1 || size < 1) throw new Failure(400, "page and page_size start at 1");
        JsonObject o = new JsonObject();
        o.add("list", array(all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size))));
        o.addProperty("total_row", all.size());
        return Reply.raw(o);
    }

    // ---- videos

    private static JsonObject video(JsonObject v) {
        JsonObject shown = v.deepCopy();
        shown.add("board", Payments.find(list("videos.json", "boards"), "id", shown.remove("board_id").getAsString()));
        shown.addProperty("views", v.get("views").getAsInt() + views.getOrDefault(v.get("friendly_token").getAsString(), 0));
        return shown;
    }

    /**
     * One video as the player reads it: its boards, the other videos of its board, and its stream (the
     * address a stream of that name has beside this server; no stream is served).
     */
    private static JsonObject detail(JsonObject v) {
        JsonObject shown = video(v);
        JsonArray boards = new JsonArray();
        JsonObject board = new JsonObject();
        board.add("id", v.get("board_id"));
        boards.add(board);
        shown.add("boards", boards);
        JsonArray related = new JsonArray();
        for (JsonObject o : list("videos.json", "videos"))
            if (o.get("board_id").equals(v.get("board_id")) && !o.get("friendly_token").equals(v.get("friendly_token"))) related.add(video(o));
        shown.add("related_media", related);
        JsonObject hls = new JsonObject();
        hls.addProperty("master_file", Backend.start() + "p/media/v1/stream/" + v.get("friendly_token").getAsString() + "/master.mp4");
        shown.add("hls_info", hls);
        return shown;
    }

    private static JsonObject cities(String kind) {
        JsonObject o = new JsonObject();
        o.add("results", Backend.readData("metro.json").getAsJsonObject().get(kind));
        return o;
    }

    // ---- helpers

    /** A notary rate's part, 0 where the type has none. */
    private static long part(JsonObject type, String name) {
        return type.has(name) ? type.get(name).getAsLong() : 0;
    }

    private static String query(Request req, String name) {
        String v = req.query.get(name);
        if (v == null || v.isEmpty()) throw new Failure(400, name + " is required");
        return v;
    }

    private static double number(String v) {
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new Failure(400, v + " is not a number");
        }
    }

    /** Great-circle distance in metres from (lat, lon) to an item's latitude/longitude. */
    private static double meters(double lat, double lon, JsonObject to) {
        double la = Math.toRadians(to.get("latitude").getAsDouble()), lb = Math.toRadians(lat);
        double dLat = la - lb, dLon = Math.toRadians(to.get("longitude").getAsDouble() - lon);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(la) * Math.cos(lb) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(h));
    }

    private static List<JsonObject> iterable(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        a.forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }
}
