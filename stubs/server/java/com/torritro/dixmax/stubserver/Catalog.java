// Stand-in for the app's backend API server, written for local runs and tests.
// Catalog: titles, genres and home sections from the seed, and each profile's marks, progress, alerts and fast requests.
package com.torritro.dixmax.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.Normalizer;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Builds an in-memory catalogue from a JSON seed and keeps each profile's state in maps keyed by
 * profile id, with every title addressed by key(tv, id), for example "1:42" for series 42. The
 * seed supplies genres, titles with their seasons and episodes, an addable pool, tab sections and
 * fast links. The fast links load last, so any that name a title missing from the seed are
 * dropped. Most request methods filter titles through visible() using the chp and adp values, then
 * sort them, page them with fichas(start, limit) and wrap the result in a Json.ok or Json.err
 * reply. Progress reports add to the view counts, which rollViews resets each day, and they mark
 * an episode seen once 90% of it has played. Publishing a fast link settles the pending requests
 * it covers, and forgetProfile clears all of one profile's state.
 */
final class Catalog {
    static final class Title {
        int id, year, pegi, duration, match, todayViews;
        boolean tv, featured, available;
        String title, originalTitle, sinopsis, poster, cover, quality, trailer, viewsDay;
        double popularity;
        long totalViews, added, updated;
        List<Integer> genres = new ArrayList<>();
        List<Ep> episodes = new ArrayList<>();
    }

    static final class Ep {
        int season, episode, runtime;
        boolean available;
        String name, sinopsis, cover, date;
    }

    static final class Mark {
        int code;
        long at;
    }

    static final class Progress {
        Title t;
        int season, episode;
        long posMs, durMs, at;
    }

    static final class FastReq {
        int id, userId, profileId, season;
        Title t;
        long at;
    }

    static final class FastLink {
        Title t;
        int season, episode;
        long at;
    }

    static final String[] MARK_NAMES = {null, "following", "favorite", "viewed", "pending"};

    final Map<String, Title> titles = new LinkedHashMap<>();
    final Map<Integer, String> genres = new LinkedHashMap<>();
    private final Map<String, JsonObject> addable = new HashMap<>();
    private final JsonObject tabs;
    final Map<Integer, Map<String, Mark>> marks = new HashMap<>();
    final Map<Integer, Set<String>> viewed = new HashMap<>();
    final Map<Integer, Map<String, Progress>> progress = new HashMap<>();
    final Map<Integer, Map<String, Long>> alerts = new HashMap<>();
    final List<FastReq> fastReqs = new ArrayList<>();
    final List<FastLink> fastLinks = new ArrayList<>();
    private int nextFastReq = 1;

    Catalog(JsonObject seed) {
        for (JsonElement e : seed.getAsJsonArray("genres")) {
            JsonObject g = e.getAsJsonObject();
            genres.put(Json.num(g, "id", 0), Json.str(g, "name", ""));
        }
        for (JsonElement e : seed.getAsJsonArray("titles")) {
            Title t = parseTitle(e.getAsJsonObject());
            titles.put(key(t.tv, t.id), t);
        }
        if (seed.has("addable")) {
            for (JsonElement e : seed.getAsJsonArray("addable")) {
                JsonObject o = e.getAsJsonObject();
                addable.put(key(Json.bool(o, "tv"), Json.num(o, "id", 0)), o);
            }
        }
        tabs = seed.has("tabs") ? seed.getAsJsonObject("tabs") : new JsonObject();
        if (seed.has("fast_links")) {
            for (JsonElement e : seed.getAsJsonArray("fast_links")) {
                JsonObject o = e.getAsJsonObject();
                addFastLink(Json.num(o, "ficha", 0), Json.bool(o, "tv"), Json.num(o, "season", 0), Json.num(o, "episode", 0));
            }
        }
    }

    static String key(boolean tv, int id) {
        return (tv ? "1:" : "0:") + id;
    }

    private static long dayMillis(String date) {
        try {
            return LocalDate.parse(date).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            return System.currentTimeMillis();
        }
    }

