package app.network;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.json.adapters.JsonConverter;
import ir.tapsell.plus.r;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * A web call's answer on the main thread: a successful body as T, an error body as E, and any
 * other failure (no connection, a body that does not parse) as a Throwable.
 */
public abstract class WebServiceCallback<T, E> implements Callback {

    public abstract void onSuccess(T response);

    public abstract void onFailure(E errorBody);

    public abstract void onError(Throwable t);

    @Override
    public void onFailure(Call call, IOException e) {
        r.b(() -> onError(e));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResponse(Call call, Response response) {
        Type[] types = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments();
        boolean successful = response.isSuccessful();
        Object body;
        try {
            body = new JsonConverter().fromJson((Class<?>) types[successful ? 0 : 1], response.body().string());
        } catch (Exception e) {
            r.b(() -> onError(e));
            return;
        }
        if (body == null) {
            r.b(() -> onError(new IOException("HTTP " + response.code() + " without a body")));
        } else if (successful) {
            r.b(() -> onSuccess((T) body));
        } else {
            r.b(() -> onFailure((E) body));
        }
    }
}
