package okhttp3;

import java.io.IOException;

/** Stand-in for OkHttp's Interceptor: sees each request of a call on its way out. */
public interface Interceptor {
    Response a(i7.f_2 chain) throws IOException;
}
