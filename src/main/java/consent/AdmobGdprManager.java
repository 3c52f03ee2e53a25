/*
 * Reports GDPR consent for AdMob. setConsent only checks that the Mobile Ads SDK is present and
 * then calls notifyConsent, while getExtras turns the inherited consent value into a built ad
 * request.
 */
package consent;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.logging.Logger;
import gdpr.GdprManager;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import ir.tapsell.plus.ClassChecker;

public final class AdmobGdprManager extends GdprManager {
    @Override
    public final Object getExtras() {
        Bundle extras = new Bundle();
        // Only a consent value of exactly "0" adds npa=1 to the adapter extras; any other value,
        // null included, leaves the bundle empty.
        if (TextUtils.equals(consent, "0")) {
            extras.putString("npa", "1");
        }
        return new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
    }

    @Override
    public final void setConsent(@Nullable Context context, boolean consent) {
        if (!ClassChecker.isClassAvailable("com.google.android.gms.ads.MobileAds")) {
            Logger.error("AdmobGdprManager", "admob imp error");
            return;
        }
        notifyConsent(consent);
    }
}
