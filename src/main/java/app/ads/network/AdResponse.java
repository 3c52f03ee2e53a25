package app.ads.network;

/** An ad a network loaded for one of its zones; each network's subclass holds the ad itself. */
public class AdResponse {
    public final String adNetworkZoneId;

    public AdResponse(String adNetworkZoneId) {
        this.adNetworkZoneId = adNetworkZoneId;
    }
}
