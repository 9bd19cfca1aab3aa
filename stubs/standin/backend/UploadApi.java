package standin.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the backend service "uploadApi" (Api.SERVICE_UPLOAD) and its file server: upload keeps the file in
 * memory and answers its URL, root + {@link #PATH} + name, which the server then serves (GET), so the app loads the
 * avatar, certificate and car photos it uploaded.
 */
public class UploadApi extends Service {
    /** Path of the uploaded files on the server. */
    public static final String PATH = "/upload/files/";

    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private volatile String root = "";

    public UploadApi(State state) {
        super(state);
        onAuth("upload", this::upload);
        onAuth("uploadLogFile", this::uploadLogFile);
    }

    @Override
    public String name() {
        return "uploadApi";
    }

    /** Serves the uploaded files on the server (called when it starts). */
    void attach(HttpServer server) {
        InetSocketAddress address = server.getAddress();
        root = "http://" + address.getAddress().getHostAddress() + ":" + address.getPort();
        server.createContext(PATH, this::serve);
    }

    /** (file bytes, extension; the app sends "jpg") -> URL of the stored file. */
    private Object upload(Call call) throws Fail {
        byte[] bytes = call.bytes(0);
        String name = UUID.randomUUID().toString().replace("-", "") + "." + call.str(1);
        files.put(name, bytes);
        return root + PATH + name;
    }

    /** (LogParams, log file bytes, uuid) -> keeps the log file as "log-" + uuid + ".log"; its URL. */
    private Object uploadLogFile(Call call) throws Fail {
        String uuid = call.str(2);
        if (uuid == null || !uuid.matches("[A-Za-z0-9_-]+")) {
            throw new Fail("日志标识错误");
        }
        String name = "log-" + uuid + ".log";
        files.put(name, call.bytes(1));
        return root + PATH + name;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            byte[] bytes = "GET".equals(ex.getRequestMethod())
                    ? files.get(ex.getRequestURI().getPath().substring(PATH.length())) : null;
            if (bytes == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            String path = ex.getRequestURI().getPath();
            ex.getResponseHeaders().set("Content-Type", path.endsWith(".jpg") || path.endsWith(".jpeg")
                    ? "image/jpeg" : path.endsWith(".png") ? "image/png" : "application/octet-stream");
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        } finally {
            ex.close();
        }
    }
}
