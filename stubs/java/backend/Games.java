// Stand-in for the game server's endpoints (see Backend; the game server itself is not rebuilt): the
// games, their leagues, winners and leaderboards come from stubs/data/games.json; the nicknames users
// choose are kept here in memory and shown back on the leaderboard and the game's page. Playing a
// game opens a plain stand-in page. The game API answers its models without the app's envelope.
package backend;

import backend.Backend.Failure;
import backend.Backend.Reply;
import backend.Backend.Request;
import backend.Backend.Router;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Serves game listings, leagues, leaderboards, winners and ratings by reading games.json afresh on
 * each call through data(), and adds per-user state kept only in memory (nicknames, added
 * comments, likes and dislikes, league memberships), all emptied by reset(). Each read route is
 * registered twice, under /p/ and /r/; viewer() asks for a signed-in user only on /r/ paths, so on
 * /p/ paths is_mine and league_registered are false and the user's name, score and rank are left
 * out. A game's comments are copied from the file the first time comments(gameId) runs, and later
 * ratings and replies are added to that copy. Adding, toggling and listing comments all hold the
 * Games.class lock, which is also the lock of the synchronized static comments() and comment().
 */
final class Games {
    /** user id -> nickname chosen on the game's page. */
    private static final Map<Long, String> nicknames = new ConcurrentHashMap<>();
    /** game id -> its comments (from games.json, then as users add them), oldest first. */
    private static final Map<String, List<JsonObject>> comments = new ConcurrentHashMap<>();
    /** comment id -> the users who liked it, and who disliked it. */
    private static final Map<Integer, java.util.Set<Long>> likes = new ConcurrentHashMap<>(), dislikes = new ConcurrentHashMap<>();
    /** user id -> the leagues ("game:league") the user joined. */
    private static final Map<Long, java.util.Set<String>> members = new ConcurrentHashMap<>();

    /** The user plays the game's league from now on (joined free, or its membership invoice paid). */
    static void join(Routes.User u, String gameId, String leagueId) {
        members.computeIfAbsent(u.id, id -> ConcurrentHashMap.newKeySet()).add(gameId + ":" + leagueId);
    }

    private Games() {}

    static void reset() {
        nicknames.clear();
        comments.clear();
        likes.clear();
        dislikes.clear();
        members.clear();
    }

    private static JsonObject data() {
        return Backend.readData("games.json").getAsJsonObject();
    }

    /** The signed-in user on the /r/ paths, none on the /p/ paths. */
    private static Routes.User viewer(Request req) {
        return req.path.startsWith("/r/") ? Routes.user(req) : null;
    }

    private static JsonObject game(Request req) {
        for (JsonElement g : data().getAsJsonArray("games")) {
            if (g.getAsJsonObject().get("game_id").getAsString().equals(req.params.get("id"))) {
                JsonObject game = g.getAsJsonObject().deepCopy();
                // the play link is this server's stand-in page
                game.addProperty("game_play_link", "http://" + req.header("Host") + "/p/game/v1/play/" + req.params.get("id"));
                return game;
            }
        }
        throw new Failure(404, "no game " + req.params.get("id"));
    }

    /** The game's all-time leaderboard, best score first, ranks from 1; the viewer's row is marked. */
    private static List<JsonObject> leaders(Request req, Routes.User viewer) {
        game(req);
        List<JsonObject> rows = new ArrayList<>();
        JsonElement scores = data().getAsJsonObject("scores").get(req.params.get("id"));
        if (scores != null) for (JsonElement e : scores.getAsJsonArray()) rows.add(e.getAsJsonObject().deepCopy());
        rows.sort((a, b) -> Integer.compare(b.get("score").getAsInt(), a.get("score").getAsInt()));
        for (int i = 0; i < rows.size(); i++) {
            JsonObject row = rows.get(i);
            row.addProperty("rank", i + 1);
            long userId = row.get("user_id").getAsLong();
            boolean mine = viewer != null && viewer.id == userId;
            row.addProperty("is_mine", mine);
            if (nicknames.containsKey(userId)) row.addProperty("nickname", nicknames.get(userId));
        }
        return rows;
    }

