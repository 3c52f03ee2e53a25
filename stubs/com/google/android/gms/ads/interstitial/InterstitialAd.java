package com.google.android.gms.ads.interstitial;

/** Stand-in for the AdMob SDK's interstitial ad (the app only declares a field of it). */
public abstract class InterstitialAd {
}
