package okhttp3;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for OkHttp's Headers builder: header names to values, one value a name. */
public final class Headers {
    public final Map<String, String> values = new LinkedHashMap<>();

    /** Sets a header, replacing any value it had under the same name in another case. */
    public Headers d(String name, String value) {
        values.keySet().removeIf(name::equalsIgnoreCase);
        values.put(name, value);
        return this;
    }
}
