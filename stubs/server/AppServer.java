/*
 * Replaces the app's servers (account, usage log, templates, events, log upload, upload
 * credentials, resource versions, live service, terms, splash, devices and their teaching guides,
 * editor resources, community) with one small HTTP server on this machine.
 * Point the app at it with the system property cama.server=http://127.0.0.1:PORT/ .
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The HTTP side: routing, forms, multipart bodies, served files, uploads and the small services
 * (ping, client ip, resource versions, events, log upload, OSS credentials, live, terms, splash).
 * Accounts, Templates, Devices, Editor and Community hold the rest.
 */
public class AppServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final SecureRandom RANDOM = new SecureRandom();

    final Path dataDir;
    final JsonObject data;
    final Accounts accounts = new Accounts(this);
    final Templates templates;
    final Devices devices = new Devices(this);
    final Editor editor = new Editor(this);
    final Community community = new Community(this);
    final Oss oss = new Oss(this);
    /** Stored uploads by key: OSS objects ("bucket/name"), log files, live covers. */
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    final List<JsonElement> events = Collections.synchronizedList(new ArrayList<>());
    /** The fields of each work posted, oldest first. */
    public final List<Map<String, String>> published = Collections.synchronizedList(new ArrayList<>());
    /** Mail and SMS sent to each address, oldest first. */
    private final Map<String, List<String>> outbox = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> lives = new ConcurrentHashMap<>();
    private final Map<Integer, JsonObject> liveLogins = new ConcurrentHashMap<>();
    private HttpServer http;
    /** Requests being answered, and when the last answer went out. */
    private final java.util.concurrent.atomic.AtomicInteger open = new java.util.concurrent.atomic.AtomicInteger();
    private volatile long lastAnswer;

    public AppServer() throws IOException {
        this(Paths.get(System.getProperty("cama.server.data", "stubs/server")));
    }

    public AppServer(Path dataDir) throws IOException {
        this.dataDir = dataDir;
        this.data = JsonParser.parseString(Files.readString(dataDir.resolve("data.json"))).getAsJsonObject();
        this.templates = new Templates(this);
    }

    /** Listens on 127.0.0.1; port 0 takes a free port (see port()). */
    public AppServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "app-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        oss.start();
        log("listening on " + url() + ", object storage on port " + oss.port());
        return this;
    }

    public void stop() {
        oss.stop();
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for the cama.server setting. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** A field ("key", "iv") of a pass of data.json "passes", for the app's cama.oss.* settings. */
    public String pass(String name, String field) {
        return data.getAsJsonObject("passes").getAsJsonObject(name).get(field).getAsString();
    }

    /** The newest mail or SMS sent to an address, or null. */
    public String lastMessage(String to) {
        List<String> list = outbox.get(to);
        return list == null || list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public static void main(String[] args) throws IOException {
        new AppServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    static void log(String text) {
        System.out.println("[app-server] " + text);
    }

    /** Sends a message; the console is this server's mail and SMS. */
    void send(String to, String text) {
        outbox.computeIfAbsent(to, k -> Collections.synchronizedList(new ArrayList<>())).add(text);
        log("message to " + to + ": " + text);
    }

    /** Whether no request is being answered and none was answered in the last quietMillis. */
    public boolean quiet(long quietMillis) {
        return open.get() == 0 && System.currentTimeMillis() - lastAnswer > quietMillis;
    }

    private void serve(HttpExchange ex) throws IOException {
        open.incrementAndGet();
        try {
            Req r = new Req(ex);
            Object reply = route(r);
            if (reply == null) {
                reply = err(404, "no such endpoint: " + r.path);
                respond(ex, 404, "application/json", GSON.toJson((JsonElement) reply).getBytes(StandardCharsets.UTF_8));
            } else if (reply instanceof byte[]) {
                respond(ex, 200, "application/octet-stream", (byte[]) reply);
            } else {
                respond(ex, 200, "application/json; charset=utf-8", GSON.toJson((JsonElement) reply).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            log("error on " + ex.getRequestURI() + ": " + e);
            respond(ex, 500, "application/json", GSON.toJson(err(500, String.valueOf(e.getMessage()))).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
            lastAnswer = System.currentTimeMillis();
            open.decrementAndGet();
        }
    }

    private static void respond(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private Object route(Req r) throws Exception {
        String path = r.path;
        if (path.endsWith("upload.json")) {
            return uploadLog(r);
        }
        if (path.startsWith("public/inner/cami/")) {
            // The app's own resource files (the beauty engine's face bundles): placeholders in media.
            path = "media/" + path.substring(path.lastIndexOf('/') + 1);
        }
        if (path.startsWith("media/")) {
            Path file = dataDir.resolve(path).normalize();
            return file.startsWith(dataDir.resolve("media")) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
        }
        if (path.startsWith("oss/") && !path.equals("oss/sts")) {
            return ossObject(r, path.substring(4));
        }
        if (path.startsWith("route/cami/v1/device/")) {
            return devices.handle(path.substring(14), r);
        }
        if (path.equals("route/cami/v1/app/version")) {
            return appVersion(r);
        }
        if (path.startsWith("route/cami/v1/")) {
            return community.handle(path.substring(14), r);
        }
        if (path.startsWith("route/camiv2/v2/")) {
            return editor.handle(path.substring(16), r);
        }
        if (path.startsWith("stickers/")) {
            return editor.stickers(path.substring(9), r);
        }
        if (path.startsWith("splash/") && r.ex.getRequestMethod().equals("DELETE")) {
            // an ad reported shown: it stays on offer, as the replacement can't tell one install from another
            return ok();
        }
        switch (path) {
            case "ping":
                return ok();
            case "v1/clientip": {
                JsonObject o = ok();
                o.addProperty("data", r.ex.getRemoteAddress().getAddress().getHostAddress());
                o.addProperty("ts", String.valueOf(Instant.now().getEpochSecond()));
                return o;
            }
            case "v1/res/newver":
                return newVersion(r);
            case "event": {
                events.add(r.json());
                JsonObject o = ok();
                o.addProperty("count", events.size());
                return o;
            }
            case "oss/sts":
                return ossSts(r);
            case "sharepost/publish": {
                // a work is posted once its video and cover are among the uploads
                String oss = r.base() + "oss/";
                for (String url : new String[]{r.p("videoUrl"), r.p("coverUrl")}) {
                    if (url == null || !url.startsWith(oss) || !uploads.containsKey(url.substring(oss.length()))) {
                        return err(1, "media not uploaded: " + url);
                    }
                }
                published.add(r.params);
                log("published work " + r.p("postId") + ": " + r.p("des"));
                return ok();
            }
            case "classification": {
                // the publish page's tag categories, their tags and the devices a work names (data.json)
                JsonObject o = ok();
                o.add("data", slice(r, section(r, "labelCategories", c -> true)));
                return o;
            }
            case "tag/list": {
                int category = r.i("classId", 0);
                String keyword = r.p("keyword") != null ? r.p("keyword") : "";
                JsonArray all = section(r, "labels", t -> (category <= 0 || t.get("classId").getAsInt() == category)
                        && t.get("name").getAsString().contains(keyword));
                JsonObject data = new JsonObject();
                data.add("list", slice(r, all));
                data.addProperty("total", all.size());
                JsonObject o = ok();
                o.add("data", data);
                return o;
            }
            case "share/devices/tags": {
                String q = r.p("q") != null ? r.p("q") : "";
                JsonObject o = ok();
                o.add("list", section(r, "deviceTags", d -> d.get("name").getAsString().contains(q)));
                return o;
            }
            case "app/md5.json":
                return terms(r);
            case "like/list":
            case "fav/list":
            case "share/get_user_posts":
                // the profile's works, likes and favorites: posted works are not kept, so none
                return Templates.page(r, new JsonArray());
            case "splash": {
                // the ads of data.json "splash" for the app's language that run now
                String now = Instant.now().toString();
                JsonObject o = ok();
                o.add("splash_ad", templates.list(r, "splash", s -> s.get("lang").getAsString().equals(r.p("lang"))
                        && s.get("start_at").getAsString().compareTo(now) <= 0 && s.get("end_at").getAsString().compareTo(now) > 0));
                return o;
            }
            default:
        }
        if (path.startsWith("v1/")) {
            Object live = live(r, path.substring(3));
            if (live != null) {
                return live;
            }
        }
        Object reply = accounts.handle(path, r);
        reply = reply != null ? reply : templates.handle(path, r);
        return reply != null ? reply : devices.handle(path, r);
    }

    /** The entries of a data.json section that pass the filter; none where data.json has no such section. */
    private JsonArray section(Req r, String name, java.util.function.Predicate<JsonObject> filter) throws IOException {
        return data.has(name) ? templates.list(r, name, filter) : new JsonArray();
    }

    /** One page (page_num, page_size) of a list. */
    private static JsonArray slice(Req r, JsonArray all) {
        int page = Math.max(1, r.i("page_num", 1));
        int size = Math.max(1, r.i("page_size", 20));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            list.add(all.get(i));
        }
        return list;
    }

    /** Newest resource package of a type above the version the app holds. */
    private JsonObject newVersion(Req r) throws Exception {
        int type = r.i("res_type", -1);
        int ver = r.i("ver", 0);
        JsonObject best = null;
        for (JsonElement e : data.getAsJsonArray("resources")) {
            JsonObject res = e.getAsJsonObject();
            if (res.get("res_type").getAsInt() == type && res.get("ver").getAsInt() > ver
                    && (best == null || res.get("ver").getAsInt() > best.get("ver").getAsInt())) {
                best = res;
            }
        }
        if (best == null) {
            return err(1, "no new version");
        }
        String file = best.get("file").getAsString();
        JsonObject o = ok();
        o.addProperty("ver", best.get("ver").getAsInt());
        o.addProperty("md5", md5(Files.readAllBytes(dataDir.resolve(file))));
        o.addProperty("url", r.base() + file);
        o.addProperty("isPrivate", 0);
        o.addProperty("isIncrement", 0);
        return o;
    }

    /** The newest app version of data.json above the one asked about; no data when there is none. */
    private JsonObject appVersion(Req r) {
        JsonObject newest = null;
        for (JsonElement e : data.getAsJsonArray("appVersions")) {
            JsonObject v = e.getAsJsonObject();
            if (compareVersions(v.get("version").getAsString(), r.p("version")) > 0
                    && (newest == null || compareVersions(v.get("version").getAsString(), newest.get("version").getAsString()) > 0)) {
                newest = v;
            }
        }
        JsonObject o = ok();
        if (newest != null) {
            JsonObject info = newest.deepCopy();
            info.addProperty("fileURL", r.base() + info.remove("file").getAsString());
            o.add("data", info);
        }
        return o;
    }

    /** Compares dotted version numbers part by part; a missing or empty version is the lowest. */
    static int compareVersions(String a, String b) {
        String[] x = a == null || a.isEmpty() ? new String[0] : a.split("\\.");
        String[] y = b == null || b.isEmpty() ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : -1, i < y.length ? Integer.parseInt(y[i]) : -1);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    /** Log files: kept under logs/, with the header fields (fileDate and the like) the app sends. */
    private JsonObject uploadLog(Req r) {
        List<Part> parts = r.parts.isEmpty() ? Collections.singletonList(new Part("file", "log-" + uploads.size(), r.body)) : r.parts;
        com.google.gson.JsonArray files = new com.google.gson.JsonArray();
        for (Part p : parts) {
            String key = "logs/" + (p.filename != null ? p.filename : p.name + "-" + uploads.size());
            uploads.put(key, p.bytes);
            JsonObject f = new JsonObject();
            f.addProperty("name", key);
            f.addProperty("size", p.bytes.length);
            files.add(f);
            log("stored " + key + " (" + p.bytes.length + " bytes), fileDate=" + r.header("fileDate"));
        }
        JsonObject o = ok();
        o.add("files", files);
        return o;
    }

    /** Objects written with the credentials from oss/sts: PUT/POST stores, GET reads back. */
    private Object ossObject(Req r, String key) {
        if (r.ex.getRequestMethod().equals("GET")) {
            return uploads.get(key);
        }
        uploads.put(key, r.body);
        log("stored oss " + key + " (" + r.body.length + " bytes)");
        return ok();
    }

    /**
     * Upload credentials. The secret is the app's AES/CBC-encrypted, URL-encoded JSON
     * (user_id, scene, filename, custom, ts) under the key and iv of its pass (data.json "passes");
     * the answer is the credentials encrypted the same way.
     */
    private JsonObject ossSts(Req r) throws Exception {
        JsonObject pass = data.getAsJsonObject("passes").getAsJsonObject(r.p("pass_name"));
        if (pass == null) {
            return err(403, "unknown pass");
        }
        String key = pass.get("key").getAsString();
        String iv = pass.get("iv").getAsString();
        JsonObject secret;
        try {
            String base64 = URLDecoder.decode(r.p("secret"), "UTF-8");
            secret = JsonParser.parseString(new String(aes(Cipher.DECRYPT_MODE, key, iv,
                    Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            return err(400, "bad secret");
        }
        Integer user = accounts.userOf(r.p("token"));
        if (user == null || user != secret.get("user_id").getAsInt()) {
            return err(Accounts.BAD_TOKEN, "token invalid");
        }
        String scene = secret.has("scene") ? secret.get("scene").getAsString() : "share";
        String name = scene + "/" + user + "/" + secret.get("filename").getAsString();
        JsonObject config = new JsonObject();
        config.addProperty("accessKeyId", "local-" + user);
        config.addProperty("accessKeySecret", token());
        config.addProperty("stsToken", token());
        config.addProperty("expiration", Instant.now().plusSeconds(3600).toString());
        config.addProperty("bucket", "uploads");
        config.addProperty("endpoint", "http://" + r.ex.getLocalAddress().getHostString() + ":" + oss.port());
        config.addProperty("cname", "false");
        config.addProperty("region", "local");
        config.addProperty("cdn", r.base() + "oss/uploads");
        JsonObject sts = new JsonObject();
        sts.addProperty("name", name);
        sts.add("config", config);
        String sealed = Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, key, iv,
                GSON.toJson(sts).getBytes(StandardCharsets.UTF_8)));
        JsonObject o = ok();
        o.addProperty("data", URLEncoder.encode(sealed, "UTF-8"));
        return o;
    }

    private static byte[] aes(int mode, String key, String iv, byte[] in) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        return cipher.doFinal(in);
    }

    /** The terms' md5 list: each document's md5 and address, from data.json "terms". */
    private JsonObject terms(Req r) throws IOException {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> doc : data.getAsJsonObject("terms").entrySet()) {
            JsonObject langs = new JsonObject();
            for (Map.Entry<String, JsonElement> lang : doc.getValue().getAsJsonObject().entrySet()) {
                String file = lang.getValue().getAsString();
                JsonObject item = new JsonObject();
                item.addProperty("md5", md5(Files.readAllBytes(dataDir.resolve(file))));
                item.addProperty("viewUrl", r.base() + file);
                langs.add(lang.getKey(), item);
            }
            out.add(doc.getKey(), langs);
        }
        return out;
    }

    /** Live service: publishing and stopping streams, and the third-party login handshake. */
    private synchronized Object live(Req r, String path) {
        switch (path) {
            case "livevideo/publish": {
                String id = "live" + (lives.size() + 1);
                JsonObject live = new JsonObject();
                live.addProperty("platform", r.p("platform"));
                live.addProperty("userid", r.p("userid"));
                live.addProperty("state", "live");
                lives.put(id, live);
                for (Part p : r.parts) {
                    if (p.filename != null) {
                        uploads.put("live/" + id + "/" + p.filename, p.bytes);
                    }
                }
                JsonObject o = ok();
                o.addProperty("live_video_id", id);
                o.addProperty("rtmp_url", "rtmp://127.0.0.1/live/" + id);
                return o;
            }
            case "livevideo/stop": {
                JsonObject live = lives.get(String.valueOf(r.p("live_video_id")));
                if (live == null) {
                    return err(404, "no such live");
                }
                live.addProperty("state", "stopped");
                return ok();
            }
            case "login/url": {
                int session = liveLogins.size() + 1;
                JsonObject login = new JsonObject();
                login.addProperty("platform", r.p("platform"));
                login.addProperty("deviceId", r.p("deviceId"));
                liveLogins.put(session, login);
                JsonObject o = ok();
                o.addProperty("sessionid", session);
                o.addProperty("uri", r.base() + "v1/login/authorize?sessionid=" + session);
                return o;
            }
            case "login/authorize": {
                // stands in for the platform's consent page: opening it grants the login
                JsonObject login = liveLogins.get(r.i("sessionid", -1));
                if (login == null) {
                    return err(404, "no such session");
                }
                login.addProperty("code", token());
                return ok();
            }
            case "login/status": {
                JsonObject login = liveLogins.get(r.i("sessionid", -1));
                if (login == null) {
                    return err(404, "no such session");
                }
                JsonObject o = ok();
                o.addProperty("status", login.has("code") ? 1 : 0);
                o.add("code", login.get("code"));
                o.add("platform", login.get("platform"));
                return o;
            }
            case "token/access_token":
                for (JsonObject login : liveLogins.values()) {
                    if (login.has("code") && login.get("code").getAsString().equals(r.p("code"))) {
                        login.remove("code");
                        login.addProperty("openid", "open-" + token().substring(0, 8));
                        return grant(login);
                    }
                }
                return err(Accounts.WRONG_CODE, "code invalid");
            case "token/refresh":
                for (JsonObject login : liveLogins.values()) {
                    if (login.has("openid") && login.get("openid").getAsString().equals(r.p("openid"))) {
                        return grant(login);
                    }
                }
                return err(404, "no such openid");
            default:
                return null;
        }
    }

    private static JsonObject grant(JsonObject login) {
        login.addProperty("access_token", token());
        JsonObject o = ok();
        o.add("access_token", login.get("access_token"));
        o.add("openid", login.get("openid"));
        o.addProperty("expires_at", Instant.now().plusSeconds(7200).getEpochSecond());
        return o;
    }

    static JsonObject ok() {
        return err(0, "ok");
    }

    static JsonObject err(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("errcode", code);
        o.addProperty("errmsg", msg);
        return o;
    }

    static String token() {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    static String md5(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(bytes)) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** One part of a multipart body. */
    static final class Part {
        final String name;
        final String filename;
        final byte[] bytes;

        Part(String name, String filename, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    /** A request: its path without the leading slash, query and form fields, parts and body. */
    static final class Req {
        final HttpExchange ex;
        final String path;
        final byte[] body;
        final Map<String, String> params = new HashMap<>();
        final List<Part> parts = new ArrayList<>();

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            this.path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            this.body = ex.getRequestBody().readAllBytes();
            parseForm(ex.getRequestURI().getRawQuery());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8));
            } else if (type.startsWith("multipart/")) {
                parseMultipart(type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            }
        }

        private void parseForm(String form) {
            if (form == null || form.isEmpty()) {
                return;
            }
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        private void parseMultipart(String boundary) {
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                    break;
                }
                int next = indexOf(body, delim, start);
                if (next < 0) {
                    break;
                }
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
                String name = head.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
                String filename = head.contains("filename=") ? head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1") : null;
                if (filename == null) {
                    params.put(name, new String(content, StandardCharsets.UTF_8));
                } else {
                    parts.add(new Part(name, filename, content));
                }
                pos = next;
            }
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = from; i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }

        String p(String name) {
            return params.get(name);
        }

        int i(String name, int def) {
            try {
                return Integer.parseInt(params.get(name).trim());
            } catch (Exception e) {
                return def;
            }
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        JsonElement json() {
            return body.length == 0 ? new JsonObject() : JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        }

        /** This server's address as the client reached it, for the URLs it hands out. */
        String base() {
            return "http://" + header("Host") + "/";
        }
    }
}
