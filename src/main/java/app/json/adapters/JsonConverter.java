package app.json.adapters;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * The SDKs' JSON converter: objects to JSON text and back, through Gson.
 */
public final class JsonConverter {
    public final Gson gson = new Gson();

    public final String toJson(Object value) {
        return gson.toJson(value);
    }

    /** Reads JSON text as the given type. */
    public final <T> T fromJson(Type type, String json) {
        return gson.fromJson(json, type);
    }
}
