package app.ads.tasks;

import com.mbridge.msdk.interstitialvideo.out.MBInterstitialVideoHandler;

import ir.tapsell.plus.model.TapsellPlusErrorModel;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.ShowParameter;

import mintegral.InterstitialListener;
import mintegral.MintegralInterstitialAdapter;

/**
 * A deferred call of the ad flow; kind 1: the Mintegral interstitial adapter (arg1) loads a video
 * for the request (arg2) and its unit id; kind 2: the show (arg1) fails with the message (arg2).
 */
public final class InterstitialRequestTask implements Runnable {
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    public InterstitialRequestTask(int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public void run() {
        if (kind == 1) {
            MintegralInterstitialAdapter adapter = (MintegralInterstitialAdapter) arg1;
            GeneralAdRequestParams params = (GeneralAdRequestParams) arg2;
            MBInterstitialVideoHandler handler = new MBInterstitialVideoHandler(params.getActivity(),
                    params.getAdNetworkZoneId(), params.getExtraParams().get("unitId"));
            handler.setInterstitialVideoListener(new InterstitialListener(adapter, params));
            adapter.handler = handler;
            handler.load();
        } else if (kind == 2) {
            ShowParameter show = (ShowParameter) arg1;
            show.getListener().onError(new TapsellPlusErrorModel(show.getZoneLocalId(), (String) arg2));
        }
    }
}
