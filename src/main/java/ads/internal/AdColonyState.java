package ads.internal;

import android.content.Context;

import com.adcolony.sdk.l;

/** AdColony's state: the app context and whether AdColony is configured, and its controller. */
public final class b0_2 {
    public static Context a;
    public static boolean c_4;
    private static l controller;

    private b0_2() {
    }

    /** The controller, made on first use. */
    public static synchronized l e() {
        if (controller == null) {
            controller = new l();
        }
        return controller;
    }

    /** Whether the controller has been made. */
    public static synchronized boolean g() {
        return controller != null;
    }

    /** Logs the app options about to be set. */
    public static void b(h_2 options) {
        LogHelper.log(0, 3, false, "Setting app options: " + options.b);
    }
}