    private Title parseTitle(JsonObject o) {
        Title t = new Title();
        t.id = Json.num(o, "id", 0);
        t.tv = Json.bool(o, "tv");
        t.title = Json.str(o, "title", "");
        t.originalTitle = Json.str(o, "original_title", t.title);
        t.year = Json.num(o, "year", 0);
        t.poster = Json.str(o, "poster", null);
        t.cover = Json.str(o, "cover", t.poster);
        t.sinopsis = Json.str(o, "sinopsis", "");
        t.pegi = Json.num(o, "pegi", 0);
        t.quality = Json.str(o, "quality", "");
        t.trailer = Json.str(o, "trailer", null);
        t.popularity = o.has("popularity") ? o.get("popularity").getAsDouble() : 0;
        t.match = Json.num(o, "match", 0);
        t.duration = Json.num(o, "duration", 0);
        t.totalViews = Json.num(o, "total_views", 0);
        t.todayViews = Json.num(o, "today_views", 0);
        t.viewsDay = Store.today();
        t.added = t.updated = o.has("added") ? dayMillis(Json.str(o, "added", "")) : System.currentTimeMillis();
        t.featured = Json.bool(o, "featured");
        t.available = !o.has("available") || Json.bool(o, "available");
        if (o.has("genres")) o.getAsJsonArray("genres").forEach(g -> t.genres.add(g.getAsInt()));
        if (o.has("seasons")) {
            for (JsonElement se : o.getAsJsonArray("seasons")) {
                JsonObject s = se.getAsJsonObject();
                for (JsonElement ee : s.getAsJsonArray("episodes")) {
                    JsonObject x = ee.getAsJsonObject();
                    Ep ep = new Ep();
                    ep.season = Json.num(s, "season", 1);
                    ep.episode = Json.num(x, "episode", 1);
                    ep.name = Json.str(x, "name", "Episodio " + ep.episode);
                    ep.sinopsis = Json.str(x, "sinopsis", "");
                    ep.cover = Json.str(x, "cover", t.cover);
                    ep.date = Json.str(x, "date", "");
                    ep.runtime = Json.num(x, "runtime", t.duration);
                    ep.available = !x.has("available") || Json.bool(x, "available");
                    t.episodes.add(ep);
                }
            }
        }
        return t;
    }

    // ---- lookups and rendering ---------------------------------------------------------------

    /** Path {type}: 1 = series, anything else (0, or 2 as in fichaType) = movie. */
    Title find(int id, int type) {
        return titles.get(key(type == 1, id));
    }

    /** A title by id alone (fast requests carry no type): the series when the season says so, else either. */
    Title findAny(int id, int season) {
        Title tv = titles.get(key(true, id)), movie = titles.get(key(false, id));
        if (tv != null && (season > 0 || movie == null)) return tv;
        return movie != null ? movie : tv;
    }

    /** chp=1: up to PEGI 7; adp=1: everything; otherwise everything below PEGI 18. */
    static boolean visible(Title t, int chp, int adp) {
        if (chp == 1) return t.pegi <= 7;
        return adp == 1 || t.pegi < 18;
    }

    private int seasons(Title t) {
        Set<Integer> s = new HashSet<>();
        for (Ep e : t.episodes) s.add(e.season);
        return s.size();
    }

    boolean available(Title t) {
        if (!t.tv) return t.available;
        for (Ep e : t.episodes) if (e.available) return true;
        return false;
    }

    private boolean hasFast(Title t) {
        for (FastLink l : fastLinks) if (l.t == t) return true;
        return false;
    }

    JsonObject ficha(Title t) {
        List<String> names = new ArrayList<>();
        for (int g : t.genres) if (genres.containsKey(g)) names.add(genres.get(g));
        return Json.obj("id", t.id, "type", t.tv ? 1 : 0, "isTvShow", t.tv, "title", t.title,
                "originalTitle", t.originalTitle, "year", t.year > 0 ? String.valueOf(t.year) : "",
                "poster", t.poster, "cover", t.cover, "sinopsis", t.sinopsis, "genres", String.join(", ", names), "genreIds", t.genres,
                "pegi", t.pegi, "quality", t.quality, "available", available(t), "popularity", t.popularity,
                "match", t.match, "seasons", t.tv ? seasons(t) : 0, "duration", t.duration, "trailer", t.trailer,
                "hasFastServer", hasFast(t), "isContinueWatching", false, "date", t.added / 1000);
    }

