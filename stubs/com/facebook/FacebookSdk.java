package com.facebook;

import android.content.Context;

/** Stand-in for the Facebook SDK: keeps the application id, initialization and auto-logging it was given. */
public final class FacebookSdk {
    public static volatile String applicationId;
    public static volatile boolean initialized;
    public static volatile Boolean autoLogAppEventsEnabled;

    private FacebookSdk() {
    }

    public static void setApplicationId(String id) {
        applicationId = id;
    }

    public static void sdkInitialize(Context context) {
        initialized = true;
    }

    public static void setAutoLogAppEventsEnabled(boolean enabled) {
        autoLogAppEventsEnabled = enabled;
    }
}
