package r7;

import okhttp3.Response;
import okhttp3.ResponseBody;

/** Stand-in for Retrofit's Response: the raw answer (a), the read body (b), the error body (c). */
public final class a0_2<T> {
    public final Response a;
    public final T b;
    public final ResponseBody c;

    public a0_2(Response raw, T body, ResponseBody errorBody) {
        this.a = raw;
        this.b = body;
        this.c = errorBody;
    }
}
