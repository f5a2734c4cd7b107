// Stand-in for the app's backend: a plain local HTTP server for tests and manual runs (no per-path logic).
package server;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Answers every request with HTTP 200 and the app's reply envelope
 * {"code":200,"msg":"success","data":DATA}, where DATA is the content of
 * {@code <data>/<request path>.json} (e.g. {@code <data>/api/usercenter/login.json}) or {@code null}
 * when no such file exists. A file {@code <data>/<request path>.reply.json} is sent instead as the
 * whole reply, so that an error envelope can be given. Every request (method, path, headers, body)
 * is appended to {@code <data>/requests.log}.
 *
 * <p>Usage: {@code java server.BackendServer PORT DATA_DIR} (PORT 0 picks a free port; the bound
 * port is printed). Listens on 127.0.0.1 only.
 */
public class BackendServer {

    /** The envelope code the app treats as success (RequestUrl.CODE_SUCCESS). */
    public static final int SUCCESS_CODE = 200;

    public static void main(String[] args) throws IOException {
        if (args.length < 2) {
            System.err.println("usage: BackendServer PORT DATA_DIR");
            System.exit(2);
        }
        HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("BackendServer listening on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /**
     * Starts the server on 127.0.0.1:port (0 = any free port) serving from dataDir.
     * Stop it with {@code server.stop(0)}.
     */
    public static HttpServer start(int port, Path dataDir) throws IOException {
        Files.createDirectories(dataDir);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> handle(exchange, dataDir));
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange, Path dataDir) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] body = readAll(exchange.getRequestBody());
            log(dataDir, exchange.getRequestMethod(), exchange.getRequestURI().toString(), exchange.getRequestHeaders(), body);

            String data = "null";
            Path file = dataFile(dataDir, path);
            if (file != null && Files.isRegularFile(file)) {
                String content = new String(Files.readAllBytes(file), StandardCharsets.UTF_8).trim();
                if (!content.isEmpty()) {
                    data = content;
                }
            }
            String envelope = "{\"code\":" + SUCCESS_CODE + ",\"msg\":\"success\",\"data\":" + data + "}";
            Path reply = dataFile(dataDir, path + ".reply");
            if (reply != null && Files.isRegularFile(reply)) {
                envelope = new String(Files.readAllBytes(reply), StandardCharsets.UTF_8);
            }
            byte[] out = envelope.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.getResponseHeaders().set("Connection", "close");
            if ("HEAD".equals(exchange.getRequestMethod())) {
                // the length a GET would send: download libraries size the file by it
                exchange.getResponseHeaders().set("Content-length", String.valueOf(out.length));
                exchange.sendResponseHeaders(200, -1);
                return;
            }
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        } finally {
            exchange.close();
        }
    }

    /** Maps "/api/a/b" to dataDir/api/a/b.json; paths leaving dataDir map to nothing. */
    private static Path dataFile(Path dataDir, String path) {
        String relative = path.replaceAll("^/+", "").replaceAll("/+$", "");
        if (relative.isEmpty()) {
            return null;
        }
        Path root = dataDir.toAbsolutePath().normalize();
        Path file = root.resolve(relative + ".json").normalize();
        return file.startsWith(root) ? file : null;
    }

    private static synchronized void log(Path dataDir, String method, String uri, Headers headers, byte[] body) throws IOException {
        StringBuilder sb = new StringBuilder();
        sb.append(method).append(' ').append(uri).append('\n');
        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
            for (String value : header.getValue()) {
                sb.append(header.getKey()).append(": ").append(value).append('\n');
            }
        }
        sb.append('\n').append(new String(body, StandardCharsets.UTF_8)).append("\n\n");
        Files.write(dataDir.resolve("requests.log"), sb.toString().getBytes(StandardCharsets.UTF_8),
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        return out.toByteArray();
    }
}
