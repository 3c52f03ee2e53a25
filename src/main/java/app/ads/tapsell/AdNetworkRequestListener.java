/*
 * Handles one network's failed ad request within a waterfall. It stores the network's error
 * message in the manager's adResponses under the request's zone id, flags the matching zone
 * tracker with the error message, code and time, and then asks the manager to choose the next
 * network. WaterfallManager.chooseAdNetwork creates one of these for each attempt, and this class
 * calls back into it, so each failure moves the waterfall on by one step.
 */
package app.ads.tapsell;

import android.app.Activity;

import ir.tapsell.plus.model.ZoneModelTracker;
import ir.tapsell.plus.model.request.AdRequestParameters;

import java.util.HashMap;
import java.util.Map;

import app.ads.network.AdNetworkError;
import app.ads.network.AdRequestListener;

public final class AdNetworkRequestListener extends AdRequestListener {
    public final WaterfallManager manager;
    public final AdRequestParameters parameters;
    public final Activity activity;

    public AdNetworkRequestListener(Activity activity, AdRequestParameters parameters, WaterfallManager manager) {
        this.manager = manager;
        this.parameters = parameters;
        this.activity = activity;
    }

    @Override
    public final void onRequestFailed(AdNetworkError adNetworkError) {
        // adResponses maps a zone id to a map of network name to error message. A second error
        // from the same network name overwrites the first.
        HashMap adResponses = manager.adResponses;
        Map failedResponse = (Map) adResponses.get(parameters.getZoneId());
        if (failedResponse != null) {
            failedResponse.put(adNetworkError.getAdNetworkName(), adNetworkError.getErrorMessage());
        } else {
            HashMap newResponse = new HashMap<>();
            newResponse.put(adNetworkError.getAdNetworkName(), adNetworkError.getErrorMessage());
            manager.adResponses.put(parameters.getZoneId(), newResponse);
        }

        //mark error
        {
            String zoneLocalId = parameters.getZoneLocalId();

            ZoneStore zoneCache = ZoneStore.getInstance();
            // If ZoneStore no longer holds the zone, or has no tracker under the error's zone id,
            // nothing is recorded on a tracker, but the waterfall below still moves on.
            if (zoneCache.hasZone(zoneLocalId)) {
                ZoneStore.getTrackerHelper();
                Zone zone = zoneCache.getZone(zoneLocalId);
                if (zone != null) {
                    ZoneModelTracker zoneModelTracker = ZoneTrackerHelper.getTracker(zone, adNetworkError.getZoneId());
                    if (zoneModelTracker != null) {
                        zoneModelTracker.setHasErrorInRequest(true);
                        zoneModelTracker.setRequestErrorMessage(adNetworkError.getErrorMessage());
                        zoneModelTracker.setRequestErrorCode(adNetworkError.getErrorCode());
                        zoneModelTracker.setRequestErrorTimestamp(System.currentTimeMillis());
                    }
                }
            }
        }

        manager.chooseAdNetwork(activity, parameters);
    }
}
