/*
 * Forwards a GDPR consent choice to AppLovin's privacy settings and then calls notifyConsent;
 * getExtras always returns null.
 */
package consent;

import android.content.Context;

import androidx.annotation.Nullable;

import app.logging.Logger;
import gdpr.GdprManager;

import com.applovin.sdk.AppLovinPrivacySettings;

import ir.tapsell.plus.ClassChecker;

public final class AppLovinGdprManager extends GdprManager {
    @Override
    public final Object getExtras() {
        return null;
    }

    @Override
    public final void setConsent(@Nullable Context context, boolean consent) {
        // When the AppLovin settings class is absent, the error is logged and neither the SDK nor
        // notifyConsent is called.
        if (!ClassChecker.isClassAvailable("com.applovin.sdk.AppLovinSdkSettings")) {
            Logger.error("AppLovinGdprManager", "applovin imp error");
            return;
        }
        AppLovinPrivacySettings.setHasUserConsent(consent,context);
        notifyConsent(consent);
    }
}
