package com.mbridge.msdk.out;

/** Stand-in for the Mintegral SDK's placement and unit ids handed to its callbacks. */
public class MBridgeIds {
    public final String placementId;
    public final String unitId;

    public MBridgeIds(String placementId, String unitId) {
        this.placementId = placementId;
        this.unitId = unitId;
    }
}
