/*
 * Runs an in-process HTTP server on a free loopback port that records every request and lets the
 * test set each answer. While it is open, the tapsell.api.base system property points at it. close
 * stops the server and puts back the property's earlier value, so the tests open it in
 * try-with-resources.
 */
package network;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/** A server on 127.0.0.1 that every request of the project reaches (tapsell.api.base) until closed. */
public final class LocalServer implements AutoCloseable {
    /** One request seen; the handler sets the answer's code and body. */
    public static final class Seen {
        public String method;
        public String uri;
        public Headers headers;
        public String body;
        public int code = 200;
        public String answer = "";
    }

    /**
     * A copy-on-write list, because requests are added on the server's dispatch thread while the
     * test thread reads them.
     */
    public final List<Seen> requests = new CopyOnWriteArrayList<>();
    private final HttpServer server;
    private final String previousBase;

    public LocalServer(Consumer<Seen> handler) throws IOException {
        // Port 0 lets the system choose a free port, which is read back through getAddress below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", http -> {
            Seen seen = new Seen();
            seen.method = http.getRequestMethod();
            seen.uri = http.getRequestURI().toString();
            seen.headers = http.getRequestHeaders();
            // The body is read in full before the handler runs, so a handler can inspect it.
            seen.body = new String(http.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            requests.add(seen);
            // The handler runs after the request is recorded and may change code and answer before
            // they are sent.
            handler.accept(seen);
            byte[] out = seen.answer.getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer that no body follows, which is used for an empty
            // answer; otherwise the exact byte count is sent.
            http.sendResponseHeaders(seen.code, out.length == 0 ? -1 : out.length);
            http.getResponseBody().write(out);
            http.close();
        });
        server.start();
        previousBase = System.setProperty("tapsell.api.base", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @Override
    public void close() {
        server.stop(0);
        System.setProperty("tapsell.api.base", previousBase);
    }
}
