package app.ads.tapsell;

import java.util.LinkedHashMap;

import ir.tapsell.plus.model.ZoneModelTracker;

/** Reads a zone's trackers (the one class behind the ZoneTrackerHelper and TrackingManager names). */
public final class ZoneTrackerHelper {

    /** Null when the zone has no tracker for this network zone id. */
    public static ZoneModelTracker getTracker(Zone zone, String adNetworkZoneId) {
        return zone.trackers.get(adNetworkZoneId);
    }

    public static LinkedHashMap<String, ZoneModelTracker> getTrackers(Zone zone) {
        return zone.trackers;
    }
}
