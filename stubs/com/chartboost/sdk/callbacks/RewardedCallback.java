package com.chartboost.sdk.callbacks;

/** Stand-in for the Chartboost SDK's rewarded callback. */
public interface RewardedCallback {
}
