/*
 * Stand-in for the app's own server, which can't be had here. It runs in the same JVM as the
 * screens, on 127.0.0.1 at the port of the app's server setting (dd.server), and answers every
 * request that a model sends from in-memory data loaded at its start from stub-data.json, in the
 * JSON shapes the beans parse: state, msg and data. Requests are routed by path; every request
 * must carry the logged-in user's token (header mobileToken), which names the user.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class StubServer {
    /** One endpoint: answers a request, or throws Refused for wrong input. */
    public interface Endpoint {
        Object handle(Req req) throws Refused;
    }

    /** Wrong input: answered with state false and this message. */
    public static class Refused extends Exception {
        public Refused(String msg) {
            super(msg);
        }
    }

    /** A parsed request: its form and query parameters, headers, uploaded files and user. */
    public static class Req {
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public JsonObject user;

        Req(String path) {
            this.path = path;
        }

        public String need(String name) throws Refused {
            String value = params.get(name);
            if (value == null || value.isEmpty() || "null".equals(value)) throw new Refused("缺少参数" + name);
            return value;
        }

        public String opt(String name, String def) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? def : value;
        }
    }

    private static StubServer running;
    private final HttpServer server;
    private final Map<String, Endpoint> routes = new HashMap<>();
    public final JsonObject data;
    /** Every request answered, newest last, so a run can read what the app sent. */
    public final java.util.List<Req> log = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final Gson gson = new Gson();

    private StubServer(int port) throws IOException {
        data = load();
        Endpoints.register(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    /** The app's server setting (dd.server): the address that the app asks and links point to. */
    public static final String ADDRESS = System.getProperty("dd.server", "http://127.0.0.1:18090/");

    /** Starts the server once per JVM, at the port of the dd.server setting, and gives it. */
    public static synchronized StubServer start() throws IOException {
        if (running == null) {
            running = new StubServer(URI.create(ADDRESS).getPort());
        }
        return running;
    }

    /** Loads the data file again, undoing every change a run made. */
    public synchronized void reset() throws IOException {
        JsonObject fresh = load();
        for (String key : new java.util.ArrayList<>(data.keySet())) data.remove(key);
        for (Map.Entry<String, JsonElement> e : fresh.entrySet()) data.add(e.getKey(), e.getValue());
        log.clear();
    }

    /** The data file, with {tomorrow} in it read as the day after the one it is loaded on. */
    private static JsonObject load() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/stub-data.json")) {
            String tomorrow = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() + 86_400_000L));
            return JsonParser.parseString(new String(readAll(in), StandardCharsets.UTF_8).replace("{tomorrow}", tomorrow)).getAsJsonObject();
        }
    }

    public void route(String path, Endpoint endpoint) {
        routes.put(path, endpoint);
    }

    public JsonArray table(String name) {
        return data.getAsJsonArray(name);
    }

    /** The row of a table whose field equals the value, or null. */
    public JsonObject find(String table, String field, String value) {
        for (JsonElement e : table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().equals(value)) return row;
        }
        return null;
    }

    /** An id for a new row of a table: the prefix and a number that no row there has yet. */
    public String newId(String table, String field, String prefix) {
        int n = table(table).size() + 1;
        while (find(table, field, prefix + n) != null) n++;
        return prefix + n;
    }

    public JsonObject get(String table, String field, String value) throws Refused {
        JsonObject row = find(table, field, value);
        if (row == null) throw new Refused("未找到" + field + "为" + value + "的数据");
        return row;
    }

    /** A whole answer, where an endpoint gives more than its data (a message, paging). */
    public static class Reply {
        public final JsonObject body;

        public Reply(JsonObject body) {
            this.body = body;
        }
    }

    /** The data's time format; times in it compare as text. */
    public static final String TIME = "yyyy-MM-dd HH:mm:ss";

    public static String now() {
        return new java.text.SimpleDateFormat(TIME).format(new java.util.Date());
    }

    public static Reply ok(Object data, String msg) {
        JsonObject body = new JsonObject();
        body.addProperty("state", true);
        body.addProperty("msg", msg);
        if (data != null) body.add("data", new Gson().toJsonTree(data));
        return new Reply(body);
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Req req = new Req(path);
        for (Map.Entry<String, java.util.List<String>> h : exchange.getRequestHeaders().entrySet()) {
            req.headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
        }
        parseForm(exchange.getRequestURI().getRawQuery(), req.params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            Multipart.parse(body, type, req.params, req.files);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), req.params);
        }
        log.add(req);
        JsonObject answer;
        Endpoint endpoint = routes.get(path);
        try {
            if (endpoint == null) {
                send(exchange, 404, "{\"state\":false,\"msg\":\"no such path\"}");
                return;
            }
            req.user = find("users", "mobileToken", String.valueOf(req.headers.get("mobiletoken")));
            if (req.user == null) throw new Refused("请先登录");
            Object result = endpoint.handle(req);
            answer = (result instanceof Reply ? (Reply) result : ok(result, "成功")).body;
        } catch (Refused refused) {
            answer = new JsonObject();
            answer.addProperty("state", false);
            answer.addProperty("msg", refused.getMessage());
        }
        send(exchange, 200, gson.toJson(answer));
    }

    private static void send(HttpExchange exchange, int code, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void parseForm(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }
}