    private List<Object> fichas(List<Title> list, int start, int limit) {
        List<Object> out = new ArrayList<>();
        for (int i = Math.max(0, start); i < list.size() && out.size() < Math.max(0, limit); i++) out.add(ficha(list.get(i)));
        return out;
    }

    private static Comparator<Title> order(int order) {
        return switch (order) {
            case 1 -> Comparator.comparingDouble((Title t) -> -t.popularity);
            case 3 -> Comparator.comparingInt((Title t) -> -t.year);
            case 4 -> Comparator.comparing((Title t) -> t.title.toLowerCase());
            default -> Comparator.comparingLong((Title t) -> -t.added).thenComparingInt(t -> -t.id);
        };
    }

    // ---- catalogue, search, collections, home ------------------------------------------------

    /** catalogo: fichaType[] 1 = series, 2 = movies (none = both); genres[] keeps titles having any of them. */
    JsonObject catalog(List<Integer> types, List<Integer> genreIds, int order, int start, int limit, int chp, int adp) {
        List<Title> list = new ArrayList<>();
        for (Title t : titles.values()) {
            boolean typeOk = types.isEmpty() || types.contains(t.tv ? 1 : 2) || types.contains(3);
            boolean genreOk = genreIds.isEmpty() || genreIds.stream().anyMatch(t.genres::contains);
            if (typeOk && genreOk && visible(t, chp, adp)) list.add(t);
        }
        list.sort(order(order));
        return Json.ok("result", Json.obj("fichas", fichas(list, start, limit)));
    }

