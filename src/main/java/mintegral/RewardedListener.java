/*
 * Relays the Mintegral rewarded video callbacks for one request to its adapter and tags errors
 * with the zone id. A view-less response is reported only once the video has loaded. Load failures
 * go to reportError and show failures to forwardError, and onAdShow calls startShow. On close,
 * reportDismiss is called only when the reward info marks a complete view, and destroy is called
 * on every close.
 */
package mintegral;

import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;

import app.ads.network.AdNetworkError;
import app.ads.network.NativeAdShownEvent;
import app.logging.Logger;

public final class RewardedListener implements RewardVideoListener {
    // Member Variables.
    public final MintegralRewardedAdapter owner;
    /**
     * Supplies the zone id for every response and error built here.
     */
    public final GeneralAdRequestParams params;

    public RewardedListener(MintegralRewardedAdapter adapter, GeneralAdRequestParams reqParams) {
        owner = adapter;
        params = reqParams;
    }

    /**
     * Only logs; the adapter is told of success in onVideoLoadSuccess.
     */
    @Override
    public final void onLoadSuccess(MBridgeIds mBridgeIds) {
        Logger.debug(false,"MintegralRewardedVideo", "onLoadSuccess");
    }

    @Override
    public final void onVideoLoadSuccess(MBridgeIds mBridgeIds) {
        Logger.debug(false,"MintegralRewardedVideo", "onVideoLoadSuccess");
        MintegralBannerResponse adResponse = new MintegralBannerResponse(params.getAdNetworkZoneId());
        owner.reportShow(adResponse);
    }

    @Override
    public final void onVideoLoadFail(MBridgeIds mBridgeIds, String s) {
        Logger.error("MintegralRewardedVideo", "onVideoLoadFail " + s);
        AdNetworkError error = new AdNetworkError(AdNetworkEnum.MINTEGRAL,
                params.getAdNetworkZoneId(), "onVideoLoadFail: " + s);
        // Load errors carry an "onVideoLoadFail: " prefix; show errors below keep the SDK message
        // as is.
        owner.reportError(error);
    }

    @Override
    public final void onAdShow(MBridgeIds mBridgeIds) {
        new NativeAdShownEvent(params.getAdNetworkZoneId());
        owner.startShow();
    }

    @Override
    public final void onShowFail(MBridgeIds mBridgeIds, String s) {
        Logger.error("MintegralRewardedVideo", "onShowFail " + s);
        AdNetworkError error = new AdNetworkError(AdNetworkEnum.MINTEGRAL,
                params.getAdNetworkZoneId(), s);
        // Uses the same forwardError path that showAd uses for its own failed checks.
        owner.forwardError(error);
    }

    @Override
    public final void onVideoAdClicked(MBridgeIds mBridgeIds) {
        Logger.debug(false,"MintegralRewardedVideo", "onVideoAdClicked");
    }

    @Override
    public final void onVideoComplete(MBridgeIds mBridgeIds) {

    }

    @Override
    public final void onEndcardShow(MBridgeIds mBridgeIds) {
    }

    @Override
    public final void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
        // A viewer who closes halfway skips this block: there is no reportDismiss, only the
        // logging and destroy below.
        if (rewardInfo.isCompleteView()) {
            Logger.debug(false,"MintegralRewardedVideo", "rewardedVideoCompletedView.");
            new NativeAdShownEvent(params.getAdNetworkZoneId());
            owner.reportDismiss();
        }
        Logger.debug(false,"MintegralRewardedVideo", "onAdClose");
        new NativeAdShownEvent(params.getAdNetworkZoneId());
        owner.destroy();
    }
}
