/*
 * Maps a consent boolean to a Chartboost GDPR data-use setting, registers it with the SDK using
 * the given context, and then calls notifyConsent; getExtras always returns null.
 */
package consent;

import android.content.Context;

import androidx.annotation.Nullable;

import app.logging.Logger;
import gdpr.GdprManager;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.Privacy.model.GDPR;

import ir.tapsell.plus.ClassChecker;

public final class ChartboostGdprManager extends GdprManager {
    @Override
    public final Object getExtras() {
        return null;
    }

    @Override
    public final void setConsent(@Nullable Context context, boolean consent) {
        // Both the advertising-id client and the Chartboost class must be loadable; if either is
        // missing, nothing is sent and notifyConsent is skipped.
        if (!ClassChecker.isClassAvailable("com.google.android.gms.ads.identifier.AdvertisingIdClient") ||
                !ClassChecker.isClassAvailable("com.chartboost.sdk.Chartboost")) {
            Logger.error("CharboostGdprManager", "chartboost imp error");
            return;
        }
        // true becomes BEHAVIORAL consent and false becomes NON_BEHAVIORAL.
        GDPR gdpr = new GDPR(consent ? GDPR.GDPR_CONSENT.BEHAVIORAL : GDPR.GDPR_CONSENT.NON_BEHAVIORAL);
        Chartboost.addDataUseConsent(context,gdpr);
        notifyConsent(consent);
    }
}
