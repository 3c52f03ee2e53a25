package com.chartboost.sdk.ads;

/** Stand-in for the Chartboost SDK's rewarded ad (no ad service here). */
public class Rewarded {
}
