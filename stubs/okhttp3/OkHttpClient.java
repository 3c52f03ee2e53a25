package okhttp3;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/** Stand-in for OkHttp's OkHttpClient: its interceptors, authenticator and TLS socket factory. */
public final class OkHttpClient {
    public final List<Interceptor> interceptors;
    public final Authenticator authenticator;
    public final SSLSocketFactory sslSocketFactory;

    public OkHttpClient() {
        this(new Builder());
    }

    public OkHttpClient(Builder builder) {
        interceptors = new ArrayList<>(builder.interceptors);
        authenticator = builder.p;
        sslSocketFactory = builder.k;
    }

    /** Stand-in for OkHttp's OkHttpClient.Builder. */
    public static final class Builder {
        final List<Interceptor> interceptors = new ArrayList<>();
        public Authenticator p;
        public SSLSocketFactory k;
        public X509TrustManager l_3;

        /** Adds an application interceptor; they run in the order added. */
        public Builder a(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }
    }
}
