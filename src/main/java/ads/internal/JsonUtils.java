package ads.internal;

import org.json.JSONException;

import java.util.Iterator;

/** Puts and merges of JsonData; a put that JSON rejects is logged and leaves the object as it was. */
public final class JsonUtils {
    private JsonUtils() {
    }

    public static boolean put(JsonData data, String key, Object value) {
        try {
            data.json.put(key, value);
            return true;
        } catch (JSONException e) {
            LogHelper.log(0, 0, true, "JSON error in put(" + key + "): " + e);
            return false;
        }
    }

    /** One object with the keys of all given ones (nulls skipped); a later object's value wins. */
    public static JsonData merge(JsonData... parts) {
        JsonData merged = new JsonData();
        for (JsonData part : parts) {
            if (part == null) {
                continue;
            }
            for (Iterator<String> keys = part.json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                try {
                    merged.json.put(key, part.json.opt(key));
                } catch (JSONException e) {
                    LogHelper.log(0, 0, true, "JSON error in merge(" + key + "): " + e);
                }
            }
        }
        return merged;
    }
}
