package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's backend (a game's server, not rebuilt here): a small HTTP server on
 * 127.0.0.1 that answers the paths the app calls from plain in-memory state, in the envelope the
 * app reads ({code, msg, time, data}; code 0 is success, 203 a missing or unknown token).
 * <p>
 * Start: {@code java -cp CLASSES:gson.jar stubserver.StubServer [port]}, or {@link #start(int)} in
 * process, which also points the app at it through the system property {@value #PROPERTY}.
 * The token travels in the "token" header, as core.net HeaderInterceptor sends it.
 */
public final class StubServer {
    public static final String PROPERTY = "sdj.backend";
    /** The key BaseRequestBean passes to AesEncryptUtil for its encrypted data field. */
    static final String AES_KEY = "AES_KEY_16_CHARS";

    private final HttpServer http;
    private final Store store = new Store();
    private final Map<String, Module.Route> routes = new HashMap<>();

    private StubServer(int port) throws IOException {
        for (Module m : new Module[]{new UserRoutes(), new WalletRoutes(), new ShopRoutes(), new PetRoutes(),
                new MentorRoutes(), new CardRoutes(), new CircleRoutes(), new BlackCardRoutes(), new EarthRoutes()}) {
            routes.putAll(m.routes);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on the port (0 for a free one) and sets {@value #PROPERTY} to its base URL. */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        System.setProperty(PROPERTY, s.baseUrl());
        return s;
    }

    public static StubServer start() throws IOException {
        return start(0);
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stub backend listening on " + s.baseUrl());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The last sms code this stand-in "sent" to the phone (it has no gateway). */
    public String sentCode(String phone) {
        return store.sentCode(phone);
    }

    /**
     * For a test's own call only: completes the outside payment of the order (this stand-in answers
     * every order unpaid otherwise). Returns false for an unknown or already paid order.
     */
    public boolean pay(String outTradeNo) {
        synchronized (store) {
            return WalletRoutes.pay(store, outTradeNo);
        }
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
        if (path.startsWith("/img/")) {
            byte[] png = CircleRoutes.png(path);
            ex.getResponseHeaders().set("Content-Type", "image/png");
            ex.sendResponseHeaders(200, png.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(png);
            }
            return;
        }
        Module.Route route = routes.get(ex.getRequestMethod() + " " + path);
        if (route == null) route = routes.get(path);
        int status = 200;
        JsonObject out;
        if (route == null) {
            status = 404;
            out = envelope(404, "没有这个接口: " + path, JsonNull.INSTANCE);
        } else {
            JsonObject user = store.user(ex.getRequestHeaders().getFirst("token"));
            if (user == null && !route.open) {
                out = envelope(203, "请先登录", JsonNull.INSTANCE);
            } else {
                try {
                    JsonObject p = params(ex);
                    JsonElement data;
                    synchronized (store) {
                        data = route.op.run(new Module.Req(store, user, p));
                    }
                    out = route.bare ? data.getAsJsonObject() : envelope(0, "", data);
                } catch (Module.Fail f) {
                    out = envelope(f.code, f.getMessage(), JsonNull.INSTANCE);
                } catch (RuntimeException e) {
                    out = envelope(400, "请求格式错误: " + e.getMessage(), JsonNull.INSTANCE);
                }
            }
        }
        byte[] body = out.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("time", System.currentTimeMillis() / 1000);
        o.add("data", data);
        return o;
    }



    /** Query, form and JSON body fields together; an encrypted BaseRequestBean data field is opened. */
    private static JsonObject params(HttpExchange ex) throws IOException {
        JsonObject p = new JsonObject();
        form(ex.getRequestURI().getRawQuery(), p);
        String body = read(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            form(body, p);
        } else if (!body.trim().isEmpty()) {
            JsonElement json = JsonParser.parseString(body);
            if (json.isJsonObject()) {
                JsonObject o = json.getAsJsonObject();
                Module.merge(p, o);
                JsonElement data = o.get("data");
                if (o.has("sign") && data != null && data.isJsonPrimitive()) {
                    JsonElement open = JsonParser.parseString(decrypt(data.getAsString()));
                    if (open.isJsonObject()) Module.merge(p, open.getAsJsonObject());
                }
            }
        }
        return p;
    }

    static String decrypt(String data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.getDecoder().decode(data)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException("data 无法解密");
        }
    }

    private static void form(String s, JsonObject p) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            String[] parts = kv.split("=", 2);
            String k = URLDecoder.decode(parts[0], "UTF-8");
            if (!k.isEmpty()) p.addProperty(k, parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : "");
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
