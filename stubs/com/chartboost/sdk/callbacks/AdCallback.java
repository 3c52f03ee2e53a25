package com.chartboost.sdk.callbacks;

import com.chartboost.sdk.ads.Ad;

/** Stand-in for the Chartboost SDK's ad callback: one event of an ad, with its message. */
public interface AdCallback {
    void onAdEvent(Ad ad, String message);
}
