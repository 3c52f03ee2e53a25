/*
 * Covers three tasks. AdRequestTask checks the zone id and asks the location service while the
 * GDPR status is unknown before posting to the waterfall. The g_2.a_2 dispatcher delivers events
 * to a listener through its handler. AdNetworkTask shows a Tapsell native banner in a holder, next
 * to an AdColony interstitial request. Callbacks, server hits and listener calls are added to the
 * shared calls list, and the assertions read it in order.
 */
package com.applovin.exoplayer2.b;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import adcolony.AdColonyLoader;
import app.ads.network.*;
import app.config.AppConfigHolder;
import consent.ConsentManager;
import consentstatus.*;
import ir.tapsell.plus.*;
import ir.tapsell.plus.adNetworks.tapsell.TapsellNativeAd;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.request.*;
import ir.tapsell.plus.model.show.AdNetworkNativeShowParams;
import ir.tapsell.sdk.nativeads.TapsellNativeBanner;
import location.LocationResolver;

@RunWith(RobolectricTestRunner.class)
public class RunnablesTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh activity and an empty
     * calls list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * The HTTP server thread and the test thread both add to this list while the test reads it,
     * hence a copy-on-write list.
     */
    private final List<String> calls = new CopyOnWriteArrayList<>();

    /**
     * Sends an interstitial request, then idles the main looper every 10 ms until the expected
     * entry appears, failing after five seconds and showing the list so far. An empty zone id is
     * expected to give only the empty-zone error; any other id should reach the waterfall path for
     * app1.
     */
    private void request(String zoneId) throws InterruptedException {
        new AdRequestTask(3, new AdRequestParameters(zoneId, AdTypeEnum.INTERSTITIAL, new AdRequestCallback() {
            @Override
            public void error(String message) {
                calls.add(message);
            }
        }), activity).run();
        String call = zoneId.isEmpty() ? "Zone id is empty" : "POST /waterfall/app1/" + zoneId;
        for (long end = System.currentTimeMillis() + 5000; !calls.contains(call); Thread.sleep(10)) {
            assertTrue(calls.toString(), System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void adRequestIsCheckedThenWaitsForTheLocationOnlyWhileTheGdprStatusIsUnknown() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path answers 200 with isEuropean true and records method and path, so server hits
        // and request errors land in one ordered list.
        server.createContext("/", exchange -> {
            calls.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            byte[] body = "{\"isEuropean\":true}".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Binding to port 0 let the system pick a free port; the property points the API base at
        // it.
        System.setProperty("tapsell.api.base", "http://127.0.0.1:" + server.getAddress().getPort());
        q_2.a().a(activity);
        // The app id app1 is what forms the /waterfall/app1/ path checked below.
        AppConfigHolder.getInstance().appId = "app1";
        f_2.b = true;

        request("");
        // An empty zone id fails before any network call, so the error is the only entry.
        assertEquals(List.of("Zone id is empty"), calls);
        request("zone1");
        // With the status unknown, zone1 first fetches the location and then posts to the
        // waterfall, and the status still reads unknown afterwards.
        assertEquals(List.of("GET /v2/location/european", "POST /waterfall/app1/zone1"), calls.subList(1, 3));
        assertEquals(GdprStatus.GDPR_UNKNOWN, ConsentManager.getGdprStatus());
        request("zone2");
        // Resolving the location as not European makes the status not applicable; over all three
        // zones exactly one GET is expected.
        new LocationResolver(ConsentManager.getInstance()).resolve(activity, LocationStatus.NOT_EUROPEAN);
        assertEquals(GdprStatus.GDPR_NOT_APPLICABLE, ConsentManager.getGdprStatus());
        request("zone3");
        assertEquals(1, calls.stream().filter(call -> call.startsWith("GET")).count());
        server.stop(0);
    }

    /**
     * Sends eight events with different argument counts through a new dispatcher on the main
     * looper.
     */
    private void sendAll(g_2 listener) {
        g_2.a_2 dispatcher = new g_2.a_2(new Handler(Looper.getMainLooper()), listener);
        dispatcher.a(new com.applovin.exoplayer2.c.e_2());
        dispatcher.a("decoder", 1, 2);
        dispatcher.a(3, 1, 2);
        dispatcher.b(new com.applovin.exoplayer2.c.e_2());
        dispatcher.a("decoder");
        dispatcher.a(true);
        dispatcher.b(new Exception("sink"));
        dispatcher.a(new Exception("codec"));
    }

    @Test
    public void audioEventsReachTheListenerOnTheHandlersThreadWithTheExceptionEventsCrossed() {
        // A dynamic proxy records each listener call as the method name plus argument count, and
        // adds the message when the first argument is an Exception.
        sendAll((g_2) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{g_2.class},
                (proxy, method, args) -> calls.add(method.getName() + args.length
                        + (args[0] instanceof Exception ? " " + ((Exception) args[0]).getMessage() : ""))));
        // Nothing reaches the listener until the main looper runs, so the calls are posted rather
        // than made directly.
        assertEquals(List.of(), calls);
        shadowOf(Looper.getMainLooper()).idle();
        // Entries follow the order they were sent, except that "sink", sent through b, arrives as
        // a call to c, and "codec", sent through a, arrives as b.
        assertEquals(List.of("c1", "b3", "a3", "d1", "b1", "a_1", "c1 sink", "b1 codec"), calls);
        sendAll(null);
        // With a null listener the looper must stay idle, so nothing is posted at all.
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void tapsellNativeBannerIsShownInTheHolderAndAdColonyIsRequested() {
        FrameLayout container = new FrameLayout(activity);
        AdHolder holder = new AdHolder(new p(null, null, container, android.R.layout.simple_list_item_1));
        // Kind 4, given a native ad and show parameters for zone1 and banner ad1, is expected to
        // add a view tagged ad1 to the container and log the shown line.
        new AdNetworkTask(4, new TapsellNativeAd(), new AdNetworkNativeShowParams(activity, "zone1",
                new ir.tapsell.plus.adNetworks.tapsell.g_2("zone1", new TapsellNativeBanner("ad1")), null, holder)).run();
        AdColonyLoader loader = new AdColonyLoader();
        GeneralAdRequestParams params = new GeneralAdRequestParams(activity, "zone1", AdTypeEnum.INTERSTITIAL,
                null, null, new AdRequestCallback() { });
        // The AdColony request runs next to it; after the looper idles, the loader's interstitial
        // must be set.
        loader.requestAd(params, new BannerRequestCallback(new AdNetworkBase(), "local", params));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("ad1", container.getChildAt(0).getTag());
        assertEquals("shown zone1 ad1", ShadowLog.getLogsForTag("TapsellNativeBanner").get(0).msg);
        assertNotNull(loader.interstitial);
    }
}
