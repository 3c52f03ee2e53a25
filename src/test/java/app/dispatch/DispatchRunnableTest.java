/*
 * Runs DispatchRunnable with three kinds of argument, each paired with its own integer kind. Kind
 * 2 takes an x_2 built around a view, which starts offset and then slides back. Kind 3 takes show
 * parameters and logs a show line. Kind 4 takes a load listener and calls its single callback.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.google.android.material.search.x_2;

import ir.tapsell.plus.model.show.AdNetworkShowParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {

    @Test
    public void animatesShowsAndReportsNoAd() {
        // setup() takes the activity through create, start and resume, so views made from it have
        // a working context.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        // Laying the view out 40 pixels tall gives the offset kind 2 starts from, as the next
        // assertion expects 40.
        view.layout(0, 0, 100, 40);
        new DispatchRunnable(new x_2(view), 2).run();
        assertEquals(40f, view.getTranslationY(), 0f);
        // Advancing the paused main looper by five seconds lets the animation run to its end,
        // where the translation is back at 0.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertEquals(0f, view.getTranslationY(), 0f);

        AdNetworkShowParams params = new AdNetworkShowParams(activity, "zone-1", null, null);
        new DispatchRunnable(params, 3).run();
        // Kind 3 is expected to log "show " followed by the zone id under the UnityAds tag.
        assertEquals("show zone-1", ShadowLog.getLogsForTag("UnityAds").get(0).msg);

        boolean[] noAd = {false};
        // The cast picks the listener overload of the constructor for the lambda, and kind 4 must
        // call it once.
        new DispatchRunnable((ir.tapsell.sdk.nativeads.TapsellNativeVideoAdLoadListener) () -> noAd[0] = true, 4).run();
        assertTrue(noAd[0]);
    }
}
