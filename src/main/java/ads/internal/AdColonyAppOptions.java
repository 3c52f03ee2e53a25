package ads.internal;

import android.content.Context;

/** AdColony's app options: the app id and the options object handed to the SDK. */
public final class AdColonyAppOptions {
    public String appId;
    public final JsonData options = new JsonData();

    /** Sets the GDPR consent string ("1" or "0"). */
    public void setConsentString(String consentString) {
        JsonUtils.put(options, "gdpr_consent_string", consentString);
    }

    /** Adds what the options take from the app: its package name. */
    public void setBundleId(Context context) {
        JsonUtils.put(options, "bundle_id", context.getPackageName());
    }
}
