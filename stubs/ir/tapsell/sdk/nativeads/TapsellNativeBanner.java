package ir.tapsell.sdk.nativeads;

/** Stand-in for the Tapsell SDK's native banner ad. */
public class TapsellNativeBanner {
    public String adId;

    public TapsellNativeBanner(String adId) {
        this.adId = adId;
    }
}
