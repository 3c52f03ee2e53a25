/*
 * Tests MessageLoop, which sends queued messages by type to the handlers registered on a
 * MessageCenter. Messages whose data id names another view change nothing. A move for view 1
 * places and sizes it, and a refresh redraws it. The loop runs on the test thread, and each run
 * ends with running cleared and the queue drained.
 */
package ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MessageLoopTest {

    /**
     * Builds a message of the given type whose data targets view id at x 10, y 20, 300 wide and 50
     * high.
     */
    private static JsonData message(String type, int id) throws Exception {
        return new JsonData(new JSONObject().put("type", type).put("data", new JSONObject()
                .put("id", id).put("x", 10).put("y", 20).put("width", 300).put("height", 50)));
    }

    @Test
    public void loopDispatchesToTheTargetsHandlersAndEnds() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MessageCenter center = new MessageCenter();
        // The loop waits 60 s on an empty queue; this queue answers at once.
        center.messageQueue = new LinkedBlockingQueue<JsonData>() {
            @Override
            public JsonData poll(long timeout, TimeUnit unit) {
                // The untimed poll returns null at once on an empty queue, so run() can end
                // without waiting.
                return poll();
            }
        };
        FrameLayout parent = new FrameLayout(context);
        // The 1 is the id a message must carry to act on this view, so the id-2 messages below are
        // ignored.
        AdContainerView view = new AdContainerView(context, 1);
        view.showIndicator = true;
        view.indicatorView = new View(context);
        view.addView(view.indicatorView);
        parent.addView(view);
        center.register("move", new LayoutHandler(view));
        center.register("refresh", new EventListener(view));

        // Clears the invalidate flag so the checks below see only redraws the loop caused.
        shadowOf(view).clearWasInvalidated();
        center.messageQueue.add(message("move", 2));
        center.messageQueue.add(message("refresh", 2));
        center.running = true;
        new MessageLoop(center).run();
        assertFalse(center.running);
        // The id-2 messages changed neither the layout nor the drawing.
        assertEquals(0, view.getLayoutParams().width);
        assertFalse(shadowOf(view).wasInvalidated());

        center.messageQueue.add(message("move", 1));
        center.messageQueue.add(message("refresh", 1));
        center.running = true;
        new MessageLoop(center).run();
        assertFalse(center.running);
        assertTrue(center.messageQueue.isEmpty());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        assertEquals(10, params.leftMargin);
        assertEquals(20, params.topMargin);
        assertEquals(300, params.width);
        assertEquals(50, params.height);
        // The indicator is a square of 4 dp, density times 4 truncated to int. At density 1.0 it
        // is 4 px, so its top margin is 50 - 4 = 46, which puts it on the bottom edge of the
        // 50-high view.
        int side = (int) (view.density * 4);
        FrameLayout.LayoutParams indicator = (FrameLayout.LayoutParams) view.indicatorView.getLayoutParams();
        assertEquals(side, indicator.height);
        assertEquals(50 - side, indicator.topMargin);
        // The refresh for id 1 redrew the view.
        assertTrue(shadowOf(view).wasInvalidated());
    }
}
