/*
 * Initialises the Facebook SDK with the configured app id and uses the consent choice to turn
 * automatic app-event logging on or off, then calls notifyConsent; getExtras always returns null.
 */
package consent;

import android.content.Context;

import androidx.annotation.Nullable;

import app.logging.Logger;
import gdpr.GdprManager;

import com.facebook.FacebookSdk;

import ir.tapsell.plus.ClassChecker;
import app.config.AppConfigHolder;

public final class FacebookGdprManager extends GdprManager {
    @Override
    public final Object getExtras() {
        return null;
    }

    @Override
    public final void setConsent(@Nullable Context context, boolean consent) {
        if (!ClassChecker.isClassAvailable("com.facebook.ads.AudienceNetworkAds") ||
                !ClassChecker.isClassAvailable("com.facebook.FacebookSdk")) {
            Logger.error("FacebookGdprManager", "facebook imp error");
            return;
        }

        String facebookId = AppConfigHolder.getInstance().config.facebookId;
        // With no configured Facebook id the method returns silently, so notifyConsent is not
        // called either.
        if (ClassChecker.isEmpty(facebookId)) {
            return;
        }

        // The steps run in order: the id is set first, then the SDK is initialised with the given
        // context, and only then is event logging switched to match consent.
        FacebookSdk.setApplicationId(facebookId);
        FacebookSdk.sdkInitialize(context);
        FacebookSdk.setAutoLogAppEventsEnabled(consent);
        notifyConsent(consent);
    }

}
