/*
 * Builds the HTTP stack behind the TapsellApi service. createHttpClient assembles an OkHttp client
 * with a logging interceptor, a User-Agent interceptor and token re-authentication; below Android
 * M it also adds a socket factory built from the platform's default trust manager. create lazily
 * builds one shared instance held only through a WeakReference, so it can be rebuilt after garbage
 * collection. It then checks the TapsellApi interface and returns a dynamic proxy over it.
 * TokenAuthenticator itself calls create when a token must be refreshed.
 */
package network;

import android.os.Build;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.security.KeyStore;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import l7.f_2;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import r7.b0_2;
import r7.c0_2;
import r7.x_2;

import app.json.adapters.JsonConverter;

import diagnostics.SdkLogger;
import threading.ExecutorProvider;
import userinfo.UserInfoHolder;

public final class ApiClient {
    /**
     * Held weakly, so the instance can be collected when nothing else holds it; create rebuilds it
     * whenever get() returns null.
     */
    public static WeakReference<c0_2> retrofitInstance;
    public static final o7.a_2 loggingInterceptor;

    static {
        // HTTP logging is turned off
        o7.a_2.a_3 level = o7.a_2.a_3.NONE;
        o7.a_2 interceptor = new o7.a_2();
        if (level == null) {
            throw new NullPointerException("level == null. Use Level.NONE instead.");
        }
        interceptor.c = level;
        loggingInterceptor = interceptor;
    }

    public static Object create() {
        // Double-checked creation: a first read without the lock, then a second read under the
        // class lock, so two threads that both see null build only one instance.
        c0_2 retrofit = retrofitInstance == null ? null : retrofitInstance.get();
        if (retrofit == null) {
            synchronized (c0_2.class) {
                retrofit = retrofitInstance == null ? null : retrofitInstance.get();
                if (retrofit == null) {
                    c0_2.a_2 retrofitBuilder = new c0_2.a_2();
                    // The client from createHttpClient is stored on the builder, along with the
                    // shared scheduled executor and a JsonConverter-based entry added below.
                    retrofitBuilder.b = createHttpClient();
                    retrofitBuilder.a();
                    ScheduledExecutorService executor = ExecutorProvider.getScheduledExecutor();
                    // A null executor fails here with "executor == null" instead of later, during
                    // a call.
                    Objects.requireNonNull(executor, "executor == null");
                    retrofitBuilder.f = executor;
                    retrofitBuilder.d.add(new s7.a_2(new JsonConverter()));
                    retrofit = retrofitBuilder.b();
                    retrofitInstance = new WeakReference<>(retrofit);
                }
            }

        }

        // Validate the service interface before creating its proxy
        if (!TapsellApi.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Breadth-first walk over TapsellApi and every interface it extends. Any of them declaring
        // type parameters aborts creation; for example, a generic parent Base<T> gives "Type
        // parameters are unsupported on Base which is an interface of network.TapsellApi".
        ArrayDeque<Class<?>> interfaces = new ArrayDeque<>(1);
        interfaces.add(TapsellApi.class);
        while (!interfaces.isEmpty()) {
            Class<?> candidate = interfaces.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                message.append(candidate.getName());
                if (candidate != TapsellApi.class) {
                    message.append(" which is an interface of ");
                    message.append(TapsellApi.class.getName());
                }
                throw new IllegalArgumentException(message.toString());
            }
            Collections.addAll(interfaces, candidate.getInterfaces());
        }
        // When the g flag of the shared instance is set, each non-static TapsellApi method is
        // passed to b up front, except default methods when the platform's a flag is set.
        if (retrofit.g) {
            x_2 platform = x_2.c;
            for (Method method : TapsellApi.class.getDeclaredMethods()) {
                if (!(platform.a && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.b(method);
                }
            }
        }
        // Each call returns a new proxy, but every proxy made while the shared instance lives is
        // wired to that same instance through b0_2.
        return Proxy.newProxyInstance(TapsellApi.class.getClassLoader(), new Class[]{TapsellApi.class},
                new b0_2(retrofit));
    }

    public static OkHttpClient createHttpClient() {
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
        // Interceptors are added in order: the logging interceptor first, then
        // UserAgentInterceptor.
        okHttpClient.a(loggingInterceptor);
        okHttpClient.a(new UserAgentInterceptor());
        // OkHttp consults an Authenticator when a server answers 401, so a rejected request can be
        // retried with a new token.
        okHttpClient.p = new TokenAuthenticator();
        // Only devices below API 23 get a custom socket factory; newer ones keep OkHttp's default.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            try {
                // getTrustManagers returns an empty array on failure, so the [0] index throws
                // here; the outer catch logs it and the client is built with defaults.
                X509TrustManager trustManager = (X509TrustManager) getTrustManagers()[0];
                SSLSocketFactory sslSocketFactory = null;
                SSLContext sslContext;
                try {
                    // If the context cannot be created or initialised, sslContext stays null, no
                    // factory is set, and the defaults remain.
                    sslContext = SSLContext.getInstance("SSL");
                    sslContext.init(null, new TrustManager[]{trustManager}, null);
                } catch (Exception e) {
                    SdkLogger.log("Failure in initializing SSL Context for OKHttp");
                    sslContext = null;
                }
                if (sslContext != null) {
                    sslSocketFactory = sslContext.getSocketFactory();
                }
                if (sslSocketFactory != null) {
                    // A second lookup supplies the trust manager that goes with the socket
                    // factory; both lookups read the same default store.
                    X509TrustManager systemDefaultTrustManager = (X509TrustManager) getTrustManagers()[0];
                    if (systemDefaultTrustManager == null) {
                        throw new NullPointerException("trustManager == null");
                    }
                    okHttpClient.k = sslSocketFactory;
                    okHttpClient.l_3 = f_2.a.c(systemDefaultTrustManager);
                }
            } catch (Exception e) {
                SdkLogger.log("Failed setting SSLFactory for prior 23 device");
            }
        }
        return new OkHttpClient(okHttpClient);
    }

    /**
     * Initialising the factory with a null KeyStore gives the platform's default trust managers.
     * The result is an empty array if that fails or does not yield exactly one X509TrustManager,
     * and callers rely on their catch for that case.
     */
    public static TrustManager[] getTrustManagers() {
        TrustManagerFactory factory;
        try {

            factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
        } catch (Exception e) {
            SdkLogger.log("Failure in getting trust manager for OKHttp");
            return new TrustManager[0];
        }
        TrustManager[] trustManagers = factory.getTrustManagers();
        if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
            return new TrustManager[0];
        }
        return trustManagers;
    }

    public static final class UserAgentInterceptor implements Interceptor {
        @Override
        @NonNull
        public final Response a(i7.f_2 chain) throws IOException {
            Request originalRequest = chain.e;
            Request.Builder CustomRequestBuilder = new Request.Builder(originalRequest);
            String userAgent = UserInfoHolder.instance.userAgent;
            // A missing stored agent becomes an empty header value rather than null, and any
            // existing User-Agent on the request is replaced.
            userAgent = userAgent == null ? "" : userAgent;
            CustomRequestBuilder.c.d("User-Agent", userAgent);
            CustomRequestBuilder.b(originalRequest.b, originalRequest.d);
            Request customRequest = CustomRequestBuilder.a();
            // The modified request continues down the chain, and the chain's response is returned
            // unchanged.
            return chain.a(customRequest);
        }
    }
}
