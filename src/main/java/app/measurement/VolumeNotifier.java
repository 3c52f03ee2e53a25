package app.measurement;

import app.volume.VolumeListener;

/**
 * The last device volume pushed to the sessions of its registry.
 */
public final class VolumeNotifier implements VolumeListener {
    public float volume;
    public SessionRegistry registry;
}
