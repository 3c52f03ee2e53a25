package ir.tapsell.plus.model;

import java.util.Map;

/** Stand-in for the TapsellPlus SDK's waterfall entry: a network and its zone id there. */
public class ZoneModel {
    private AdNetworkEnum name;
    private String zoneId;
    private Map<String, String> extraParams;

    public AdNetworkEnum getName() {
        return name;
    }

    public String getZoneId() {
        return zoneId;
    }

    public Map<String, String> getExtraParams() {
        return extraParams;
    }
}
