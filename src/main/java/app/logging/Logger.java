package app.logging;

import android.util.Log;

/**
 * The Tapsell Plus log: each message goes to the Android log under its tag. A message marked
 * debug-only is written only where the tag is loggable at DEBUG.
 */
public final class Logger {
    private static final String TAG = "TapsellPlus";
    /** In debug mode a failed waterfall's message carries each network's error. */
    public static boolean isDebugMode;

    private Logger() {
    }

    public static String tag(String name) {
        return name == null || name.isEmpty() ? TAG : TAG + "-" + name;
    }

    public static String createTag(String name) {
        return tag(name);
    }

    public static void log(boolean debugOnly, int priority, String tag, String message, Throwable error) {
        if (debugOnly && !Log.isLoggable(tag, Log.DEBUG)) {
            return;
        }
        Log.println(priority, tag, error == null ? message : message + "\n" + Log.getStackTraceString(error));
    }

    /** An error message goes out at ERROR, any other at INFO. */
    public static void log(String tag, String message, boolean isError) {
        log(false, isError ? Log.ERROR : Log.INFO, tag, message, null);
    }

    public static void debug(boolean debugOnly, String tag, String message) {
        log(debugOnly, Log.DEBUG, tag, message, null);
    }

    public static void debug(String tag, String message) {
        debug(false, tag, message);
    }

    public static void info(String tag, String message) {
        log(false, Log.INFO, tag, message, null);
    }

    public static void warn(String tag, String message) {
        log(false, Log.WARN, tag, message, null);
    }

    public static void e(boolean debugOnly, String tag, String message) {
        log(debugOnly, Log.ERROR, tag, message, null);
    }

    public static void error(String tag, String message) {
        e(false, tag, message);
    }
}
