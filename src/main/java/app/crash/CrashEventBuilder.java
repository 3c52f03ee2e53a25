/*
 * Builds a crash report as an ordered map of Sentry event fields from the activity, message and
 * level, stamped with a new id, the current time and the app's release.
 */
package app.crash;

import android.app.Activity;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import app.config.AppConfigHolder;

/** Builds the Sentry event of a crash report: the message and level, where and when it happened. */
public final class CrashEventBuilder {

    public static Map<String, Object> build(Activity activity, String message, CrashLevel level) {
        Map<String, Object> event = new LinkedHashMap<>();
        // A random UUID with its dashes removed, which leaves 32 hex characters.
        event.put("event_id", UUID.randomUUID().toString().replace("-", ""));
        // Seconds since the epoch as a double, so 1500 ms becomes 1.5.
        event.put("timestamp", System.currentTimeMillis() / 1000.0);
        event.put("platform", "java");
        event.put("level", level.name().toLowerCase(Locale.ROOT));
        event.put("message", message);
        event.put("culprit", activity == null ? null : activity.getClass().getName());
        event.put("release", AppConfigHolder.getInstance().packageName + "@" + AppConfigHolder.getInstance().versionCode);
        return event;
    }
}
