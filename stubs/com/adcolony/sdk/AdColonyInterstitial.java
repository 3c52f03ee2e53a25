package com.adcolony.sdk;

/** Stand-in for the AdColony SDK's interstitial ad of one zone. */
public class AdColonyInterstitial {
    private final String zoneId;

    AdColonyInterstitial(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getZoneID() {
        return zoneId;
    }
}
