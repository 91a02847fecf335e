// Stand-in for the app's server (HR 考试学习), used by the tests and the start command.
package com.jalvivan.hr.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Small HTTP server implementing the app's JSON API over the data in /hr-data.json. */
public class HrServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    // data (resource counters are mutable state)
    static class Res { String id, type, name, content, text; int viewTimes, starTimes; }
    static class Paper { String id, name, type; }
    static class Ex { String id, topicId, title; List<String> options; String answer, analysis; }
    static class Level { String id, name, price; int days; }

    // state built up by requests
    static class User {
        String id, nickName, headImgUrl, dueTime;
        int level;
        final transient Set<String> stars = new LinkedHashSet<>();      // oldest first
        final transient Set<String> history = new LinkedHashSet<>();    // oldest first
        final transient Map<String, Answer> answers = new LinkedHashMap<>(); // oldest first
    }
    static class Answer { String answer; int isRight; }
    static class Order { String id, levelId, price; int status; transient User user; }

    /** A business error: answered as {"code":code,"msg":msg}. */
    static class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        ApiError(int code, String msg) { super(msg); this.code = code; }
    }

    private final Map<String, Res> res = new LinkedHashMap<>();
    private final Map<String, Paper> papers = new LinkedHashMap<>();
    private final Map<String, Ex> exercises = new LinkedHashMap<>();
    private final List<Level> levels = new ArrayList<>();
    private String latestVersion, changelog;

    private final Map<String, User> usersByKey = new HashMap<>();
    private final Set<String> userIds = new HashSet<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, Order> orders = new HashMap<>();
    private final List<String> feedbacks = new ArrayList<>();
    private final SecureRandom rnd = new SecureRandom();
    private int orderSeq;

    private final HttpServer http;
    private final ExecutorService pool;
    private final String base;

    private HrServer(int port) throws IOException {
        loadData();
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        pool = Executors.newFixedThreadPool(8);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        base = "http://localhost:" + http.getAddress().getPort() + "/";
        http.start();
    }

    public static HrServer start(int port) throws IOException {
        return new HrServer(port);
    }

    public String baseUrl() {
        return base;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        System.out.println(start(port).baseUrl());
    }

    // ---- test hooks ----

    public synchronized void markPaid(String orderId) {
        Order o = orders.get(orderId);
        if (o == null) throw new IllegalArgumentException("unknown order " + orderId);
        Level l = level(o.levelId);
        o.status = 1;
        o.user.level = levels.indexOf(l) + 1;
        o.user.dueTime = LocalDate.now().plusDays(l.days).toString();
    }

    public synchronized List<String> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    public synchronized void setLatestVersion(String version) {
        latestVersion = version;
    }

    // ---- data ----

    private void loadData() throws IOException {
        InputStream in = HrServer.class.getResourceAsStream("/hr-data.json");
        if (in == null) throw new IOException("hr-data.json not on the class path");
        JsonObject d;
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            d = new JsonParser().parse(r).getAsJsonObject();
        }
        for (JsonElement e : d.getAsJsonArray("resources")) {
            Res r = GSON.fromJson(e, Res.class);
            res.put(r.id, r);
        }
        for (JsonElement e : d.getAsJsonArray("papers")) {
            Paper p = GSON.fromJson(e, Paper.class);
            papers.put(p.id, p);
        }
        for (JsonElement e : d.getAsJsonArray("exercises")) {
            Ex x = GSON.fromJson(e, Ex.class);
            exercises.put(x.id, x);
        }
        for (JsonElement e : d.getAsJsonArray("memberLevels")) levels.add(GSON.fromJson(e, Level.class));
        latestVersion = d.get("latestVersion").getAsString();
        changelog = d.get("changelog").getAsString();
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            String method = ex.getRequestMethod().toUpperCase();
            if (method.equals("GET") && path.startsWith("page/")) {
                String html;
                synchronized (this) { html = page(path.substring(5)); }
                if (html == null) send(ex, 404, "text/plain", "Not Found");
                else send(ex, 200, "text/html", html);
                return;
            }
            if (path.startsWith("video/") || path.startsWith("download/")) {
                send(ex, 404, "text/plain", "Not Found"); // no media ships
                return;
            }
            JsonObject out;
            int status = 200;
            try {
                JsonObject body = parse(readAll(ex.getRequestBody()));
                String token = ex.getRequestHeaders().getFirst("token");
                synchronized (this) {
                    out = route(method, path, body, token == null ? "" : token.trim());
                }
                if (out == null) {
                    status = 404;
                    out = fail(404, "接口不存在");
                }
            } catch (ApiError e) {
                out = fail(e.code, e.getMessage());
            } catch (RuntimeException e) {
                // malformed JSON or wrongly typed fields
                out = fail(400, "请求参数错误");
            }
            send(ex, status, "application/json", GSON.toJson(out));
        } catch (Exception e) {
            send(ex, 500, "application/json", GSON.toJson(fail(500, "服务器错误")));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(b); }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) bo.write(buf, 0, n);
        return new String(bo.toByteArray(), StandardCharsets.UTF_8);
    }

    private static JsonObject parse(String s) {
        if (s.trim().isEmpty()) return new JsonObject();
        return new JsonParser().parse(s).getAsJsonObject();
    }

    // ---- routing ----

    private JsonObject route(String m, String p, JsonObject b, String token) {
        User u = tokens.get(token);
        switch (m + " " + p) {
            case "POST user/login": return login(param(b));
            case "GET user/me": return one(GSON.toJsonTree(need(u)));
            case "GET user/logout": need(u); tokens.remove(token); return ok();
            case "GET member-level/list": return memberLevels();
            case "POST order": return one(GSON.toJsonTree(createOrder(need(u), str(b, "levelId"))));
            case "POST res-ext/list": {
                String type = str(param(b), "type");
                List<JsonElement> l = new ArrayList<>();
                for (Res r : res.values()) if (empty(type) || r.type.equals(type)) l.add(resJson(r, u));
                return page(l, b);
            }
            case "POST res-ext/star-list": return page(resList(reversed(need(u).stars), u), b);
            case "POST res-ext/history-list": return page(resList(reversed(need(u).history), u), b);
            case "POST res/star/batch": return batchStar(need(u), param(b));
            case "POST app-v/check": return checkVersion(str(b, "version"));
            case "POST feedback": {
                need(u);
                String c = str(b, "content");
                if (empty(c)) throw new ApiError(400, "反馈内容不能为空");
                feedbacks.add(c.trim());
                return ok();
            }
            case "POST exercises/topic/list": {
                String type = str(param(b), "type");
                List<JsonElement> l = new ArrayList<>();
                for (Paper x : papers.values()) if (empty(type) || x.type.equals(type)) l.add(paperJson(x));
                return page(l, b);
            }
            case "POST exercises/recommend/list": return page(exList(topic(param(b)), null, 0), b);
            case "POST exercises/list": return page(exList(topic(param(b)), u, -1), b);
            case "POST user/exercises/err": return page(exList(topic(param(b)), need(u), 2), b);
            case "POST user/exercises/save": return saveAnswer(need(u), b);
            case "POST user/exercises/list": return answerList(need(u), b);
            case "POST user/exercises/delete": {
                need(u);
                Ex x = exercise(str(b, "exercisesId"));
                if (u.answers.remove(x.id) == null) throw new ApiError(404, "没有这道题的作答记录");
                return ok();
            }
            case "POST user/exercises/info": return answerInfo(need(u), b);
            default:
        }
        String[] s = p.split("/");
        if (m.equals("GET") && s.length == 2 && s[0].equals("order")) {
            Order o = orders.get(s[1]);
            if (o == null || o.user != need(u)) throw new ApiError(404, "订单不存在");
            return one(GSON.toJsonTree(o));
        }
        if (m.equals("GET") && s.length == 2 && s[0].equals("res-ext")) {
            Res r = resource(s[1]);
            r.viewTimes++;
            if (u != null) {
                u.history.remove(r.id);
                u.history.add(r.id);
            }
            return one(resJson(r, u));
        }
        if (m.equals("POST") && s.length == 3 && s[0].equals("res")) {
            need(u);
            int t = s[2].equals("1") ? 1 : s[2].equals("2") ? 2 : 0;
            if (t == 0) throw new ApiError(400, "收藏类型错误");
            star(u, resource(s[1]), t);
            return ok();
        }
        return null;
    }

    // ---- users ----

    private JsonObject login(JsonObject prm) {
        int type = num(prm, "type", 0);
        String union = str(prm, "unionInfo");
        if (empty(union)) throw new ApiError(400, "unionInfo 不能为空");
        String key = type + ":" + union.trim();
        User u = usersByKey.get(key);
        if (u == null) {
            u = new User();
            do { u.id = hex(8); } while (!userIds.add(u.id));
            u.nickName = (type == 2 ? "游客" : type == 3 ? "微信用户" : "QQ用户") + u.id.substring(0, 4);
            usersByKey.put(key, u);
        }
        String token = hex(32);
        tokens.put(token, u);
        JsonObject o = ok();
        o.addProperty("result", token);
        return o;
    }

    // ---- members and orders ----

    private JsonObject memberLevels() {
        JsonArray a = new JsonArray();
        for (Level l : levels) a.add(GSON.toJsonTree(l));
        JsonObject o = ok();
        o.add("list", a);
        o.addProperty("total", levels.size());
        return o;
    }

    private Level level(String id) {
        for (Level l : levels) if (l.id.equals(id)) return l;
        throw new ApiError(404, "会员等级不存在");
    }

    private Order createOrder(User u, String levelId) {
        Level l = level(levelId);
        Order o = new Order();
        o.id = "O" + LocalDate.now().toString().replace("-", "") + String.format("%05d", ++orderSeq);
        o.levelId = l.id;
        o.price = l.price;
        o.user = u;
        orders.put(o.id, o);
        return o;
    }

    // ---- resources ----

    private Res resource(String id) {
        Res r = id == null ? null : res.get(id);
        if (r == null) throw new ApiError(404, "资源不存在");
        return r;
    }

    private JsonObject resJson(Res r, User u) {
        JsonObject j = new JsonObject();
        j.addProperty("id", r.id);
        j.addProperty("type", r.type);
        j.addProperty("name", r.name);
        j.addProperty("coverImgUrl", "");
        j.addProperty("content", base + r.content);
        j.addProperty("star", u != null && u.stars.contains(r.id) ? 1 : 2);
        j.addProperty("viewTimes", r.viewTimes);
        j.addProperty("starTimes", r.starTimes);
        return j;
    }

    private List<JsonElement> resList(List<String> ids, User u) {
        List<JsonElement> l = new ArrayList<>();
        for (String id : ids) l.add(resJson(res.get(id), u));
        return l;
    }

    private static void star(User u, Res r, int starType) {
        if (starType == 1 && u.stars.add(r.id)) r.starTimes++;
        if (starType == 2 && u.stars.remove(r.id)) r.starTimes--;
    }

    private JsonObject batchStar(User u, JsonObject prm) {
        int t = num(prm, "starType", 0);
        JsonArray ids = prm.getAsJsonArray("resIdList");
        if (ids == null || ids.size() == 0) throw new ApiError(400, "请选择要取消收藏的内容");
        List<Res> rs = new ArrayList<>();
        for (JsonElement e : ids) rs.add(resource(e.getAsString())); // check all first
        JsonArray a = new JsonArray();
        for (Res r : rs) {
            star(u, r, t);
            a.add(resJson(r, u));
        }
        JsonObject o = ok();
        o.add("list", a);
        return o;
    }

    /** The HTML page of a handout/article, or null. */
    private String page(String id) {
        Res r = res.get(id);
        if (r == null || !r.content.equals("page/" + id)) return null;
        return "<html><head><meta charset=\"utf-8\"></head><body><h1>" + r.name + "</h1><p>" + r.text + "</p></body></html>";
    }

    // ---- version ----

    private JsonObject checkVersion(String v) {
        String[] a = latestVersion.split("\\."), b = (v == null ? "" : v).split("\\.");
        int cmp = 0;
        for (int i = 0; i < Math.max(a.length, b.length) && cmp == 0; i++) {
            cmp = Integer.compare(i < a.length ? Integer.parseInt(a[i]) : 0, i < b.length && !b[i].isEmpty() ? Integer.parseInt(b[i]) : 0);
        }
        JsonObject r = new JsonObject();
        r.addProperty("version", latestVersion);
        r.addProperty("url", base + "download/hr-" + latestVersion + ".apk");
        r.addProperty("content", changelog);
        r.addProperty("update", cmp > 0 ? 1 : 0);
        return one(r);
    }

    // ---- exercises ----

    private Ex exercise(String id) {
        Ex x = id == null ? null : exercises.get(id);
        if (x == null) throw new ApiError(404, "练习不存在");
        return x;
    }

    /** topicId of the param: null for all papers; unknown ids are errors. */
    private String topic(JsonObject prm) {
        String t = str(prm, "topicId");
        if (empty(t)) return null;
        if (!papers.containsKey(t)) throw new ApiError(404, "试卷不存在");
        return t;
    }

    private JsonObject paperJson(Paper x) {
        int n = 0;
        for (Ex e : exercises.values()) if (e.topicId.equals(x.id)) n++;
        JsonObject j = new JsonObject();
        j.addProperty("id", x.id);
        j.addProperty("name", x.name);
        j.addProperty("type", x.type);
        j.addProperty("total", n);
        return j;
    }

    /** mode 0: all (data order); -1: not answered by u; 2: answered wrong by u, latest first. */
    private List<JsonElement> exList(String topicId, User u, int mode) {
        List<Ex> src = new ArrayList<>();
        if (mode == 2) {
            for (String id : reversed(u.answers.keySet())) if (u.answers.get(id).isRight == 2) src.add(exercises.get(id));
        } else {
            for (Ex x : exercises.values()) if (mode == 0 || u == null || !u.answers.containsKey(x.id)) src.add(x);
        }
        List<JsonElement> l = new ArrayList<>();
        for (Ex x : src) if (topicId == null || x.topicId.equals(topicId)) l.add(GSON.toJsonTree(x));
        return l;
    }

    private JsonObject saveAnswer(User u, JsonObject b) {
        Ex x = exercise(str(b, "exercisesId"));
        String a = String.valueOf(str(b, "answer")).trim().toUpperCase();
        Answer ans = new Answer();
        ans.answer = a;
        ans.isRight = a.equalsIgnoreCase(x.answer) ? 1 : 2;
        u.answers.remove(x.id); // a new answer becomes the latest
        u.answers.put(x.id, ans);
        return ok();
    }

    private JsonObject answerList(User u, JsonObject b) {
        int want = num(param(b), "isRight", 0);
        List<JsonElement> l = new ArrayList<>();
        for (String id : reversed(u.answers.keySet())) {
            Answer a = u.answers.get(id);
            if (want != 0 && a.isRight != want) continue;
            Ex x = exercises.get(id);
            JsonObject j = new JsonObject();
            j.addProperty("exercisesId", id);
            j.addProperty("title", x.title);
            j.addProperty("answer", a.answer);
            j.addProperty("rightAnswer", x.answer);
            j.addProperty("isRight", a.isRight);
            l.add(j);
        }
        return page(l, b);
    }

    private JsonObject answerInfo(User u, JsonObject b) {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonElement e : b.getAsJsonArray("exercisesIds")) ids.add(e.getAsString());
        int total = 0, right = 0;
        for (String id : ids) {
            Answer a = u.answers.get(id);
            if (a == null) continue;
            total++;
            if (a.isRight == 1) right++;
        }
        JsonObject r = new JsonObject();
        r.addProperty("total", total);
        r.addProperty("right", right);
        r.addProperty("wrong", total - right);
        return one(r);
    }

    // ---- helpers ----

    private static User need(User u) {
        if (u == null) throw new ApiError(401, "请先登录");
        return u;
    }

    private static JsonObject ok() {
        return fail(0, "成功");
    }

    private static JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private static JsonObject one(JsonElement result) {
        JsonObject o = ok();
        o.add("result", result);
        return o;
    }

    /** Answers one page of items, with the total before paging. */
    private static JsonObject page(List<JsonElement> items, JsonObject b) {
        int num = Math.max(1, num(b, "pageNum", 1));
        int size = num(b, "pageSize", 10);
        if (size < 1) size = 10;
        JsonArray a = new JsonArray();
        long from = (long) (num - 1) * size;
        for (long i = from; i < items.size() && i < from + size; i++) a.add(items.get((int) i));
        JsonObject o = ok();
        o.add("list", a);
        o.addProperty("total", items.size());
        return o;
    }

    private static JsonObject param(JsonObject b) {
        JsonElement e = b.get("param");
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int num(JsonObject o, String k, int def) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? def : e.getAsInt();
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static <T> List<T> reversed(Set<T> s) {
        List<T> l = new ArrayList<>(s);
        Collections.reverse(l);
        return l;
    }

    private String hex(int len) {
        StringBuilder sb = new StringBuilder();
        while (sb.length() < len) sb.append(Integer.toHexString(rnd.nextInt(16)));
        return sb.toString();
    }
}
