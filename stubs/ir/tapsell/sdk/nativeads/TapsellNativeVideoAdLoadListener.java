package ir.tapsell.sdk.nativeads;

/** Stand-in for the Tapsell SDK's native video ad load listener. */
public interface TapsellNativeVideoAdLoadListener {
    void onNoAdAvailable();
}
