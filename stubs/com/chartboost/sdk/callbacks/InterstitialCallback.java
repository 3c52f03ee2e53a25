package com.chartboost.sdk.callbacks;

import com.chartboost.sdk.ads.Interstitial;

/** Stand-in for Chartboost's InterstitialCallback. */
public interface InterstitialCallback {
    void onAdLoaded(Interstitial ad);

    void onAdDismiss(Interstitial ad);
}
