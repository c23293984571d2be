// Stand-in for the app's catalog backend, which can't be had here: serves the catalog
// JSON for a bundle id and the files it links to, from a local data directory.
package catalogserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/** Tiny HTTP server for the catalog ({@code /api/v2/initial-request}) and its files ({@code /files/}). */
public final class CatalogServer {

    private static final String BUNDLE_PATTERN = "[A-Za-z0-9_]+(\\.[A-Za-z0-9_]+)*";
    private static final String FILE_NAME_PATTERN = "[A-Za-z0-9_][A-Za-z0-9_.-]*";

    private final HttpServer server;
    private final Path dataDir;

    private CatalogServer(HttpServer server, Path dataDir) {
        this.server = server;
        this.dataDir = dataDir;
    }

    /** Binds 127.0.0.1:port and starts serving files from dataDir. */
    public static CatalogServer start(int port, Path dataDir) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        CatalogServer catalog = new CatalogServer(http, dataDir);
        http.createContext("/", exchange -> {
            try (exchange) {
                catalog.handle(exchange);
            }
        });
        http.start();
        return catalog;
    }

    /** Stops serving at once. */
    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!"GET".equals(exchange.getRequestMethod())) {
            notFound(exchange);
        } else if ("/api/v2/initial-request".equals(path)) {
            serveCatalog(exchange);
        } else if (path.startsWith("/files/")) {
            serveFile(exchange, path.substring("/files/".length()));
        } else {
            notFound(exchange);
        }
    }

    private void serveCatalog(HttpExchange exchange) throws IOException {
        String bundle = exchange.getRequestHeaders().getFirst("X-BUNDLE");
        if (bundle == null || !bundle.matches(BUNDLE_PATTERN)) {
            notFound(exchange);
            return;
        }
        Path file = dataDir.resolve("catalogs").resolve(bundle + ".json");
        if (!Files.isRegularFile(file)) {
            notFound(exchange);
            return;
        }
        String host = exchange.getRequestHeaders().getFirst("Host");
        String json = Files.readString(file).replace("{base}", "http://" + host);
        send(exchange, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private void serveFile(HttpExchange exchange, String name) throws IOException {
        if (!name.matches(FILE_NAME_PATTERN) || name.contains("..")) {
            notFound(exchange);
            return;
        }
        Path file = dataDir.resolve("files").resolve(name);
        if (!Files.isRegularFile(file)) {
            notFound(exchange);
            return;
        }
        String type = name.endsWith(".png") ? "image/png" : "application/octet-stream";
        send(exchange, type, Files.readAllBytes(file));
    }

    private static void send(HttpExchange exchange, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void notFound(HttpExchange exchange) throws IOException {
        exchange.sendResponseHeaders(404, -1);
    }

    /** Runs the server on port args[0] (default 8089) with data from stubs/server. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        start(port, Paths.get("stubs/server"));
        System.out.println("Catalog server listening on http://127.0.0.1:" + port);
    }
}
