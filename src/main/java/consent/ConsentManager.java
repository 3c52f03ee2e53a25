package consent;

import android.app.Activity;

import com.applovin.exoplayer2.a.g_2;

import consentstatus.GdprStatus;
import consentstatus.LocationStatus;

/**
 * Holds the GDPR status and the ad request that waits for it. A request waits only while the
 * status is unknown; the user's location settles it.
 */
public final class ConsentManager {
    private static ConsentManager instance;
    private static GdprStatus gdprStatus = GdprStatus.GDPR_UNKNOWN;

    // The ad request to run once the GDPR status allows it.
    public g_2 pendingActivityTask;

    public static synchronized ConsentManager getInstance() {
        if (instance == null) {
            instance = new ConsentManager();
        }
        return instance;
    }

    public static GdprStatus getGdprStatus() {
        return gdprStatus;
    }

    /**
     * Outside Europe no consent is needed, so the status becomes known and later requests run at
     * once. In Europe (or where the location stays unknown) the status stays unknown. Either way
     * the waiting request runs now.
     */
    public void handleLocationStatus(Activity activity, LocationStatus locationStatus) {
        if (locationStatus == LocationStatus.NOT_EUROPEAN) {
            gdprStatus = GdprStatus.GDPR_NOT_APPLICABLE;
        }
        g_2 task = pendingActivityTask;
        pendingActivityTask = null;
        if (task != null) {
            task.a();
        }
    }
}
