/*
 * Deferred runnable with two payload slots, where kind picks the action. Kind 0 hands a banner
 * callback and banner to t0_2.e. Any other kind shows the interstitial held by an ad response on
 * the activity taken from show parameters.
 */
package app.dispatch;

import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.callbacks.BannerCallback;
import com.chartboost.sdk.impl.t0_2;

import ir.tapsell.plus.model.show.AdNetworkShowParams;

import app.ads.admob.AdMobAdResponse;

public final class BannerShowTask implements Runnable {
    // selects which deferred call run() makes
    public final int kind;
    public final Object first;
    public final Object second;

    public BannerShowTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                t0_2.e((BannerCallback) first, (Banner) second);
                return;
            default:
                ((AdMobAdResponse) first).interstitialAd.show(((AdNetworkShowParams) second).getActivity());
                return;
        }
    }
}
