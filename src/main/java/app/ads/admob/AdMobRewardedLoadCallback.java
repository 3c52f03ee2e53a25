/*
 * Receives the result of one AdMob rewarded load and hands it to the AdMobRewardedAdapter that
 * asked. A loaded RewardedAd is wrapped with the params' network zone id and reported through
 * reportShow, and showAd later casts it back. A failure becomes an AD_MOB AdNetworkError with the
 * SDK's code and message, passed to reportError.
 */
package app.ads.admob;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;

import app.ads.network.AdNetworkError;
import app.logging.Logger;

/** Reports a rewarded load to the loader: the ad as an AdMobAdResponse, or the SDK's error. */
public final class AdMobRewardedLoadCallback extends RewardedAdLoadCallback {

    public final AdMobRewardedAdapter loader;
    public final GeneralAdRequestParams params;

    public AdMobRewardedLoadCallback(AdMobRewardedAdapter loader, GeneralAdRequestParams params) {
        this.loader = loader;
        this.params = params;
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        Logger.debug(false, "AdMobRewarded", "onRewardedAdLoaded");
        loader.reportShow(new AdMobAdResponse(rewardedAd, params.getAdNetworkZoneId()));
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Logger.error("AdMobRewarded", "onRewardedAdFailedToLoad " + loadAdError.getCode());
        // The four-argument form keeps the SDK's numeric code; the three-argument form leaves the
        // code null.
        loader.reportError(new AdNetworkError(params.getAdNetworkZoneId(), AdNetworkEnum.AD_MOB,
                loadAdError.getCode(), loadAdError.getMessage()));
    }
}
