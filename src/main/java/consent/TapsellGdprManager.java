/*
 * Passes GDPR consent straight to the Tapsell SDK along with the given context, then calls
 * notifyConsent; getExtras always returns null.
 */
package consent;

import android.content.Context;

import androidx.annotation.Nullable;

import app.logging.Logger;
import gdpr.GdprManager;

import ir.tapsell.plus.ClassChecker;
import ir.tapsell.sdk.Tapsell;

public final class TapsellGdprManager extends GdprManager {
    @Override
    public final Object getExtras() {
        return null;
    }

    @Override
    public final void setConsent(@Nullable Context context, boolean consent) {
        // If the Tapsell SDK class is missing, an error is logged and neither the SDK nor
        // notifyConsent is called.
        if (!ClassChecker.isClassAvailable("ir.tapsell.sdk.Tapsell")) {
            Logger.error("TapselGdprManager", "tapsell imp error");
            return;
        }
        Tapsell.setGDPRConsent(consent,context);
        notifyConsent(consent);
    }
}
