package app.ads.tapsell;

import android.app.Activity;

import app.logging.Logger;

import ir.tapsell.plus.model.ZoneModelTracker;
import ir.tapsell.plus.model.show.ShowParameter;

import app.ads.network.AdNetworkError;
import app.ads.network.AdNetworkListener;

public final class ShowErrorHandler implements AdNetworkListener {
  public final WaterfallManager manager;
  public final ShowParameter parameter;
  public final Activity activity;

  public ShowErrorHandler(Activity activity, ShowParameter parameter,
      WaterfallManager manager) {
    this.manager = manager;
    this.parameter = parameter;
    this.activity = activity;
  }

  /**
   * Records the show error on the zone's tracker, then runs the waterfall again.
   */
  public final void onError(AdNetworkError error) {
    Logger.e(false, "WaterfallManager", "onError");
    final ShowParameter parameter = this.parameter;
    String tapsellZoneLocalId = parameter.getZoneLocalId();
    WaterfallManager manager = this.manager;
    ZoneStore repository = ZoneStore.getInstance();
    // Only zones the repository knows get their tracker updated; the waterfall runs again either
    // way.
    if (repository.hasZone(tapsellZoneLocalId)) {
      ZoneStore.getTrackerHelper();
      Zone tracking = repository.getZone(tapsellZoneLocalId);
      if (tracking != null) {
        // The tracker is looked up by the failing network's zone id, the key trackers are stored
        // under, so only that network's entry is flagged.
        ZoneModelTracker tracker = ZoneTrackerHelper.getTracker(tracking, error.getZoneId());
        if (tracker != null) {
          tracker.setHasErrorInShow(true);
          tracker.setShowErrorMessage(error.getErrorMessage());
          tracker.setShowErrorCode(error.getErrorCode());
          // Timestamp is wall-clock milliseconds since the epoch.
          tracker.setShowErrorTimestamp(System.currentTimeMillis());
        }
      }
    }
    manager.runWaterfallForShow(activity, parameter);
  }
}
