/*
 * Relays the Mintegral interstitial video callbacks for one request to its adapter and tags each
 * error with the request's zone id. When the video has loaded, the adapter gets a response holding
 * only the zone id. A load failure goes to reportError, while a show failure goes to forwardError.
 * onAdShow calls startShow and onAdClose calls destroy; the other callbacks do nothing or only
 * log.
 */
package mintegral;

import com.mbridge.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;

import app.ads.network.AdNetworkError;
import app.ads.network.NativeAdShownEvent;
import app.logging.Logger;

public final class InterstitialListener implements InterstitialVideoListener {
    // Member Variables.
    public final MintegralInterstitialAdapter owner;
    /**
     * Supplies the zone id for every response and error built here.
     */
    public final GeneralAdRequestParams params;

    public InterstitialListener(MintegralInterstitialAdapter adapter, GeneralAdRequestParams reqParams) {
        owner = adapter;
        params = reqParams;
    }

    /**
     * A load that has not yet reached the video is not passed on; the adapter hears of success
     * only in onVideoLoadSuccess.
     */
    @Override
    public final void onLoadSuccess(MBridgeIds mBridgeIds) {
    }

    @Override
    public final void onVideoLoadSuccess(MBridgeIds mBridgeIds) {
        Logger.debug(false,"MintegralInterstitial", "onVideoLoadSuccess");
        // The response holds no view; the adapter's showAd works from its handler field, not from
        // this response.
        MintegralBannerResponse adResponse = new MintegralBannerResponse(params.getAdNetworkZoneId());
        owner.reportShow(adResponse);
    }

    @Override
    public final void onVideoLoadFail(MBridgeIds mBridgeIds, String s) {
        // Load errors carry an "onVideoLoadFail: " prefix, while show errors below pass the SDK
        // message unchanged.
        AdNetworkError error = new AdNetworkError(AdNetworkEnum.MINTEGRAL,
                params.getAdNetworkZoneId(), "onVideoLoadFail: " + s);
        owner.reportError(error);
    }

    @Override
    public final void onAdShow(MBridgeIds mBridgeIds) {
        new NativeAdShownEvent(params.getAdNetworkZoneId());
        owner.startShow();
    }

    @Override
    public final void onShowFail(MBridgeIds mBridgeIds, String s) {
        Logger.error("MintegralInterstitial", "onShowFail " + s);
        AdNetworkError error = new AdNetworkError(AdNetworkEnum.MINTEGRAL,
                params.getAdNetworkZoneId(), s);
        // Uses forwardError, the same path showAd takes when its own checks fail, rather than the
        // reportError used for load failures.
        owner.forwardError(error);
    }

    @Override
    public final void onVideoAdClicked(MBridgeIds mBridgeIds) {
        Logger.debug(false,"MintegralInterstitial", "onVideoAdClicked");
    }

    @Override
    public final void onVideoComplete(MBridgeIds mBridgeIds) {

    }

    @Override
    public final void onEndcardShow(MBridgeIds mBridgeIds) {
    }

    @Override
    public final void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
        Logger.debug(false,"MintegralInterstitial", "onAdClose");
        new NativeAdShownEvent(params.getAdNetworkZoneId());
        // Closing always ends in destroy on the adapter, whatever the reward info says.
        owner.destroy();
    }

    @Override
    public final void onAdCloseWithIVReward(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {

    }
}
