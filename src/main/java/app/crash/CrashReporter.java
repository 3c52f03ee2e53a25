package app.crash;

/** Reports crash events to a Sentry endpoint; WaterfallFetchCallback creates the one instance. */
public final class CrashReporter {
    public static volatile CrashReporter instance;

    /**
     * The X-Sentry-Auth header of a Sentry URL whose user part holds the key
     * (https://KEY@host/api/ID/store/); null without a URL or a key.
     */
    public static String createAuthHeader(String sentryUrl) {
        if (sentryUrl == null) {
            return null;
        }
        int scheme = sentryUrl.indexOf("://");
        int at = sentryUrl.indexOf('@');
        if (scheme < 0 || at <= scheme + 3) {
            return null;
        }
        String key = sentryUrl.substring(scheme + 3, at).split(":")[0];
        return "Sentry sentry_version=7,sentry_client=sentry-java/1.7.14-548f5,sentry_key=" + key;
    }
}
