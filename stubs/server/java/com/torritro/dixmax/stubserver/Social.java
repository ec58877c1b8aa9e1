// Stand-in for the app's backend API server, written for local runs and tests.
// Social: comments (with replies, likes and pins) and user lists (items, covers, likes, share tokens).
package com.torritro.dixmax.stubserver;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

final class Social {
    static final class Comment {
        int id, userId, profileId, ficha, fichaType;
        Integer season, episode, parent;
        String text;
        long at;
        boolean pinned;
        final Set<Integer> likes = new HashSet<>();
    }

    static final class UList {
        long id, created, updated;
        int userId, profileId, shares;
        Integer contentType;
        String title, description, visibility, shareToken;
        final List<Item> items = new ArrayList<>();
        final List<Integer> covers = new ArrayList<>();
        final Set<Integer> likes = new HashSet<>();
    }

    static final class Item {
        long id, at;
        Catalog.Title t;
    }

    /** Share tokens go into a QR the app only accepts when it starts with its package name. */
    static final String SHARE_PREFIX = "com.torritro.dixmax.android";
    private static final Set<String> VISIBILITIES = Set.of("private", "public", "shared");

    private final Store store;
    final Map<Integer, Comment> comments = new LinkedHashMap<>();
    final Map<Long, UList> lists = new LinkedHashMap<>();
    private int nextComment = 1;
    private long nextList = 1, nextItem = 1;

    Social(Store store) {
        this.store = store;
    }

    // ---- comments ----------------------------------------------------------------------------

    private JsonObject commentJson(Comment c, int pid) {
        Store.Profile author = store.profiles.get(c.profileId);
        int replies = 0;
        for (Comment o : comments.values()) if (Objects.equals(o.parent, c.id)) replies++;
        return Json.obj("id", String.valueOf(c.id), "user_id", c.userId, "profile_id", c.profileId,
                "name", author == null ? null : author.name, "avatar", author == null ? null : author.avatar,
                "text", c.text, "created_at", Json.iso(c.at), "likesCount", c.likes.size(), "liked", c.likes.contains(pid),
                "isVerified", false, "pinned", c.pinned, "parent_id", c.parent == null ? null : String.valueOf(c.parent),
                "season_number", c.season, "episode_number", c.episode, "replyCount", replies);
    }

