package app.devicevolume;

/**
 * Handed to a VolumeObserver, which reads the volume from the AudioManager itself.
 */
public final class DeviceVolumeHelper {
}
