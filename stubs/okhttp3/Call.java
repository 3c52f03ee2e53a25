package okhttp3;

import java.io.IOException;

/** Stand-in for OkHttp's Call: one request, run now or on its own thread. */
public interface Call {
    Response execute() throws IOException;

    void enqueue(Callback callback);
}
