package okhttp3;

/** Stand-in for OkHttp's Request: URL (a), method (b), headers (c) and body (d). */
public final class Request {
    public final String a;
    public final String b;
    public final Headers c;
    public final RequestBody d;

    Request(Builder builder) {
        a = builder.url;
        b = builder.method;
        c = new Headers();
        c.values.putAll(builder.c.values);
        d = builder.body;
    }

    /** Stand-in for OkHttp's Request.Builder, under both its own and its renamed member names. */
    public static final class Builder {
        public final Headers c = new Headers();
        String url;
        String method = "GET";
        RequestBody body;

        public Builder() {
        }

        public Builder(Request request) {
            url = request.a;
            method = request.b;
            body = request.d;
            c.values.putAll(request.c.values);
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder e(String url) {
            return url(url);
        }

        public Builder method(String method, RequestBody body) {
            // No check in this stub: a GET with a body or a POST without one is kept, where OkHttp
            // throws IllegalArgumentException.
            this.method = method;
            this.body = body;
            return this;
        }

        public Builder b(String method, RequestBody body) {
            return method(method, body);
        }

        public Request build() {
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            return new Request(this);
        }

        public Request a() {
            return build();
        }
    }
}
