package ads.internal;

import org.json.JSONObject;

/** A JSON object of the AdColony messages; a missing or non-numeric int reads as 0. */
public final class JsonData {
    final JSONObject json;

    public JsonData() {
        this(new JSONObject());
    }

    JsonData(JSONObject json) {
        this.json = json;
    }

    public int getInt(String key) {
        return json.optInt(key);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
