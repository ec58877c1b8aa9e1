// Stand-in for the app's backend API server, written for local runs and tests.
// Req: one parsed request (path segments, query, form fields, JSON body) plus the caller it resolved to.
package com.torritro.dixmax.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Req {
    final String method;
    final List<String> segs = new ArrayList<>();
    final Map<String, List<String>> query = new LinkedHashMap<>();
    final Map<String, List<String>> form = new LinkedHashMap<>();
    final Map<String, String> vars = new HashMap<>();
    final String userAgent;
    JsonObject body;

    // Filled in by ApiServer once the path's {sid} or {oid} has been resolved.
    Store.Session session;
    Store.User user;
    Store.Profile oidProfile;

    Req(HttpExchange ex) throws IOException {
        method = ex.getRequestMethod().toUpperCase();
        String raw = ex.getRequestURI().getRawPath();
        for (String s : raw.split("/")) {
            // Path segments: %xx only, a '+' stays a '+'.
            if (!s.isEmpty()) segs.add(URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8));
        }
        parsePairs(ex.getRequestURI().getRawQuery(), query);
        String ua = ex.getRequestHeaders().getFirst("User-Agent");
        userAgent = ua == null ? "Unknown device" : ua;
        byte[] bytes = ex.getRequestBody().readAllBytes();
        String text = new String(bytes, StandardCharsets.UTF_8);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (type.contains("x-www-form-urlencoded")) {
            parsePairs(text, form);
        } else if (!text.isBlank()) {
            try {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonObject()) body = e.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // Not JSON: left as no body.
            }
        }
    }

    private static void parsePairs(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    /** Path variable, form field, query parameter or JSON body key, in that order; null if absent. */
    String str(String name) {
        if (vars.containsKey(name)) return vars.get(name);
        List<String> l = form.get(name);
        if (l == null) l = query.get(name);
        if (l != null && !l.isEmpty()) return l.get(0);
        if (body != null && body.has(name) && !body.get(name).isJsonNull()) return body.get(name).getAsString();
        return null;
    }

    boolean has(String name) {
        return str(name) != null;
    }

    int num(String name, int def) {
        String s = str(name);
        if (s == null) return def;
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    long lng(String name, long def) {
        String s = str(name);
        if (s == null) return def;
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Every value of a repeated form field or query parameter (e.g. fichaType[]). */
    List<String> all(String name) {
        List<String> out = new ArrayList<>(form.getOrDefault(name, List.of()));
        out.addAll(query.getOrDefault(name, List.of()));
        return out;
    }

    List<Integer> ints(String name) {
        List<Integer> out = new ArrayList<>();
        for (String s : all(name)) {
            try {
                out.add(Integer.parseInt(s.trim()));
            } catch (NumberFormatException ignored) {
                // skipped
            }
        }
        return out;
    }

    /** A field holding Base64 (android Base64.DEFAULT: wrapped, trailing newline) of a JSON object. */
    JsonObject b64Json(String name) {
        String s = b64Text(name);
        if (s == null) return null;
        try {
            JsonElement e = JsonParser.parseString(s);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    String b64Text(String name) {
        String s = str(name);
        if (s == null) return null;
        try {
            return new String(Base64.getMimeDecoder().decode(s.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
