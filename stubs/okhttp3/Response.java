package okhttp3;

/** Stand-in for OkHttp's Response: the request that got it (c), the status code (e) and the body. */
public final class Response {
    public final Request c;
    public final int e;
    private final ResponseBody body;

    public Response(Request request, int code, ResponseBody body) {
        this.c = request;
        this.e = code;
        this.body = body;
    }

    public int code() {
        return e;
    }

    public ResponseBody body() {
        return body;
    }

    /** Whether the status code is 2xx. */
    public boolean isSuccessful() {
        return e >= 200 && e < 300;
    }

    public boolean c() {
        return isSuccessful();
    }
}
