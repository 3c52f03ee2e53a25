package ir.tapsell.plus;

/**
 * Stand-in for the TapsellPlus SDK's remote settings (none fetched here: a() stays null until set)
 * and its class check.
 */
public final class s_2 {
    public static s_2 settings;
    public boolean stackTraceEnabled;
    public String sentryURL;

    public static s_2 a() {
        return settings;
    }

    public boolean isStackTraceEnabled() {
        return stackTraceEnabled;
    }

    public String getSentryURL() {
        return sentryURL;
    }

    public static boolean c(String className) {
        return ClassChecker.isClassAvailable(className);
    }
}
