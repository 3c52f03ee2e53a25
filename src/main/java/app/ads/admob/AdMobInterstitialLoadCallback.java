/*
 * Receives the result of an interstitial load and passes it to the adapter that asked for it. On
 * success the loaded ad is wrapped in an AdMobAdResponse and passed to reportShow. On failure the
 * SDK's code and message become an AdNetworkError passed to reportError.
 */
package app.ads.admob;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;

import app.logging.Logger;

import app.ads.network.AdNetworkError;

public final class AdMobInterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final AdMobInterstitialAdapter listener;
    public final GeneralAdRequestParams params;

    public AdMobInterstitialLoadCallback(AdMobInterstitialAdapter listener, GeneralAdRequestParams params) {
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);
        Logger.debug(false, "AdMobInterstitial", "onInterstitialLoaded");
        // The zone id comes from the stored request params rather than from the loaded ad, so the
        // response carries the zone that was requested.
        AdMobAdResponse adResponse = new AdMobAdResponse(interstitialAd, this.params.getAdNetworkZoneId());
        this.listener.reportShow(adResponse);
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError i) {
        super.onAdFailedToLoad(i);
        Logger.error("AdMobInterstitial", "onInterstitialFailedToLoad " + i.getCode());
        AdNetworkError error = new AdNetworkError(this.params.getAdNetworkZoneId(), AdNetworkEnum.AD_MOB, i.getCode(), i.getMessage());
        this.listener.reportError(error);
    }
}
