package okhttp3;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/** Stand-in for OkHttp's RealCall: interceptors, then java.net.HttpURLConnection, the authenticator on a 401. */
public final class RealCall implements Call {
    /**
     * When set (e.g. "http://127.0.0.1:8080"), this system property replaces the scheme, host and
     * port of every request's URL.
     */
    public static final String BASE_PROPERTY = "tapsell.api.base";

    public final OkHttpClient client;
    public final Request request;

    private RealCall(OkHttpClient client, Request request) {
        this.client = client;
        this.request = request;
    }

    public static RealCall newRealCall(OkHttpClient client, Request request, boolean forWebSocket) {
        return new RealCall(client, request);
    }

    public static RealCall e(OkHttpClient client, Request request, boolean forWebSocket) {
        return newRealCall(client, request, forWebSocket);
    }

    @Override
    public Response execute() throws IOException {
        // Unlike OkHttp, which throws IllegalStateException when a call is executed or enqueued
        // twice, this stub sends it again.
        return new i7.f_2(this, 0, request).a(request);
    }

    /** Runs the call on its own thread and hands the outcome to the callback there. */
    @Override
    public void enqueue(Callback callback) {
        // Each call gets a fresh thread in this stub, where OkHttp queues it on its dispatcher's
        // thread pool.
        new Thread(() -> {
            Response response;
            try {
                response = execute();
            } catch (IOException e) {
                callback.onFailure(this, e);
                return;
            }
            try {
                callback.onResponse(this, response);
            } catch (IOException e) {
                // An IOException from onResponse reaches onFailure here too; OkHttp only logs it
                // once onResponse was called.
                callback.onFailure(this, e);
            }
        }, "OkHttp " + request.a).start();
    }

    public void a(Callback callback) {
        enqueue(callback);
    }

    /** Sends the request after the interceptors; a 401 goes to the authenticator, up to 20 times. */
    public Response network(Request request) throws IOException {
        for (int followUp = 0; ; followUp++) {
            Response response = send(request);
            // Past 20 follow-ups this returns the last 401, where OkHttp throws a
            // ProtocolException.
            if (response.e != 401 || client.authenticator == null || followUp >= 20) {
                return response;
            }
            request = client.authenticator.a(response);
            if (request == null) {
                return response;
            }
        }
    }

    private Response send(Request request) throws IOException {
        URL url = new URL(request.a);
        String base = System.getProperty(BASE_PROPERTY);
        if (base != null && !base.isEmpty()) {
            url = new URL(base.replaceAll("/+$", "") + url.getFile());
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            if (connection instanceof HttpsURLConnection && client.sslSocketFactory != null) {
                ((HttpsURLConnection) connection).setSSLSocketFactory(client.sslSocketFactory);
            }
            connection.setRequestMethod(request.b);
            for (Map.Entry<String, String> header : request.c.values.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (request.d != null) {
                connection.setDoOutput(true);
                if (request.d.contentType != null) {
                    connection.setRequestProperty("Content-Type", request.d.contentType.value);
                }
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(request.d.content);
                }
            }
            int code = connection.getResponseCode();
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    stream.transferTo(bytes);
                }
            }
            return new Response(request, code, new ResponseBody(bytes.toString(StandardCharsets.UTF_8)));
        } finally {
            connection.disconnect();
        }
    }
}
