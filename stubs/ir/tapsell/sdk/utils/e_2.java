package ir.tapsell.sdk.utils;

import app.json.adapters.JsonConverter;
import ir.tapsell.sdk.SdkStorage;
import ir.tapsell.sdk.models.responseModels.SdkConfigurationResponseModel;

/** Stand-in for the Tapsell SDK's configuration helper: the configuration kept in SdkStorage. */
public final class e_2 {
    static final String KEY = "sdk-configuration";

    /** The stored SDK configuration, or null when none is stored. */
    public static SdkConfigurationResponseModel f() {
        String json = SdkStorage.getInstance().a(KEY);
        return json == null ? null : new JsonConverter().fromJson(SdkConfigurationResponseModel.class, json);
    }

    public static void save(SdkConfigurationResponseModel configuration) {
        SdkStorage.getInstance().putString(KEY, new JsonConverter().toJson(configuration));
    }

    /** The SDK's after-start step: nothing to do for this stand-in. */
    public static void c() {
    }
}
