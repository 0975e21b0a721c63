// Stand-in for the app's backend server (its "portal" at <host>:8080/portal/, which cannot be had here): a small HTTP
// server on 127.0.0.1 that answers every call of ChinaNewsService (POST dubboaction.act dispatched on the body's
// interfaceId, the uploads fileUpload.act, laosFileUpload.act and subscribeFileUpload.act, and the points-shop GET
// control/maile/integral/login), of the older api/model/ApiService, and of TokenService (token.act, with the `token`
// header the interceptors send and store). It keeps its data in memory, seeded from seed.json beside it, computes each
// reply from the request and that data, and serves the images, sounds and news pages the data points at.
// Start: `java -cp <classes>:<gson, okhttp, okio> backend.Backend` (port: -Dbackend.port, default 18080; seed file:
// -Dbackend.seed, else the class path's backend/seed.json, else stubs/backend/seed.json found upwards from the working
// directory or the classes), or Backend.start(port) in a test.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class Backend implements Closeable {
    public static final String BASE_PATH = "/portal/";
    private static Backend running;

    private final HttpServer server;
    private final ExecutorService pool;
    private final Store st;
    private final Api api;

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        int bound = server.getAddress().getPort();
        st = new Store("http://127.0.0.1:" + bound + BASE_PATH, seedText());
        api = new Api(st);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on that port (0: any free port); a second call while it runs returns the running one. */
    public static synchronized Backend start(int port) throws IOException {
        if (running == null) running = new Backend(port);
        return running;
    }

    /** Starts it on the port of the setting backend.port (default 18080). */
    public static Backend start() throws IOException {
        return start(Integer.getInteger("backend.port", 18080));
    }

    public static void main(String[] args) throws Exception {
        Backend b = start();
        System.out.println("[backend] listening on " + b.baseUrl());
        Thread.currentThread().join();
    }

    /** The app's base URL for this server, e.g. http://127.0.0.1:18080/portal/. */
    public String baseUrl() {
        return st.base;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The last code sent to that e-mail address or mobile number and not yet entered (null if none). */
    public String codeFor(String account) {
        synchronized (st) {
            return st.codes.get(account);
        }
    }

    /** The behaviour records the app's collector (OnairCollect) has posted to collect.act so far, as JSON texts. */
    public List<String> collected() {
        List<String> l = new ArrayList<>();
        synchronized (st) {
            for (JsonObject o : st.records) if (Json.s(o, "kind").equals("behaviour")) l.add(o.toString());
        }
        return l;
    }

    @Override
    public void close() {
        synchronized (Backend.class) {
            server.stop(0);
            pool.shutdownNow();
            if (running == this) running = null;
        }
    }

    private static String seedText() throws IOException {
        String path = System.getProperty("backend.seed");
        if (path != null) return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        InputStream in = Backend.class.getResourceAsStream("/backend/seed.json");
        if (in != null) {
            try {
                return new String(readAll(in), StandardCharsets.UTF_8);
            } finally {
                in.close();
            }
        }
        List<Path> dirs = new ArrayList<>();
        dirs.add(Paths.get("").toAbsolutePath());
        try { // e.g. target/classes of the project, whose root holds stubs/
            dirs.add(Paths.get(Backend.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
        } catch (Exception e) {
            // no code source: the working directory alone
        }
        for (Path dir : dirs)
            for (Path d = dir; d != null; d = d.getParent()) {
                Path file = d.resolve(Paths.get("stubs", "backend", "seed.json"));
                if (Files.exists(file)) return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
            }
        throw new IOException("seed.json not found: set -Dbackend.seed=<path>");
    }

    // ---- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String rel = path.startsWith(BASE_PATH) ? path.substring(BASE_PATH.length()) : path.substring(1);
            String token = ex.getRequestHeaders().getFirst("token");
            synchronized (st) {
                Long issued = token == null ? null : st.tokenTimes.get(token);
                if (issued != null && System.currentTimeMillis() - issued < 3600_000L) ex.getResponseHeaders().set("token", token); // still valid: sent back
            }
            boolean post = ex.getRequestMethod().equals("POST");
            if (post && rel.equals("dubboaction.act")) {
                json(ex, 200, api.dispatch(body(ex), "dubboaction"));
            } else if (post && rel.equals("token.act")) {
                token(ex);
            } else if (post && rel.equals("collect.act")) {
                collect(ex);
            } else if (post && (rel.equals("fileUpload.act") || rel.equals("subscribeFileUpload.act") || rel.equals("laosFileUpload.act"))) {
                upload(ex, rel);
            } else if (rel.endsWith("control/maile/integral/login")) {
                shop(ex);
            } else if (rel.startsWith("files/")) {
                file(ex, rel.substring(6));
            } else if (rel.startsWith("offline/") && rel.endsWith(".zip")) {
                send(ex, 200, "application/json; charset=utf-8", Contents.offline(st, rel.substring(8, rel.length() - 4)).getBytes(StandardCharsets.UTF_8));
            } else if (rel.startsWith("news/") && rel.endsWith(".html")) {
                newsPage(ex, rel.substring(5, rel.length() - 5));
            } else if (rel.endsWith(".html")) {
                send(ex, 200, "text/html; charset=utf-8", page(rel, "<p>" + esc(rel) + "</p>").getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        try {
            JsonElement e = new JsonParser().parse(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** token.act: issues a token for the body's c_user_id (a visitor when empty) and sends it in the `token` header. */
    private void token(HttpExchange ex) throws IOException {
        JsonObject b = body(ex);
        if (b == null || !b.has("ext")) {
            json(ex, 200, Api.reply("token", "0", "missing parameter ext", new JsonObject()));
            return;
        }
        String user = Json.s(b, "c_user_id");
        String token = UUID.randomUUID().toString().replace("-", "");
        synchronized (st) {
            if (!user.isEmpty() && !st.users.containsKey(user)) user = "";
            st.tokens.put(token, user);
            st.tokenTimes.put(token, System.currentTimeMillis());
        }
        ex.getResponseHeaders().set("token", token);
        json(ex, 200, Api.reply("token", "1", "success", Api.vo(token)));
    }

    /** collect.act: the behaviour collector's (com.evterio.collect.OnairCollect) record, a JSON body; kept with the statistics. */
    private void collect(HttpExchange ex) throws IOException {
        JsonObject b = body(ex);
        if (b == null) {
            json(ex, 400, Json.o("status", "0", "msg", "the request body is not JSON").toString());
            return;
        }
        synchronized (st) {
            b.addProperty("id", st.id("r"));
            b.addProperty("kind", "behaviour");
            b.addProperty("time", Store.now());
            st.records.add(b);
        }
        json(ex, 200, Json.o("status", "1", "msg", "success").toString());
    }

    private void upload(HttpExchange ex, String rel) throws IOException {
        Map<String, byte[]> parts = new HashMap<>();
        String fileName = multipart(ex, parts);
        byte[] data = fileName != null ? parts.get("@file") : parts.get("file");
        boolean plain = rel.equals("laosFileUpload.act");
        String id = parts.containsKey("interfaceId") ? new String(parts.get("interfaceId"), StandardCharsets.UTF_8).trim() : "upload";
        if (data == null || data.length == 0) {
            if (plain) json(ex, 400, Json.o("content", Json.o("voList", Json.a())).toString());
            else json(ex, 200, Api.reply(id, "0", "missing file", new JsonObject()));
            return;
        }
        String ext = fileName != null && fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')).toLowerCase() : ".png";
        String url;
        synchronized (st) {
            String name = st.id("up") + ext;
            st.files.put(name, data);
            url = st.base + "files/" + name;
        }
        if (plain) {
            json(ex, 200, Json.o("content", Json.o("voList", Json.a(url))).toString());
            return;
        }
        if (rel.equals("subscribeFileUpload.act")) {
            json(ex, 200, Api.reply(id, "1", "success", Api.vo(Json.o("cAvator", url))));
            return;
        }
        String userId = parts.containsKey("userId") ? new String(parts.get("userId"), StandardCharsets.UTF_8).trim() : "";
        synchronized (st) {
            Store.User u = st.users.get(userId);
            if (u == null) {
                json(ex, 200, Api.reply(id, "0", "please log in", new JsonObject()));
                return;
            }
            u.avatar = url;
            json(ex, 200, Api.reply(id, "1", "success", Api.vo(Json.o("loginResult", "1", "id", u.id, "cOpenid", "", "cEmail", u.email,
                    "cNickname", u.nickname, "cAvatar", u.avatar, "cMobileNum", u.mobile))));
        }
    }

    /** Reads a multipart/form-data body into parts by name; the part with a file name goes under "@file". */
    private static String multipart(HttpExchange ex, Map<String, byte[]> parts) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(ex.getRequestBody());
        if (type == null || !type.contains("boundary=")) return null;
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        String fileName = null;
        int at = indexOf(body, delim, 0);
        while (at >= 0) {
            int start = at + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int end = next - 2; // the CRLF before the delimiter
            byte[] content = new byte[Math.max(0, end - (headEnd + 4))];
            System.arraycopy(body, headEnd + 4, content, 0, content.length);
            String name = param(head, "name");
            String fn = param(head, "filename");
            if (fn != null) {
                fileName = fn;
                parts.put("@file", content);
            }
            if (name != null) parts.put(name, content);
            at = next;
        }
        return fileName;
    }

    private static String param(String head, String key) {
        for (String p : head.split("[;\r\n]")) {
            p = p.trim();
            if (p.startsWith(key + "=")) return p.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** The points shop's sign-in address for a user (plain JSON, not wrapped: the app reads it with a plain Gson converter). */
    private void shop(HttpExchange ex) throws IOException {
        String user = query(ex).get("userId");
        synchronized (st) {
            if (user == null || !st.users.containsKey(user)) {
                json(ex, 200, Json.o("code", "0", "message", "please log in", "data", "").toString());
                return;
            }
            Store.User u = st.users.get(user);
            json(ex, 200, Json.o("code", "1", "message", "success",
                    "data", st.base + "shop/index.html?userId=" + u.id + "&points=" + u.points).toString());
        }
    }

    private static Map<String, String> query(HttpExchange ex) throws IOException {
        Map<String, String> m = new HashMap<>();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null)
            for (String p : q.split("&")) {
                int i = p.indexOf('=');
                if (i > 0) m.put(URLDecoder.decode(p.substring(0, i), "UTF-8"), URLDecoder.decode(p.substring(i + 1), "UTF-8"));
            }
        return m;
    }

    /**
     * A .png or .jpg name that was never uploaded gets a flat one-colour picture generated from
     * the name. A .wav or .mp3 name gets one second of silent WAV, even when it ends in .mp3. An
     * .apk name gets a short text instead of an installable package. The app's real server would
     * serve the stored media and the actual update package.
     */
    private void file(HttpExchange ex, String name) throws IOException {
        byte[] up;
        synchronized (st) {
            up = st.files.get(name);
        }
        String lower = name.toLowerCase();
        if (up != null) send(ex, 200, lower.endsWith(".png") ? "image/png" : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream", up);
        else if (lower.endsWith(".png") || lower.endsWith(".jpg")) send(ex, 200, "image/png", png(name));
        else if (lower.endsWith(".wav") || lower.endsWith(".mp3")) send(ex, 200, "audio/wav", wav());
        else if (lower.endsWith(".apk")) send(ex, 200, "application/vnd.android.package-archive", ("stand-in package " + name).getBytes(StandardCharsets.UTF_8)); // the update (version_01's URL)
        else send(ex, 404, "text/plain; charset=utf-8", ("no such file: " + name).getBytes(StandardCharsets.UTF_8));
    }

    private void newsPage(HttpExchange ex, String id) throws IOException {
        String html;
        synchronized (st) {
            JsonObject n = st.find("news", "id", id);
            JsonObject s = n == null ? st.find("subjectNews", "id", id) : null;
            if (n == null && s == null) {
                send(ex, 404, "text/plain; charset=utf-8", ("no such news: " + id).getBytes(StandardCharsets.UTF_8));
                return;
            }
            StringBuilder b = new StringBuilder();
            if (n != null) {
                b.append("<h1>").append(esc(Json.s(n, "newsTitle"))).append("</h1><p>").append(esc(Json.s(n, "newsFrom"))).append(' ')
                        .append(esc(Json.s(n, "newsTime"))).append("</p>");
                for (String pic : Json.strs(n.get("picUrlList"))) b.append("<img src=\"").append(esc(pic)).append("\" width=\"100%\">");
                b.append("<p>").append(esc(Json.s(n, "@body"))).append("</p>");
                html = page(Json.s(n, "newsTitle"), b.toString());
            } else {
                b.append("<h1>").append(esc(Json.s(s, "title"))).append("</h1>").append(Json.s(s, "content"));
                html = page(Json.s(s, "title"), b.toString());
            }
        }
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + esc(title) + "</title></head><body>" + body + "</body></html>";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void json(HttpExchange ex, int code, String text) throws IOException {
        send(ex, code, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length);
        OutputStream out = ex.getResponseBody();
        out.write(data);
        out.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ---- generated media

    /** A 96x64 PNG of one colour taken from the name. */
    static byte[] png(String name) {
        int w = 96, h = 64, hash = name.hashCode();
        byte r = (byte) (80 + (hash & 0x7f)), g = (byte) (80 + ((hash >> 8) & 0x7f)), b = (byte) (80 + ((hash >> 16) & 0x7f));
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0, i = 0; y < h; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) {
                raw[i++] = r;
                raw[i++] = g;
                raw[i++] = b;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        List<byte[]> l = new ArrayList<>();
        l.add(type.getBytes(StandardCharsets.ISO_8859_1));
        l.add(data);
        CRC32 crc = new CRC32();
        for (byte[] x : l) crc.update(x, 0, x.length);
        int4(out, data.length);
        for (byte[] x : l) out.write(x, 0, x.length);
        int4(out, (int) crc.getValue());
    }

    private static void int4(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }

    /** One second of silence: 8 kHz, 8-bit mono PCM WAV. */
    static byte[] wav() {
        int n = 8000;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write('R'); out.write('I'); out.write('F'); out.write('F');
        le(out, 36 + n, 4);
        for (char c : "WAVEfmt ".toCharArray()) out.write(c);
        le(out, 16, 4);
        le(out, 1, 2);
        le(out, 1, 2);
        le(out, 8000, 4);
        le(out, 8000, 4);
        le(out, 1, 2);
        le(out, 8, 2);
        for (char c : "data".toCharArray()) out.write(c);
        le(out, n, 4);
        for (int i = 0; i < n; i++) out.write(0x80);
        return out.toByteArray();
    }

    private static void le(ByteArrayOutputStream out, int v, int bytes) {
        for (int i = 0; i < bytes; i++) out.write(v >>> (8 * i));
    }
}
