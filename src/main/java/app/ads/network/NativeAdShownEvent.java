package app.ads.network;

/** An adapter's ad came on screen for one of its network's zones (made and dropped by the adapters). */
public final class NativeAdShownEvent {
    public final String adNetworkZoneId;

    public NativeAdShownEvent(String adNetworkZoneId) {
        this.adNetworkZoneId = adNetworkZoneId;
    }
}
