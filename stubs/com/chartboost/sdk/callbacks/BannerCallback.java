package com.chartboost.sdk.callbacks;

/** Stand-in for the Chartboost SDK's banner callback. */
public interface BannerCallback {
}
