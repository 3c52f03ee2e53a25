/*
 * Listens for native ad load events on behalf of a native banner adapter. A load failure becomes
 * an AdNetworkError built from the stored zone id and the SDK's error code and message, and is
 * passed to the adapter's reportError.
 */
package app.ads.admob;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;

import app.logging.Logger;

import app.ads.network.AdNetworkError;

public final class AdMobNativeListener extends AdListener {

    public final AdMobNativeBannerAdapter owner;
    public final GeneralAdRequestParams params;

    public AdMobNativeListener(AdMobNativeBannerAdapter owner, GeneralAdRequestParams params) {
        this.owner = owner;
        this.params = params;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        Logger.error("AdMobNativeBanner", "onFailed " + loadAdError.getCode());
        AdNetworkError error = new AdNetworkError(this.params.getAdNetworkZoneId(), AdNetworkEnum.AD_MOB, loadAdError.getCode(), loadAdError.getMessage());
        this.owner.reportError(error);
    }

    /**
     * Clicks are only logged; nothing is forwarded to the adapter.
     */
    @Override
    public final void onAdClicked() {
        Logger.debug(false, "AdMobNativeBanner", "onAdClicked");
    }
}
