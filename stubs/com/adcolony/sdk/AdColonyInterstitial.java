package com.adcolony.sdk;

/** Stand-in for the AdColony SDK's interstitial ad of one zone. */
public class AdColonyInterstitial {
}
