package app.ads.network;

import app.ads.tapsell.Zone;
import app.ads.tapsell.ZoneStore;
import app.ads.tapsell.ZoneTrackerHelper;

import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.ZoneModelTracker;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;

/**
 * Delivers a network's loaded ad: keeps it under the zone local id for the show, marks the
 * network's tracker as filled and answers the app's request with the zone local id.
 */
public final class ShowReportTask implements Runnable {
    public final BannerRequestCallback callback;
    public final String zoneId;
    public final GeneralAdRequestParams params;
    public final AdResponse response;

    public ShowReportTask(BannerRequestCallback callback, String zoneId, GeneralAdRequestParams params,
                          AdResponse response) {
        this.callback = callback;
        this.zoneId = zoneId;
        this.params = params;
        this.response = response;
    }

    @Override
    public void run() {
        callback.network.adResponses.put(zoneId, response);
        Zone zone = ZoneStore.getInstance().getZone(zoneId);
        ZoneModelTracker tracker = zone == null ? null : ZoneTrackerHelper.getTracker(zone, params.getAdNetworkZoneId());
        if (tracker != null) {
            tracker.setHasFilled(true);
        }
        params.getAdRequestCallback().response(new TapsellPlusAdModel(zoneId));
    }
}
