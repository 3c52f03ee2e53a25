package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;

/** Stand-in for a renamed Chartboost SDK class that delivers an ad callback. */
public final class b_2 {
    public static void a(AdCallback callback, Ad ad, String message) {
        callback.onAdEvent(ad, message);
    }
}