    /** A game's league ({id} the game, {lid} the league) from games.json. */
    private static JsonObject league(String gameId, String leagueId) {
        for (JsonElement l : data().getAsJsonArray("leagues")) {
            JsonObject o = l.getAsJsonObject();
            if (o.get("game_id").getAsString().equals(gameId) && o.get("league_id").getAsString().equals(leagueId)) return o.deepCopy();
        }
        throw new Failure(404, "no league " + leagueId + " of game " + gameId);
    }

    /** A page of the leaderboard (page, per_page), with the viewer's own row. */
    private static JsonObject leaderboardPage(Request req) {
        Routes.User viewer = viewer(req);
        List<JsonObject> all = leaders(req, viewer);
        int page = req.intQuery("page", 1);
        int size = req.intQuery("per_page", 15);
        JsonArray rows = new JsonArray();
        JsonArray mine = new JsonArray();
        for (int i = 0; i < all.size(); i++) {
            if (i >= (page - 1) * size && i < page * size) rows.add(all.get(i));
            if (all.get(i).get("is_mine").getAsBoolean()) mine.add(all.get(i));
        }
        JsonObject o = new JsonObject();
        o.addProperty("count", all.size());
        o.add("AllTime", rows);
        o.add("Player", mine);
        return o;
    }

    private static synchronized List<JsonObject> comments(String gameId) {
        return comments.computeIfAbsent(gameId, id -> {
            List<JsonObject> list = new ArrayList<>();
            JsonElement given = data().getAsJsonObject("comments").get(id);
            if (given != null) for (JsonElement e : given.getAsJsonArray()) list.add(e.getAsJsonObject().deepCopy());
            return list;
        });
    }

    private static synchronized JsonObject comment(int commentId) {
        for (List<JsonObject> list : comments.values()) {
            for (JsonObject c : list) if (c.get("comment_id").getAsInt() == commentId) return c;
        }
        throw new Failure(404, "no comment " + commentId);
    }

    /** A comment as the viewer sees it: its like and dislike counts and the viewer's own. */
    private static JsonObject seen(JsonObject c, Routes.User viewer) {
        JsonObject o = c.deepCopy();
        int id = c.get("comment_id").getAsInt();
        java.util.Set<Long> up = likes.getOrDefault(id, java.util.Set.of()), down = dislikes.getOrDefault(id, java.util.Set.of());
        o.addProperty("total_likes", up.size());
        o.addProperty("total_dislikes", down.size());
        o.addProperty("is_like", viewer != null && up.contains(viewer.id));
        o.addProperty("is_dislike", viewer != null && down.contains(viewer.id));
        o.remove("replies");
        return o;
    }

