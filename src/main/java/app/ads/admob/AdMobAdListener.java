/*
 * Listens to one AdMob banner load and answers the AdMobBannerLoader that started it. On load it
 * reports an AdMobAdResponse wrapping the AdView given at construction with the params' network
 * zone id. On failure it reports an AD_MOB error with the SDK's code and message.
 */
package app.ads.admob;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;

import app.ads.network.AdNetworkError;
import app.logging.Logger;

/** Reports a banner's load result to its loader: the loaded AdView, or the SDK's error. */
public final class AdMobAdListener extends AdListener {

    public final AdMobBannerLoader loader;
    public final GeneralAdRequestParams params;
    /**
     * The AdView being loaded: onAdLoaded carries no view, so it is kept here to go into the
     * response.
     */
    public final AdView adView;

    public AdMobAdListener(AdMobBannerLoader loader, GeneralAdRequestParams params, AdView adView) {
        this.loader = loader;
        this.params = params;
        this.adView = adView;
    }

    @Override
    public final void onAdLoaded() {
        Logger.debug(false, "AdMobStandardBanner", "onAdLoaded");
        loader.reportShow(new AdMobAdResponse(adView, params.getAdNetworkZoneId()));
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Logger.error("AdMobStandardBanner", "onAdFailedToLoad " + loadAdError.getCode());
        loader.reportError(new AdNetworkError(params.getAdNetworkZoneId(), AdNetworkEnum.AD_MOB,
                loadAdError.getCode(), loadAdError.getMessage()));
    }
}
