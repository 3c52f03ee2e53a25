package s7;

import java.lang.reflect.Type;

import app.json.adapters.JsonConverter;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Stand-in for Retrofit's Gson converter factory: bodies to JSON and answers from JSON. */
public final class a_2 {
    public static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");
    public final JsonConverter a;

    public a_2(JsonConverter converter) {
        this.a = converter;
    }

    public RequestBody requestBody(Object value) {
        return RequestBody.create(JSON, a.toJson(value));
    }

    public Object responseBody(String json, Type type) {
        return a.fromJson(type, json);
    }
}
