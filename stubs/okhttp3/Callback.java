package okhttp3;

import java.io.IOException;

/** Stand-in for OkHttp's Callback: the outcome of an enqueued call. */
public interface Callback {
    void onFailure(Call call, IOException e);

    void onResponse(Call call, Response response) throws IOException;
}
