package standin.backend;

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
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend (the real server is not available): an HTTP server on the loopback interface
 * that answers the gateway path (Api.GETWAY, "getway/api/") like the backend does.
 * <p>
 * Wire format: the app POSTs a Request as JSON, {"service":..,"version":..,"method":..,"args":[..]}, args
 * positional (params beans as objects, byte[] as Base64 strings), with the login token in the "token" header.
 * The answer is always HTTP 200 with a Result: {"code":200,"success":true,"message":..,"data":..} on success,
 * {"code":c,"success":false,"message":..} on failure; code 401 = token missing/unknown/expired, 404 = unknown
 * service or method, 400 = business failure, 500 = error in the stand-in.
 * <p>
 * Each service is one class (AccessSystem, AdApi, ...) registered by name; all share one {@link State}.
 * Usage: {@code Backend b = new Backend(0); b.start(); Api.URL_ROOT = b.url(); ... b.stop();}
 */
public class Backend {
    public static final String GATEWAY = "/getway/api/";

    private final int port;
    private final State state;
    private final Map<String, Service> services = new LinkedHashMap<>();
    private HttpServer server;
    private ExecutorService executor;

    /** Server on the given loopback port (0 = any free port) with the reference data of data.json. */
    public Backend(int port) {
        this(port, State.load());
    }

    public Backend(int port, State state) {
        this.port = port;
        this.state = state;
        register(new AccessSystem(state));
        register(new AdApi(state));
        register(new PersonalCenter(state));
        register(new AccountApi(state));
        register(new UCarApi(state));
        // orderApi and productApi with the ride workflow (subclasses of OrderApi / ProductApi), see OrderBook
        OrderApi orderApi = new RideOrderApi(state);
        register(orderApi);
        register(new RideProductApi(state));
        // car catalogue of productApi (service classes/items, brands, models) over the productApi above
        register(new CarProductApi(state, services.get("productApi")));
        register(new UploadApi(state));
        register(new AppraiseApi(state));
        register(new Payment(state));
        register(new DriverLoc(state));
        register(new CommonRouteApi(state, orderApi));
        register(new SpecialLineApi(state));
        register(new IntercitySpecialLineApi(state));
        register(new DedicatedLineApi(state));
        register(new OnlineTimeApi(state));
        // chat, quick replies and notices, see InfoCenter
        register(new ChatLogApi(state));
        register(new CommonChatApi(state));
        register(new NoticeApi(state));
    }

    /** Adds (or replaces) the service of service.name(). */
    public void register(Service service) {
        services.put(service.name(), service);
    }

    public State state() {
        return state;
    }

    public synchronized void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(GATEWAY, this::exchange);
        ((UploadApi) services.get("uploadApi")).attach(server);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** Base URL for Api.URL_ROOT, e.g. "http://127.0.0.1:40123/" (after start()). */
    public String url() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort()
                + "/";
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            if (!"POST".equals(ex.getRequestMethod())) {
                ex.sendResponseHeaders(405, -1);
                return;
            }
            String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            byte[] out = Json.GSON.toJson(dispatch(body, ex.getRequestHeaders().getFirst("token")))
                    .getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } finally {
            ex.close();
        }
    }

    /** Answers one gateway request body; returns the Result as a map. */
    Map<String, Object> dispatch(String body, String token) {
        String service;
        String method;
        JsonArray args;
        try {
            JsonObject req = JsonParser.parseString(body).getAsJsonObject();
            service = Json.str(req, "service");
            method = Json.str(req, "method");
            JsonElement a = req.get("args");
            args = a == null || a.isJsonNull() ? new JsonArray() : a.getAsJsonArray();
        } catch (RuntimeException e) {
            return failure(Fail.BAD_REQUEST, "请求格式错误");
        }
        Service s = services.get(service);
        Service.Method m = s == null ? null : s.method(method);
        if (m == null) {
            return failure(Fail.NOT_FOUND, "未知接口：" + service + "." + method);
        }
        synchronized (state) {
            Call call = new Call(state, args, token);
            if (m.needsToken && call.account() == null) {
                return failure(Fail.NO_AUTH, "登录已失效，请重新登录");
            }
            try {
                Object data = m.handler.handle(call);
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("code", 200);
                r.put("success", true);
                r.put("message", call.message() != null ? call.message() : "操作成功");
                r.put("data", data);
                return r;
            } catch (Fail f) {
                return failure(f.code, f.getMessage());
            } catch (RuntimeException e) {
                return failure(500, "服务异常：" + e);
            }
        }
    }

    private static Map<String, Object> failure(int code, String message) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("code", code);
        r.put("success", false);
        r.put("message", message);
        return r;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) {
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }
}