    private static Integer id(String s) {
        try {
            return s == null ? null : Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static boolean sameThread(Comment c, int ficha, int type, Integer season, Integer episode) {
        return c.parent == null && c.ficha == ficha && c.fichaType == type
                && Objects.equals(c.season, season) && Objects.equals(c.episode, episode);
    }

    /** get_comments: top-level comments of a title (or one episode), pinned first, then newest. */
    JsonObject comments(int ficha, int type, Integer season, Integer episode, int limit, int offset, int pid) {
        List<Comment> list = new ArrayList<>();
        for (Comment c : comments.values()) if (sameThread(c, ficha, type, season, episode)) list.add(c);
        list.sort(Comparator.comparing((Comment c) -> !c.pinned).thenComparingLong(c -> -c.at).thenComparingInt(c -> -c.id));
        return Json.ok("result", page(list, limit, offset, pid));
    }

    private List<Object> page(List<Comment> list, int limit, int offset, int pid) {
        List<Object> out = new ArrayList<>();
        for (int i = Math.max(0, offset); i < list.size() && out.size() < Math.max(0, limit); i++) out.add(commentJson(list.get(i), pid));
        return out;
    }

    /** get_comments_replies: replies of one comment, oldest first. */
    JsonObject replies(String parentId, int limit, int offset, int pid) {
        Integer parent = id(parentId);
        if (parent == null || !comments.containsKey(parent)) return Json.err(1, "comentario no encontrado");
        List<Comment> list = new ArrayList<>();
        for (Comment c : comments.values()) if (parent.equals(c.parent)) list.add(c);
        return Json.ok("result", page(list, limit, offset, pid));
    }

    /** add_comment: a reply to a reply hangs from the same top-level comment. */
    JsonObject add(Store.Profile p, int ficha, int type, String text, String parentId, Integer season, Integer episode) {
        String body = text == null ? "" : text.trim();
        if (body.isEmpty() || body.length() > 2000) return Json.err(2, "texto invalido");
        if (store.catalog.findAny(ficha, type == 1 ? 1 : 0) == null) return Json.err(1, "ficha no encontrada");
        Comment c = new Comment();
        if (parentId != null && !parentId.isBlank()) {
            Comment parent = comments.get(id(parentId));
            if (parent == null) return Json.err(1, "comentario no encontrado");
            while (parent.parent != null) parent = comments.get(parent.parent);
            c.parent = parent.id;
            ficha = parent.ficha;
            type = parent.fichaType;
            season = parent.season;
            episode = parent.episode;
        }
        c.id = nextComment++;
        c.userId = p.userId;
        c.profileId = p.id;
        c.ficha = ficha;
        c.fichaType = type;
        c.season = season;
        c.episode = episode;
        c.text = body;
        c.at = System.currentTimeMillis();
        comments.put(c.id, c);
        return Json.ok("result", commentJson(c, p.id));
    }

    /** like_comment: toggles the profile's like. */
    JsonObject like(Store.Profile p, String commentId) {
        Comment c = comments.get(id(commentId));
        if (c == null) return Json.err(1, "comentario no encontrado");
        if (!c.likes.remove(p.id)) c.likes.add(p.id);
        return Json.ok("result", Json.obj("liked", c.likes.contains(p.id), "likesCount", c.likes.size()));
    }

    /** delete_comment: only the author's profile may delete; replies go with it. */
    JsonObject delete(Store.Profile p, String commentId) {
        Comment c = comments.get(id(commentId));
        if (c == null) return Json.err(1, "comentario no encontrado");
        if (c.profileId != p.id) return Json.err(3, "no es tu comentario");
        comments.values().removeIf(o -> o == c || Objects.equals(o.parent, c.id));
        return Json.ok();
    }

    /** pin_comment: the author pins a top-level comment; "ad_ready" until the profile is allowed (ad or coins). */
    JsonObject pin(Store.Profile p, String commentId, boolean unpin) {
        Comment c = comments.get(id(commentId));
        if (c == null) return Json.err(1, "comentario no encontrado");
        if (c.profileId != p.id) return Json.err(3, "no es tu comentario");
        if (c.parent != null) return Json.err(2, "solo comentarios principales");
        if (unpin) {
            c.pinned = false;
            return Json.ok();
        }
        if (!p.pinAllowed) return Json.obj("code", 0, "msg", "ad_ready");
        for (Comment o : comments.values()) if (sameThread(o, c.ficha, c.fichaType, c.season, c.episode)) o.pinned = false;
        c.pinned = true;
        return Json.ok();
    }

    // ---- lists -------------------------------------------------------------------------------

    private boolean canSee(UList l, int pid) {
        return l.profileId == pid || !l.visibility.equals("private");
    }

    private Catalog.Title cover(UList l, int contentId) {
        for (Item i : l.items) if (i.t.id == contentId) return i.t;
        return null;
    }

    private List<Object> coverItems(UList l) {
        List<Object> out = new ArrayList<>();
        for (int cid : l.covers) {
            Catalog.Title t = cover(l, cid);
            if (t != null) out.add(Json.obj("id", t.id, "title", t.title, "type", t.tv ? 1 : 0, "year", t.year, "poster", t.poster));
        }
        return out;
    }

    private List<String> covers(UList l) {
        List<String> out = new ArrayList<>();
        for (int cid : l.covers) {
            Catalog.Title t = cover(l, cid);
            if (t != null) out.add(t.poster);
        }
        for (int i = 0; out.isEmpty() && i < Math.min(4, l.items.size()); i++) out.add(l.items.get(i).t.poster);
        return out;
    }

    /** ListSummaryDto / ListDetailDto (the detail adds created_at, the summary updated_at). */
    private JsonObject listJson(UList l, int pid, boolean detail) {
        Store.User owner = store.users.get(l.userId);
        JsonObject o = Json.obj("id", l.id, "user_id", l.userId, "profile_id", l.profileId, "title", l.title,
                "description", l.description, "visibility", l.visibility, "items_count", l.items.size(),
                "likes_count", l.likes.size(), "shares_count", l.shares, "content_type", l.contentType,
                "owner_name", owner == null ? null : owner.username, "share_token", l.shareToken,
                "liked", l.likes.contains(pid), "is_owner", l.profileId == pid, "cover_items", coverItems(l),
                "covers", covers(l), "created_at", Json.iso(l.created), "updated_at", Json.iso(l.updated));
        if (!detail) o.remove("created_at");
        return o;
    }

    /** lists/get: public = every public list, favorites = lists the profile liked, own = the profile's lists. */
    JsonObject lists(String type, int pid, int limit, int offset) {
        if (!List.of("public", "favorites", "own").contains(String.valueOf(type))) return Json.err(2, "tipo invalido");
        List<UList> found = new ArrayList<>();
        for (UList l : lists.values()) {
            boolean hit = switch (type) {
                case "public" -> l.visibility.equals("public");
                case "favorites" -> l.likes.contains(pid) && canSee(l, pid);
                default -> l.profileId == pid;
            };
            if (hit) found.add(l);
        }
        found.sort(Comparator.comparingLong((UList l) -> -l.updated).thenComparingLong(l -> -l.id));
        List<Object> out = new ArrayList<>();
        for (int i = Math.max(0, offset); i < found.size() && out.size() < Math.max(0, limit); i++) out.add(listJson(found.get(i), pid, false));
        return Json.ok("result", out);
    }

    private UList byToken(String token) {
        if (token == null) return null;
        for (UList l : lists.values()) {
            if (l.shareToken.equals(token) || l.shareToken.equals(SHARE_PREFIX + token)) return l;
        }
        return null;
    }

    /** lists/get/detail: by list_id or by share_token (a private list only for its owner). */
    JsonObject detail(int pid, Long listId, String token) {
        UList l = listId != null ? lists.get(listId) : byToken(token);
        if (l == null) return Json.err(1, "lista no encontrada");
        if (!canSee(l, pid)) return Json.err(3, "lista privada");
        if (listId == null && l.profileId != pid) l.shares++;
        return Json.ok("result", listJson(l, pid, true));
    }

    /** lists/items/get. */
    JsonObject items(int pid, long listId, int limit, int offset) {
        UList l = lists.get(listId);
        if (l == null) return Json.err(1, "lista no encontrada");
        if (!canSee(l, pid)) return Json.err(3, "lista privada");
        List<Object> out = new ArrayList<>();
        for (int i = Math.max(0, offset); i < l.items.size() && out.size() < Math.max(0, limit); i++) {
            Item it = l.items.get(i);
            out.add(Json.obj("id", it.id, "content_id", it.t.id, "title", it.t.title, "poster", it.t.poster,
                    "year", it.t.year > 0 ? it.t.year : null, "added_at", Json.iso(it.at)));
        }
        return Json.ok("source", "lists", "result", out);
    }

    /** lists/add. */
    JsonObject add(Store.Profile p, String title, String description, String visibility) {
        if (title == null || title.isBlank()) return Json.err(2, "titulo obligatorio");
        if (!VISIBILITIES.contains(String.valueOf(visibility))) return Json.err(2, "visibilidad invalida");
        UList l = new UList();
        l.id = nextList++;
        l.userId = p.userId;
        l.profileId = p.id;
        l.title = title.trim();
        l.description = description == null || description.isBlank() ? null : description.trim();
        l.visibility = visibility;
        l.shareToken = SHARE_PREFIX + "/list/" + Store.token(12);
        l.created = l.updated = System.currentTimeMillis();
        lists.put(l.id, l);
        return Json.ok("result", Json.obj("list_id", l.id, "share_token", l.shareToken));
    }

    private UList owned(int pid, long listId) {
        UList l = lists.get(listId);
        return l != null && l.profileId == pid ? l : null;
    }

    /** lists/update: only the fields sent change; cover_items (at most 4) and ordered_items are content ids of the list. */
    JsonObject update(int pid, long listId, String title, String description, String visibility,
                      List<Integer> coverIds, List<Integer> ordered) {
        UList l = owned(pid, listId);
        if (l == null) return Json.err(lists.containsKey(listId) ? 3 : 1, "lista no encontrada");
        if (visibility != null && !VISIBILITIES.contains(visibility)) return Json.err(2, "visibilidad invalida");
        if (title != null && title.isBlank()) return Json.err(2, "titulo obligatorio");
        if (title != null) l.title = title.trim();
        if (description != null) l.description = description.isBlank() ? null : description.trim();
        if (visibility != null) l.visibility = visibility;
        if (!coverIds.isEmpty()) {
            l.covers.clear();
            for (int cid : coverIds) if (cover(l, cid) != null && !l.covers.contains(cid) && l.covers.size() < 4) l.covers.add(cid);
        }
        if (!ordered.isEmpty()) {
            List<Item> sorted = new ArrayList<>();
            for (int cid : ordered) for (Item i : l.items) if (i.t.id == cid && !sorted.contains(i)) sorted.add(i);
            for (Item i : l.items) if (!sorted.contains(i)) sorted.add(i);
            l.items.clear();
            l.items.addAll(sorted);
        }
        l.updated = System.currentTimeMillis();
        return Json.ok();
    }

    /** lists/delete. */
    JsonObject delete(int pid, long listId) {
        UList l = owned(pid, listId);
        if (l == null) return Json.err(lists.containsKey(listId) ? 3 : 1, "lista no encontrada");
        lists.remove(listId);
        return Json.ok();
    }

    /** lists/items/add: a list holds one content type (1 series, 0 movies), set by its first item. */
    JsonObject addItem(int pid, long listId, int contentId, int contentType) {
        UList l = owned(pid, listId);
        if (l == null) return Json.err(lists.containsKey(listId) ? 3 : 1, "lista no encontrada");
        int type = contentType == 1 ? 1 : 0;
        Catalog.Title t = store.catalog.find(contentId, type);
        if (t == null) return Json.err(1, "ficha no encontrada");
        if (l.contentType != null && l.contentType != type) return Json.err(7, "tipo de contenido distinto");
        for (Item i : l.items) if (i.t == t) return Json.err(6, "ya esta en la lista");
        Item i = new Item();
        i.id = nextItem++;
        i.t = t;
        i.at = System.currentTimeMillis();
        l.items.add(i);
        l.contentType = type;
        l.updated = i.at;
        return Json.ok("result", Json.obj("item_id", i.id));
    }

    /** lists/items/remove: item_id is the item's content id (the only id the app keeps for an item; a list holds one content type). */
    JsonObject removeItem(int pid, long listId, long itemId) {
        UList l = owned(pid, listId);
        if (l == null) return Json.err(lists.containsKey(listId) ? 3 : 1, "lista no encontrada");
        Item gone = null;
        for (Item i : l.items) if (i.t.id == itemId) gone = i;
        if (gone == null) return Json.err(1, "elemento no encontrado");
        l.items.remove(gone);
        l.covers.remove(Integer.valueOf(gone.t.id));
        if (l.items.isEmpty()) l.contentType = null;
        l.updated = System.currentTimeMillis();
        return Json.ok();
    }

    /** lists/like: toggles the profile's like. */
    JsonObject like(int pid, long listId) {
        UList l = lists.get(listId);
        if (l == null || !canSee(l, pid)) return Json.err(1, "lista no encontrada");
        if (!l.likes.remove(pid)) l.likes.add(pid);
        return Json.ok("result", Json.obj("liked", l.likes.contains(pid), "likes_count", l.likes.size()));
    }

    void forgetProfile(int pid) {
        comments.values().removeIf(c -> c.profileId == pid);
        comments.values().removeIf(c -> c.parent != null && !comments.containsKey(c.parent));
        comments.values().forEach(c -> c.likes.remove(pid));
        lists.values().removeIf(l -> l.profileId == pid);
        lists.values().forEach(l -> l.likes.remove(pid));
    }
}
