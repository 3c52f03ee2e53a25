package com.chartboost.sdk.ads;

/** Stand-in for Chartboost's Interstitial ad. */
public class Interstitial {
}
