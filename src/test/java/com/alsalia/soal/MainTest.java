/*
 * Drives the Main activity under Robolectric. Each category button sets Show.table and starts
 * Show. Back opens a dialog whose negative, positive and neutral buttons keep the activity, finish
 * it, or open a rating page. With the local web service running, an interstitial is loaded and
 * later opened and closed, as seen in the TapsellPlus log. MainActivity is checked to show its
 * home layout without starting anything on a tap. The runUntil and logged helpers are also used by
 * the other app tests.
 */
package com.alsalia.soal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import ir.tapsell.sdk.SdkStorage;
import server.TapsellWebService;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Test
    public void eachCategoryOpensShowOnItsTable() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        // The ids and table names are paired by index, so both arrays must keep the same order and
        // length; the shay button maps to the shaytan table.
        int[] ids = {R.id.namaz, R.id.qiyamat, R.id.payambaran, R.id.behvad, R.id.zanan,
                R.id.akhlaghiyat, R.id.shay, R.id.quran, R.id.razayel};
        String[] tables = {"namaz", "qiyamat", "payambaran", "behvad", "zanan",
                "akhlaghiyat", "shaytan", "quran", "razayel"};
        for (int i = 0; i < ids.length; i++) {
            main.findViewById(ids[i]).performClick();
            // Show.table is static, so it is read right after each click, before the next click
            // overwrites it.
            assertEquals(tables[i], Show.table);
            // getNextStartedActivity removes the intent from the shadow's queue, so each pass
            // reads only the activity its own click started.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(Show.class.getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void backAsksBeforeFinishing() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The dialog's button work is posted, so the looper is idled before checking that the
        // negative button left the activity running.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.isFinishing());

        main.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void rateOpensTheMarketOrElseTheWebPage() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        // checkActivities(true) makes startActivity fail for intents that nothing resolves, so
        // each link opens only once handle has registered a resolver for it.
        shadowOf(main.getApplication()).checkActivities(true);
        // At first only the web page intent resolves, so the neutral button is expected to fall
        // back to it.
        handle(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.alsalia.soal")));

        main.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://play.google.com/store/apps/details?id=com.alsalia.soal",
                shadowOf(main).getNextStartedActivity().getData().toString());

        // Once the market URI also resolves, it is chosen over the web page.
        handle(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.alsalia.soal")));
        main.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=com.alsalia.soal",
                shadowOf(main).getNextStartedActivity().getData().toString());
    }

    /**
     * Registers a ResolveInfo with the shadow package manager, so an intent with exactly this
     * action and data resolves to a made-up activity.
     */
    private static void handle(Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "store";
        info.activityInfo.name = "store.View";
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(intent, info);
    }

    @Test
    public void interstitialArrivesThroughTheWaterfallAndIsShownTwoSecondsLater() throws Exception {
        // The service is started before Main is built, so the ad requests made during setup can
        // reach it.
        TapsellWebService service = TapsellWebService.start();
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        // responseId is set once the waterfall answer has arrived; runUntil keeps idling the
        // looper so that posted callbacks run.
        runUntil(() -> main.responseId != null);
        assertEquals("YOUR_TAPSELL_APP_KEY", SdkStorage.getInstance().a("developer-key"));
        // Before the looper's clock moves, the interstitial is not yet opened. Advancing it by
        // 2000 ms runs the delayed show, and the log then records it opened and closed.
        assertFalse(logged("onOpened " + main.responseId));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(logged("onOpened " + main.responseId));
        assertTrue(logged("onClosed " + main.responseId));
        service.stop();
    }

    /** Runs the main looper until done, for up to five seconds, while the web calls answer. */
    static void runUntil(BooleanSupplier done) throws InterruptedException {
        // Each round checks done first, then the deadline, then idles the looper and sleeps 10 ms,
        // so background calls can post their results between rounds.
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean(); Thread.sleep(10)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Matches a whole message exactly against the lines logged under the TapsellPlus tag.
     */
    static boolean logged(String message) {
        return ShadowLog.getLogsForTag("TapsellPlus").stream().anyMatch(l -> l.msg.equals(message));
    }

    @Test
    public void mainActivityShowsTheHomeLayoutWithoutAds() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView quran = home.findViewById(R.id.quran);
        assertEquals(home.getString(R.string.quran), quran.getText().toString());
        quran.performClick();
        // Tapping the quran button in MainActivity starts no activity, unlike in Main.
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
