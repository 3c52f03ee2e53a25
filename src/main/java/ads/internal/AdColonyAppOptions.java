package ads.internal;

import android.content.Context;

/** AdColony's app options: the app id and the options object handed to the SDK. */
public final class h_2 {
    public String a;
    public final JsonData b = new JsonData();

    /** Sets the GDPR consent string ("1" or "0"). */
    public void e(String consentString) {
        JsonUtils.put(b, "gdpr_consent_string", consentString);
    }

    /** Adds what the options take from the app: its package name. */
    public void b(Context context) {
        JsonUtils.put(b, "bundle_id", context.getPackageName());
    }
}
