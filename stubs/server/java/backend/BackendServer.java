// Stand-in for the app's backend server: one HTTP server on 127.0.0.1 serving the APIService
// endpoints the app calls, answering from stubs/server/data.json loaded into memory.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BackendServer {
    /** A refused request: answered with this code and msg. */
    public static class Refused extends RuntimeException {
        final String code;
        public Refused(String code, String msg) { super(msg); this.code = code; }
        public Refused(String msg) { this("000001", msg); }
    }

    /** A plain (non-envelope) answer, e.g. an HTML help page. */
    public static class Raw {
        final String type, text;
        Raw(String type, String text) { this.type = type; this.text = text; }
    }

    public interface Handler { Object handle(Req r) throws Exception; }

    /** One request: method, path variables, query, body (JSON, form or multipart), the caller. */
    public static class Req {
        public String method, path;
        public Map<String, String> query = new HashMap<>(), vars = new HashMap<>(), form = new HashMap<>();
        public JsonElement json;
        public List<String> files = new ArrayList<>();
        public JsonObject me;
        public String token;
        public Data d;

        /** A parameter from the query, path, form/multipart fields or a flat JSON body; null if absent. */
        public String p(String k) {
            if (query.containsKey(k)) return query.get(k);
            if (vars.containsKey(k)) return vars.get(k);
            if (form.containsKey(k)) return form.get(k);
            if (json != null && json.isJsonObject() && json.getAsJsonObject().has(k)) {
                JsonElement e = json.getAsJsonObject().get(k);
                return e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return null;
        }
        /** A parameter that is absent or empty reads null. */
        public String opt(String k) { String v = p(k); return v == null || v.trim().isEmpty() ? null : v.trim(); }
        /** A required parameter: refused when missing. */
        public String need(String k) {
            String v = opt(k);
            if (v == null) throw new Refused("缺少参数" + k);
            return v;
        }
        public JsonObject body() { return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject(); }
        /** The agent whose data this caller sees: a staff member (P6100) sees the agent he works for. */
        public JsonObject owner() {
            if ("P6100".equals(Data.s(me, "userType"))) { JsonObject a = d.agent(Data.s(me, "parentId")); if (a != null) return a; }
            return me;
        }
        public String ownerId() { return Data.s(owner(), "agentId"); }
    }

    private static class Route {
        String method; String[] parts; Handler h; boolean open;
    }

    private final List<Route> routes = new ArrayList<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> sms = new ConcurrentHashMap<>();
    private final SecureRandom rnd = new SecureRandom();
    private final Gson gson = new Gson();
    private HttpServer http;
    private File uploads;
    Data data;

    public static BackendServer start(int port) throws Exception {
        BackendServer s = new BackendServer();
        s.data = Data.load();
        s.uploads = Files.createTempDirectory("backend-uploads").toFile();
        AccountApi.register(s);
        StoreApi.register(s);
        DeviceApi.register(s);
        ApprovalApi.register(s);
        WarehouseApi.register(s);
        DetailsApi.register(s);
        DeployApi.register(s);
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public static void main(String[] args) throws Exception {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening at " + s.url());
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public synchronized void reset() throws Exception { data = Data.load(); tokens.clear(); sms.clear(); }

    public void stop() { http.stop(0); }

    /** The last code sent to this phone, or null. */
    public String smsCode(String phone) { return sms.get(phone); }

    /** Registers a route; open routes are served without a token. */
    void route(String method, String pattern, boolean open, Handler h) {
        Route r = new Route();
        r.method = method; r.parts = pattern.split("/", -1); r.h = h; r.open = open;
        routes.add(r);
    }
    void route(String method, String pattern, Handler h) { route(method, pattern, false, h); }

    String newToken(JsonObject agent) {
        String t = Long.toHexString(rnd.nextLong()) + Long.toHexString(rnd.nextLong());
        tokens.put(t, Data.s(agent, "agentId"));
        return t;
    }
    void dropToken(String t) { if (t != null) tokens.remove(t); }

    String sendSms(String phone) {
        String code = String.format("%06d", rnd.nextInt(1000000));
        sms.put(phone, code);
        System.out.println("[backend] SMS code for " + phone + ": " + code);
        return code;
    }
    /** Checks and uses up the code sent to this phone. */
    boolean takeSms(String phone, String code) {
        return code != null && code.equals(sms.get(phone)) && sms.remove(phone, code);
    }

    String store(String name, byte[] bytes) throws Exception {
        String safe = name == null ? "upload" : name.replaceAll("[^A-Za-z0-9._-]", "_");
        File f = new File(uploads, System.nanoTime() + "_" + safe);
        Files.write(f.toPath(), bytes);
        return f.getAbsolutePath();
    }

    private void serve(HttpExchange ex) {
        Object out;
        try {
            out = dispatch(ex);
        } catch (Refused e) {
            out = envelope(e.code, e.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            out = envelope("000500", "服务器错误：" + e, null);
        }
        try {
            byte[] b; String type;
            if (out instanceof Raw) { b = ((Raw) out).text.getBytes(StandardCharsets.UTF_8); type = ((Raw) out).type; }
            else { b = gson.toJson((JsonElement) out).getBytes(StandardCharsets.UTF_8); type = "application/json; charset=utf-8"; }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(out instanceof Raw && ((Raw) out).type.startsWith("x-404") ? 404 : 200, b.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(b); }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }

    static JsonObject envelope(String code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) o.add("data", data);
        return o;
    }

    private Object dispatch(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getRawPath();
        while (path.startsWith("/")) path = path.substring(1);
        path = URLDecoder.decode(path, "UTF-8").trim();
        String[] parts = path.split("/", -1);
        String method = ex.getRequestMethod();
        Route hit = null; Map<String, String> vars = new HashMap<>();
        for (Route r : routes) {
            if (!r.method.equals(method) || r.parts.length != parts.length) continue;
            Map<String, String> v = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < parts.length && ok; i++) {
                String p = r.parts[i];
                if (p.startsWith("{") && p.endsWith("}")) v.put(p.substring(1, p.length() - 1), parts[i]);
                else ok = p.equals(parts[i]);
            }
            if (ok) { hit = r; vars = v; break; }
        }
        if (hit == null) return new Raw("x-404 text/plain", "no such endpoint: " + method + " " + path);
        Req q = new Req();
        q.method = method; q.path = path; q.vars = vars; q.query = parseForm(ex.getRequestURI().getRawQuery());
        readBody(ex, q);
        q.token = ex.getRequestHeaders().getFirst("token");
        synchronized (this) {
            q.d = data;
            String id = q.token == null ? null : tokens.get(q.token);
            q.me = id == null ? null : data.agent(id);
            if (q.me == null && !hit.open) return envelope("001009", "TOKEN过期", null);
            // Only agents (6100) and their staff (P6100) may change data; logout stays open to all.
            if (q.me != null && !hit.open && !method.equals("GET") && !path.equals("ocms/login")
                    && !"6100".equals(Data.s(q.me, "userType")) && !"P6100".equals(Data.s(q.me, "userType")))
                return envelope("000001", "您不是代理，无法操作", null);
            Object res = hit.h.handle(q);
            if (res instanceof Raw || (res instanceof JsonObject && ((JsonObject) res).has("code") && ((JsonObject) res).has("msg"))) return res;
            return envelope("000000", "成功", res == null ? null : res instanceof JsonElement ? (JsonElement) res
                    : res instanceof String ? new JsonPrimitive((String) res) : gson.toJsonTree(res));
        }
    }

    static Map<String, String> parseForm(String raw) throws Exception {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
            m.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
        return m;
    }

    private void readBody(HttpExchange ex, Req q) throws Exception {
        byte[] b;
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            byte[] buf = new byte[8192]; int n;
            while ((n = in.read(buf)) > 0) bo.write(buf, 0, n);
            b = bo.toByteArray();
        }
        if (b.length == 0) return;
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (ct.startsWith("multipart/")) {
            int bi = ct.indexOf("boundary=");
            String boundary = ct.substring(bi + 9).replace("\"", "").split(";")[0].trim();
            parseMultipart(b, boundary, q);
        } else if (ct.startsWith("application/x-www-form-urlencoded")) {
            q.form = parseForm(new String(b, StandardCharsets.UTF_8));
        } else {
            String s = new String(b, StandardCharsets.UTF_8).trim();
            try { q.json = JsonParser.parseString(s); } catch (Exception e) { q.form = parseForm(s); }
        }
    }

    private void parseMultipart(byte[] b, String boundary, Req q) throws Exception {
        String all = new String(b, StandardCharsets.ISO_8859_1);
        String delim = "--" + boundary;
        int pos = all.indexOf(delim);
        while (pos >= 0) {
            int start = pos + delim.length();
            if (all.startsWith("--", start)) break;
            start = all.indexOf("\r\n", start) + 2;
            int next = all.indexOf("\r\n" + delim, start);
            if (next < 0) break;
            int he = all.indexOf("\r\n\r\n", start);
            String head = all.substring(start, he);
            byte[] content = all.substring(he + 4, next).getBytes(StandardCharsets.ISO_8859_1);
            String name = attr(head, "name"), file = attr(head, "filename");
            if (file != null) {
                String path = store(file, content);
                q.files.add(path);
                if (name != null) q.form.put(name, path);
            } else if (name != null) {
                q.form.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next + 2;
        }
    }

    private static String attr(String head, String key) {
        for (String line : head.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition")) continue;
            for (String seg : line.split(";")) {
                seg = seg.trim();
                if (seg.startsWith(key + "=")) return seg.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }
}
