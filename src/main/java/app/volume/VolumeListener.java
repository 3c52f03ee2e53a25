package app.volume;

/**
 * Receives the device volume a VolumeObserver pushes.
 */
public interface VolumeListener {
}
