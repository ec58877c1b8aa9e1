// Stand-in for the app's backend API server, written for local runs and tests.
// Store: the in-memory state (accounts, sessions, profiles, devices, premium and rewards), seeded from seed.json.
package com.torritro.dixmax.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

final class Store {
    static final class User {
        int id;
        String username, email, pass;
        long created;
        boolean premium;
        long premiumStart, premiumEnd;
        int points, todayPoints, tasksToday;
        String pointsDay = "", tasksDay = "";
    }

    static final class Session {
        String sid, deviceId, name, fcmToken;
        int userId;
        long lastSeen;
    }

    static final class Profile {
        int id, userId, autoNext = 1, autoTrailer = 1, type, role, requirePin, main, dailyLimitHour;
        String name, avatar, displayLang = "es", audioLang = "es_ES", pin;
        long created, updated;
        boolean pinAllowed;
    }

    private static final Pattern USERNAME = Pattern.compile("[a-zA-Z0-9._\\-]{3,}");
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final Pattern PIN = Pattern.compile("\\d{4}");
    private static final SecureRandom RANDOM = new SecureRandom();

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Session> sessions = new LinkedHashMap<>();
    final Map<Integer, Profile> profiles = new LinkedHashMap<>();
    final Map<String, String> qrCodes = new LinkedHashMap<>(); // qr -> sid issued once authorised ("" while pending)
    final List<String> rescueMails = new ArrayList<>();
    final JsonArray avatars;
    final JsonObject limits;
    final Catalog catalog;
    final Social social;
    private int nextUser = 1001, nextProfile = 2001;

    Store(JsonObject seed) {
        avatars = seed.getAsJsonArray("avatars");
        limits = seed.has("limits") ? seed.getAsJsonObject("limits") : new JsonObject();
        catalog = new Catalog(seed);
        social = new Social(this);
        if (seed.has("users")) {
            for (JsonElement e : seed.getAsJsonArray("users")) {
                JsonObject u = e.getAsJsonObject();
                register(Json.obj("username", Json.str(u, "username", ""), "pass", Json.str(u, "pass", ""),
                        "email", Json.str(u, "email", "")));
            }
        }
    }

