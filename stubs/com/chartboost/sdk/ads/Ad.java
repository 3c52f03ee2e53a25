package com.chartboost.sdk.ads;

/** Stand-in for the Chartboost SDK's ad. */
public interface Ad {
}
