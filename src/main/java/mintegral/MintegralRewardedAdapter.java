/*
 * Adapter for one Mintegral rewarded video zone, built on BaseAdNetwork with 1 passed to its
 * constructor. A request without a unitId in its extra params is rejected with reportError;
 * otherwise a g0_2 carrying 2, this adapter and the params goes to r.b. showAd forwards an error
 * when handler is null or not ready. Only when both checks pass does it give an a_2 built from
 * this adapter and 1 to r.b.
 */
package mintegral;

import com.applovin.exoplayer2.d.g0_2;
import com.mbridge.msdk.out.MBRewardVideoHandler;

import ir.tapsell.plus.r;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

import app.ads.network.AdNetworkError;
import app.ads.network.BannerRequestCallback;
import app.ads.adapter.BaseAdNetwork;
import app.logging.Logger;

public final class MintegralRewardedAdapter extends BaseAdNetwork {

    public MintegralRewardedAdapter() {
        super(1);
    }

    @Override
    public final void requestAd(GeneralAdRequestParams requestParams, BannerRequestCallback callback) {
        // The base class sees the request before validation, so it runs even for a request
        // rejected below.
        super.requestAd(requestParams, callback);

        Logger.debug(false,"MintegralRewardedVideo", "requestRewardedVideoAd() Called.");
        // A null map and a map without the unitId key are treated the same.
        if (requestParams.getExtraParams() == null ||
                requestParams.getExtraParams().get("unitId") == null) {
            Logger.error(
                    "MintegralRewardedVideo",
                    "onRequestFailed: couldn't find unit id."
            );
            reportError(
                    new AdNetworkError(
                            AdNetworkEnum.MINTEGRAL,
                            requestParams.getAdNetworkZoneId(),
                            "onRequestFailed: couldn't find unit id."
                    )
            );
            return;
        }
        // The whole params object is passed on; the unit id is not extracted here.
        r.b(
                new g0_2(
                        2,
                        this,
                        requestParams
                )
        );
    }

    @Override
    public final void showAd(AdNetworkShowParams showParams) {
        super.showAd(showParams);
        Logger.debug(false,"MintegralRewardedVideo", "showRewardedVideoAd() called.");
        // A null handler and an unready handler fail separately, in that order, each with its own
        // message.
        if (handler == null) {
            Logger.error(
                    "MintegralRewardedVideo",
                    "Trying to show ad before requesting."
            );
            forwardError(
                    new AdNetworkError(
                            AdNetworkEnum.MINTEGRAL,
                                showParams.getAdNetworkZoneId(),
                                "Trying to show ad before requesting it."
                    )
            );
            return;
        }

        if (!handler.isReady()) {
            Logger.error(
                    "MintegralRewardedVideo",
                    "Ad is not ready."
            );
            forwardError(
                    new AdNetworkError(
                            AdNetworkEnum.MINTEGRAL,
                            showParams.getAdNetworkZoneId(),
                            "Ad is not ready"
                    )
            );
            return;
        }
        r.b(
                new com.unity3d.services.core.properties.a_2(
                        this,
                        1
                )
        );
    }
    /**
     * Only read in this class, never assigned, so showAd fails its first check until it is set
     * from outside.
     */
    public MBRewardVideoHandler handler;
}
