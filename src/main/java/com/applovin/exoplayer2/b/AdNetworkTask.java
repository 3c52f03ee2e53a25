/*
 * Runs one deferred callback per instance, and the type code fixed at construction picks which
 * static entry point receives the target and argument objects. Code 0 forwards an exception
 * through g_2.a_2.j. Code 4 builds a native banner view on the ad holder and starts the show. Any
 * code not handled above starts an AdColony request for the zone in the request params.
 * g_2.a_2.b(Exception) builds instances and posts them to a Handler, so run executes on that
 * handler's thread.
 */
package com.applovin.exoplayer2.b;

import android.app.Activity;

import com.adcolony.sdk.AdColony;
import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.callbacks.InterstitialCallback;
import com.chartboost.sdk.impl.o3_2;
import com.unity3d.services.ads.operation.show.ShowOperationState;

import adcolony.AdColonyAdListener;
import adcolony.AdColonyLoader;
import app.ads.adapter.BaseAdNetwork;
import app.ads.network.NativeAdShownEvent;
import ir.tapsell.plus.AdHolder;
import ir.tapsell.plus.adNetworks.tapsell.TapsellNativeAd;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkNativeShowParams;
import ir.tapsell.sdk.nativeads.TapsellNativeBanner;
import ir.tapsell.sdk.nativeads.TapsellNativeBannerManager;

// Runs one of several callbacks, chosen by type.
public final class AdNetworkTask implements Runnable {
    /**
     * The type code must match the classes of target and argument, since a mismatch throws
     * ClassCastException. Codes other than 0 to 4 take the AdColony path.
     */
    public final int type;
    /**
     * Receiver of the callback, and its required class depends on type: a g_2.a_2 for code 0, a
     * TapsellNativeAd for code 4, and an AdColonyLoader for the default path.
     */
    public final Object target;
    /**
     * Payload handed over with target: the Exception for code 0, the show parameters for code 4,
     * or the request parameters for the default path.
     */
    public final Object argument;

    public AdNetworkTask(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                // The listener's delivery method is private to g_2.a_2, so code 0 goes through its
                // public static bridge, which calls it.
                g_2.a_2.j((g_2.a_2) target, (Exception) argument);
                return;
            case 1:
                com.applovin.exoplayer2.m.n_2.a_2.e((com.applovin.exoplayer2.m.n_2.a_2) target,
                        (com.applovin.exoplayer2.c.e_2) argument);
                return;
            case 2:
                o3_2.b((InterstitialCallback) target, (Interstitial) argument);
                return;
            case 3:
                ShowOperationState.b((ShowOperationState) target, (String) argument);
                return;
            case 4:
                {
                    BaseAdNetwork nativeAd = (TapsellNativeAd) target;
                    AdNetworkNativeShowParams params = (AdNetworkNativeShowParams) argument;
                    // The ad response must be the ir.tapsell.plus.adNetworks.tapsell.g_2 type so
                    // its stored banner can be read. Any other response class throws
                    // ClassCastException here.
                    TapsellNativeBanner nativeBanner = ((ir.tapsell.plus.adNetworks.tapsell.g_2) params.getAdResponse()).c;
                    Activity activity = params.getActivity();
                    AdHolder adHolder = params.getAdHolder();
                    String adNetworkZoneId = params.getAdNetworkZoneId();
                    ir.tapsell.plus.p nativeManager = adHolder.nativeManager;
                    // The banner view manager is built from the parent view and content template
                    // held by the holder's native manager, inflated against the activity. It is
                    // stored on the holder before the holder is passed on in the next step.
                    adHolder.setTapsellNativeBannerViewManager(new TapsellNativeBannerManager.Builder()
                            .setParentView(nativeManager.c).setContentViewTemplate(nativeManager.d)
                            .inflateTemplate(activity));
                    // A task holding the activity, holder, zone id and banner is passed to
                    // ir.tapsell.plus.r.b. AdRequestTask passes its error and fallback runnables
                    // to the same method.
                    ir.tapsell.plus.r.b(new ir.tapsell.plus.n_2(activity, adHolder, adNetworkZoneId, nativeBanner));
                    new NativeAdShownEvent(params.getAdNetworkZoneId());
                    nativeAd.startShow();
                    // The show is recorded under the zone id and the banner's own ad id, after
                    // startShow has been called.
                    TapsellNativeBannerManager.recordTapsellPlusDoing(params.getActivity(), params.getAdNetworkZoneId(),
                            nativeBanner.adId);
                    return;
                }
            default:
                {
                    AdColonyLoader adColonyLoader = (AdColonyLoader) target;
                    GeneralAdRequestParams params = (GeneralAdRequestParams) argument;
                    String adNetworkZoneId = params.getAdNetworkZoneId();
                    // Any type outside 0 to 4 reaches this path, so the target must be an
                    // AdColonyLoader and the argument GeneralAdRequestParams. A listener built
                    // from both is passed to AdColony.f together with the zone id.
                    AdColony.f(new AdColonyAdListener(adColonyLoader, params), adNetworkZoneId);
                    return;
                }
        }
    }
}
