package r7;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.RealCall;
import okhttp3.Request;
import okhttp3.Response;

/** Stand-in for Retrofit's Call: one request, run now (execute) or on its own thread (enqueue). */
public final class b_2<T> {
    public final c0_2 retrofit;
    public final Request request;
    public final Type responseType;

    public b_2(c0_2 retrofit, Request request, Type responseType) {
        this.retrofit = retrofit;
        this.request = request;
        this.responseType = responseType;
    }

    public a0_2<T> execute() throws IOException {
        return read(RealCall.newRealCall(retrofit.client, request, false).execute());
    }

    /** The callback runs on the Retrofit's callback executor. */
    public void enqueue(d_2<T> callback) {
        RealCall.newRealCall(retrofit.client, request, false).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                retrofit.callbackExecutor.execute(() -> callback.b(b_2.this, e));
            }

            @Override
            public void onResponse(Call call, Response raw) {
                a0_2<T> response;
                try {
                    response = read(raw);
                } catch (RuntimeException e) {
                    retrofit.callbackExecutor.execute(() -> callback.b(b_2.this, e));
                    return;
                }
                retrofit.callbackExecutor.execute(() -> callback.a(b_2.this, response));
            }
        });
    }

    /** A 2xx answer's body is read as JSON (none for Void, 204 and 205); others keep the error body. */
    @SuppressWarnings("unchecked")
    private a0_2<T> read(Response raw) {
        if (!raw.c()) {
            return new a0_2<>(raw, null, raw.body());
        }
        if (responseType == Void.class || raw.e == 204 || raw.e == 205) {
            return new a0_2<>(raw, null, null);
        }
        return new a0_2<>(raw, (T) retrofit.converter.responseBody(raw.body().g(), responseType), null);
    }
}
