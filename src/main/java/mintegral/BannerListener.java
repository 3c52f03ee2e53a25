/*
 * Receives the Mintegral SDK's callbacks for one banner view and turns load results into calls on
 * the owning adapter. A successful load reaches the adapter in one of two ways, chosen by its
 * isShown flag. A failed load is always reported as an error, and the view is handed on in an f_2
 * only while that flag is clear. The remaining callbacks only log.
 */
package mintegral;

import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBridgeIds;

import ir.tapsell.plus.r;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;

import app.ads.network.AdNetworkError;
import app.ads.network.NativeAdShownEvent;
import app.logging.Logger;
import androidx.activity.f_2;

public final class BannerListener implements BannerAdListener {
    // Member Variables.
    public final MintegralStandardBannerAdapter adapter;
    /**
     * Its zone id tags every response and error this listener produces.
     */
    public final StandardBannerAdRequestParams params;
    /**
     * The view this listener is attached to; a success before showing wraps it as the response's
     * bannerView.
     */
    public final MBBannerView view;

    public BannerListener(MintegralStandardBannerAdapter adapter,
        StandardBannerAdRequestParams params, MBBannerView bannerView
    ) {
        this.adapter = adapter;
        this.params = params;
        this.view = bannerView;
    }

    @Override
    public final void onLoadSuccessed(MBridgeIds mBridgeIds) {
        Logger.debug(false,"MintegralStandardBanner", "onLoadSuccess");
        // Once isShown is set, a load success only calls finishShow. Before that, the view is
        // wrapped in a response so the adapter's showAd can later take it from bannerView.
        if (adapter.isShown) {
            new NativeAdShownEvent(params.getAdNetworkZoneId());
            adapter.finishShow();
        } else {
            adapter.reportShow(
                    new MintegralBannerResponse(view, params.getAdNetworkZoneId())
            );
        }
    }

    @Override
    public final void onLoadFailed(MBridgeIds mBridgeIds, String s) {
        Logger.debug(false,"MintegralStandardBanner", "onLoadFailed: " + s);
        adapter.reportError(
                new AdNetworkError(
                        AdNetworkEnum.MINTEGRAL,
                        params.getAdNetworkZoneId(),
                        s
                )
        );
        // The error is reported in both states; the extra step with the view runs only while the
        // banner has not been shown.
        if (!adapter.isShown) {
            r.b(
                    new f_2(
                            view,
                            5
                    )
            );
        }
    }

    @Override
    public final void onLogImpression(MBridgeIds mBridgeIds) {
        Logger.debug(false,"MintegralStandardBanner", "onLogImpression");
    }

    @Override
    public final void onClick(MBridgeIds mBridgeIds) {
        Logger.debug(false,"MintegralStandardBanner", "onClick");
    }

    @Override
    public final void onLeaveApp(MBridgeIds mBridgeIds) {
        Logger.debug(false,"MintegralStandardBanner", "onLeaveApp");
    }

    @Override
    public final void showFullScreen(MBridgeIds mBridgeIds) {
        Logger.debug(false,"MintegralStandardBanner", "showFullScreen");
    }

    @Override
    public final void closeFullScreen(MBridgeIds mBridgeIds) {
        Logger.debug(false,"MintegralStandardBanner", "closeFullScreen");
    }

    @Override
    public final void onCloseBanner(MBridgeIds mBridgeIds) {
        Logger.debug(false,"MintegralStandardBanner", "onCloseBanner");
    }
}
