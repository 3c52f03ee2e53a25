package o7;

import java.io.IOException;

import i7.f_2;
import okhttp3.Interceptor;
import okhttp3.Response;

/** Stand-in for OkHttp's HttpLoggingInterceptor; its one level, NONE, logs nothing. */
public final class a_2 implements Interceptor {
    public a_3 c = a_3.NONE;

    @Override
    public Response a(f_2 chain) throws IOException {
        return chain.a(chain.e);
    }

    /** The logging level. */
    public enum a_3 {
        NONE
    }
}
