/*
 * Checks that VolumeObserver, when the music stream changes, works out the new volume ratio and
 * sends it as a setDeviceVolume script to the WebView of every started MeasurementSession. A first
 * change to zero leaves the web views without any script.
 */
package app.volume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import app.adsession.MeasurementSession;
import app.devicevolume.DeviceVolumeHelper;
import app.measurement.VolumeNotifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VolumeObserverTest {

    @Test
    public void pushesAChangedVolumeRatioToEveryActiveSession() {
        Application app = RuntimeEnvironment.getApplication();
        WebView first = new WebView(app);
        WebView second = new WebView(app);
        // Starting both sessions makes them active, so both web views are expected to receive the
        // same script.
        new MeasurementSession(first).start();
        new MeasurementSession(second).start();
        // "audio" is the value of the AUDIO_SERVICE constant.
        AudioManager audio = (AudioManager) app.getSystemService("audio");
        VolumeObserver observer = new VolumeObserver(new Handler(Looper.getMainLooper()), app,
                new DeviceVolumeHelper(), new VolumeNotifier());

        // Setting volume 0 and then calling onChange directly stands in for the system notice, and
        // no script may reach the first web view.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        observer.onChange(false);
        assertNull(shadowOf(first).getLastEvaluatedJavascript());

        // Half the maximum index, rounded down, gives a ratio near 0.5. If the maximum were 15,
        // index 7 would give 7/15, about 0.467, inside the 0.05 tolerance.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2, 0);
        observer.onChange(false);
        float ratio = observer.volume;
        assertEquals(0.5f, ratio, 0.05f);
        // The expected script uses Java's float-to-string form of the ratio read back from the
        // observer's volume field.
        assertEquals("setDeviceVolume(" + ratio + ")", shadowOf(first).getLastEvaluatedJavascript());
        assertEquals("setDeviceVolume(" + ratio + ")", shadowOf(second).getLastEvaluatedJavascript());
    }
}
