package com.adcolony.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Stand-in for AdColony's thread utilities: the SDK's pool, and posting to the main thread. */
public final class e0_2 {
    public static ThreadPoolExecutor a = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>());

    private e0_2() {
    }

    public static void n(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