    static String norm(String s) {
        return Normalizer.normalize(s == null ? "" : s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase();
    }

    /** search: suger=0: every word of the query must appear; suger=1 (suggestions): any word of 3+ letters. */
    JsonObject search(String query, int suger, int fichaType, int start, int limit, int chp, int adp) {
        String q = norm(query).trim();
        List<String> words = new ArrayList<>();
        for (String w : q.split("[^\\p{L}\\p{N}]+")) if (!w.isEmpty() && (suger == 0 || w.length() >= 3)) words.add(w);
        List<Title> list = new ArrayList<>();
        for (Title t : titles.values()) {
            if ((fichaType == 1 && !t.tv) || (fichaType == 2 && t.tv) || !visible(t, chp, adp)) continue;
            String hay = norm(t.title) + " " + norm(t.originalTitle);
            boolean hit = words.isEmpty() ? q.isEmpty() && suger == 0
                    : suger == 0 ? words.stream().allMatch(hay::contains) : words.stream().anyMatch(hay::contains);
            if (hit) list.add(t);
        }
        list.sort(Comparator.comparingInt((Title t) -> norm(t.title).startsWith(q) ? 0 : 1)
                .thenComparingDouble(t -> -t.popularity));
        return Json.ok("result", Json.obj("fichas", fichas(list, start, limit)));
    }

    private Map<String, Mark> marksOf(int pid) {
        return marks.computeIfAbsent(pid, x -> new LinkedHashMap<>());
    }

    /** following, favorite, viewed and pending: titles the profile marked with that code, newest mark first; tv null = both kinds. */
    JsonObject collection(int pid, int code, Boolean tv, int start, int limit) {
        List<Map.Entry<String, Mark>> entries = new ArrayList<>(marksOf(pid).entrySet());
        entries.sort(Comparator.comparingLong(e -> -e.getValue().at));
        List<Title> list = new ArrayList<>();
        for (Map.Entry<String, Mark> e : entries) {
            Title t = titles.get(e.getKey());
            if (t != null && e.getValue().code == code && (tv == null || t.tv == tv)) list.add(t);
        }
        return Json.ok("result", Json.obj("fichas", fichas(list, start, limit)));
    }

    /** tab: the seed's sections for that tab, each filled from the catalogue (or the profile's marks). */
    JsonObject tab(String tb, String lang, int pid, int chp, int adp) {
        List<Object> out = new ArrayList<>();
        if (tabs.has(tb)) {
            for (JsonElement e : tabs.getAsJsonArray(tb)) {
                JsonObject s = e.getAsJsonObject();
                String source = Json.str(s, "source", "added");
                int type = Json.num(s, "fichaType", 3), genre = Json.num(s, "genre", 0), limit = Json.num(s, "limit", 20);
                List<Title> list = new ArrayList<>();
                if (source.equals("favorites") || source.equals("pending")) {
                    int code = source.equals("favorites") ? 2 : 4;
                    marksOf(pid).entrySet().stream().filter(m -> m.getValue().code == code)
                            .sorted(Comparator.comparingLong(m -> -m.getValue().at))
                            .map(m -> titles.get(m.getKey())).filter(t -> t != null).forEach(list::add);
                } else {
                    list.addAll(titles.values());
                    list.sort(source.equals("popular") ? order(1) : source.equals("top_today")
                            ? Comparator.comparingInt((Title t) -> -t.todayViews) : order(2));
                }
                list.removeIf(t -> !visible(t, chp, adp) || (type == 1 && !t.tv) || (type == 2 && t.tv)
                        || (genre != 0 && !t.genres.contains(genre)));
                if (list.isEmpty()) continue;
                JsonElement title = s.get("title");
                String text = title == null ? "" : title.isJsonObject()
                        ? Json.str(title.getAsJsonObject(), lang, Json.str(title.getAsJsonObject(), "es", "")) : title.getAsString();
                out.add(Json.obj("id", Json.num(s, "id", 0), "section_key", Json.str(s, "section_key", ""),
                        "type", Json.str(s, "type", "carousel"), "title", text, "items", fichas(list, 0, limit)));
            }
        }
        return Json.ok("result", out);
    }

    String markName(int pid, Title t) {
        Mark m = marksOf(pid).get(key(t.tv, t.id));
        return m == null ? null : MARK_NAMES[m.code];
    }

    /** featured_ficha: one of the featured titles the profile may see, at random. */
    JsonObject featured(int pid, int chp, int adp) {
        List<Title> list = new ArrayList<>();
        for (Title t : titles.values()) if (t.featured && visible(t, chp, adp)) list.add(t);
        if (list.isEmpty()) for (Title t : titles.values()) if (visible(t, chp, adp)) list.add(t);
        if (list.isEmpty()) return Json.err(1, "sin fichas");
        Title t = list.get(ThreadLocalRandom.current().nextInt(list.size()));
        return Json.ok("result", Json.obj("info", ficha(t), "user", markName(pid, t)));
    }

    private void rollViews(Title t) {
        if (!Store.today().equals(t.viewsDay)) {
            t.viewsDay = Store.today();
            t.todayViews = 0;
        }
    }

    private JsonObject views(Title t) {
        rollViews(t);
        int rank = 0;
        if (t.todayViews > 0) {
            rank = 1;
            for (Title o : titles.values()) {
                rollViews(o);
                if (o.todayViews > t.todayViews) rank++;
            }
        }
        return Json.obj("todayRank", rank, "totalViews", t.totalViews);
    }

    /** ficha: code 1 when the title is not in the catalogue (the app then offers to add it). */
    JsonObject detail(int id, int type, int pid) {
        Title t = find(id, type);
        if (t == null) return Json.err(1, "ficha no encontrada");
        String mark = markName(pid, t);
        return Json.ok("result", Json.obj("ficha", ficha(t), "views", views(t), "markedAs", mark, "user", mark));
    }

    private Set<String> viewedOf(int pid) {
        return viewed.computeIfAbsent(pid, x -> new HashSet<>());
    }

    private static String epKey(Title t, int season, int episode) {
        return key(t.tv, t.id) + "#" + season + "#" + episode;
    }

    /** episodes. */
    JsonObject episodes(int id, int pid) {
        Title t = find(id, 1);
        if (t == null) return Json.err(1, "serie no encontrada");
        Map<Integer, List<Object>> bySeason = new java.util.TreeMap<>();
        for (Ep e : t.episodes) {
            boolean seen = viewedOf(pid).contains(epKey(t, e.season, e.episode));
            JsonObject data = Json.obj("id", t.id * 1000 + e.season * 100 + e.episode, "ficha", t.id, "season", e.season,
                    "episode", e.episode, "name", e.name, "sinopsis", e.sinopsis, "cover", e.cover, "date", e.date,
                    "quality", t.quality, "available", e.available, "viewed", seen, "duration", e.runtime);
            bySeason.computeIfAbsent(e.season, x -> new ArrayList<>()).add(Json.obj("viewed", seen ? 1 : 0, "episode", data));
        }
        List<Object> seasons = new ArrayList<>();
        bySeason.forEach((s, eps) -> seasons.add(Json.obj("season", s, "episodesList", eps)));
        return Json.ok("result", Json.obj("episodes", seasons));
    }

    /** ficha/mark: 1 following, 2 favourite, 3 watched, 4 pending set the title's one mark; 5 (or 0) removes it. */
    JsonObject mark(int id, int type, int code, int pid) {
        Title t = find(id, type);
        if (t == null) return Json.obj("code", 1, "msg", "error", "error", "ficha no encontrada", "marked", 0);
        if (code < 0 || code > 5) return Json.obj("code", 2, "msg", "error", "error", "marca invalida", "marked", 0);
        String k = key(t.tv, t.id);
        int marked;
        if (code == 0 || code == 5) {
            marked = marksOf(pid).remove(k) == null ? 0 : 1;
        } else {
            Mark m = new Mark();
            m.code = code;
            m.at = System.currentTimeMillis();
            marksOf(pid).put(k, m);
            marked = 1;
        }
        return Json.ok("marked", marked);
    }

    /** episode/mark: mark 1 = seen, anything else = not seen; all != 0 covers the whole season. */
    JsonObject markEpisodes(int id, int season, int episode, int all, int mark, int pid) {
        Title t = find(id, 1);
        if (t == null) return Json.err(1, "serie no encontrada");
        int n = 0;
        for (Ep e : t.episodes) {
            if (e.season != season || (all == 0 && e.episode != episode)) continue;
            if (mark == 1) viewedOf(pid).add(epKey(t, e.season, e.episode));
            else viewedOf(pid).remove(epKey(t, e.season, e.episode));
            n++;
        }
        return n == 0 ? Json.err(1, "episodio no encontrado") : Json.ok("marked", n);
    }

    /** update/ficha: refreshes the title's metadata (from the seed's pool when it has an entry). */
    JsonObject update(int id, int type) {
        Title t = find(id, type);
        if (t == null) return Json.err(1, "ficha no encontrada");
        JsonObject src = addable.get(key(t.tv, t.id));
        if (src != null) {
            Title fresh = parseTitle(src);
            t.title = fresh.title;
            t.originalTitle = fresh.originalTitle;
            t.sinopsis = fresh.sinopsis;
            t.poster = fresh.poster;
            t.cover = fresh.cover;
            t.year = fresh.year;
            t.genres = fresh.genres;
        }
        t.updated = System.currentTimeMillis();
        return Json.ok();
    }

    /** add/ficha: adds a TMDB id; from the seed's pool when known, else as a bare placeholder. */
    JsonObject add(int id, int type) {
        if (id <= 0) return Json.err(2, "id invalido");
        boolean tv = type == 1;
        if (titles.containsKey(key(tv, id))) return Json.obj("code", 0, "msg", "exists", "result", Json.obj("id", id));
        JsonObject src = addable.get(key(tv, id));
        Title t;
        if (src != null) {
            t = parseTitle(src);
        } else {
            t = new Title();
            t.id = id;
            t.tv = tv;
            t.title = t.originalTitle = (tv ? "Serie TMDB " : "Pelicula TMDB ") + id;
            t.sinopsis = "";
            t.quality = "";
            t.pegi = 12;
            t.available = false;
            t.viewsDay = Store.today();
        }
        t.added = t.updated = System.currentTimeMillis();
        titles.put(key(tv, id), t);
        return Json.ok("result", Json.obj("id", id));
    }

    // ---- continue watching (FIRE) --------------------------------------------------------------

    private Map<String, Progress> progressOf(int pid) {
        return progress.computeIfAbsent(pid, x -> new LinkedHashMap<>());
    }

    /** Called for the player (not part of the app's calls): playback position of a title. */
    boolean reportProgress(int pid, int id, boolean tv, int season, int episode, long posMs, long durMs) {
        Title t = titles.get(key(tv, id));
        if (t == null) return false;
        Progress p = new Progress();
        p.t = t;
        p.season = tv ? Math.max(1, season) : 0;
        p.episode = tv ? Math.max(1, episode) : 0;
        p.posMs = Math.max(0, posMs);
        p.durMs = Math.max(1, durMs);
        p.at = System.currentTimeMillis();
        progressOf(pid).remove(key(tv, id));
        progressOf(pid).put(key(tv, id), p);
        rollViews(t);
        t.todayViews++;
        t.totalViews++;
        if (tv && p.posMs * 10 >= p.durMs * 9) viewedOf(pid).add(epKey(t, p.season, p.episode));
        return true;
    }

    private JsonObject continueFicha(Progress p) {
        JsonObject f = ficha(p.t);
        String epTitle = null;
        for (Ep e : p.t.episodes) if (e.season == p.season && e.episode == p.episode) epTitle = e.name;
        f.addProperty("isContinueWatching", true);
        f.addProperty("season", p.season);
        f.addProperty("episode", p.episode);
        f.addProperty("episodeTitle", epTitle);
        f.addProperty("time", p.posMs / 60000);
        f.addProperty("duration", Math.max(1, p.durMs / 60000));
        f.addProperty("timeMs", p.posMs);
        f.addProperty("durationContinue", p.durMs);
        f.addProperty("date", p.at / 1000);
        f.addProperty("watched", p.posMs * 10 >= p.durMs * 9);
        return f;
    }

    /** fire/get/fichas and fire/get/ficha: data{series:{"f<id>":…}, movies:{…}}; only (id, type) when given. */
    JsonObject continueWatching(int pid, Integer id, int type) {
        Map<String, Object> series = new LinkedHashMap<>(), movies = new LinkedHashMap<>();
        List<Progress> list = new ArrayList<>(progressOf(pid).values());
        Collections.reverse(list);
        for (Progress p : list) {
            if (id != null && (p.t.id != id || p.t.tv != (type == 1))) continue;
            (p.t.tv ? series : movies).put("f" + p.t.id, continueFicha(p));
        }
        return Json.obj("code", 0, "msg", "success", "data", Json.obj("series", series, "movies", movies));
    }

    /** fire/rm/ficha. */
    JsonObject removeContinue(int pid, int id, int type) {
        boolean removed = progressOf(pid).remove(key(type == 1, id)) != null;
        return Json.obj("code", removed ? 0 : 1, "msg", removed ? "success" : "error");
    }

    // ---- alerts ------------------------------------------------------------------------------

    private Map<String, Long> alertsOf(int pid) {
        return alerts.computeIfAbsent(pid, x -> new LinkedHashMap<>());
    }

    /** user_subscription_status, subscribe_user and unsubscribe_user: subscribe null = status only. fichaType here is 1 for a series, 0 for a movie. */
    JsonObject alert(int pid, int id, int type, Boolean subscribe) {
        Title t = find(id, type);
        if (t == null) return Json.err(1, "ficha no encontrada");
        String k = key(t.tv, t.id);
        if (Boolean.TRUE.equals(subscribe)) alertsOf(pid).put(k, System.currentTimeMillis());
        if (Boolean.FALSE.equals(subscribe)) alertsOf(pid).remove(k);
        return Json.ok("result", Json.obj("subscribed", alertsOf(pid).containsKey(k)));
    }

    /** alert_fichas: the profile's alerts for series (1) or movies (0). */
    JsonObject alertList(int pid, int type) {
        List<Object> out = new ArrayList<>();
        List<String> keys = new ArrayList<>(alertsOf(pid).keySet());
        Collections.reverse(keys);
        for (String k : keys) {
            Title t = titles.get(k);
            if (t != null && t.tv == (type == 1)) {
                out.add(Json.obj("id", t.id, "poster", t.poster, "isSerie", t.tv ? 1 : 0, "title", t.title));
            }
        }
        return Json.ok("result", out);
    }

    // ---- fast requests and fast links --------------------------------------------------------

    /** FastItem: id = the request's own id (the boards key rows by it), ficha = the title's; weight = how many
     *  profiles asked for that title and season (the row's "PRIOs #"). */
    private JsonObject fastItem(FastReq r) {
        long weight = fastReqs.stream().filter(o -> o.t == r.t && o.season == r.season).count();
        return Json.obj("id", r.id, "ficha", r.t.id, "request_id", r.id, "type", r.t.tv ? 1 : 0, "isTvShow", r.t.tv,
                "title", r.t.title, "season", r.season, "episode", 0, "seasonStatic", r.season, "weight", weight,
                "poster", r.t.poster, "cover", r.t.cover,
                "user_id", r.userId, "profile_id", r.profileId, "date", Json.iso(r.at));
    }

    /** link_fast_v2/request: records the profile's request for a title's season (not when a fast link already covers it). */
    JsonObject request(int userId, int pid, int id, int season) {
        Title t = findAny(id, season);
        if (t == null) return Json.err(1, "ficha no encontrada");
        for (FastLink l : fastLinks) {
            if (l.t == t && (!t.tv || l.season == season)) {
                return Json.ok("result", Json.obj("available", true, "requested", false));
            }
        }
        for (FastReq r : fastReqs) {
            if (r.t == t && r.season == season && r.profileId == pid) {
                return Json.ok("result", Json.obj("available", false, "requested", true, "request_id", r.id));
            }
        }
        FastReq r = new FastReq();
        r.id = nextFastReq++;
        r.userId = userId;
        r.profileId = pid;
        r.t = t;
        r.season = season;
        r.at = System.currentTimeMillis();
        fastReqs.add(r);
        return Json.ok("result", Json.obj("available", false, "requested", true, "request_id", r.id));
    }

    /** ficha_has_request: code 0 when anyone already asked for that title and season. */
    JsonObject hasRequest(int id, int season) {
        for (FastReq r : fastReqs) if (r.t.id == id && r.season == season) return Json.ok();
        return Json.err(1, "sin solicitud");
    }

    /** my_fast_requests: the profile's own pending requests (mine) or everybody's, newest first. */
    JsonObject requests(int pid, boolean mine) {
        List<Object> out = new ArrayList<>();
        for (int i = fastReqs.size() - 1; i >= 0; i--) {
            FastReq r = fastReqs.get(i);
            if (!mine || r.profileId == pid) out.add(fastItem(r));
        }
        return Json.ok("result", out);
    }

    /** my_fast_requests with fichaId: pending requests for one title and season. */
    JsonObject requestsFor(int id, int season) {
        List<Object> out = new ArrayList<>();
        for (FastReq r : fastReqs) if (r.t.id == id && r.season == season) out.add(fastItem(r));
        return Json.ok("result", out);
    }

    /** link_fast/remove: cancels the profile's own request. */
    JsonObject removeRequest(int pid, int id, int season) {
        boolean removed = fastReqs.removeIf(r -> r.profileId == pid && r.t.id == id && r.season == season);
        return Json.obj("code", removed ? 0 : 1, "msg", removed ? "success" : "error");
    }

    /** Publishes a fast link (done by the back office, not the app); it settles the pending requests it covers. */
    boolean addFastLink(int id, boolean tv, int season, int episode) {
        Title t = titles.get(key(tv, id));
        if (t == null) return false;
        FastLink l = new FastLink();
        l.t = t;
        l.season = tv ? season : 0;
        l.episode = tv ? episode : 0;
        l.at = System.currentTimeMillis();
        fastLinks.add(l);
        fastReqs.removeIf(r -> r.t == t && (!tv || r.season == season));
        return true;
    }

    /** latest_fast: newest fast links for series (1) or movies (0). */
    JsonObject latestFast(int type, int chp, int adp) {
        List<Object> out = new ArrayList<>();
        for (int i = fastLinks.size() - 1; i >= 0 && out.size() < 20; i--) {
            FastLink l = fastLinks.get(i);
            if (l.t.tv != (type == 1) || !visible(l.t, chp, adp)) continue;
            String name = l.t.title;
            for (Ep e : l.t.episodes) if (e.season == l.season && e.episode == l.episode) name = e.name;
            String title = l.t.tv ? "T" + l.season + ":E" + l.episode + " " + name : l.t.title;
            out.add(Json.obj("id", l.t.id, "type", l.t.tv ? 1 : 0, "isTvShow", l.t.tv, "title", title,
                    "movieTitle", l.t.title, "cover", l.t.cover, "poster", l.t.poster, "season", l.season,
                    "episode", l.episode, "date", Json.iso(l.at)));
        }
        return Json.ok("result", out);
    }

    // ---- lists the app defines but does not call ----------------------------------------------

    /** topten: most watched today. */
    JsonObject topTen(int chp, int adp) {
        List<Title> list = new ArrayList<>();
        for (Title t : titles.values()) {
            rollViews(t);
            if (visible(t, chp, adp)) list.add(t);
        }
        list.sort(Comparator.comparingInt((Title t) -> -t.todayViews).thenComparingLong(t -> -t.totalViews));
        return Json.ok("result", fichas(list, 0, 10));
    }

    /** tvsoap: series of the Soap genre (TMDB 10766). */
    JsonObject tvSoaps() {
        List<Title> list = new ArrayList<>();
        for (Title t : titles.values()) if (t.tv && t.genres.contains(10766)) list.add(t);
        return Json.ok("result", fichas(list, 0, 40));
    }

    /** tusfichas: the profile's marked and in-progress titles; order 1 newest first, 2 shuffled. */
    JsonObject myHome(int pid, int order, int limit) {
        Map<String, Long> seen = new LinkedHashMap<>();
        marksOf(pid).forEach((k, m) -> seen.merge(k, m.at, Math::max));
        progressOf(pid).forEach((k, p) -> seen.merge(k, p.at, Math::max));
        List<Map.Entry<String, Long>> entries = new ArrayList<>(seen.entrySet());
        entries.sort(Comparator.comparingLong(e -> -e.getValue()));
        List<Title> list = new ArrayList<>();
        for (Map.Entry<String, Long> e : entries) if (titles.containsKey(e.getKey())) list.add(titles.get(e.getKey()));
        if (order == 2) Collections.shuffle(list);
        return Json.ok("result", fichas(list, 0, limit));
    }

    /** Video link (ExploreClient.videoLink has no URL builder in the app; the path is this server's choice). */
    JsonObject videoLink(int id, int type, int season, int episode, String auth) {
        Title t = find(id, type);
        if (t == null || !available(t)) return Json.obj("code", 1, "msg", "error", "data", "");
        if (t.tv) {
            boolean ok = false;
            for (Ep e : t.episodes) ok |= e.season == season && e.episode == episode && e.available;
            if (!ok) return Json.obj("code", 1, "msg", "error", "data", "");
        }
        String url = "https://stream.invalid/" + (t.tv ? "tv" : "movie") + "/" + t.id
                + (t.tv ? "/" + season + "/" + episode : "") + "/index.m3u8?auth=" + Store.hash(String.valueOf(auth)).substring(0, 16);
        return Json.obj("code", 0, "msg", "success", "data", url);
    }

    void forgetProfile(int pid) {
        marks.remove(pid);
        viewed.remove(pid);
        progress.remove(pid);
        alerts.remove(pid);
        fastReqs.removeIf(r -> r.profileId == pid);
    }
}
