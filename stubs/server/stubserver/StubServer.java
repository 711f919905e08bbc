/*
 * Stand-in for the app's back end (the real one can't be had): listens on 127.0.0.1 only, keeps
 * its state in memory, seeded from stubs/server/seed/, and computes each reply from it and the request.
 * Each module's *Endpoints class registers the calls the app makes with route(...).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.misalin.lingyizhiguan.config.SignKeys;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class StubServer {

    /** One endpoint: computes the reply (Map/List/JsonElement sent as JSON, String as it is, byte[] as a picture). */
    public interface Endpoint {
        Object handle(Call call) throws Exception;
    }

    /** One request: form, query or multipart fields, uploaded files, raw body. */
    public static class Call {
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public String body = "";
        final StubServer server;

        Call(StubServer server, String path) {
            this.server = server;
            this.path = path;
        }

        public String param(String key) {
            return params.get(key);
        }

        /** The logged-in owner named by dltoke and yezhu; null for bad credentials. */
        public JsonObject owner() {
            return server.ownerByToken(param("dltoke"), param("yezhu"));
        }
    }

    public static final Gson GSON = new Gson();
    private static final File SEED_DIR = new File(System.getProperty("stubserver.seed", "stubs/server/seed"));
    /** What every picture the seeds name shows: one plain placeholder */
    private static final byte[] PLACEHOLDER = readSeed("placeholder.png");

    private final HttpServer http;
    private final Map<String, Endpoint> routes = new ConcurrentHashMap<>();
    /** Business API (api/business): data.method → endpoint */
    private final Map<String, Endpoint> businessMethods = new ConcurrentHashMap<>();
    /** Owners: phone → record (phone, password as md5, yezhu, name, address, community, shebeiid) */
    public final Map<String, JsonObject> owners = new ConcurrentHashMap<>();
    /** dltoke issued at log-in → owner record */
    final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    /** Every request received (path → the latest), to check what the app sent */
    public final Map<String, Call> lastCalls = new ConcurrentHashMap<>();

    public StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        route("/api/business", this::business);
        AccountEndpoints.register(this);
        FeesEndpoints.register(this);
        DoorsEndpoints.register(this);
        ProfileEndpoints.register(this);
        CommunityEndpoints.register(this);
        RepairEndpoints.register(this);
        HomeEndpoints.register(this);
        EducationEndpoints.register(this);
        SiteEndpoints.register(this);
        StoreEndpoints.register(this);
        for (File file : SEED_DIR.listFiles((dir, name) -> name.endsWith(".json"))) {
            routePictures(seed(file.getName()));
        }
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Registers an endpoint; url may be a full ApiUrls address, only its path counts. */
    public void route(String url, Endpoint endpoint) {
        routes.put(URI.create(url).getPath(), endpoint);
    }

    /**
     * Registers one business API method. The body is {"data":{...},"token":signature}; once the
     * signature checks out, data's entries go into call.params.
     */
    public void routeBusiness(String method, Endpoint endpoint) {
        businessMethods.put(method, endpoint);
    }

    /** Issues a new dltoke for this phone's owner into sessions; null without such an owner. */
    public String openSession(String phone) {
        JsonObject owner = owners.get(phone);
        if (owner == null) {
            return null;
        }
        String dltoke = UUID.randomUUID().toString().replace("-", "");
        sessions.put(dltoke, owner);
        return dltoke;
    }

    /** Reads one seed/ data file. */
    public static JsonElement seed(String name) {
        return new JsonParser().parse(new String(readSeed(name), StandardCharsets.UTF_8));
    }

    private static byte[] readSeed(String name) {
        try {
            return Files.readAllBytes(new File(SEED_DIR, name).toPath());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Serves each picture path (.png/.jpg, relative, "/" or "../" first) found in a seed as the placeholder. */
    private void routePictures(JsonElement element) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                routePictures(entry.getValue());
            }
        } else if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                routePictures(item);
            }
        } else if (element.isJsonPrimitive() && element.getAsString().matches(".+\\.(png|jpg)")) {
            route("/" + element.getAsString().replaceFirst("^(\\.\\./|/)", ""), call -> PLACEHOLDER);
        }
    }

    /** A plain HTML page: the title as heading, then each part (HTML, see escape) as a paragraph. */
    public static String page(String title, String... parts) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(escape(title)).append("</title></head><body><h1>").append(escape(title)).append("</h1>");
        for (String part : parts) {
            html.append("<p>").append(part).append("</p>");
        }
        return html.append("</body></html>").toString();
    }

    /** The JSON routes' {"jieguo":{"status":n}} reply */
    public static Object status(int status) {
        return Collections.singletonMap("jieguo", Collections.singletonMap("status", status));
    }

    /** {key: value} */
    public static JsonObject wrap(String key, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(key, value);
        return object;
    }

    public static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    JsonObject ownerByToken(String dltoke, String yezhu) {
        JsonObject owner = dltoke == null ? null : sessions.get(dltoke);
        return owner != null && owner.get("yezhu").getAsString().equals(yezhu) ? owner : null;
    }

    private Object business(Call call) throws Exception {
        JsonObject request = new JsonParser().parse(call.body).getAsJsonObject();
        JsonObject data = request.getAsJsonObject("data");
        Map<String, String> sorted = new TreeMap<>();
        for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
            sorted.put(entry.getKey(), entry.getValue().isJsonPrimitive()
                    ? entry.getValue().getAsString() : entry.getValue().toString());
        }
        StringBuilder signString = new StringBuilder(SignKeys.signKey);
        for (Map.Entry<String, String> entry : sorted.entrySet()) {
            if (signString.length() > SignKeys.signKey.length()) {
                signString.append('&');
            }
            signString.append(entry.getKey()).append('=').append(entry.getValue());
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("status", false);
        if (!request.has("token") || !md5(md5(signString.toString())).equals(request.get("token").getAsString())) {
            reply.put("msg", "签名错误");
            return reply;
        }
        call.params.putAll(sorted);
        lastCalls.put(call.path + "/" + call.param("method"), call);
        Endpoint endpoint = businessMethods.get(String.valueOf(call.param("method")));
        if (endpoint == null) {
            reply.put("msg", "没有这个接口: " + call.param("method"));
            return reply;
        }
        return endpoint.handle(call);
    }

    public static String md5(String text) throws NoSuchAlgorithmException {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private void serve(HttpExchange exchange) throws IOException {
        Call call = new Call(this, exchange.getRequestURI().getPath());
        int status = 200;
        Object reply;
        try {
            parseQuery(exchange.getRequestURI().getRawQuery(), call.params);
            byte[] body = readAll(exchange.getRequestBody());
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/form-data")) {
                Multipart.parse(body, type.substring(type.indexOf("boundary=") + 9), call);
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                parseQuery(new String(body, StandardCharsets.UTF_8), call.params);
            } else {
                call.body = new String(body, StandardCharsets.UTF_8);
            }
            lastCalls.put(call.path, call);
            Endpoint endpoint = routes.get(call.path);
            if (endpoint == null) {
                status = 404;
                reply = "no such endpoint: " + call.path;
            } else {
                reply = endpoint.handle(call);
            }
        } catch (Exception e) {
            status = 500;
            reply = String.valueOf(e);
        }
        String text = reply instanceof byte[] ? "" : reply instanceof String ? (String) reply : GSON.toJson(reply);
        byte[] out = reply instanceof byte[] ? (byte[]) reply : text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply instanceof byte[]
                ? (call.path.endsWith(".png") ? "image/png" : "image/jpeg")
                : text.startsWith("<") ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    static void parseQuery(String query, Map<String, String> into) throws UnsupportedEncodingException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }

    /** Run on its own, outside the README's start command and the tests: java stubserver.StubServer [port] */
    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        server.start();
        System.out.println("stub server on 127.0.0.1:" + server.port());
    }
}
