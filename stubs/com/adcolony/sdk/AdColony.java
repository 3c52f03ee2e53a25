package com.adcolony.sdk;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for the AdColony SDK's entry class: its executor, and whether it was disabled. */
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

    /** Disables the SDK. */
    public static void e() {
        disabled = true;
    }
}
