/*
 * Translates a consent boolean into Vungle's opted-in or opted-out status, sends it with a fixed
 * version string, then calls notifyConsent; getExtras always returns null.
 */
package consent;

import android.content.Context;

import androidx.annotation.Nullable;

import app.logging.Logger;
import gdpr.GdprManager;

import com.vungle.warren.Vungle;

import ir.tapsell.plus.ClassChecker;

public final class VungleGdprManager extends GdprManager {
    @Override
    public final Object getExtras() {
        return null;
    }

    @Override
    public final void setConsent(@Nullable Context context, boolean consent) {
        // The Vungle SDK counts as present only if its InitCallback class loads; otherwise nothing
        // is sent.
        if (!ClassChecker.isClassAvailable("com.vungle.warren.InitCallback")) {
            Logger.error("VungleGdprManager", "vungle imp error");
            return;
        }
        Vungle.Consent state = consent ? Vungle.Consent.OPTED_IN : Vungle.Consent.OPTED_OUT;
        Vungle.updateConsentStatus(state, "1.0.0");
        notifyConsent(consent);
    }
}
