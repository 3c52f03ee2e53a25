package r7;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import t7.f_2;
import t7.i_2;
import t7.j_2;
import t7.o_2;
import t7.s_2;
import t7.t_2;
import t7.y;

/** Stand-in for Retrofit: an API interface's annotated methods (t7) as HTTP calls on its base URL. */
public final class c0_2 {
    public final String baseUrl;
    public final OkHttpClient client;
    public final s7.a_2 converter;
    public final Executor callbackExecutor;
    /** Whether create() checks every API method at once. */
    public final boolean g = false;
    private final Map<Method, ServiceMethod> methods = new ConcurrentHashMap<>();

    c0_2(a_2 builder) {
        baseUrl = builder.baseUrl;
        client = builder.b != null ? builder.b : new OkHttpClient();
        converter = builder.d.get(0);
        // Callbacks without an executor run on whichever thread calls execute, whereas Retrofit on
        // Android posts them to the main thread.
        callbackExecutor = builder.f != null ? builder.f : Runnable::run;
    }

    /** The parsed form of an API method, parsed once. */
    public ServiceMethod b(Method method) {
        return methods.computeIfAbsent(method, ServiceMethod::new);
    }

    private static String encode(Object value) {
        return URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8).replace("+", "%20");
    }

    /** One API method: HTTP method, relative URL, answer type and parameter annotations. */
    public final class ServiceMethod {
        final String httpMethod;
        final String path;
        final Type responseType;
        final Annotation[][] parameters;

        ServiceMethod(Method method) {
            f_2 get = method.getAnnotation(f_2.class);
            o_2 post = method.getAnnotation(o_2.class);
            if (get == null && post == null) {
                throw new IllegalArgumentException("HTTP method annotation is required on " + method);
            }
            // A method with both @GET and @POST becomes a GET here, but Retrofit rejects more than
            // one HTTP method annotation.
            httpMethod = get != null ? "GET" : "POST";
            path = get != null ? get.value() : post.value();
            responseType = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
            parameters = method.getParameterAnnotations();
        }

        public b_2<?> invoke(Object[] args) {
            String url = path;
            StringBuilder query = new StringBuilder();
            Request.Builder builder = new Request.Builder();
            RequestBody body = null;
            for (int i = 0; i < parameters.length; i++) {
                Object arg = args[i];
                for (Annotation annotation : parameters[i]) {
                    if (annotation instanceof y) {
                        url = (String) arg;
                    } else if (annotation instanceof s_2) {
                        // A null argument becomes the text null here, and a name missing from the
                        // path changes nothing; Retrofit throws in both cases.
                        url = url.replace("{" + ((s_2) annotation).value() + "}", encode(arg));
                    } else if (annotation instanceof t_2 && arg != null) {
                        query.append(query.length() == 0 ? '?' : '&')
                                .append(encode(((t_2) annotation).value())).append('=').append(encode(arg));
                    } else if (annotation instanceof i_2 && arg != null) {
                        builder.c.d(((i_2) annotation).value(), String.valueOf(arg));
                    } else if (annotation instanceof j_2 && arg != null) {
                        for (Map.Entry<?, ?> header : ((Map<?, ?>) arg).entrySet()) {
                            builder.c.d(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
                        }
                    } else if (annotation instanceof t7.a_2) {
                        body = converter.requestBody(arg);
                    }
                }
            }
            // A POST without a body parameter gets a null body here, where Retrofit sends an empty
            // one.
            builder.url(URI.create(baseUrl).resolve(url + query).toString()).method(httpMethod, body);
            return new b_2<>(c0_2.this, builder.build(), responseType);
        }
    }

    /** Stand-in for Retrofit.Builder: client (b), converter factories (d), callback executor (f). */
    public static final class a_2 {
        public OkHttpClient b;
        public final List<s7.a_2> d = new ArrayList<>();
        public Executor f;
        String baseUrl;

        /** Sets the base URL, the Tapsell API's. */
        public void a() {
            baseUrl = "https://api.tapsell.ir/v2/";
        }

        public c0_2 b() {
            if (baseUrl == null) {
                throw new IllegalStateException("Base URL required.");
            }
            return new c0_2(this);
        }
    }
}
