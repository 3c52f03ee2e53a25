/*
 * Adapter for a Mintegral standard banner zone. A request needs a unitId in its extra params. A
 * BannerLoader built from this adapter, the params and that id then goes to r.b, and results
 * return through the BannerListener the loader attaches. showAd accepts only a
 * MintegralBannerResponse whose bannerView is set and forwards an error otherwise. When both
 * checks pass it hands an h0_2 with the adapter, show params and response to r.b. destroyAd runs
 * the base cleanup, then releases the response's view if it has one.
 */
package mintegral;

import android.view.ViewGroup;

import com.applovin.exoplayer2.h.h0_2;
import com.mbridge.msdk.out.MBBannerView;

import ir.tapsell.plus.r;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkStandardShowParams;

import java.util.Map;

import app.ads.network.AdNetworkError;
import app.ads.network.AdResponse;
import app.ads.network.BannerRequestCallback;
import app.ads.adapter.BaseAdNetwork;
import app.logging.Logger;

public final class MintegralStandardBannerAdapter extends BaseAdNetwork {
    @Override
    public final void requestAd(StandardBannerAdRequestParams requestParams, BannerRequestCallback callback) {
        super.requestAd(requestParams, callback);
        Logger.log(false, 3, Logger.createTag(""), "requesting an standard banner", null);
        // Read once into a local, so the null check, the key check and the lookup below all use
        // the same map.
        Map<String, String> extraParams = requestParams.getExtraParams();
        if (extraParams == null || extraParams.get("unitId") == null) {
            Logger.error(
                    "MintegralStandardBanner",
                    "requestStandardBanner: Failed to retrieve unit id"
            );
            reportError(
                    new AdNetworkError(
                            AdNetworkEnum.MINTEGRAL,
                            requestParams.getAdNetworkZoneId(),
                            "requestStandardBanner: Failed to retrieve unit id"
                    )
            );
            return;
        }
        String unitId = extraParams.get("unitId");
        r.b(
            new BannerLoader(
                this,
                requestParams,
                unitId
            )
        );
    }

    @Override
    public final void showAd(AdNetworkStandardShowParams showParams) {
        // instanceof is false for null, so a missing response takes this branch too, as does a
        // response of any other type.
        if (!(showParams.getAdResponse() instanceof MintegralBannerResponse)) {
            forwardError(
                    new AdNetworkError(
                            AdNetworkEnum.MINTEGRAL,
                            showParams.getAdNetworkZoneId(),
                            "Unexpected error occurred retrieving adResponse"
                    )
            );
            return;
        }
        MintegralBannerResponse response = (MintegralBannerResponse) showParams.getAdResponse();
        // The interstitial and rewarded listeners build responses without a view, so such a
        // response reaching here is rejected instead of shown.
        if (response.bannerView == null) {
            forwardError(
                    new AdNetworkError(
                            AdNetworkEnum.MINTEGRAL,
                            showParams.getAdNetworkZoneId(),
                            "Banner is not Ready!"
                    )
            );
            return;
        }
        r.b(
                new h0_2(1, this, showParams, response)
        );
    }

    @Override
    public final void destroyAd(AdResponse adResponse, ViewGroup banner_container) {
        // Base cleanup runs first; release is called only for a Mintegral response holding a view,
        // and any other response is left to the base class alone.
        super.destroyAd(adResponse, banner_container);
        if (adResponse instanceof MintegralBannerResponse) {
            MBBannerView view = ((MintegralBannerResponse) adResponse).bannerView;
            if (view != null) {
                view.release();
            }
        }
    }
}
