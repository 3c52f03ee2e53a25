package http;

import java.io.IOException;

/**
 * Receives the outcome of an enqueued call.
 */
public interface ResponseCallback {
    void onResponse(HttpCall call, HttpResponse response);

    void onFailure(HttpCall call, IOException error);
}
