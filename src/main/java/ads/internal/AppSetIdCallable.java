package ads.internal;

import java.util.concurrent.Callable;

/** Callable that waits up to two seconds for the app set id and returns it as app_set_id. */
public final class AppSetIdCallable implements Callable<JsonData>, FallbackSource {
    public final DeviceInfo info;

    public AppSetIdCallable(DeviceInfo deviceInfo) {
        info = deviceInfo;
    }

    @Override
    public JsonData call() throws Exception {
        if (!info.appSetIdState.ready) {
            info.appSetIdState.await(2000L);
        }
        return getFallback();
    }

    /** The app set id as known now (empty where none has arrived). */
    @Override
    public JsonData getFallback() {
        JsonData data = new JsonData();
        String id = info.appSetId;
        JsonUtils.put(data, "app_set_id", id == null ? "" : id);
        return data;
    }
}
