/*
 * Stand-in for the app's backend API (not the real service): a small HTTP server on this machine,
 * with an in-memory store seeded from the data files in stubs/backend/data. It answers the paths
 * that ApiService calls, in the envelope that BaseResponse reads. Tests and the start command run
 * it in-process; `Backend.main` runs it alone.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class Backend {

    public static final int DEFAULT_PORT = 8765;
    static final Logger LOG = Logger.getLogger("backend");
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** What a route answers with: an HTTP status and a body that becomes JSON. */
    static class Reply {
        final int status;
        final Object body;
        final String html;

        Reply(int status, Object body) {
            this.status = status;
            this.body = body;
            this.html = null;
        }

        Reply(String html) {
            this.status = 200;
            this.body = null;
            this.html = html;
        }
    }

    /** A request as the routes see it: path parameters, query, JSON body and the caller's user. */
    static class Req {
        final String method;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, Object> body = new LinkedHashMap<>();
        final String token;
        /** This server's own address as the caller named it, e.g. http://127.0.0.1:8765/ */
        final String base;
        Store.User user;
        /** The request body as sent (e.g. a multipart upload). */
        byte[] raw = new byte[0];

        Req(String method, String token, String base) {
            this.method = method;
            this.token = token;
            this.base = base;
        }

        String str(String key) {
            Object v = params.containsKey(key) ? params.get(key) : body.get(key);
            if (v == null) {
                return null;
            }
            if (v instanceof Double && (Double) v == Math.rint((Double) v)) {
                return String.valueOf(((Double) v).longValue());
            }
            return v.toString();
        }

        int num(String key, int fallback) {
            String v = str(key);
            try {
                return v == null || v.isEmpty() ? fallback : Integer.parseInt(v);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    interface Route {
        Reply handle(Req req) throws Exception;
    }

    private static class Entry {
        final String method;
        final String[] parts;
        final boolean needsUser;
        final Route route;

        Entry(String method, String path, boolean needsUser, Route route) {
            this.method = method;
            this.parts = path.split("/");
            this.needsUser = needsUser;
            this.route = route;
        }

        boolean matches(String method, String[] path, Map<String, String> params) {
            if (!this.method.equals(method) || path.length != parts.length) {
                return false;
            }
            Map<String, String> found = new LinkedHashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) {
                    found.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                } else if (!parts[i].equals(path[i])) {
                    return false;
                }
            }
            params.putAll(found);
            return true;
        }
    }

    final Store store;
    private final List<Entry> routes = new ArrayList<>();
    private HttpServer server;

    public Backend() {
        store = new Store();
        UserRoutes.register(this);
        AppRoutes.register(this);
        LoanRoutes.register(this);
        FindRoutes.register(this);
        HomeRoutes.register(this);
        CreditRoutes.register(this);
        PayRoutes.register(this);
        MeRoutes.register(this);
        WalletRoutes.register(this);
        ToolRoutes.register(this);
    }

    /** A path anyone may call. */
    void open(String method, String path, Route route) {
        routes.add(new Entry(method, path, false, route));
    }

    /** A path that needs the token of a logged-in user; without one the request is refused. */
    void user(String method, String path, Route route) {
        routes.add(new Entry(method, path, true, route));
    }

    static Reply ok(Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("success", true);
        body.put("data", data);
        return new Reply(200, body);
    }

    static Reply fail(String code, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("success", false);
        body.put("errCode", code);
        body.put("errMsg", message);
        return new Reply(200, body);
    }

    static Reply refuse(int status, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("message", message);
        return new Reply(status, body);
    }

    /** A plain web page: its title, a heading and the text under it. */
    static Reply html(String title, String head, String body) {
        return new Reply("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1 id=\"head\">" + head + "</h1><p>" + body + "</p></body></html>");
    }

    /** One page of a list, in the {list, page} shape the app's list models read. */
    static Map<String, Object> page(List<?> all, int pageNum, int pageSize) {
        if (pageNum < 1) {
            pageNum = 1;
        }
        if (pageSize < 1) {
            pageSize = 10;
        }
        int from = Math.min((pageNum - 1) * pageSize, all.size());
        int to = Math.min(from + pageSize, all.size());
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("currentPage", pageNum);
        page.put("totalPage", (all.size() + pageSize - 1) / pageSize);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("list", new ArrayList<>(all.subList(from, to)));
        result.put("page", page);
        return result;
    }

    /** A number from seed data or a request, whatever form it came in; 0 for none. */
    static int num(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return value == null ? 0 : new java.math.BigDecimal(String.valueOf(value).trim()).intValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Seed data read as plain maps and lists, taken as the type the caller knows it has. */
    @SuppressWarnings("unchecked")
    static <T> T cast(Object value) {
        return (T) value;
    }

    public Backend start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
        LOG.info("stand-in backend on http://127.0.0.1:" + server.getAddress().getPort() + "/");
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (Exception e) {
            LOG.warning("failed: " + e);
            reply = refuse(500, String.valueOf(e.getMessage()));
        }
        byte[] out = (reply.html != null ? reply.html : GSON.toJson(reply.body)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", (reply.html != null ? "text/html" : "application/json") + "; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private Reply dispatch(HttpExchange exchange) throws Exception {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath().replaceAll("^/+|/+$", "");
        String[] parts = path.split("/");
        for (int i = 0; i < parts.length; i++) {
            parts[i] = URLDecoder.decode(parts[i], "UTF-8");
        }
        Req req = new Req(method, exchange.getRequestHeaders().getFirst("Authorization"),
                "http://" + exchange.getRequestHeaders().getFirst("Host") + "/");
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    req.params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] raw = readAll(exchange.getRequestBody());
        req.raw = raw;
        if (type != null && type.startsWith("application/json") && raw.length > 0) {
            // a body may be a bare value (e.g. userAppGift sends a number): only an object fills body
            Object json = GSON.fromJson(new String(raw, StandardCharsets.UTF_8), Object.class);
            if (json instanceof Map) {
                req.body.putAll((Map<String, Object>) json);
            }
        }
        for (Entry entry : routes) {
            Map<String, String> found = new LinkedHashMap<>();
            if (entry.matches(method, parts, found)) {
                req.params.putAll(found);
                req.user = store.userByToken(req.token);
                if (entry.needsUser && req.user == null) {
                    return refuse(401, "请先登录");
                }
                LOG.info(method + " /" + path + " " + req.params + " " + req.body);
                return entry.route.handle(req);
            }
        }
        return refuse(404, "no such path: /" + path);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        new Backend().start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
    }
}
