package ads.internal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A message of the message center: its type and data, queued as {"type": ..., "data": {...}}.
 * A reply keeps the type and goes out through the center's outbox.
 */
public final class Message {
    public final MessageCenter center;
    public final String type;
    public final JsonData data;

    public Message(MessageCenter center, String type, JsonData data) {
        this.center = center;
        this.type = type;
        this.data = data;
    }

    /** A message read from its queued form; missing parts read as "" and {}. */
    public Message(MessageCenter center, JsonData queued) {
        this(center, queued.json.optString("type"), dataOf(queued.json));
    }

    private static JsonData dataOf(JSONObject queued) {
        JSONObject data = queued.optJSONObject("data");
        return new JsonData(data == null ? new JSONObject() : data);
    }

    public Message reply(JsonData replyData) {
        return new Message(center, type, replyData);
    }

    public void send() {
        JsonData queued = new JsonData();
        try {
            queued.json.put("type", type);
            queued.json.put("data", data.json);
        } catch (JSONException e) {
            LogHelper.log(0, 0, true, "Message of type " + type + " not sent: " + e);
            return;
        }
        center.outbox.add(queued);
    }
}
