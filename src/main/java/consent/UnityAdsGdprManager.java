/*
 * Records GDPR consent as Unity Ads metadata and then calls notifyConsent; getExtras always
 * returns null.
 */
package consent;

import android.content.Context;

import androidx.annotation.Nullable;

import app.logging.Logger;
import gdpr.GdprManager;

import com.unity3d.ads.metadata.MetaData;

import ir.tapsell.plus.ClassChecker;

public final class UnityAdsGdprManager extends GdprManager {
    @Override
    public final Object getExtras() {
        return null;
    }

    @Override
    public final void setConsent(@Nullable Context context, boolean consent) {
        if (!ClassChecker.isClassAvailable("com.unity3d.ads.IUnityAdsInitializationListener")) {
            Logger.error("UnityAdGdprManager", "unity ads imp error");
            return;
        }
        // The gdpr.consent entry is set on this MetaData object and committed before consent is
        // reported.
        final MetaData gdprMetaData = new MetaData(context);
        gdprMetaData.set("gdpr.consent", consent);
        gdprMetaData.commit();
        notifyConsent(consent);
    }
}
