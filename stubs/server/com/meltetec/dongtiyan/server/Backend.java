package com.meltetec.dongtiyan.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for the app's backend: answers the app's form POSTs under /api/... from in-memory state, and serves uploads. */
public final class Backend {
    private final HttpServer http;
    private final Store store;
    private final String url;
    private final Map<String, Api> routes = new HashMap<>();

    /** One endpoint: reads the request, returns the whole reply (envelope) or throws {@link Fail}. */
    interface Api {
        JsonObject call(Req r);
    }

    /** A failure reply: code 2 = login needed, anything else = a toast of msg. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private Backend(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        store = new Store(url);
        AccountApi.register(routes, store);
        ShopApi.register(routes, store);
        OrderApi.register(routes, store);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the stand-in on 127.0.0.1 (port 0 = a free port). */
    public static Backend start(int port) throws IOException {
        return new Backend(port);
    }

    /** Base URL, ending in "/". */
    public String url() {
        return url;
    }

    /** The in-memory state (a test reads it and plays the merchant's part with it). */
    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening on " + b.url());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            byte[] body = read(ex.getRequestBody());
            if (path.startsWith("upload")) {
                upload(ex, path, body);
                return;
            }
            Api api = routes.get(path);
            if (api == null) {
                send(ex, 404, "application/json;charset=utf-8", Store.GSON.toJson(Store.reply(0, "接口不存在", null)).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> p = new HashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            form(new String(body, StandardCharsets.UTF_8), p);
            JsonObject reply;
            synchronized (store) {
                try {
                    reply = api.call(new Req(p, store));
                } catch (Fail f) {
                    reply = Store.reply(f.code, f.getMessage(), null);
                }
            }
            send(ex, 200, "application/json;charset=utf-8", Store.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json;charset=utf-8", Store.GSON.toJson(Store.reply(0, "服务器错误", null)).getBytes(StandardCharsets.UTF_8));
        }
    }

    // POST upload?key=&token= stores the raw body; GET upload/<key> serves it back.
    private void upload(HttpExchange ex, String path, byte[] body) throws IOException {
        if (ex.getRequestMethod().equals("POST")) {
            Map<String, String> q = new HashMap<>();
            form(ex.getRequestURI().getRawQuery(), q);
            String key = q.getOrDefault("key", "");
            synchronized (store) {
                if (!store.uploadTokens.contains(q.getOrDefault("token", "")) || key.isEmpty()) {
                    send(ex, 401, "application/json;charset=utf-8", "{\"error\":\"bad token\"}".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                store.uploads.put(key, body);
            }
            JsonObject o = Store.o("key", key, "hash", sha1(body));
            send(ex, 200, "application/json;charset=utf-8", Store.GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String key = path.startsWith("upload/") ? URLDecoder.decode(path.substring(7), "UTF-8") : "";
        byte[] data;
        synchronized (store) {
            data = store.uploads.get(key);
        }
        // A key under seed/ that was never uploaded falls back to built-in bytes: SEED_APK for
        // .apk, SEED_PNG for anything else.
        if (data == null && key.startsWith("seed/")) {
            data = key.endsWith(".apk") ? Store.SEED_APK : Store.SEED_PNG;
        }
        if (data == null) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        String type = key.endsWith(".png") ? "image/png" : key.endsWith(".jpg") || key.endsWith(".jpeg") ? "image/jpeg"
                : key.endsWith(".mp4") ? "video/mp4" : key.endsWith(".apk") ? "application/vnd.android.package-archive"
                : "application/octet-stream";
        send(ex, 200, type, data);
    }

    private static void form(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            into.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) {
            out.write(b, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    static String sha1(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The form fields of one request, with the readers the endpoints share. */
    static final class Req {
        final Map<String, String> p;
        final Store st;

        Req(Map<String, String> p, Store st) {
            this.p = p;
            this.st = st;
        }

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        /** The field, or a failure with msg when it is blank. */
        String need(String k, String msg) {
            String v = s(k);
            if (v.isEmpty()) {
                throw new Fail(0, msg);
            }
            return v;
        }

        int i(String k, int def) {
            try {
                return (int) Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double d(String k) {
            try {
                return Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        int page() {
            return Math.max(1, i("page", 1));
        }

        /** The logged-in user, or a code 2 failure. */
        JsonObject user() {
            JsonObject u = st.byToken(s("token"));
            if (u == null) {
                throw new Fail(2, "登录已失效，请重新登录");
            }
            return u;
        }

        /** The user when a valid token came, else null (pages that work logged out). */
        JsonObject userOrNull() {
            return st.byToken(s("token"));
        }
    }
}
