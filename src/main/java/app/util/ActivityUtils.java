package app.util;

import android.app.Activity;

public final class ActivityUtils {

    /** True for a missing activity or one that is finishing or destroyed. */
    public static boolean isDead(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
