/*
 * Requests and shows AdMob rewarded ads. requestAd hands the params and callback to the base
 * adapter, then runs a RewardedLoadTask built with 2, this adapter and the params through r.b.
 * showAd takes the RewardedAd from the AdMobAdResponse loaded earlier, hooks the full-screen
 * callback, then shows the ad on the params' activity.
 */
package app.ads.admob;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;
import ir.tapsell.plus.r;

import app.ads.adapter.BaseAdNetwork;
import app.ads.network.BannerRequestCallback;
import app.dispatch.RewardedLoadTask;
import app.logging.Logger;

/**
 * Rewarded adapter: the ad loads through RewardedLoadTask's default kind with this adapter's AdRequest
 * and shows on the show's activity.
 */
public final class AdMobRewardedAdapter extends BaseAdNetwork {

    public final AdRequest adRequest;

    public AdMobRewardedAdapter(AdRequest adRequest) {
        this.adRequest = adRequest;
    }

    @Override
    public final void requestAd(GeneralAdRequestParams params, BannerRequestCallback callback) {
        super.requestAd(params, callback);
        Logger.debug(false, "AdMobRewarded", "requestRewardedAd() Called.");
        r.b(new RewardedLoadTask(2, this, params));
    }

    @Override
    public final void showAd(AdNetworkShowParams params) {
        super.showAd(params);
        Logger.debug(false, "AdMobRewarded", "showRewardedAd() Called.");
        // The cast holds only for a response made by AdMobRewardedLoadCallback; any other
        // AdResponse type throws ClassCastException here.
        RewardedAd rewardedAd = ((AdMobAdResponse) params.getAdResponse()).rewardedAd;
        // Opened when shown, rewarded when earned, and the adapter destroyed when dismissed.
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public final void onAdShowedFullScreenContent() {
                startShow();
            }

            @Override
            public final void onAdDismissedFullScreenContent() {
                destroy();
            }
        });
        // The full-screen callback is attached before show() so it is in place for the first
        // event; each earned reward calls reportDismiss.
        rewardedAd.show(params.getActivity(), rewardItem -> reportDismiss());
    }
}
