package com.adcolony.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for the AdColony SDK's entry class: its executor, whether it was disabled, and interstitial requests. */
public final class AdColony {
    public static final ExecutorService a = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "AdColony");
        thread.setDaemon(true);
        return thread;
    });
    public static volatile boolean disabled;

    private AdColony() {
    }

    /** Runs the task on the SDK's executor. */
    public static void c(Runnable task) {
        a.execute(task);
    }

    /** Requests an interstitial of the zone: answered on the main thread, not filled for an empty zone id. */
    public static void f(AdColonyInterstitialListener listener, String zoneId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (zoneId == null || zoneId.isEmpty()) {
                listener.onRequestNotFilled(new AdColonyZone());
            } else {
                listener.onRequestFilled(new AdColonyInterstitial());
            }
        });
    }

    /** Disables the SDK. */
    public static void e() {
        disabled = true;
    }
}
