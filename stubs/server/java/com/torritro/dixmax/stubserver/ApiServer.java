// Stand-in for the app's backend API server, written for local runs and tests.
// ApiServer: HTTP server on 127.0.0.1, routing of /api/v1/get/... and /api/fire/..., and hooks for tests.
package com.torritro.dixmax.stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ApiServer {
    /** The one api key this server accepts (config.apiKey in the app). */
    public static final String API_KEY = "local-key";
    public static final int DEFAULT_PORT = 8089;
    /** The reply SessionExpiryInterceptor turns into a forced logout. */
    static final JsonObject EXPIRED = Json.obj("code", 4, "error", "la sesion esta caducado");

    private interface Handler {
        JsonObject handle(Req r);
    }

    private record Route(String method, String[] parts, Handler handler) {}

    /** Thrown to answer early (bad profile, wrong method). */
    private static final class Reply extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final transient JsonObject body;

        Reply(int status, JsonObject body) {
            super(null, null, false, false);
            this.status = status;
            this.body = body;
        }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final List<Route> routes = new ArrayList<>();
    private final Object lock = new Object();
    /** Paths of the requests served, oldest first (for tests: what the app asked for). */
    private final List<String> served = new ArrayList<>();

    private ApiServer(HttpServer http, ExecutorService pool, Store store) {
        this.http = http;
        this.pool = pool;
        this.store = store;
        routes();
    }

    /** Starts on 127.0.0.1; port 0 picks a free port. State is seeded fresh from stubserver/seed.json. */
    public static ApiServer start(int port) throws IOException {
        Store store = Store.fromClasspath();
        InetAddress localhost = InetAddress.getByAddress(new byte[] {127, 0, 0, 1});
        HttpServer http = HttpServer.create(new InetSocketAddress(localhost, port), 0);
        ExecutorService pool = Executors.newFixedThreadPool(4);
        ApiServer server = new ApiServer(http, pool, store);
        http.createContext("/", server::serve);
        http.setExecutor(pool);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        ApiServer server = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println(server.baseUrl());
    }

    // ---- hooks for tests (state the app itself cannot set) ------------------------------------

    private Store.User user(String login) {
        Store.User u = store.findUser(login);
        if (u == null) throw new IllegalArgumentException("unknown user " + login);
        return u;
    }

    /** Premium for 30 days (or off). Gates (is_premium, coins_reward_task_status, device limit) answer unpaid until this is called. */
    public void setPremium(String username, boolean premium) {
        synchronized (lock) {
            store.setPremium(user(username), premium);
        }
    }

    /** Lets a profile pin comments without the "ad_ready" detour (as after an ad or paying coins). */
    public void setPinAllowed(int profileId, boolean allowed) {
        synchronized (lock) {
            Store.Profile p = store.profiles.get(profileId);
            if (p == null) throw new IllegalArgumentException("unknown profile " + profileId);
            p.pinAllowed = allowed;
        }
    }

    /** The account's profiles as user_profiles lists them (a JSON array). */
    public String profiles(String username) {
        synchronized (lock) {
            return store.profilesJson(user(username)).get("result").toString();
        }
    }

    /** Adds a profile to the account, as add_user_profile would; returns its id. */
    public int addProfile(String username, String name, boolean child) {
        synchronized (lock) {
            return Json.num(store.addProfile(user(username), name, null, child ? 1 : 0), "profileId", -1);
        }
    }

    /** Gives the account's profile of that name a PIN (as update_user_profile_pin would), and require_pin_for_new. */
    public void setProfilePin(String username, String profileName, String pin, boolean requireForNew) {
        synchronized (lock) {
            for (Store.Profile p : store.profilesOf(user(username))) {
                if (!p.name.equals(profileName)) continue;
                p.pin = pin;
                p.requirePin = requireForNew ? 1 : 0;
                return;
            }
            throw new IllegalArgumentException("unknown profile " + profileName);
        }
    }

    /** Open sessions (devices) of the account. */
    public int sessionCount(String username) {
        synchronized (lock) {
            Store.User u = user(username);
            return (int) store.sessions.values().stream().filter(s -> s.userId == u.id).count();
        }
    }

    /** The notification token last sent by one of the account's sessions, else null. */
    public String fcmToken(String username) {
        synchronized (lock) {
            Store.User u = user(username);
            String token = null;
            for (Store.Session s : store.sessions.values()) if (s.userId == u.id && s.fcmToken != null) token = s.fcmToken;
            return token;
        }
    }

    /** One finished TV reward task today (reward_task_status unlocks after the required count). */
    public void completeRewardTask(String username) {
        synchronized (lock) {
            store.completeTask(user(username));
        }
    }

    /** One earned coin (coins_reward_task_status); false once today's limit is reached. */
    public boolean earnCoin(String username) {
        synchronized (lock) {
            return store.earnCoin(user(username));
        }
    }

    /** What the external player reports while playing: feeds continue-watching (FIRE) and views. */
    public boolean reportProgress(String objectId, int fichaId, boolean tv, int season, int episode, long positionMs, long durationMs) {
        synchronized (lock) {
            Store.Profile p = store.profileByOid(objectId);
            return p != null && store.catalog.reportProgress(p.id, fichaId, tv, season, episode, positionMs, durationMs);
        }
    }

    /** Publishes a fast link (latest_fast, hasFastServer) and settles the requests it covers. */
    public boolean addFastLink(int fichaId, boolean tv, int season, int episode) {
        synchronized (lock) {
            return store.catalog.addFastLink(fichaId, tv, season, episode);
        }
    }

    /** A profile's fast request for a title's season, as link_fast_v2/request records it (the app never calls it). */
    public boolean requestFast(int profileId, int fichaId, int season) {
        synchronized (lock) {
            Store.Profile p = store.profiles.get(profileId);
            if (p == null) throw new IllegalArgumentException("unknown profile " + profileId);
            return Json.num(store.catalog.request(p.userId, p.id, fichaId, season), "code", 1) == 0;
        }
    }

    /** Every pending fast request, as my_fast_requests lists them with all=1 (a JSON array). */
    public String fastRequests() {
        synchronized (lock) {
            return store.catalog.requests(0, false).get("result").toString();
        }
    }

    /** Subscribes a profile to a title's alert, as subscribe_user would. */
    public void subscribeAlert(int profileId, int fichaId, boolean tv) {
        synchronized (lock) {
            store.catalog.alert(profileId, fichaId, tv ? 1 : 0, true);
        }
    }

    /** The object id fire/new gives the profile (FIRE paths and reportProgress use it). */
    public String objectId(int profileId) {
        synchronized (lock) {
            Store.Profile p = store.profiles.get(profileId);
            if (p == null) throw new IllegalArgumentException("unknown profile " + profileId);
            return Store.objectId(p);
        }
    }

    /** Marks a title for a profile as ficha/mark would (1 following, 2 favourite, 3 watched, 4 pending, 5 none). */
    public boolean markTitle(int profileId, int fichaId, boolean tv, int mark) {
        synchronized (lock) {
            return Json.num(store.catalog.mark(fichaId, tv ? 1 : 0, mark, profileId), "code", 1) == 0;
        }
    }

    /** How many requests were served whose path (after /api/) starts with [pathStart], e.g. "v1/get/update/ficha/". */
    public int requestCount(String pathStart) {
        synchronized (lock) {
            return (int) served.stream().filter(p -> p.startsWith("/api/" + pathStart)).count();
        }
    }

    /** A profile's list of titles (all series or all movies), as lists/add and lists/items/add would make it; returns its id. */
    public long addList(int profileId, String title, String visibility, boolean tv, int... contentIds) {
        synchronized (lock) {
            Store.Profile p = store.profiles.get(profileId);
            if (p == null) throw new IllegalArgumentException("unknown profile " + profileId);
            JsonObject made = store.social.add(p, title, null, visibility);
            long id = made.getAsJsonObject("result").get("list_id").getAsLong();
            for (int c : contentIds) store.social.addItem(profileId, id, c, tv ? 1 : 0);
            return id;
        }
    }

    /** A profile's own lists, newest first, as lists/get (type own) lists them (a JSON array). */
    public String lists(int profileId) {
        synchronized (lock) {
            return store.social.lists("own", profileId, 100, 0).get("result").toString();
        }
    }

    /** A list as lists/get/detail shows it to its owner (JSON object), or null when there is none. */
    public String list(long listId) {
        synchronized (lock) {
            Social.UList l = store.social.lists.get(listId);
            return l == null ? null : store.social.detail(l.profileId, listId, null).get("result").toString();
        }
    }

    /** The content ids of a list's items, in order (JSON array). */
    public String listItems(long listId) {
        synchronized (lock) {
            Social.UList l = store.social.lists.get(listId);
            if (l == null) return null;
            List<Integer> ids = new ArrayList<>();
            for (Social.Item i : l.items) ids.add(i.t.id);
            return ids.toString();
        }
    }

    /** A QR code as a TV would show it, to be authorised through authqr. */
    public String newQrCode() {
        synchronized (lock) {
            return store.newQrCode();
        }
    }

    /** The session opened for a QR code once authorised, else null. */
    public String qrSession(String qr) {
        synchronized (lock) {
            String sid = store.qrCodes.get(qr);
            return sid == null || sid.isEmpty() ? null : sid;
        }
    }

    /** Ends a session server-side, as an expiry would. */
    public boolean expireSession(String sid) {
        synchronized (lock) {
            return store.sessions.remove(sid) != null;
        }
    }

    /** E-mail addresses password-rescue mails were "sent" to, oldest first. */
    public List<String> rescueMails() {
        synchronized (lock) {
            return List.copyOf(store.rescueMails);
        }
    }

    // ---- HTTP plumbing -------------------------------------------------------------------------

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        JsonObject reply;
        try {
            Req r = new Req(ex);
            synchronized (lock) {
                served.add(ex.getRequestURI().getPath());
                reply = dispatch(r);
            }
            if (reply == null) {
                status = 404;
                reply = Json.err(1, "ruta desconocida");
            }
        } catch (Reply e) {
            status = e.status;
            reply = e.body;
        } catch (RuntimeException e) {
            status = 500;
            reply = Json.err(9, "error interno: " + e);
        }
        byte[] bytes = Json.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject dispatch(Req r) {
        boolean pathMatched = false;
        for (Route route : routes) {
            if (!matches(route.parts, r)) continue;
            pathMatched = true;
            if (!route.method.equals(r.method)) continue;
            r.vars.clear();
            for (int i = 0; i < route.parts.length; i++) {
                String p = route.parts[i];
                if (p.startsWith("{")) r.vars.put(p.substring(1, p.length() - 1), r.segs.get(i));
            }
            if (!API_KEY.equals(r.vars.get("k"))) return Json.err(5, "api key invalida");
            if (r.vars.containsKey("sid")) {
                r.session = store.session(r.vars.get("sid"));
                if (r.session == null) return EXPIRED.deepCopy();
                r.user = store.users.get(r.session.userId);
            }
            if (r.vars.containsKey("oid")) {
                r.oidProfile = store.profileByOid(r.vars.get("oid"));
                if (r.oidProfile == null) return EXPIRED.deepCopy();
                r.user = store.users.get(r.oidProfile.userId);
            }
            return route.handler.handle(r);
        }
        if (pathMatched) throw new Reply(405, Json.err(2, "metodo no permitido"));
        return null;
    }

    private static boolean matches(String[] parts, Req r) {
        if (parts.length != r.segs.size()) return false;
        for (int i = 0; i < parts.length; i++) {
            if (!parts[i].startsWith("{") && !parts[i].equals(r.segs.get(i))) return false;
        }
        return true;
    }

    private void on(String method, String path, Handler h) {
        routes.add(new Route(method, path.substring(1).split("/"), h));
    }

    /** The caller's profile named by pr (query, form or JSON body); code 3 when it is not theirs. */
    private Store.Profile pr(Req r) {
        Store.Profile p = r.has("pr") ? store.profileOf(r.user, r.num("pr", -1)) : null;
        if (p == null) throw new Reply(200, Json.err(3, "perfil no valido"));
        return p;
    }

    private static Integer optInt(Req r, String name) {
        return r.has(name) && !r.str(name).isBlank() ? r.num(name, 0) : null;
    }

    // ---- routes ---------------------------------------------------------------------------------

    private void routes() {
        String v1 = "/api/v1/get/", fire = "/api/fire/";
        Catalog cat = store.catalog;
        Social soc = store.social;

        // accounts
        on("POST", v1 + "login/{k}", r -> store.login(r.str("username"), r.str("password"), r.userAgent));
        on("POST", v1 + "register/{k}", r -> store.register(r.b64Json("reg_data")));
        on("POST", v1 + "password/rescue/{k}", r -> store.rescue(r.b64Text("email")));
        on("GET", fire + "new/{k}/{uid}", r -> store.fireNew(r.num("uid", -1), r.num("pr", r.num("uid", -1))));
        on("GET", v1 + "logout/{k}/{sid}", r -> store.logout(r.session));
        on("POST", v1 + "notification_token/{k}/{sid}/{token}", r -> store.notificationToken(r.session, r.str("token")));
        on("GET", v1 + "obfuscated_user/{k}/{sid}", r -> store.obfuscated(r.user));
        on("POST", v1 + "password/change/{k}/{sid}", r -> store.changePassword(r.user, r.b64Json("ch_data")));
        on("POST", v1 + "account/delete/{k}/{sid}", r -> store.deleteAccount(r.user, r.b64Json("ch_data")));

        // profiles
        on("GET", v1 + "user_profiles/{k}/{sid}", r -> store.profilesJson(r.user));
        on("GET", v1 + "user_profile/{k}/{sid}/{id}", r -> store.profileJson(r.user, r.num("id", -1)));
        on("POST", v1 + "add_user_profile/{k}/{sid}", r -> store.addProfile(r.user, r.str("profileName"),
                r.str("profileImage"), r.num("profileType", 0)));
        on("POST", v1 + "update_user_profile/{k}/{sid}/{id}", r -> store.updateProfile(r.user, r.num("id", -1), r.body));
        on("POST", v1 + "delete_user_profile/{k}/{sid}/{id}", r -> store.deleteProfile(r.user, r.num("id", -1)));
        on("GET", v1 + "profiles_avatars/{k}/{sid}", r -> store.avatars(r.num("chp", 0) == 1));
        on("POST", v1 + "login_user_profile_pin/{k}/{sid}/{id}", r -> store.checkPin(r.user, r.num("id", -1), r.str("pin")));
        on("POST", v1 + "update_user_profile_pin/{k}/{sid}/{id}", r -> store.setPin(r.user, r.num("id", -1),
                r.str("password"), r.str("pin")));
        on("POST", v1 + "remove_user_profile_pin/{k}/{sid}/{id}", r -> store.removePin(r.user, r.num("id", -1), r.str("pin")));
        on("GET", v1 + "connected_devices/{k}/{sid}", r -> store.devices(r.user));
        on("POST", v1 + "disconnect_devices/{k}/{sid}", r -> store.disconnect(r.user, r.session, pr(r), r.str("pin"),
                r.str("deviceId")));
        on("POST", v1 + "authqr/{k}/{sid}", r -> store.authorizeQr(r.user, r.session, r.b64Json("qr_data")));

        // premium and rewards
        on("GET", v1 + "is_premium/{k}/{sid}", r -> store.premiumJson(r.user));
        on("GET", v1 + "reward_task_status/{k}/{sid}", r -> store.taskStatus(r.user));
        on("GET", v1 + "coins_reward_task_status/{k}/{sid}", r -> store.coins(r.user));

        // home and catalogue
        on("GET", v1 + "tab/{k}/{sid}", r -> cat.tab(String.valueOf(r.str("tb")), String.valueOf(r.str("lang")), pr(r).id,
                r.num("chp", 0), r.num("adp", 0)));
        on("GET", v1 + "featured_ficha/{k}/{sid}", r -> cat.featured(pr(r).id, r.num("chp", 0), r.num("adp", 0)));
        on("GET", fire + "get/fichas/{k}/{oid}", r -> cat.continueWatching(r.oidProfile.id, null, 0));
        on("GET", fire + "get/ficha/{k}/{oid}/{id}/{type}", r -> cat.continueWatching(r.oidProfile.id, r.num("id", -1),
                r.num("type", 0)));
        on("GET", fire + "rm/ficha/{k}/{oid}/{id}/{type}", r -> cat.removeContinue(r.oidProfile.id, r.num("id", -1),
                r.num("type", 0)));
        on("GET", v1 + "catalogo/{k}/{sid}", r -> cat.catalog(r.ints("fichaType[]"), r.ints("genres[]"), r.num("order", 2),
                r.num("start", 0), r.num("limit", 40), r.num("chp", 0), r.num("adp", 0)));
        on("GET", v1 + "search/{k}/{sid}", r -> cat.search(r.str("query"), r.num("suger", 0), r.num("fichaType", 3),
                r.num("start", 0), r.num("limit", 30), r.num("chp", 0), r.num("adp", 0)));
        on("GET", v1 + "following/{k}/{sid}", r -> cat.collection(pr(r).id, 1, null, r.num("start", 0), r.num("limit", 40)));
        String[] collections = {"favorite", "viewed", "pending"};
        int[] codes = {2, 3, 4};
        for (int i = 0; i < collections.length; i++) {
            int code = codes[i];
            on("GET", v1 + collections[i] + "/{k}/{sid}/{tv}", r -> cat.collection(pr(r).id, code, r.num("tv", 0) == 1,
                    r.num("start", 0), r.num("limit", 40)));
        }
        on("GET", v1 + "tusfichas/{k}/{sid}", r -> cat.myHome(pr(r).id, r.num("order", 1), r.num("limit", 10)));
        on("GET", v1 + "topten/{k}/{sid}", r -> cat.topTen(r.num("chp", 0), r.num("adp", 0)));
        on("GET", v1 + "tvsoap/{k}/{sid}", r -> cat.tvSoaps());

        // title detail and per-profile state
        on("GET", v1 + "ficha/{k}/{sid}/{id}/{type}", r -> cat.detail(r.num("id", -1), r.num("type", 0), pr(r).id));
        on("GET", v1 + "episodes/{k}/{sid}/{id}/{one}", r -> cat.episodes(r.num("id", -1), pr(r).id));
        on("GET", v1 + "ficha/mark/{k}/{sid}/{id}/{type}", r -> cat.mark(r.num("id", -1), r.num("type", 0),
                r.num("mark", -1), pr(r).id));
        on("GET", v1 + "episode/mark/{k}/{sid}/{id}", r -> cat.markEpisodes(r.num("id", -1), r.num("season", -1),
                r.num("episode", -1), r.num("all", 0), r.num("mark", 0), pr(r).id));
        on("GET", v1 + "update/ficha/{k}/{sid}/{id}/{type}", r -> cat.update(r.num("id", -1), r.num("type", 0)));
        on("GET", v1 + "add/ficha/{k}/{sid}/{id}/{type}", r -> cat.add(r.num("id", -1), r.num("type", 0)));
        on("GET", v1 + "user_subscription_status/{k}/{sid}", r -> cat.alert(pr(r).id, r.num("ficha", -1),
                r.num("fichaType", 0), null));
        on("POST", v1 + "subscribe_user/{k}/{sid}", r -> cat.alert(pr(r).id, r.num("ficha", -1), r.num("fichaType", 0), true));
        on("POST", v1 + "unsubscribe_user/{k}/{sid}", r -> cat.alert(pr(r).id, r.num("ficha", -1), r.num("fichaType", 0), false));
        on("GET", v1 + "alert_fichas/{k}/{sid}/{type}", r -> cat.alertList(pr(r).id, r.num("type", 0)));

        // fast links
        on("GET", v1 + "latest_fast/{k}/{sid}/{type}", r -> cat.latestFast(r.num("type", 0), r.num("chp", 0), r.num("adp", 0)));
        on("GET", v1 + "my_fast_requests/{k}/{sid}", r -> r.has("fichaId")
                ? cat.requestsFor(r.num("fichaId", -1), r.num("season", 0))
                : cat.requests(pr(r).id, r.num("all", 0) == 0));
        on("GET", v1 + "ficha_has_request/{k}/{sid}/{id}/{season}", r -> cat.hasRequest(r.num("id", -1), r.num("season", 0)));
        on("POST", v1 + "link_fast/remove/{k}/{sid}/{id}/{season}", r -> cat.removeRequest(pr(r).id, r.num("id", -1),
                r.num("season", 0)));
        on("GET", v1 + "link_fast_v2/request/{k}/{sid}/{id}/{season}", r -> cat.request(r.user.id, pr(r).id,
                r.num("id", -1), r.num("season", 0)));

        // comments
        on("GET", v1 + "get_comments/{k}/{sid}", r -> soc.comments(r.num("ficha", -1), r.num("fichaType", 0),
                optInt(r, "season_number"), optInt(r, "episode_number"), r.num("limit", 20), r.num("offset", 0), pr(r).id));
        on("GET", v1 + "get_comments_replies/{k}/{sid}", r -> soc.replies(r.str("parent_id"), r.num("limit", 10),
                r.num("offset", 0), pr(r).id));
        on("POST", v1 + "add_comment/{k}/{sid}", r -> soc.add(pr(r), r.num("ficha", -1), r.num("fichaType", 0), r.str("text"),
                r.str("parent_id"), optInt(r, "season_number"), optInt(r, "episode_number")));
        on("POST", v1 + "like_comment/{k}/{sid}", r -> soc.like(pr(r), r.str("comment_id")));
        on("POST", v1 + "delete_comment/{k}/{sid}", r -> soc.delete(pr(r), r.str("comment_id")));
        on("POST", v1 + "pin_comment/{k}/{sid}", r -> soc.pin(pr(r), r.str("comment_id"), r.num("unpin", 0) == 1));

        // lists
        on("GET", v1 + "lists/get/{k}/{sid}", r -> soc.lists(r.str("type"), pr(r).id, r.num("limit", 20), r.num("offset", 0)));
        on("GET", v1 + "lists/get/detail/{k}/{sid}", r -> soc.detail(pr(r).id,
                r.has("list_id") ? r.lng("list_id", -1) : null, r.str("share_token")));
        on("GET", v1 + "lists/items/get/{k}/{sid}", r -> soc.items(pr(r).id, r.lng("list_id", -1), r.num("limit", 30),
                r.num("offset", 0)));
        on("POST", v1 + "lists/add/{k}/{sid}", r -> soc.add(pr(r), r.str("title"), r.str("description"), r.str("visibility")));
        on("POST", v1 + "lists/update/{k}/{sid}", r -> soc.update(pr(r).id, r.lng("list_id", -1), r.str("title"),
                r.str("description"), r.str("visibility"), r.ints("cover_items"), r.ints("ordered_items")));
        on("POST", v1 + "lists/delete/{k}/{sid}", r -> soc.delete(pr(r).id, r.lng("list_id", -1)));
        on("POST", v1 + "lists/items/add/{k}/{sid}", r -> soc.addItem(pr(r).id, r.lng("list_id", -1), r.num("content_id", -1),
                r.num("content_type", 0)));
        on("POST", v1 + "lists/items/remove/{k}/{sid}", r -> soc.removeItem(pr(r).id, r.lng("list_id", -1),
                r.lng("item_id", -1)));
        on("POST", v1 + "lists/like/{k}/{sid}", r -> soc.like(pr(r).id, r.lng("list_id", -1)));

        // ExploreClient.videoLink: JSON body {auth, season, episode}; the path is this server's own choice.
        on("POST", v1 + "video_link/{k}/{sid}/{id}/{type}", r -> cat.videoLink(r.num("id", -1), r.num("type", 0),
                r.num("season", 0), r.num("episode", 0), r.str("auth")));
    }
}
