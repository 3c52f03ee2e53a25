package app.ads.tapsell;

import android.app.Activity;

import app.logging.Logger;

import ir.tapsell.plus.model.ZoneModelTracker;
import ir.tapsell.plus.model.show.ShowParameter;

import app.ads.network.AdNetworkError2;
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
  public final void onError(AdNetworkError2 error) {
    Logger.e(false, "WaterfallManager", "onError");
    final ShowParameter parameter = this.parameter;
    String tapsellZoneLocalId = parameter.getZoneLocalId();
    WaterfallManager manager = this.manager;
    ZoneRepository repository = ZoneRepository.getInstance();
    // Only zones the repository knows get their tracker updated; the waterfall runs again either
    // way.
    if (repository.hasZone(tapsellZoneLocalId)) {
      ZoneRepository.getTrackingManager();
      ZoneTracking tracking = repository.getZoneTracking(tapsellZoneLocalId);
      if (tracking != null) {
        // The tracker is looked up by the failing network's name, so only that network's entry is
        // flagged.
        ZoneModelTracker tracker = TrackingManager.findTracker(tracking, error.getAdNetworkName());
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
