package com.applovin.exoplayer2.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.config.AppConfigHolder;
import consent.ConsentManager;
import consentstatus.GdprStatus;
import consentstatus.LocationStatus;
import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.f_2;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.request.AdRequestParameters;
import ir.tapsell.plus.q_2;
import location.LocationResolver;

@RunWith(RobolectricTestRunner.class)
public class AdRequestEntryTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> calls = new CopyOnWriteArrayList<>();
    private HttpServer server;

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void request(String zoneId) {
        new h0_2(3, new AdRequestParameters(zoneId, AdTypeEnum.INTERSTITIAL, new AdRequestCallback() {
            @Override
            public void error(String message) {
                calls.add("error " + message);
            }
        }), activity).run();
    }

    private void await(String call) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        for (shadowOf(Looper.getMainLooper()).idle(); !calls.contains(call); shadowOf(Looper.getMainLooper()).idle()) {
            assertTrue("timed out: " + calls, System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }

    @Test
    public void requestChecksItsParametersThenWaitsForTheLocationOnlyWhileTheGdprStatusIsUnknown() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            calls.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            byte[] body = "{\"isEuropean\":true}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("tapsell.api.base", "http://127.0.0.1:" + server.getAddress().getPort());
        q_2.a().a(activity);
        AppConfigHolder.getInstance().appId = "app1";
        AppConfigHolder.getInstance().userId = "user1";
        f_2.b = true;

        request("");
        await("error Zone id is empty");
        assertEquals(List.of("error Zone id is empty"), calls);

        // Unknown status and location: the location is asked first, then the waterfall is fetched.
        request("zone1");
        await("POST /waterfall/app1/zone1");
        assertTrue(calls.indexOf("GET /v2/location/european") < calls.indexOf("POST /waterfall/app1/zone1"));
        assertEquals(LocationStatus.EUROPEAN, LocationResolver.getLocationStatus());
        assertEquals(GdprStatus.GDPR_UNKNOWN, ConsentManager.getGdprStatus());

        // A known location: the consent manager runs the request without asking again.
        request("zone2");
        await("POST /waterfall/app1/zone2");

        // Outside Europe the status becomes known and requests run at once.
        new LocationResolver(ConsentManager.getInstance()).resolve(activity, LocationStatus.NOT_EUROPEAN);
        assertEquals(GdprStatus.GDPR_NOT_APPLICABLE, ConsentManager.getGdprStatus());
        request("zone3");
        await("POST /waterfall/app1/zone3");
        assertEquals(1, calls.stream().filter("GET /v2/location/european"::equals).count());
    }
}
