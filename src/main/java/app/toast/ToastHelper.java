package app.toast;

import android.app.Activity;
import android.widget.Toast;

/** Tells the user of an ad network's failure in a short toast. */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static void show(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
