package ir.tapsell.sdk.i;

import android.content.Context;

/** Stand-in for the Tapsell SDK's IAB inventory step; it does nothing here. */
public final class f_2 {
    public f_2(Context context) {
    }
}
