package com.chartboost.sdk.ads;

/** Stand-in for the Chartboost SDK's banner ad (no ad service here). */
public class Banner {
}
