/*
 * Stand-in for the hospital back-end, which cannot be had: a small HTTP server on 127.0.0.1 that answers
 * the app's API calls (POST <root>/api), the update check (GET <root>/update), serves uploaded files
 * (<root>/files/<name>) and the few web pages the app opens. Seed data: system property
 * doctor.server.seed (default stubs/backend/seed.json); port: doctor.server.port (default 8787).
 */
package backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class Server {

    private final HttpServer http;
    private final Api api;

    private Server(int port) throws Exception {
        String files = System.getProperty("doctor.server.files");
        Path dir = files == null ? Files.createTempDirectory("doctor-files") : Files.createDirectories(Paths.get(files));
        api = new Api(System.getProperty("doctor.server.seed", "stubs/backend/seed.json"), dir);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", ex -> {
            try {
                handle(ex);
            } catch (Exception e) {
                e.printStackTrace();
                send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } finally {
                ex.close();
            }
        });
        http.start();
    }

    /** Starts the server on the given port (0 = a free one). */
    public static Server start(int port) throws Exception {
        return new Server(port);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws Exception {
        Server s = start(Integer.parseInt(System.getProperty("doctor.server.port", "8787")));
        System.out.println("[backend] listening on http://127.0.0.1:" + s.getPort());
    }

    private void handle(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getPath();
        String host = ex.getRequestHeaders().getFirst("Host");
        Api.Req q = new Api.Req();
        q.root = "http://" + (host == null ? "127.0.0.1:" + getPort() : host);
        form(q, ex.getRequestURI().getRawQuery());
        if (path.equals("/api")) {
            byte[] body = read(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) multipart(q, body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            else form(q, new String(body, StandardCharsets.UTF_8));
            json(ex, api.call(q));
        } else if (path.equals("/update")) {
            json(ex, new JSONObject().put("return_code", 0).put("return_params", Api.clean(api.seed.getJSONObject("update"), q.root)));
        } else if (path.startsWith("/files/") && !path.contains("..")) {
            Path f = api.files.resolve(path.substring(7));
            if (!Files.isRegularFile(f)) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            else {
                String type = URLConnection.guessContentTypeFromName(f.getFileName().toString());
                send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(f));
            }
        } else {
            String page = page(path, q);
            if (page == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The web pages the app opens: seed pages ("pages" in the seed, {param} filled from the query). */
    private String page(String path, Api.Req q) throws Exception {
        JSONObject pages = api.seed.getJSONObject("pages");
        Map<String, String> vars = new HashMap<>();
        for (String k : q.p.keySet()) vars.put(k, q.p(k));
        String name = path.replaceAll("^/(pages/)?|\\.htm$", "").replace('/', '_');
        synchronized (api) {
            if (name.equals("hospitalDisclaimer")) {
                JSONObject h = api.byId("hospitals", q.p("hospitalId"));
                vars.put("hospital", h == null ? "" : h.optString("name"));
            } else if (name.equals("doctor_doctorStatistics")) {
                JSONObject d = api.byId("doctors", api.sessions.get(q.p("s")));
                if (d == null) return "<html><body>登录已失效</body></html>";
                Api.Req me = new Api.Req();
                me.me = d;
                vars.put("name", d.optString("real_name"));
                vars.put("patients", String.valueOf(api.find(me, "my_patients", "_owner@", true).size()));
                vars.put("consults", String.valueOf(api.find(me, "consults", "doctor_id@", true).size()));
                vars.put("replies", String.valueOf(api.find(me, "qmsgs", "sender_id@,type:1", true).size()));
                vars.put("ops", String.valueOf(api.find(me, "ops", "_owner@", true).size()));
            }
        }
        if (!pages.has(name)) return null;
        String html = pages.getString(name);
        for (Map.Entry<String, String> e : vars.entrySet())
            html = html.replace("{" + e.getKey() + "}", e.getValue().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
        return html.replaceAll("\\{[a-zA-Z_]+\\}", "");
    }

    private static void form(Api.Req q, String s) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.add(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    /** multipart/form-data: file parts (with a file name) go to q.files, the others are fields. */
    private static void multipart(Api.Req q, byte[] b, String boundary) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(b, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length;
            if (start + 1 < b.length && b[start] == '-' && b[start + 1] == '-') break;
            int head = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(b, sep, start);
            if (head < 0 || next < 0) break;
            String headers = new String(b, start, head - start, StandardCharsets.UTF_8);
            int end = next - 2 >= head + 4 ? next - 2 : head + 4;
            byte[] data = java.util.Arrays.copyOfRange(b, head + 4, end);
            String field = attr(headers, "name"), file = attr(headers, "filename");
            if (file != null) q.files.add(new Api.Part(field, file, data));
            else if (field != null) q.add(field, new String(data, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static String attr(String headers, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] b, byte[] s, int from) {
        outer:
        for (int i = from; i <= b.length - s.length; i++) {
            for (int j = 0; j < s.length; j++) if (b[i + j] != s[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void json(HttpExchange ex, JSONObject o) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }
}
