// Stand-in for the app's backend server: the in-memory data model loaded from data.json, with
// the lookup, filter, paging and sum helpers the endpoint handlers share.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

public class Data {
    final JsonObject root;

    Data(JsonObject root) { this.root = root; }

    static Data load() throws Exception {
        String path = System.getProperty("backend.data", "stubs/server/data.json");
        return new Data(JsonParser.parseString(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)).getAsJsonObject());
    }

    // ---- tables ----
    JsonArray table(String name) {
        if (!root.has(name)) root.add(name, new JsonArray());
        return root.getAsJsonArray(name);
    }
    List<JsonObject> rows(String name) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : table(name)) l.add(e.getAsJsonObject());
        return l;
    }
    List<JsonObject> where(String name, Predicate<JsonObject> p) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : rows(name)) if (p.test(o)) l.add(o);
        return l;
    }
    JsonObject find(String name, String key, String value) {
        if (value == null) return null;
        for (JsonObject o : rows(name)) if (value.equals(s(o, key))) return o;
        return null;
    }
    JsonObject agent(String id) { return find("agents", "agentId", id); }
    JsonObject store(String id) { return find("stores", "storeId", id); }
    JsonObject device(String id) { return find("devices", "deviceId", id); }
    JsonObject business(String id) { return find("businesses", "id", id); }

    /** A new id for a table: prefix + (largest numeric suffix + 1). */
    String nextId(String table, String key, String prefix) {
        long max = 0;
        for (JsonObject o : rows(table)) {
            String v = s(o, key).replaceAll("\\D", "");
            if (!v.isEmpty() && v.length() < 18) max = Math.max(max, Long.parseLong(v));
        }
        return prefix + (max + 1);
    }

    // ---- agents ----
    /** Agents directly under this agent (sub-agents, not staff). */
    List<JsonObject> subAgents(String agentId) {
        return where("agents", a -> agentId.equals(s(a, "parentId")) && "6100".equals(s(a, "userType")));
    }
    /** This agent and all agents below him. */
    List<String> tree(String agentId) {
        List<String> ids = new ArrayList<>();
        ids.add(agentId);
        for (int i = 0; i < ids.size(); i++) for (JsonObject a : subAgents(ids.get(i))) ids.add(s(a, "agentId"));
        return ids;
    }
    String typeName(String typeCode) {
        JsonObject t = find("deviceTypes", "typeCode", typeCode);
        return t == null ? typeCode : s(t, "name");
    }

    // ---- values ----
    static String s(JsonObject o, String k) {
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) return "";
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
    static long n(JsonObject o, String k) {
        String v = s(o, k);
        try { return v.isEmpty() ? 0 : (long) Double.parseDouble(v); } catch (NumberFormatException e) { return 0; }
    }
    static boolean b(JsonObject o, String k) { return "true".equals(s(o, k)); }
    /** An order that was paid (finished or bought) and not wholly refunded. */
    static boolean paid(JsonObject o) { String st = s(o, "orderstate"); return (st.equals("0") || st.equals("2")) && !"2".equals(s(o, "isRefund")); }
    /** An order with a partial or full refund. */
    static boolean refunded(JsonObject o) { return "1".equals(s(o, "isRefund")) || "2".equals(s(o, "isRefund")); }
    static long sum(List<JsonObject> l, String k) { long t = 0; for (JsonObject o : l) t += n(o, k); return t; }
    static long parse(String v, long dflt) {
        try { return v == null || v.trim().isEmpty() ? dflt : Long.parseLong(v.trim()); } catch (NumberFormatException e) { return dflt; }
    }
    static boolean like(JsonObject o, String k, String q) { return q == null || s(o, k).contains(q); }
    static boolean eq(JsonObject o, String k, String q) { return q == null || q.equals(s(o, k)); }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }
    static String today() { return new SimpleDateFormat("yyyy-MM-dd").format(new Date()); }
    static String daysAgo(int n) { return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - n * 86400000L)); }
    static int daysSince(String date) {
        try {
            Date d = new SimpleDateFormat("yyyy-MM-dd").parse(date.length() > 10 ? date.substring(0, 10) : date);
            return (int) ((System.currentTimeMillis() - d.getTime()) / 86400000L);
        } catch (Exception e) { return 0; }
    }
    /** Within [start, end] by the first 10 characters (yyyy-MM-dd); a null bound is open. */
    static boolean between(String date, String start, String end) {
        if (start != null) start = start.replace('/', '-').replace('.', '-');
        if (end != null) end = end.replace('/', '-').replace('.', '-');
        String d = date.length() > 10 ? date.substring(0, 10) : date;
        if (start != null && d.compareTo(start.length() > 10 ? start.substring(0, 10) : start) < 0) return false;
        return end == null || d.compareTo(end.length() > 10 ? end.substring(0, 10) : end) <= 0;
    }

    static JsonObject copy(JsonObject o) { return o.deepCopy(); }
    static JsonArray arr(List<JsonObject> l) { JsonArray a = new JsonArray(); for (JsonObject o : l) a.add(o); return a; }
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v == null) o.add((String) kv[i], null);
            else if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else o.addProperty((String) kv[i], String.valueOf(v));
        }
        return o;
    }

    static <T> void sort(List<T> l, Comparator<T> c, boolean desc) { l.sort(desc ? c.reversed() : c); }

    /**
     * One page of a list as {total, page, per_page, pageIndex, list}: page from 1, per_page
     * default 10.
     */
    static JsonObject page(List<JsonObject> all, BackendServer.Req r) {
        long page = Math.max(1, parse(r.p("page"), 1)), per = Math.max(1, parse(r.p("per_page"), 10));
        List<JsonObject> l = new ArrayList<>();
        for (long i = (page - 1) * per; i < all.size() && i < page * per; i++) l.add(all.get((int) i));
        return obj("total", all.size(), "page", page, "per_page", per, "pageIndex", page,
                "pages", (all.size() + per - 1) / per, "list", arr(l));
    }

    /** Every string value in a JSON tree (for bodies listing device ids in any shape). */
    static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonPrimitive()) {
            for (String p : e.getAsString().split(",")) if (!p.trim().isEmpty()) out.add(p.trim());
        } else if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.addAll(strings(x));
        else for (java.util.Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
            out.add(en.getKey());
            out.addAll(strings(en.getValue()));
        }
        return out;
    }
    /** The device ids named anywhere in a request body or parameter. */
    List<JsonObject> devicesIn(JsonElement e) {
        List<JsonObject> l = new ArrayList<>();
        for (String v : strings(e)) { JsonObject d = device(v); if (d != null && !l.contains(d)) l.add(d); }
        return l;
    }
}
