package ir.tapsell.plus;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the TapsellPlus SDK's task runner: runs each task on the main thread. */
public final class r {
    private static final Handler main = new Handler(Looper.getMainLooper());

    public static void b(Runnable task) {
        main.post(task);
    }
}
