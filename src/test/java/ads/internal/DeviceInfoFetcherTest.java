/*
 * Tests DeviceInfoFetcher's answer to a Device.get_info message. With a working pool it replies
 * with the same type, and the data merges the OS name, the provider's advertiser id and the app
 * set id. With a pool that refuses tasks it disables AdColony and sends no reply.
 */
package ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.e0_2;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoFetcherTest {

    @Test
    public void fetcherRepliesWithTheMergedInfoOrDisablesAdColony() throws Exception {
        DeviceInfo info = SdkController.get().getDeviceInfo();
        info.setAppSetId("set-1");
        // The provider info arrives while the task waits for it.
        new Thread(() -> {
            try {
                Thread.sleep(200);
            } catch (InterruptedException ignored) {
            }
            JsonData provider = new JsonData();
            JsonUtils.put(provider, "advertiser_id", "ad-1");
            info.setProviderInfo(provider);
        }).start();
        MessageCenter center = new MessageCenter();
        new DeviceInfoFetcher().onEvent(new Message(center, "Device.get_info", new JsonData()));
        // Waits on an empty task in e0_2.a, then idles the main looper so that work posted there
        // runs before the outbox is read.
        e0_2.a.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        // The one-second poll returns null if no reply came, so the test fails with a
        // NullPointerException instead of hanging.
        JSONObject reply = new JSONObject(center.outbox.poll(1, TimeUnit.SECONDS).toString());
        assertEquals("Device.get_info", reply.getString("type"));
        JSONObject data = reply.getJSONObject("data");
        assertEquals("android", data.getString("os_name"));
        assertEquals("ad-1", data.getString("advertiser_id"));
        assertEquals("set-1", data.getString("app_set_id"));

        ThreadPoolExecutor pool = e0_2.a;
        // Once shut down, a ThreadPoolExecutor rejects each new task with
        // RejectedExecutionException under its default policy.
        ThreadPoolExecutor refusing = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        refusing.shutdown();
        e0_2.a = refusing;
        try {
            new DeviceInfoFetcher().onEvent(new Message(center, "Device.get_info", new JsonData()));
        } finally {
            // The real pool goes back in finally, so later tests do not get the refusing one even
            // if onEvent throws.
            e0_2.a = pool;
        }
        assertTrue(AdColony.disabled);
        shadowOf(Looper.getMainLooper()).idle();
        // Even after the main looper has run, nothing reached the outbox, so the refused path
        // sends no reply.
        assertNull(center.outbox.poll());
    }
}
