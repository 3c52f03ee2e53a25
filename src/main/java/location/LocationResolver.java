package location;

import android.app.Activity;

import consent.ConsentManager;
import consentstatus.LocationStatus;

/** Keeps the user's location once the web service has told it, and hands it to the consent manager. */
public final class LocationResolver {
    private static LocationStatus locationStatus = LocationStatus.UNKNOWN_LOCATION;

    public final ConsentManager consentManager;

    public LocationResolver(ConsentManager consentManager) {
        this.consentManager = consentManager;
    }

    public static LocationStatus getLocationStatus() {
        return locationStatus;
    }

    /** A known location is kept for later requests; an unknown one is asked again next time. */
    public void resolve(Activity activity, LocationStatus status) {
        locationStatus = status;
        consentManager.handleLocationStatus(activity, status);
    }
}
