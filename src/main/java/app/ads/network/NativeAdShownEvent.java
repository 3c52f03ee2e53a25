package app.ads.network;

/** An adapter's note that its ad in a zone was shown or closed (the one class behind every NativeAdShownEvent name). */
public final class NativeAdShownEvent {
    public final String adNetworkZoneId;

    public NativeAdShownEvent(String adNetworkZoneId) {
        this.adNetworkZoneId = adNetworkZoneId;
    }
}
