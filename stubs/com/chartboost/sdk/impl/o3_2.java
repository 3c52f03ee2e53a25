package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.callbacks.InterstitialCallback;

/** Stand-in for Chartboost's renamed callback forwarders: a tells of a load, b of a dismiss. */
public final class o3_2 {
    public static void a(InterstitialCallback callback, Interstitial ad) {
        callback.onAdLoaded(ad);
    }

    public static void b(InterstitialCallback callback, Interstitial ad) {
        callback.onAdDismiss(ad);
    }
}
