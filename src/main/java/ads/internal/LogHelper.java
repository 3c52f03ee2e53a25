package ads.internal;

import android.util.Log;

/**
 * The AdColony log, under the tag "AdColony". Level 0 is an error, 1 a warning, 2 info, 3 debug;
 * a message not meant for the console goes out at DEBUG whatever its level. The type is written
 * before the message.
 */
public final class LogHelper {
    static final String TAG = "AdColony";

    public static void log(int type, int level, boolean console, String message) {
        int priority = Log.DEBUG;
        if (console) {
            priority = level == 0 ? Log.ERROR : level == 1 ? Log.WARN : level == 2 ? Log.INFO : Log.DEBUG;
        }
        Log.println(priority, TAG, "[" + type + "] " + message);
    }
}
