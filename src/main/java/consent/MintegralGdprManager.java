package consent;

import android.content.Context;

import androidx.annotation.Nullable;

import app.logging.Logger;
import gdpr.GdprManager;

import com.mbridge.msdk.out.MBridgeSDKFactory;

import ir.tapsell.plus.ClassChecker;

public final class MintegralGdprManager extends GdprManager {
    @Override
    public final Object getExtras() {
        return null;
    }

    @Override
    public final void setConsent(@Nullable Context context, boolean consent) {
        if (!ClassChecker.isClassAvailable("com.mbridge.msdk.MBridgeSDK")) {
            Logger.error("MintegralGdprManager", "mintegral imp error");
            return;
        }
        // Status goes over as an int, 1 for consent and 0 for refusal, with the application
        // context rather than the given one (none when none is given).
        MBridgeSDKFactory.getMBridgeSDK().setConsentStatus(context != null ? context.getApplicationContext() : null, consent ? 1 : 0);
        notifyConsent(consent);
    }
}
