package ads.internal;

/** The AdColony storage side whose scheduled tasks ScheduledTaskRunner runs. */
public final class StorageController {
}
