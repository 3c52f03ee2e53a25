package server;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the Tapsell web service (api.tapsell.ir, plus.tapsell.ir and its crash events), which
 * can't be had here: a server on 127.0.0.1, on a free port, that points the project's HTTP calls at
 * itself through the tapsell.api.base property. It answers each call from its input:
 * <ul>
 * <li>v2/location/european: not European, as every caller is this machine;</li>
 * <li>v2/token/: a new token for the developer-key header; v2/sdks/config: the configuration, for
 * a token it made (else 401, which sends the SDK for a token);</li>
 * <li>waterfall/{appId}/{zoneId}: a new request id and the zone's entry in waterfalls.properties
 * beside this class; a zone that the file lacks gets a 404 with the error's name;</li>
 * <li>event/request/{requestId} and event/impression/{requestId}: taken for a request id it gave;
 * api/{project}/store/: a crash event, taken when it carries a Sentry key.</li>
 * </ul>
 */
public final class TapsellWebService {
    private final Properties waterfalls = new Properties();
    private final Set<String> tokens = Collections.synchronizedSet(new HashSet<>());
    private final Set<String> requestIds = Collections.synchronizedSet(new HashSet<>());
    private final HttpServer server;

    private TapsellWebService() throws IOException {
        try (InputStream in = TapsellWebService.class.getResourceAsStream("waterfalls.properties")) {
            waterfalls.load(in);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::answer);
        server.start();
        System.setProperty("tapsell.api.base", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    public static TapsellWebService start() throws IOException {
        return new TapsellWebService();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String[] parts = path.split("/");
        Headers headers = exchange.getRequestHeaders();
        int status = 200;
        String answer = "{}";
        if (path.equals("/v2/location/european")) {
            answer = "{\"isEuropean\":false}";
        } else if (path.equals("/v2/token/") && headers.getFirst("developer-key") != null) {
            String token = UUID.randomUUID().toString();
            tokens.add(token);
            answer = "{\"token\":\"" + token + "\"}";
        } else if (path.equals("/v2/sdks/config")) {
            status = tokens.contains(headers.getFirst("authorization")) ? 200 : 401;
            answer = "{\"iabEnabled\":false}";
        } else if (path.startsWith("/waterfall/") && parts.length == 4) {
            String[] entry = waterfalls.getProperty(parts[3], "").split(" ");
            if (entry.length == 2) {
                String requestId = UUID.randomUUID().toString();
                requestIds.add(requestId);
                answer = "{\"requestId\":\"" + requestId + "\",\"waterfall\":[{\"name\":\"" + entry[0]
                        + "\",\"zoneId\":\"" + entry[1] + "\",\"extraParams\":{\"unitId\":\"" + entry[1] + "\"}}]}";
            } else {
                status = 404;
                answer = "{\"name\":\"Zone not found\"}";
            }
        } else if (!(path.startsWith("/event/") && parts.length == 4 && requestIds.contains(parts[3]))
                && !(path.endsWith("/store/") && String.valueOf(headers.getFirst("X-Sentry-Auth")).contains("sentry_key="))) {
            status = 404;
            answer = "{\"name\":\"Not found\"}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
