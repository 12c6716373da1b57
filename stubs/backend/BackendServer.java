// Stand-in for the app's backend (its HTTP API, image upload server, ShengPay and lottery pages): the server and its router.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Starts the stand-in and routes each request to its handler.
 * <p>
 * The address is the system property {@code weixiaobao.server} (default
 * {@code http://127.0.0.1:8081/weixiaobao/}), the one the app's SysConfig reads; the upload path is
 * the path of {@code weixiaobao.upload}. Tests call {@link #start()} and reach the live data through
 * {@link #state()}; {@code state().release(n)} publishes app version n.
 */
public final class BackendServer {

    /** One endpoint: reads the request and returns a reply map, a {@link Raw} body, or throws {@link Fail}. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A failure reported to the app as error_code + error. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;

        Fail(String error) {
            this("10001", error);
        }

        Fail(String code, String error) {
            super(error);
            this.code = code;
        }
    }

    /** A non-JSON reply: an HTML page, an image or a file. */
    static final class Raw {
        final String contentType;
        final byte[] bytes;

        Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }

        static Raw html(String body) {
            return new Raw("text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                    + "<meta name=\"viewport\" content=\"width=device-width\"></head><body>" + body + "</body></html>")
                    .getBytes(StandardCharsets.UTF_8));
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Map<String, Handler> ROUTES = new HashMap<>();
    private static HttpServer server;
    private static volatile State state;
    /** The base URL ending in "/", e.g. http://127.0.0.1:8081/weixiaobao/. */
    static String base;
    /** The server root, e.g. http://127.0.0.1:8081/. */
    static String root;
    private static String basePath;
    private static String uploadPath;

    private BackendServer() {
    }

    /** Starts the server once per JVM, seeded from seed.json. Later calls do nothing. */
    public static synchronized void start() {
        if (server != null) {
            return;
        }
        base = System.getProperty("weixiaobao.server", "http://127.0.0.1:8081/weixiaobao/");
        URI uri = URI.create(base);
        root = uri.getScheme() + "://" + uri.getAuthority() + "/";
        basePath = uri.getPath().replaceAll("/+", "/");
        uploadPath = URI.create(System.getProperty("weixiaobao.upload", root + "img_upload/image_upload")).getPath();
        Accounts.register(ROUTES);
        Goods.register(ROUTES);
        Cart.register(ROUTES);
        Orders.register(ROUTES);
        Money.register(ROUTES);
        Misc.register(ROUTES);
        state = State.load();
        try {
            server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort() < 0 ? 80 : uri.getPort()), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen at " + base, e);
        }
        server.createContext("/", BackendServer::serve);
        server.start();
    }

    /** The start command: starts the server and keeps it running. */
    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("Backend stand-in serving " + base);
        Thread.currentThread().join();
    }

    /** The live state of the running server (null before start()). */
    public static State state() {
        return state;
    }

    /** URL of the placeholder image named key. */
    static String image(String key) {
        return base + "images/" + key + ".png";
    }

    /**
     * Serves one request. Its endpoint name is the path under the base URL, or for the upload and
     * the pages outside the base (lottery/, img_upload/images/) ":upload" and the path without its
     * leading "/".
     */
    private static void serve(HttpExchange ex) throws IOException {
        Object out;
        try {
            URI uri = ex.getRequestURI();
            String path = uri.getRawPath().replaceAll("/+", "/");
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            Map<String, String> params = parseQuery(uri.getRawQuery());
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                params.putAll(parseQuery(new String(body, StandardCharsets.UTF_8)));
            }
            if (params.containsKey("paramData")) {
                params.putAll(decrypt(params.get("paramData")));
            }
            String name = path.equals(uploadPath) ? ":upload"
                    : path.startsWith(basePath) ? path.substring(basePath.length()) : path.substring(1);
            State st = state;
            Req r = new Req(st, name, path, params, body, type);
            synchronized (st) {
                out = route(r);
            }
        } catch (Fail f) {
            out = reply(f.code, f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            out = reply("10001", "服务器错误：" + e);
        }
        Raw raw = out instanceof Raw ? (Raw) out : new Raw("application/json; charset=utf-8",
                GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", raw.contentType);
        ex.sendResponseHeaders(200, raw.bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(raw.bytes);
        }
    }

    /** The handler of the name, else the one of its first segment ("advert/", "images/", ...). */
    private static Object route(Req r) throws Exception {
        Handler h = ROUTES.get(r.name);
        if (h == null) {
            h = ROUTES.get(r.name.substring(0, r.name.indexOf('/') + 1));
        }
        if (h == null) {
            throw new Fail("10404", "没有该接口：" + r.path);
        }
        checkIdentifier(r);
        return h.handle(r);
    }

    /** A call that carries login_identifier (or identifier) must carry the user's current one. */
    private static void checkIdentifier(Req r) {
        String id = r.params.containsKey("login_identifier") ? r.get("login_identifier") : r.params.get("identifier");
        if (id != null) {
            State.User u = r.st.users.get(r.get("user_id"));
            if (u == null || !u.loginIdentifier.equals(id)) {
                throw new Fail("10003", "登录已失效，请重新登录");
            }
        }
    }

    /** m with key set to value, so that a reply can be built in one expression. */
    static Map<String, Object> put(Map<String, Object> m, String key, Object value) {
        m.put(key, value);
        return m;
    }

    /** A success reply: error_code "00000" and error "". */
    static Map<String, Object> ok() {
        return reply("00000", "");
    }

    /** The JSON reply every call gets: error_code and error, to which a handler adds its keys. */
    private static Map<String, Object> reply(String code, String error) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("error_code", code);
        m.put("error", error);
        return m;
    }

    static Map<String, String> parseQuery(String q) {
        Map<String, String> m = new LinkedHashMap<>();
        if (q == null || q.isEmpty()) {
            return m;
        }
        for (String pair : q.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            if (!k.isEmpty()) {
                m.put(urlDecode(k), urlDecode(v));
            }
        }
        return m;
    }

    static String urlDecode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /**
     * The JSON map inside an AES paramData (AES/ECB/PKCS5Padding, Base64, key weixiaobao.aeskey); a
     * "+" of the Base64 that came unencoded in a query arrives as " ".
     */
    static Map<String, String> decrypt(String paramData) {
        Map<String, String> m = new LinkedHashMap<>();
        try {
            String key = System.getProperty("weixiaobao.aeskey", "wxb-aes-key-0001");
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] plain = c.doFinal(Base64.getDecoder().decode(paramData.replace(' ', '+')));
            JsonObject o = JsonParser.parseString(new String(plain, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                m.put(e.getKey(), e.getValue().isJsonNull() ? "" : e.getValue().getAsString());
            }
        } catch (Exception e) {
            throw new Fail("paramData 无法解密");
        }
        return m;
    }

    /** The items of all that keep accepts, in their order. */
    static <T> List<T> where(Collection<T> all, Predicate<? super T> keep) {
        List<T> list = new ArrayList<>();
        for (T t : all) {
            if (keep.test(t)) {
                list.add(t);
            }
        }
        return list;
    }

    /** Rows [index, index+count) of all; without index/count, every row. */
    static <T> List<T> page(List<T> all, Req r) {
        int index = r.params.containsKey("index") ? Integer.parseInt(r.get("index")) : 0;
        int count = r.params.containsKey("count") ? Integer.parseInt(r.get("count")) : all.size();
        int from = Math.min(Math.max(index, 0), all.size());
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + count)));
    }
}
