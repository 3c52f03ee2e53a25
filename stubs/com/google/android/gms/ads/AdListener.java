package com.google.android.gms.ads;

/** Stand-in for the AdMob SDK's ad listener: load results and clicks of a banner or native ad. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdClicked() {
    }
}
