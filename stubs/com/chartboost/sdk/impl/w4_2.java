package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.RewardedCallback;

/** Stand-in for the Chartboost SDK's deferred rewarded callback (no ad service here: no event). */
public final class w4_2 {
    private w4_2() {
    }

    public static void b(RewardedCallback callback, Rewarded rewarded) {
    }
}
