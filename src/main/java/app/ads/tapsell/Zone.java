package app.ads.tapsell;

import java.util.LinkedHashMap;

import ir.tapsell.plus.model.RequestStateEnum;
import ir.tapsell.plus.model.ZoneModelTracker;
import ir.tapsell.plus.model.WaterfallModel;

/**
 * One request's zone (the one class behind the Zone and ZoneTracking names): its zone id, the
 * waterfall it runs, its state and a tracker per network zone id in waterfall order.
 */
public final class Zone {
    public final String zoneId;
    public final WaterfallModel waterfall;
    public RequestStateEnum requestState;
    public final LinkedHashMap<String, ZoneModelTracker> trackers = new LinkedHashMap<>();

    public Zone(String zoneId, WaterfallModel waterfall) {
        this.zoneId = zoneId;
        this.waterfall = waterfall;
    }
}
