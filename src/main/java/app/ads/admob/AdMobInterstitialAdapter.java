/*
 * Requests and shows full-screen interstitial ads through the mobile ads SDK. showAd first checks
 * that the stored response is this network's type and holds an interstitial. It then attaches a
 * content callback that reports opening, closing and show failures back through the base adapter,
 * and hands a BannerShowTask to r.b. requestAd does no loading inline; it wraps this adapter and
 * the params in a task handed to r.b.
 */
package app.ads.admob;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;
import ir.tapsell.plus.r;

import app.dispatch.BannerShowTask;

import app.ads.network.AdNetworkError;
import app.ads.network.BannerRequestCallback;
import app.ads.network.NativeAdShownEvent;

import app.ads.adapter.BaseAdNetwork;

import app.logging.Logger;

public final class AdMobInterstitialAdapter extends BaseAdNetwork {

    /**
     * Request object passed in by the owning network; this class only stores it and exposes it.
     */
    public final AdRequest adRequest;

    public AdMobInterstitialAdapter(AdRequest adRequest) {
        // 0: an interstitial (1 is a rewarded video).
        super(0);
        this.adRequest = adRequest;
    }

    @Override
    public final void showAd(AdNetworkShowParams params) {
        super.showAd(params);
        String TAG = "AdMobInterstitial";
        Logger.debug(false, TAG, "showInterstitialAd() Called.");
        // Any other response type, and a null response, fails this instanceof check and is
        // reported as an error instead of being shown.
        if (!(params.getAdResponse() instanceof AdMobAdResponse)) {
            Logger.debug(false, TAG, "The Ad Response Is Not Instance of " + AdNetworkEnum.AD_MOB.name());
            this.forwardError(new AdNetworkError(AdNetworkEnum.AD_MOB, params.getAdNetworkZoneId(), "The Ad Response Is Not Instance of " + AdNetworkEnum.AD_MOB.name()));
            return;
        }

        AdMobAdResponse adMobAdResponse = (AdMobAdResponse) params.getAdResponse();
        // A response built by the banner, native or rewarded constructor has this field null, so
        // it is rejected here.
        if (adMobAdResponse.interstitialAd == null) {
            Logger.debug(false, TAG, "The Ad Is Null to Show!");
            this.forwardError(new AdNetworkError(AdNetworkEnum.AD_MOB, params.getAdNetworkZoneId(), "The Ad Is Null to Show!"));
            return;
        }

        // The callback is attached before the show task is queued, so SDK events for this show
        // reach this adapter.
        adMobAdResponse.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public final void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                String TAG2 = "AdMobInterstitial";
                Logger.debug(false, TAG2, "onInterstitialClosed");
                new NativeAdShownEvent(params.getAdNetworkZoneId());
                destroy();
            }

            @Override
            public final void onAdFailedToShowFullScreenContent(AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                Logger.error("AdMobInterstitial", "onInterstitialFailedToLoad " + adError.getCode());
                AdNetworkError error = new AdNetworkError(params.getAdNetworkZoneId(), AdNetworkEnum.AD_MOB, adError.getCode(), adError.getMessage());
                // Show failures from the SDK go out through forwardError, the same path the
                // validation failures above use.
                forwardError(error);
            }

            @Override
            public final void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                String TAG2 = "AdMobInterstitial";
                Logger.debug(false, TAG2, "onInterstitialOpened");
                new NativeAdShownEvent(params.getAdNetworkZoneId());
                // startShow runs only when the SDK reports the ad on screen, not when the show
                // task is queued.
                startShow();
            }
        });

        BannerShowTask showTask = new BannerShowTask(1, adMobAdResponse, params);
        r.b(showTask);
    }

    @Override
    public final void requestAd(GeneralAdRequestParams params, BannerRequestCallback adRequestCallback) {
        super.requestAd(params, adRequestCallback);
        Logger.debug(false, "AdMobInterstitial", "requestInterstitialAd() Called.");
        // Loading is deferred: the adapter and params are wrapped in a task and passed to r.b, and
        // this method returns at once.
        r.b(new androidx.core.content.res.a_2(2, this, params));
    }
}