    static Store fromClasspath() {
        try (InputStream in = Store.class.getResourceAsStream("/stubserver/seed.json")) {
            if (in == null) throw new IllegalStateException("stubserver/seed.json not on the class path");
            return new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    int limit(String key, int def) {
        return Json.num(limits, key, def);
    }

    static String token(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    static String hash(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String today() {
        return LocalDate.now(ZoneOffset.UTC).toString();
    }

    // ---- accounts --------------------------------------------------------------------------

    /** register: 0 ok, 12 e-mail taken, 13 e-mail malformed, 14 username taken, 2 other invalid input. */
    JsonObject register(JsonObject data) {
        if (data == null) return Json.err(2, "reg_data invalido");
        String username = Json.str(data, "username", "").trim();
        String pass = Json.str(data, "pass", "");
        String email = Json.str(data, "email", "").trim();
        if (!EMAIL.matcher(email).matches()) return Json.err(13, "email invalido");
        if (!USERNAME.matcher(username).matches() || pass.length() < 6) return Json.err(2, "datos invalidos");
        for (User u : users.values()) {
            if (u.email.equalsIgnoreCase(email)) return Json.err(12, "email ya registrado");
            if (u.username.equalsIgnoreCase(username)) return Json.err(14, "usuario ya registrado");
        }
        User u = new User();
        u.id = nextUser++;
        u.username = username;
        u.email = email;
        u.pass = pass;
        u.created = System.currentTimeMillis();
        users.put(u.id, u);
        Profile p = newProfile(u, username, firstAvatar(), 0);
        p.main = 1;
        return Json.ok("result", Json.obj("id", u.id));
    }

    /** login: the app sends whatever was typed (e-mail or username) in the username field. */
    JsonObject login(String login, String password, String device) {
        if (login == null || password == null || login.isBlank() || password.isEmpty()) return Json.err(2, "campos vacios");
        User u = findUser(login.trim());
        if (u == null || !u.pass.equals(password)) return Json.err(1, "credenciales incorrectas");
        Session s = new Session();
        s.sid = token(16);
        s.userId = u.id;
        s.deviceId = token(6);
        s.name = device;
        s.lastSeen = System.currentTimeMillis();
        sessions.put(s.sid, s);
        Profile main = mainProfile(u);
        return Json.ok("result", Json.obj("id", u.id, "sid", s.sid, "username", u.username, "email", u.email,
                "avatar", main == null ? null : main.avatar));
    }

    User findUser(String login) {
        for (User u : users.values()) {
            if (u.email.equalsIgnoreCase(login) || u.username.equalsIgnoreCase(login)) return u;
        }
        return null;
    }

    /** password/rescue: the e-mail arrives Base64-encoded. */
    JsonObject rescue(String email) {
        if (email == null || email.isBlank()) return Json.err(2, "email vacio");
        User u = findUser(email.trim());
        if (u == null || !u.email.equalsIgnoreCase(email.trim())) return Json.err(1, "email desconocido");
        rescueMails.add(u.email);
        return Json.ok();
    }

    Session session(String sid) {
        Session s = sid == null ? null : sessions.get(sid);
        if (s != null) s.lastSeen = System.currentTimeMillis();
        return s;
    }

    JsonObject logout(Session s) {
        sessions.remove(s.sid);
        return Json.ok();
    }

    /** password/change: 0 ok, 18 wrong current password, 17 new password not acceptable. */
    JsonObject changePassword(User u, JsonObject data) {
        if (data == null) return Json.err(2, "ch_data invalido");
        if (!u.pass.equals(Json.str(data, "password", null))) return Json.err(18, "contrasena incorrecta");
        String next = Json.str(data, "newpassword", "");
        if (next.length() < 6) return Json.err(17, "contrasena nueva invalida");
        u.pass = next;
        return Json.ok();
    }

    /** account/delete: 0 ok, 18 wrong password. Removes the account with all its sessions, profiles and data. */
    JsonObject deleteAccount(User u, JsonObject data) {
        if (data == null) return Json.err(2, "ch_data invalido");
        if (!u.pass.equals(Json.str(data, "password", null))) return Json.err(18, "contrasena incorrecta");
        sessions.values().removeIf(s -> s.userId == u.id);
        for (Profile p : profilesOf(u)) dropProfile(p);
        users.remove(u.id);
        return Json.ok();
    }

    JsonObject obfuscated(User u) {
        return Json.ok("result", hash("obfuscated:" + u.id).substring(0, 24));
    }

    JsonObject notificationToken(Session s, String token) {
        if (token == null || token.isBlank()) return Json.err(2, "token vacio");
        s.fcmToken = token;
        return Json.ok();
    }

    // ---- profiles --------------------------------------------------------------------------

    private Profile newProfile(User u, String name, String avatar, int type) {
        Profile p = new Profile();
        p.id = nextProfile++;
        p.userId = u.id;
        p.name = name;
        p.avatar = avatar;
        p.type = type;
        p.created = p.updated = System.currentTimeMillis();
        profiles.put(p.id, p);
        return p;
    }

    private String firstAvatar() {
        return avatars.isEmpty() ? null : Json.str(avatars.get(0).getAsJsonObject(), "avatar", null);
    }

    List<Profile> profilesOf(User u) {
        List<Profile> out = new ArrayList<>();
        for (Profile p : profiles.values()) if (p.userId == u.id) out.add(p);
        return out;
    }

    Profile mainProfile(User u) {
        for (Profile p : profilesOf(u)) if (p.main == 1) return p;
        return null;
    }

    /** The caller's own profile with that id, or null. */
    Profile profileOf(User u, int id) {
        Profile p = profiles.get(id);
        return p != null && p.userId == u.id ? p : null;
    }

    static JsonObject profileJson(Profile p) {
        return Json.obj("id", p.id, "user_id", p.userId, "name", p.name, "avatar", p.avatar,
                "display_lang", p.displayLang, "audio_lang", p.audioLang, "auto_next_episode", p.autoNext,
                "auto_trailer", p.autoTrailer, "type", p.type, "role", p.role, "require_pin_for_new", p.requirePin,
                "main_profile", p.main, "has_pin", p.pin == null ? 0 : 1, "daily_limit_hour", p.dailyLimitHour,
                "created_at", Json.sql(p.created), "updated_at", Json.sql(p.updated));
    }

    JsonObject profilesJson(User u) {
        List<Object> out = new ArrayList<>();
        for (Profile p : profilesOf(u)) out.add(profileJson(p));
        return Json.ok("result", out);
    }

    JsonObject profileJson(User u, int id) {
        Profile p = profileOf(u, id);
        return p == null ? Json.err(1, "perfil no encontrado") : Json.ok("result", profileJson(p));
    }

    /** add_user_profile: 0 ok, 1 profile limit reached, 2 bad name. profileType 1 = child, anything else = normal (0). */
    JsonObject addProfile(User u, String name, String avatar, int profileType) {
        if (name == null || name.trim().length() < 2) return Json.err(2, "nombre invalido");
        if (profilesOf(u).size() >= limit("max_profiles", 5)) return Json.err(1, "limite de perfiles alcanzado");
        Profile p = newProfile(u, name.trim(), avatar == null || avatar.isBlank() ? firstAvatar() : avatar,
                profileType == 1 ? 1 : 0);
        return Json.ok("profileId", p.id);
    }

    /** update_user_profile: the body is a whole UserProfile; the path's id wins over the body's. */
    JsonObject updateProfile(User u, int id, JsonObject b) {
        Profile p = profileOf(u, id);
        if (p == null) return Json.err(1, "perfil no encontrado");
        if (b == null) return Json.err(2, "perfil invalido");
        String name = Json.str(b, "name", p.name).trim();
        if (name.length() < 2) return Json.err(2, "nombre invalido");
        p.name = name;
        p.avatar = Json.str(b, "avatar", p.avatar);
        p.displayLang = Json.str(b, "display_lang", p.displayLang);
        p.audioLang = Json.str(b, "audio_lang", p.audioLang);
        p.autoNext = Json.num(b, "auto_next_episode", p.autoNext);
        p.autoTrailer = Json.num(b, "auto_trailer", p.autoTrailer);
        int type = Json.num(b, "type", p.type);
        p.type = p.main == 1 && type == 1 ? p.type : (type < 0 || type > 2 ? p.type : type);
        p.requirePin = Json.num(b, "require_pin_for_new", p.requirePin);
        p.dailyLimitHour = Math.max(0, Json.num(b, "daily_limit_hour", p.dailyLimitHour));
        p.updated = System.currentTimeMillis();
        return Json.ok();
    }

    /** delete_user_profile: the main profile cannot be deleted. */
    JsonObject deleteProfile(User u, int id) {
        Profile p = profileOf(u, id);
        if (p == null) return Json.err(1, "perfil no encontrado");
        if (p.main == 1) return Json.err(3, "el perfil principal no se puede borrar");
        dropProfile(p);
        return Json.ok();
    }

    private void dropProfile(Profile p) {
        profiles.remove(p.id);
        catalog.forgetProfile(p.id);
        social.forgetProfile(p.id);
    }

    /** update_user_profile_pin: needs the account password (96 when wrong); the PIN is 4 digits. */
    JsonObject setPin(User u, int id, String password, String pin) {
        Profile p = profileOf(u, id);
        if (p == null) return Json.err(1, "perfil no encontrado");
        if (password == null || !u.pass.equals(password)) return Json.err(96, "contrasena incorrecta");
        if (pin == null || !PIN.matcher(pin).matches()) return Json.err(2, "pin invalido");
        p.pin = pin;
        p.updated = System.currentTimeMillis();
        return Json.ok();
    }

    /** remove_user_profile_pin: the current PIN must be given (97 when wrong). */
    JsonObject removePin(User u, int id, String pin) {
        Profile p = profileOf(u, id);
        if (p == null) return Json.err(1, "perfil no encontrado");
        if (p.pin != null && !p.pin.equals(pin)) return Json.err(97, "pin incorrecto");
        p.pin = null;
        p.requirePin = 0;
        p.updated = System.currentTimeMillis();
        return Json.ok();
    }

    /** login_user_profile_pin: msg "success" only for the right PIN (or a profile without one). */
    JsonObject checkPin(User u, int id, String pin) {
        Profile p = profileOf(u, id);
        if (p == null) return Json.err(1, "perfil no encontrado");
        if (p.pin != null && !p.pin.equals(pin)) return Json.err(97, "pin incorrecto");
        return Json.ok();
    }

    /** profiles_avatars: child profiles (chp=1) only see the folders marked kids. */
    JsonObject avatars(boolean child) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : avatars) {
            JsonObject a = e.getAsJsonObject();
            if (child && !Json.bool(a, "kids")) continue;
            out.add(Json.obj("id", Json.num(a, "id", 0), "avatar", Json.str(a, "avatar", null),
                    "folder_name", Json.str(a, "folder_name", ""), "folder_id", Json.num(a, "folder_id", 0),
                    "priority", Json.num(a, "priority", 0), "folder_priority", Json.num(a, "folder_priority", 0)));
        }
        return Json.ok("result", out);
    }

    /** fire/new: a stable object id per user and profile; pr may carry the user id when no profile is chosen. */
    JsonObject fireNew(int userId, int pr) {
        User u = users.get(userId);
        if (u == null) return Json.obj("code", 1, "msg", "error", "data", "");
        Profile p = profileOf(u, pr);
        if (p == null && pr == userId) p = mainProfile(u);
        if (p == null) return Json.obj("code", 1, "msg", "error", "data", "");
        return Json.obj("code", 0, "msg", "success", "data", objectId(p));
    }

    static String objectId(Profile p) {
        return hash("fire:" + p.userId + ":" + p.id).substring(0, 20);
    }

    Profile profileByOid(String oid) {
        for (Profile p : profiles.values()) if (objectId(p).equals(oid)) return p;
        return null;
    }

    // ---- devices and QR --------------------------------------------------------------------

    int maxDevices(User u) {
        return isPremium(u) ? limit("max_devices_premium", 3) : limit("max_devices", 1);
    }

    /** connected_devices: every open session of the account is a device. */
    JsonObject devices(User u) {
        List<Object> out = new ArrayList<>();
        for (Session s : sessions.values()) {
            if (s.userId == u.id) out.add(Json.obj("deviceId", s.deviceId, "name", s.name, "lastSeen", Json.iso(s.lastSeen)));
        }
        return Json.ok("result", Json.obj("devices", out, "maxDevices", maxDevices(u)));
    }

    /** disconnect_devices: one device or "all" (every session but the caller's); the profile's PIN when it has one. */
    JsonObject disconnect(User u, Session caller, Profile p, String pin, String deviceId) {
        if (p.pin != null && !p.pin.equals(pin)) return Json.err(97, "pin incorrecto");
        if (deviceId == null || deviceId.isBlank() || deviceId.equals("all")) {
            sessions.values().removeIf(s -> s.userId == u.id && s != caller);
            return Json.ok();
        }
        boolean removed = sessions.values().removeIf(s -> s.userId == u.id && s.deviceId.equals(deviceId));
        return removed ? Json.ok() : Json.err(1, "dispositivo no encontrado");
    }

    String newQrCode() {
        String qr = "dxm-" + token(8);
        qrCodes.put(qr, "");
        return qr;
    }

    /** authqr: qr_data = b64 {"qr","sid"}; the sid must be the caller's. Opens a session for the other device. */
    JsonObject authorizeQr(User u, Session caller, JsonObject data) {
        if (data == null) return Json.err(2, "qr_data invalido");
        String qr = Json.str(data, "qr", "");
        if (!caller.sid.equals(Json.str(data, "sid", ""))) return Json.err(3, "sid no coincide");
        if (!"".equals(qrCodes.get(qr))) return Json.err(1, "codigo qr desconocido o usado");
        Session s = new Session();
        s.sid = token(16);
        s.userId = u.id;
        s.deviceId = token(6);
        s.name = "TV (QR)";
        s.lastSeen = System.currentTimeMillis();
        sessions.put(s.sid, s);
        qrCodes.put(qr, s.sid);
        return Json.ok();
    }

    // ---- premium, TV tasks, coins -----------------------------------------------------------

    boolean isPremium(User u) {
        return u.premium && System.currentTimeMillis() < u.premiumEnd;
    }

    void setPremium(User u, boolean premium) {
        u.premium = premium;
        long now = System.currentTimeMillis();
        u.premiumStart = premium ? now : 0;
        u.premiumEnd = premium ? now + Duration.ofDays(limit("premium_days", 30)).toMillis() : 0;
    }

    JsonObject premiumJson(User u) {
        boolean on = isPremium(u);
        return Json.ok("result", Json.obj("isPremium", on, "start", on ? u.premiumStart : 0, "end", on ? u.premiumEnd : 0));
    }

    void completeTask(User u) {
        rollDays(u);
        u.tasksToday++;
    }

    boolean earnCoin(User u) {
        rollDays(u);
        if (u.todayPoints >= limit("coins_limit_day", 10)) return false;
        u.todayPoints++;
        u.points++;
        return true;
    }

    private void rollDays(User u) {
        String day = today();
        if (!day.equals(u.tasksDay)) {
            u.tasksDay = day;
            u.tasksToday = 0;
        }
        if (!day.equals(u.pointsDay)) {
            u.pointsDay = day;
            u.todayPoints = 0;
        }
    }

    /** reward_task_status: unlocked once today's count reaches the requirement (or for premium accounts). */
    JsonObject taskStatus(User u) {
        rollDays(u);
        int required = limit("tasks_required", 3);
        boolean unlocked = isPremium(u) || u.tasksToday >= required;
        LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC);
        long toMidnight = Duration.between(now, now.toLocalDate().plusDays(1).atStartOfDay()).getSeconds();
        return Json.ok("result", Json.obj("unlocked", unlocked, "count_today", u.tasksToday, "required", required,
                "pending", Math.max(0, required - u.tasksToday), "day", u.tasksDay,
                "unlock_until", unlocked ? u.tasksDay + " 23:59:59" : "", "seconds_to_midnight", toMidnight));
    }

    /** coins_reward_task_status. */
    JsonObject coins(User u) {
        rollDays(u);
        boolean on = isPremium(u);
        return Json.ok("result", Json.obj("required", limit("coins_required", 100), "points", u.points, "isPremium", on,
                "start", on ? u.premiumStart : 0, "end", on ? u.premiumEnd : 0,
                "cooldown_seconds_duration", limit("coins_cooldown_seconds", 60),
                "expires_days", limit("coins_expires_days", 30), "limit_day", limit("coins_limit_day", 10),
                "today_points", u.todayPoints));
    }
}