    static void register(Router r) {
        for (String p : new String[] {"/p/", "/r/"}) {
            r.on("GET", p + "game/v1/game", req -> {
                JsonArray games = data().getAsJsonArray("games");
                int page = req.intQuery("page", 1);
                int size = req.intQuery("per_page", 15);
                if (page < 1 || size < 1) throw new Failure(400, "page and per_page start at 1");
                JsonArray results = new JsonArray();
                for (int i = (page - 1) * size; i < Math.min(games.size(), page * size); i++) results.add(games.get(i));
                JsonObject o = new JsonObject();
                o.addProperty("count", games.size());
                o.add("results", results);
                return Reply.raw(o);
            });
            r.on("GET", p + "game/v1/game/{id}", req -> {
                Routes.User viewer = viewer(req);
                JsonObject o = new JsonObject();
                o.add("gameInfo_id", game(req));
                List<JsonObject> leaders = leaders(req, viewer);
                o.addProperty("count", leaders.size());
                if (viewer != null) {
                    o.addProperty("user_name", nicknames.get(viewer.id));
                    for (JsonObject row : leaders) {
                        if (row.get("is_mine").getAsBoolean()) {
                            o.add("user_score", row.get("score"));
                            o.add("user_rank", row.get("rank"));
                        }
                    }
                }
                return Reply.raw(o);
            });
            // the active leagues of all games (the home league widget's list)
            r.on("GET", p + "game/v1/league", req -> {
                JsonArray active = new JsonArray();
                for (JsonElement l : data().getAsJsonArray("leagues")) {
                    if (!l.getAsJsonObject().has("expired") || !l.getAsJsonObject().get("expired").getAsBoolean()) active.add(l);
                }
                JsonObject o = new JsonObject();
                o.add("active_leagues", active);
                return Reply.raw(o);
            });
            // the active leagues with each one's three best players (the game tab's top players widget)
            r.on("GET", p + "game/v1/league/top-players/", req -> {
                JsonArray results = new JsonArray();
                for (JsonElement l : data().getAsJsonArray("leagues")) {
                    JsonObject league = l.getAsJsonObject();
                    if (league.has("expired") && league.get("expired").getAsBoolean()) continue;
                    String gameId = league.get("game_id").getAsString();
                    JsonElement scores = data().getAsJsonObject("scores").get(gameId);
                    List<JsonObject> rows = new ArrayList<>();
                    if (scores != null) for (JsonElement e : scores.getAsJsonArray()) rows.add(e.getAsJsonObject());
                    rows.sort((a, b) -> Integer.compare(b.get("score").getAsInt(), a.get("score").getAsInt()));
                    JsonArray best = new JsonArray();
                    for (int i = 0; i < Math.min(3, rows.size()); i++) {
                        JsonObject row = new JsonObject();
                        long userId = rows.get(i).get("user_id").getAsLong();
                        row.addProperty("id", userId);
                        row.addProperty("user", nicknames.getOrDefault(userId, rows.get(i).get("nickname").getAsString()));
                        row.add("score", rows.get(i).get("score"));
                        row.addProperty("rank", i + 1);
                        best.add(row);
                    }
                    JsonObject o = new JsonObject();
                    o.add("id", league.get("league_id"));
                    o.add("title", league.get("league_name"));
                    o.add("game_id", league.get("game_id"));
                    o.addProperty("players", rows.size());
                    o.add("background", league.get("league_background_link"));
                    o.add("leaderboards", best);
                    results.add(o);
                }
                JsonObject o = new JsonObject();
                o.addProperty("count", results.size());
                o.add("results", results);
                return Reply.raw(o);
            });
            // all leagues, running and ended, with their dates in epoch seconds (the game tab's vertical leagues widget)
            r.on("GET", p + "game/v1/league/list", req -> {
                JsonArray results = new JsonArray();
                for (JsonElement l : data().getAsJsonArray("leagues")) {
                    JsonObject league = l.getAsJsonObject();
                    JsonObject o = new JsonObject();
                    o.add("id", league.get("league_id"));
                    o.add("title", league.get("league_name"));
                    o.add("game_id", league.get("game_id"));
                    o.add("background", league.get("league_background_link"));
                    o.addProperty("start_date", java.time.LocalDate.parse(league.get("start_date").getAsString()).toEpochDay() * 86400);
                    o.addProperty("finish_date", java.time.LocalDate.parse(league.get("expiration_date").getAsString()).toEpochDay() * 86400);
                    o.addProperty("expired", league.has("expired") && league.get("expired").getAsBoolean());
                    results.add(o);
                }
                JsonObject o = new JsonObject();
                o.addProperty("count", results.size());
                o.add("results", results);
                return Reply.raw(o);
            });
            r.on("GET", p + "game/v1/game/{id}/league", req -> {
                game(req);
                JsonArray active = new JsonArray();
                for (JsonElement l : data().getAsJsonArray("leagues")) {
                    if (l.getAsJsonObject().get("game_id").getAsString().equals(req.params.get("id"))) active.add(l);
                }
                JsonObject o = new JsonObject();
                o.add("active_leagues", active);
                return Reply.raw(o);
            });
            r.on("GET", p + "game/v1/game/{id}/winners", req -> {
                game(req);
                Routes.User viewer = viewer(req);
                JsonArray winners = new JsonArray();
                JsonElement list = data().getAsJsonObject("winners").get(req.params.get("id"));
                int page = req.intQuery("page", 1);
                int size = req.intQuery("per_page", 15);
                if (page < 1 || size < 1) throw new Failure(400, "page and per_page start at 1");
                if (list != null) {
                    JsonArray all = list.getAsJsonArray();
                    for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
                        JsonObject w = all.get(i).getAsJsonObject().deepCopy();
                        w.addProperty("is_mine", viewer != null && w.has("user_id") && w.get("user_id").getAsLong() == viewer.id);
                        winners.add(w);
                    }
                }
                JsonObject o = new JsonObject();
                o.addProperty("game_id", Integer.parseInt(req.params.get("id")));
                o.addProperty("status", 1);
                o.add("winners", winners);
                return Reply.raw(o);
            });
            r.on("GET", p + "game/v1/leaderboard/{id}", req -> Reply.raw(leaderboardPage(req)));
            // a league: whether the viewer joined it, the viewer's nickname, rank and score; its players are the
            // game's, best first
            r.on("GET", p + "game/v1/game/{id}/league/{lid}", req -> {
                JsonObject o = league(req.params.get("id"), req.params.get("lid"));
                o.add("game_play_link", game(req).get("game_play_link"));
                Routes.User viewer = viewer(req);
                o.addProperty("league_registered", viewer != null
                        && members.getOrDefault(viewer.id, java.util.Set.of()).contains(req.params.get("id") + ":" + req.params.get("lid")));
                if (viewer != null) {
                    o.addProperty("user_name", nicknames.get(viewer.id));
                    for (JsonObject row : leaders(req, viewer)) {
                        if (row.get("is_mine").getAsBoolean()) {
                            o.add("score", row.get("score"));
                            o.add("rank", row.get("rank"));
                        }
                    }
                }
                return Reply.raw(o);
            });
            r.on("GET", p + "game/v1/game/{id}/league/{lid}/list", req -> {
                league(req.params.get("id"), req.params.get("lid"));
                return Reply.raw(leaderboardPage(req));
            });
        }
        for (String p : new String[] {"/p/", "/r/"}) {
            // the comments, newest first or (sort_by=likes) most liked first, a page at a time
            r.on("GET", p + "game/v1/game-rating/{id}", req -> {
                game(req);
                Routes.User viewer = viewer(req);
                List<JsonObject> all = new ArrayList<>();
                synchronized (Games.class) {
                    for (JsonObject c : comments(req.params.get("id"))) all.add(seen(c, viewer));
                }
                java.util.Collections.reverse(all);
                if ("likes".equals(req.query.get("sort_by"))) {
                    all.sort((a, b) -> Integer.compare(b.get("total_likes").getAsInt(), a.get("total_likes").getAsInt()));
                }
                int page = req.intQuery("page", 1);
                int size = req.intQuery("per_page", 10);
                if (page < 1 || size < 1) throw new Failure(400, "page and per_page start at 1");
                JsonArray rows = new JsonArray();
                for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) rows.add(all.get(i));
                JsonObject rating = new JsonObject();
                rating.addProperty("count", all.size());
                rating.addProperty("current_page", page);
                rating.add("ratings", rows);
                JsonObject o = new JsonObject();
                o.add("rating", rating);
                return Reply.raw(o);
            });
        }
        // A signed-in user rates the game (1 to 5 stars) with an optional comment.
        r.on("POST", "/r/game/v1/game-rating/{id}", req -> {
            game(req);
            Routes.User u = Routes.user(req);
            JsonObject body = req.jsonObject();
            int rate = body.has("rating") ? body.get("rating").getAsInt() : 0;
            JsonObject o = new JsonObject();
            o.addProperty("game_id", Integer.parseInt(req.params.get("id")));
            if (rate < 1 || rate > 5) {
                o.addProperty("status", 0);
                o.addProperty("message", "a rating is 1 to 5 stars");
                return Reply.raw(o);
            }
            synchronized (Games.class) {
                int next = 1;
                for (List<JsonObject> list : comments.values()) for (JsonObject c : list) next = Math.max(next, c.get("comment_id").getAsInt() + 1);
                JsonObject c = new JsonObject();
                c.addProperty("comment_id", Math.max(next, 1000));
                c.addProperty("user_id", Long.toString(u.id));
                c.addProperty("user_nickname", nicknames.getOrDefault(u.id, "Player " + u.id));
                c.addProperty("user_rating", rate);
                c.addProperty("comment_text", body.has("rating_comment") ? body.get("rating_comment").getAsString() : "");
                c.addProperty("datetime_Added", java.time.LocalDate.now().toString());
                comments(req.params.get("id")).add(c);
            }
            o.addProperty("status", 1);
            o.addProperty("message", "saved");
            return Reply.raw(o);
        });
        // A like or dislike of another user's comment; the same again takes it back.
        r.on("GET", "/r/game/v1/comment/{cid}", req -> {
            Routes.User u = Routes.user(req);
            int id = Integer.parseInt(req.params.get("cid"));
            String action = req.query.get("action");
            if (!"like".equals(action) && !"dislike".equals(action)) throw new Failure(400, "the action is like or dislike");
            synchronized (Games.class) {
                JsonObject c = comment(id);
                java.util.Set<Long> mine = ("like".equals(action) ? likes : dislikes).computeIfAbsent(id, k -> new java.util.HashSet<>());
                java.util.Set<Long> other = ("like".equals(action) ? dislikes : likes).computeIfAbsent(id, k -> new java.util.HashSet<>());
                if (!mine.remove(u.id)) mine.add(u.id);
                other.remove(u.id);
                JsonObject o = seen(c, u);
                o.addProperty("status", 200);
                return Reply.raw(o);
            }
        });
        // A reply to a comment.
        r.on("POST", "/r/game/v1/comment/{cid}", req -> {
            Routes.User u = Routes.user(req);
            String text = Routes.string(req.jsonObject(), "text").trim();
            JsonObject o = new JsonObject();
            if (text.isEmpty()) {
                o.addProperty("status", 0);
                o.addProperty("msg", "a reply has some text");
                return Reply.raw(o);
            }
            synchronized (Games.class) {
                JsonObject c = comment(Integer.parseInt(req.params.get("cid")));
                if (!c.has("replies")) c.add("replies", new JsonArray());
                JsonObject reply = new JsonObject();
                reply.addProperty("user_id", Long.toString(u.id));
                reply.addProperty("comment_text", text);
                c.getAsJsonArray("replies").add(reply);
            }
            o.addProperty("status", 1);
            o.addProperty("msg", "saved");
            return Reply.raw(o);
        });
        // A nickname: 3 to 20 letters, digits or '_', not taken by another user.
        r.on("POST", "/r/game/v1/update_user_name", req -> {
            Routes.User u = Routes.user(req);
            String name = Routes.string(req.jsonObject(), "user_name").trim();
            JsonObject o = new JsonObject();
            o.addProperty("user_id", u.id);
            if (!name.matches("[\\p{L}\\p{N}_]{3,20}")) {
                o.addProperty("status", 0);
                o.addProperty("message", "a nickname has 3 to 20 letters, digits or _");
            } else if (nicknames.entrySet().stream().anyMatch(e -> e.getValue().equalsIgnoreCase(name) && e.getKey() != u.id)) {
                o.addProperty("status", 0);
                o.addProperty("message", "this nickname is taken");
            } else {
                nicknames.put(u.id, name);
                o.addProperty("status", 1);
                o.addProperty("message", "saved");
            }
            return Reply.raw(o);
        });
        // Joining a free league; a paid one is joined through its invoice.
        r.on("POST", "/r/payment/shop/v1/league/membership/free", req -> {
            Routes.User u = Routes.user(req);
            JsonObject body = req.jsonObject();
            String gameId = Routes.string(body, "game_id"), leagueId = Routes.string(body, "league_id");
            if (league(gameId, leagueId).get("league_coin_amount").getAsInt() > 0) throw new Failure(400, "this league is not free");
            join(u, gameId, leagueId);
            JsonObject o = new JsonObject();
            o.addProperty("status", 1);
            o.addProperty("message", "joined");
            return Reply.raw(o);
        });
        // The game itself is not rebuilt: a plain page that names the game.
        r.on("GET", "/p/game/v1/play/{id}", req -> {
            String name = game(req).get("game_name").getAsString();
            // Answers a fixed HTML page that only names the game and does not run it; the
            // game_play_link that game() builds from the request's Host header points here.
            Reply reply = Reply.file(("<html><body><h1>" + name + "</h1><p>The game server is not rebuilt here.</p></body></html>")
                    .getBytes(StandardCharsets.UTF_8));
            reply.headers.put("Content-Type", "text/html; charset=utf-8");
            return reply;
        });
    }
}
