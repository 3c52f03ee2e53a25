package app.ads.admob;

import com.google.android.gms.ads.AdRequest;

import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.r;

import app.ads.adapter.BaseAdNetwork;
import app.ads.network.BannerRequestCallback;
import app.dispatch.RewardedLoadTask;
import app.logging.Logger;

/** Rewarded adapter: the ad loads through RewardedLoadTask's default kind with this adapter's AdRequest. */
public final class AdMobRewardedLoader extends BaseAdNetwork {

    public final AdRequest adRequest;

    public AdMobRewardedLoader(AdRequest adRequest) {
        this.adRequest = adRequest;
    }

    @Override
    public final void requestAd(GeneralAdRequestParams params, BannerRequestCallback callback) {
        super.requestAd(params, callback);
        Logger.debug(false, "AdMobRewarded", "requestRewardedAd() Called.");
        r.b(new RewardedLoadTask(2, this, params));
    }
}
