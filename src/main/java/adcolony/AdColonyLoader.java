package adcolony;

import com.adcolony.sdk.AdColonyInterstitial;
import com.applovin.exoplayer2.b.AdNetworkTask;

import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.r;

import app.ads.adapter.BaseAdNetwork;
import app.ads.network.BannerRequestCallback;

/** AdColony interstitial adapter: the request goes through AdNetworkTask's default kind; the filled ad is kept here. */
public final class AdColonyLoader extends BaseAdNetwork {

    public AdColonyInterstitial interstitial;

    @Override
    public final void requestAd(GeneralAdRequestParams params, BannerRequestCallback callback) {
        super.requestAd(params, callback);
        r.b(new AdNetworkTask(5, this, params));
    }
}
