package ir.tapsell.sdk;

import android.content.Context;

/** Stand-in for the Tapsell SDK's holder of the context its IAB inventory step gets. */
public final class d_2 {
    public static Context d;
}
