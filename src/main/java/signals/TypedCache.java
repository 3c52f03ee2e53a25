/*
 * Typed lookup over a concurrent map keyed by string: get casts the stored value to T and returns
 * null for a missing key.
 */
package signals;

import java.util.concurrent.ConcurrentHashMap;

public final class TypedCache<T> {

    public final ConcurrentHashMap entries = new ConcurrentHashMap<String, T>();

    public final T get(String key) {
        return (T) entries.get(key);
    }
}
