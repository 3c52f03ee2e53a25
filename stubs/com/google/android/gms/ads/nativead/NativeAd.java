package com.google.android.gms.ads.nativead;

/** Stand-in for the AdMob SDK's native ad (no ad service here): an ad with no assets. */
public abstract class NativeAd {
    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
