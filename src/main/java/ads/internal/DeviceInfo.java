package ads.internal;

import android.os.Build;

/**
 * The device info: the base info read from the device, and two parts that arrive later, the
 * provider info and the app set id, each with its ready state.
 */
public final class DeviceInfo {
    public final ReadyState infoState = new ReadyState();
    public final ReadyState appSetIdState = new ReadyState();
    public volatile String appSetId;
    private volatile JsonData providerInfo;

    public JsonData getBaseInfo() {
        JsonData info = new JsonData();
        JsonUtils.put(info, "os_name", "android");
        JsonUtils.put(info, "os_version", Build.VERSION.RELEASE);
        JsonUtils.put(info, "manufacturer", Build.MANUFACTURER);
        JsonUtils.put(info, "model", Build.MODEL);
        return info;
    }

    /** The provider info, null until it has arrived. */
    public JsonData getProviderInfo() {
        return providerInfo;
    }

    public void setProviderInfo(JsonData info) {
        providerInfo = info;
        infoState.set();
    }

    public void setAppSetId(String id) {
        appSetId = id;
        appSetIdState.set();
    }
}
