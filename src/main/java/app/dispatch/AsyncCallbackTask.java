/*
 * Runnable that carries a callback, its argument and a tag, so one of two callback deliveries can
 * run later, chosen by kind. Kind 0 passes an ad callback, an ad and the tag to b_2.a. Every other
 * kind passes an initialization listener, an initialization error and the tag to SdkProperties.a.
 */
package app.dispatch;

import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;
import com.chartboost.sdk.impl.b_2;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.core.properties.SdkProperties;

public final class AsyncCallbackTask implements Runnable {
    // selects which deferred callback run() delivers
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final String tag;

    /**
     * The tag comes second here but is passed last to each callee. arg1 and arg2 must match the
     * types run casts them to for the given kind, or run throws ClassCastException.
     */
    public AsyncCallbackTask(int kind, String tag, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.tag = tag;
    }

    @Override
    public final void run() {
        String tag = this.tag;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        switch (this.kind) {
            case 0:
                AdCallback adCallback = (AdCallback) arg1;
                b_2.a(adCallback, (Ad) arg2, tag);
                return;
            default:
                SdkProperties.a((IUnityAdsInitializationListener) arg1, (UnityAds.UnityAdsInitializationError) arg2, tag);
                return;
        }
    }
}
