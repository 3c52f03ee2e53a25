package ads.internal;

import android.content.Context;

import com.adcolony.sdk.l;

/** AdColony's state: the app context and whether AdColony is configured, and its controller. */
public final class AdColonyState {
    public static Context context;
    public static boolean configured;
    private static l controller;

    private AdColonyState() {
    }

    /** The controller, made on first use. */
    public static synchronized l controller() {
        if (controller == null) {
            controller = new l();
        }
        return controller;
    }

    /** Whether the controller has been made. */
    public static synchronized boolean hasController() {
        return controller != null;
    }

    /** Logs the app options about to be set. */
    public static void logOptions(AdColonyAppOptions options) {
        LogHelper.log(0, 3, false, "Setting app options: " + options.options);
    }
}
