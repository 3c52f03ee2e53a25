/*
 * Tracks the music stream volume as a ratio from 0 to 1 and pushes changes to measurement
 * sessions. On each onChange the ratio is recomputed from the audio manager. Only when it differs
 * from the last stored value is it stored and sent through the notifier to every session in the
 * registry. The stored volume starts at 0, so the first change to a non-zero volume is always
 * pushed.
 */
package app.volume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import java.util.Objects;

import app.adsession.MeasurementSession;
import app.devicevolume.DeviceVolumeHelper;
import app.measurement.ScriptBridge;
import app.measurement.SessionRegistry;
import app.measurement.VolumeNotifier;

public final class VolumeObserver extends ContentObserver {

    public final AudioManager audioManager;
    public float volume = 0.0f;
    public final Context context;
    public final DeviceVolumeHelper deviceRegistry;
    public final VolumeListener volumeState;

    public VolumeObserver(Handler handler, Context context, DeviceVolumeHelper deviceManager, VolumeNotifier appVolumeState) {
        super(handler);
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.deviceRegistry = deviceManager;
        this.volumeState = appVolumeState;
    }

    public final float getVolumeRatio() {
        int currentVolume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxVolume = this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        Objects.requireNonNull(this.deviceRegistry);
        // A current or max volume of zero or less yields 0, which also avoids dividing by zero.
        // Otherwise the ratio is current over max, capped at 1. Example: 7 of 15 gives about
        // 0.467.
        float volumeRatio = (maxVolume <= 0 || currentVolume <= 0) ? 0.0f : (float) currentVolume / maxVolume;
        return volumeRatio > 1.0f ? 1.0f : volumeRatio;
    }

    public final void applyVolume() {
        float currentVolume = this.volume;
        // This cast cannot fail, because the constructor only accepts a VolumeNotifier.
        VolumeNotifier notifier = (VolumeNotifier) this.volumeState;
        notifier.volume = currentVolume;
        // The first time the registry is found null, it is filled in with the shared instance.
        if (notifier.registry == null) {
            notifier.registry = SessionRegistry.INSTANCE;
        }
        // Push the new device volume to every active session.
        for (MeasurementSession session : notifier.registry.getSessions()) {
            ScriptBridge.callMethod(session.publisher.getTarget(), "setDeviceVolume", currentVolume);
        }
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean z) {
        super.onChange(z);
        float ratio = this.getVolumeRatio();
        // The comparison is exact on floats, so an onChange that leaves the ratio unchanged sends
        // nothing.
        if (ratio != this.volume) {
            this.volume = ratio;
            this.applyVolume();
        }
    }
}
