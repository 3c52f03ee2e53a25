/*
 * Writes each SDK message to the Android log at warning level, under one shared tag.
 */
package diagnostics;

import android.util.Log;

/** The Tapsell SDK's log. */
public final class SdkLogger {
    public static final String TAG = "TapsellSDK";

    private SdkLogger() {
    }

    public static void log(String message) {
        Log.w(TAG, message);
    }
}
