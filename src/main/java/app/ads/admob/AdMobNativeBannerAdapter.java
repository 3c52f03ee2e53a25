/*
 * Requests and shows native banner ads. For Unity, Flutter and React Native hosts, requestNativeAd
 * skips loading and delivers an empty AdResponse straight to the callback. For other hosts it
 * hands a NativeAdLoadTask to r.b. showNativeAd stores the show callback, checks that the response
 * holds a native ad, and hands rendering to a NativeBannerRenderTask. destroyAd releases the
 * native ad of a matching response.
 */
package app.ads.admob;

import com.google.android.gms.ads.AdRequest;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.SdkPlatform;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkNativeShowParams;
import ir.tapsell.plus.r;

import app.ads.network.AdNetworkError;
import app.ads.network.AdResponse;
import app.ads.network.BannerRequestCallback;
import app.ads.network.ShowReportTask;

import app.ads.adapter.BaseAdNetwork;

import app.logging.Logger;

public final class AdMobNativeBannerAdapter extends BaseAdNetwork {

    public final AdRequest adRequest;

    public AdMobNativeBannerAdapter(AdRequest adRequest) {
        super();
        this.adRequest = adRequest;
    }

    @Override
    public final void requestNativeAd(GeneralAdRequestParams params, BannerRequestCallback adRequestCallback) {
        // The callback is stored on the inherited field before any branch, because the
        // early-return path below reads it back from that field.
        this.callback = adRequestCallback; // Inherited
        Logger.debug(false, "AdMobNativeBanner", "requestNativeAd() Called.");
        // Example: a Flutter request gets a plain AdResponse that holds only the zone id. A later
        // showNativeAd with that response fails the instanceof check below and reports an error.
        if (params.getSdkPlatform().equals(SdkPlatform.Unity) || params.getSdkPlatform().equals(SdkPlatform.Flutter) || params.getSdkPlatform().equals(SdkPlatform.ReactNative)) {
            AdResponse adRes = new AdResponse(params.getAdNetworkZoneId());
            if (this.callback != null) {
                // Delivery uses the callback's own zone id and params, not this call's. With a
                // null callback nothing is delivered.
                BannerRequestCallback bannerCallback = this.callback;
                GeneralAdRequestParams requestParams = bannerCallback.params;
                String zoneId = bannerCallback.zoneId;
                ShowReportTask successTask = new ShowReportTask(bannerCallback, zoneId, requestParams, adRes);
                r.b(successTask);
            }
            return;
        }

        r.b(new NativeAdLoadTask(this, params));
    }

    @Override
    public final void showNativeAd(AdNetworkNativeShowParams params) {
        // The show callback is stored before any validation, so it is in place on every path
        // below, including the error returns.
        this.listener = params.getAdNetworksShowCallback(); // Inherited
        Logger.debug(false, "AdMobNativeBanner", "showNativeAd() Called.");
        if (!(params.getAdResponse() instanceof AdMobAdResponse)) {
            Logger.debug(false, "AdMobNativeBanner", "The Ad Response Is Not Instance of " + AdNetworkEnum.AD_MOB.name());
            this.forwardError(new AdNetworkError(AdNetworkEnum.AD_MOB, params.getAdNetworkZoneId(), "The Ad Response Is Not Instance of " + AdNetworkEnum.AD_MOB.name()));
            return;
        }

        AdMobAdResponse amar = (AdMobAdResponse) params.getAdResponse();
        // Responses built by the banner, interstitial or rewarded constructors have nativeAd null
        // and are rejected here.
        if (amar.nativeAd == null) {
            Logger.debug(false, "AdMobNativeBanner", "The Ad Is Null to Show!");
            this.forwardError(new AdNetworkError(AdNetworkEnum.AD_MOB, params.getAdNetworkZoneId(), "The Ad Is Null to Show!"));
            return;
        }

        r.b(new NativeBannerRenderTask(this, params, amar));
    }

    @Override
    public final void destroyAd(AdResponse adResponse) {
        if (adResponse instanceof AdMobAdResponse) {
            ((AdMobAdResponse) adResponse).nativeAd.destroy();
        }
    }
}
