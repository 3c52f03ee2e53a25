package app.devicevolume;

/**
 * The device volume source a VolumeObserver reads through.
 */
public final class DeviceVolumeHelper {
}
