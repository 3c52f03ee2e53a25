/*
 * Native graphics mode lets the decor view draw real pixels into the bitmap. The report is printed
 * only after the service has stopped, whether or not the close was ever logged. Measuring at a
 * fixed 720 by 1280 keeps the saved image the same size on every run.
 */
package com.alsalia.soal;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.FileOutputStream;
import java.time.Duration;

import server.TapsellWebService;

/**
 * The README's start: starts the Tapsell web service's stand-in, opens Main as a user would, lets
 * it run until its interstitial has been shown (or ten seconds pass), prints what the app's ad
 * callbacks got and Main's texts, and saves its screen as target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        TapsellWebService service = TapsellWebService.start();
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        // The loop stops on whichever comes first: the logged close for this Main's responseId, or
        // the ten-second deadline. Unlike runUntil, it does not fail on timeout.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end
                && !MainTest.logged("onClosed " + main.responseId); Thread.sleep(20)) {
            // idleFor moves the looper's clock 100 ms each round, so a post delayed by two seconds
            // runs after about twenty rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        service.stop();
        System.out.println("TapsellPlus calls and the app's ad callbacks:");
        ShadowLog.getLogsForTag("TapsellPlus").forEach(log -> System.out.println("  " + log.msg));
        View screen = main.getWindow().getDecorView();
        // EXACTLY specs force a size of 720 by 1280 whatever the window is, matching the bitmap so
        // the whole screen fits.
        screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target directory must already
        // exist or opening the stream fails.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            // PNG is lossless, so the quality value of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Main: " + main.getTitle());
        // These are the same nine ids as in MainTest, printed in button order.
        for (int id : new int[]{R.id.namaz, R.id.qiyamat, R.id.payambaran, R.id.behvad, R.id.zanan,
                R.id.akhlaghiyat, R.id.shay, R.id.quran, R.id.razayel}) {
            System.out.println("  " + ((TextView) main.findViewById(id)).getText());
        }
        System.out.println("screen saved: target/home.png");
    }
}
