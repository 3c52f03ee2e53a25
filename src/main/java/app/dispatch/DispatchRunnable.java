/*
 * Single-target runnable whose kind selects one of five actions on the target. Kinds 0 to 3 call
 * into b6_2, SearchBar, x_2 or the ad show helper. Any other kind tells a native video ad load
 * listener that no ad is available.
 */
package app.dispatch;

import android.animation.AnimatorSet;

import com.chartboost.sdk.impl.b6_2;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.v_2;
import com.google.android.material.search.x_2;

import ir.tapsell.plus.model.show.AdNetworkShowParams;
import ir.tapsell.sdk.nativeads.TapsellNativeVideoAdLoadListener;

import adshow.AdShowHelper;

public final class DispatchRunnable implements Runnable {
    // selects which deferred call run() makes on the target
    public final int kind;
    public final Object target;

    /**
     * Unlike the other dispatch tasks, the target comes before kind here. The target must be of
     * the type run casts it to for that kind.
     */
    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                b6_2.a((b6_2) this.target);
                return;
            case 1:
                SearchBar.b((SearchBar) this.target);
                return;
            case 2:
                x_2 animationHelper = (x_2) this.target;
                // The target's c is offset by its own height before the animator set from g(true)
                // starts, so the set begins from that shifted position. The v_2 listener is added
                // before start so it observes the whole run.
                animationHelper.c.setTranslationY(animationHelper.c.getHeight());
                AnimatorSet animatorSet = animationHelper.g(true);
                animatorSet.addListener(new v_2(animationHelper));
                animatorSet.start();
                return;
            case 3:
                AdShowHelper.showAd((AdNetworkShowParams) this.target);
                return;
            default:
                ((TapsellNativeVideoAdLoadListener) this.target).onNoAdAvailable();
                return;
        }
    }
}
