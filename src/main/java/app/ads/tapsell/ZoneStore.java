package app.ads.tapsell;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ir.tapsell.plus.model.ZoneModel;
import ir.tapsell.plus.model.ZoneModelTracker;

/**
 * The zones of the app's requests by zone local id (the one store behind the ZoneStore and
 * ZoneRepository names): the request path and the show path read the same zones.
 */
public final class ZoneStore {
    private static final ZoneStore instance = new ZoneStore();
    private static final ZoneTrackerHelper helper = new ZoneTrackerHelper();

    public final HashMap<String, Zone> zones = new HashMap<>();

    public static ZoneStore getInstance() {
        return instance;
    }

    public static ZoneTrackerHelper getStateHelper() {
        return helper;
    }

    public static ZoneTrackerHelper getTrackerHelper() {
        return helper;
    }

    public boolean hasZone(String zoneLocalId) {
        return zones.containsKey(zoneLocalId);
    }

    public Zone getZone(String zoneLocalId) {
        return zones.get(zoneLocalId);
    }

    public LinkedHashMap<String, ZoneModelTracker> getZoneTrackers(String zoneLocalId) {
        Zone zone = zones.get(zoneLocalId);
        return zone == null ? null : zone.trackers;
    }

    /** The waterfall entry of this network zone id; null when the zone, its waterfall or the entry is absent. */
    public ZoneModel getZoneModel(String zoneLocalId, String adNetworkZoneId) {
        Zone zone = zones.get(zoneLocalId);
        List<ZoneModel> waterfall = zone == null || zone.waterfall == null ? null : zone.waterfall.getWaterfall();
        if (waterfall == null || adNetworkZoneId == null) {
            return null;
        }
        for (ZoneModel zoneModel : waterfall) {
            if (adNetworkZoneId.equals(zoneModel.getZoneId())) {
                return zoneModel;
            }
        }
        return null;
    }

    /** The waterfall entry of the network that won the zone's show; null before a win. */
    public ZoneModel getZoneModel(String zoneLocalId) {
        Zone zone = zones.get(zoneLocalId);
        if (zone != null) {
            for (Map.Entry<String, ZoneModelTracker> entry : zone.trackers.entrySet()) {
                if (entry.getValue().hasWin()) {
                    return getZoneModel(zoneLocalId, entry.getKey());
                }
            }
        }
        return null;
    }
}
