package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.callbacks.BannerCallback;

/** Stand-in for the Chartboost SDK's deferred banner callback (no ad service here: no event). */
public final class t0_2 {
    private t0_2() {
    }

    public static void e(BannerCallback callback, Banner banner) {
    }
}
