package app.ads.admob;

import android.view.ViewGroup;

import com.applovin.exoplayer2.b.AdRequestTask;
import com.google.android.gms.ads.AdRequest;

import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkStandardShowParams;
import ir.tapsell.plus.r;

import app.ads.adapter.BaseAdNetwork;
import app.ads.network.BannerRequestCallback;
import app.logging.Logger;

/**
 * Standard banner adapter: the banner loads through AdRequestTask's default kind with this
 * adapter's AdRequest and shows in the show's container in place of what was there; the inherited
 * destroyAd takes it out.
 */
public final class AdMobBannerLoader extends BaseAdNetwork {

    public final AdRequest adRequest;

    public AdMobBannerLoader(AdRequest adRequest) {
        this.adRequest = adRequest;
    }

    @Override
    public final void requestAd(GeneralAdRequestParams params, BannerRequestCallback callback) {
        super.requestAd(params, callback);
        Logger.debug(false, "AdMobStandardBanner", "requestStandardBannerAd() Called.");
        r.b(new AdRequestTask(4, this, params));
    }

    @Override
    public final void showAd(AdNetworkStandardShowParams params) {
        super.showAd(params);
        Logger.debug(false, "AdMobStandardBanner", "showStandardBannerAd() Called.");
        ViewGroup container = params.getAdContainer();
        container.removeAllViews();
        container.addView(((AdMobAdResponse) params.getAdResponse()).adView);
        finishShow();
    }
}
