/*
 * Adapts the network library's callback to three abstract hooks. Success bodies go to onSuccess.
 * HTTP responses with status 400 or above are parsed by JsonConverter and go to onHttpError.
 * Failures, and exceptions thrown while handling a response, go to onException.
 */
package network;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import r7.a0_2;
import r7.b_2;
import r7.d_2;

import app.json.adapters.JsonConverter;

public abstract class ApiCallback<R, E> implements d_2<R> {
    public final Type responseType;

    public ApiCallback() {

        // Works only when the instance is a direct subclass naming both type arguments, as in new
        // ApiCallback<Foo, Bar>() {}; then responseType is Bar, and any other form fails the
        // ParameterizedType cast.
        Type superClass = getClass().getGenericSuperclass();
        ParameterizedType parameterized = (ParameterizedType) superClass;
        responseType = parameterized.getActualTypeArguments()[1];
    }

    @Override
    public final void a(b_2<R> call, a0_2<R> response) {
        try {
            if (response.a.c()) {
                onSuccess(response.b);
            } else {
                // A non-success status below 400 calls none of the hooks.
                if (response.a.e >= 400) {
                    JsonConverter gson = new JsonConverter();
                    Object error = gson.fromJson(responseType, response.c.g());
                    onHttpError(error);
                }
            }
        } catch (Throwable t) {
            // Failures while parsing the error body, or thrown by onSuccess or onHttpError
            // themselves, are printed and then passed to onException.
            t.printStackTrace();
            onException(t);
        }
    }

    @Override
    public final void b(b_2<R> call, Throwable t) {
        onException(t);
    }

    public abstract void onHttpError(Object error);

    public abstract void onException(Throwable t);

    public abstract void onSuccess(Object response);
}
