package app.network;

import java.io.IOException;

import app.json.adapters.JsonConverter;
import app.logging.Logger;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RealCall;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The Tapsell Plus web calls' shared client, JSON type and report answer, and the crash event post. */
public final class WebServices {
    public static final MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
    public static final OkHttpClient httpClient = new OkHttpClient();

    /** The answer of a request or impression report: only logged. */
    public static final Callback reportCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            Logger.error("WebServices", "report failed: " + e.getMessage());
        }

        @Override
        public void onResponse(Call call, Response response) {
            Logger.debug(false, "WebServices", "report sent: " + response.code());
        }
    };

    /** POSTs a crash event as JSON to the Sentry URL with its auth header. */
    public static void postSentryEvent(Object event, String sentryUrl, String authHeader) {
        Logger.info("WebServices", "post sentry event");
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(sentryUrl);
        requestBuilder.c.d("X-Sentry-Auth", authHeader);
        requestBuilder.method("POST", RequestBody.create(jsonType, new JsonConverter().toJson(event)));
        RealCall.newRealCall(httpClient, requestBuilder.build(), false).enqueue(reportCallback);
    }
}
