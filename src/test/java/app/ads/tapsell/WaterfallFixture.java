package app.ads.tapsell;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import app.ads.adapter.BaseAdNetwork;
import app.ads.network.AdNetworkBase;
import app.ads.network.AdNetworkError;
import app.ads.network.AdResponse;
import app.ads.network.BannerRequestCallback;
import app.config.AppConfigHolder;
import app.logging.Logger;
import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.f_2;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;
import ir.tapsell.plus.q_2;

/** A 127.0.0.1 server for the waterfall's web calls, an activity, and the app's answers in order. */
public final class WaterfallFixture {
    /** Each POST: path, user-id, sdk-version-name, X-Sentry-Auth, body. */
    public final BlockingQueue<String[]> posts = new LinkedBlockingQueue<>();
    /**
     * Holds strings appended by requestCallback and showListener in the order they arrive:
     * "response", "error", "opened", "closed", "rewarded" or "show error", followed by the id or
     * the error.
     */
    public final List<String> answers = new ArrayList<>();
    /**
     * These are volatile because the server thread reads them while tests set them; they apply
     * only to /waterfall/ paths.
     */
    public volatile int waterfallStatus = 200;
    public volatile String waterfallBody = "{}";
    public final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final HttpServer server;

    public WaterfallFixture() throws IOException {
        // Port 0 asks the system for any free port, which is read back below to build the base
        // URL; a backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // getFirst gives null for a header the request lacks, so such an entry holds null.
            posts.add(new String[]{path, exchange.getRequestHeaders().getFirst("user-id"),
                    exchange.getRequestHeaders().getFirst("sdk-version-name"),
                    exchange.getRequestHeaders().getFirst("X-Sentry-Auth"),
                    new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)});
            // For example, /waterfall/app1/zone2 gets waterfallBody with waterfallStatus, such as
            // 404, while /event/request/req1 gets {} with 200.
            boolean waterfall = path.startsWith("/waterfall/");
            byte[] body = (waterfall ? waterfallBody : "{}").getBytes(StandardCharsets.UTF_8);
            // The length is the UTF-8 byte count, not the character count, so it matches what is
            // written.
            exchange.sendResponseHeaders(waterfall ? waterfallStatus : 200, body.length);
            // Closing the body stream completes the exchange, so the client gets its full
            // response.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // This is set after start so that the real bound port is known; the tests' POSTs reach
        // this server through it.
        System.setProperty("tapsell.api.base", "http://127.0.0.1:" + server.getAddress().getPort());
        q_2.a().a(activity);
        AppConfigHolder config = AppConfigHolder.getInstance();
        config.appId = "app1";
        config.userId = "user1";
        config.packageName = "com.alsalia.soal";
        // These singletons outlive a test, so they are cleared here.
        ZoneStore.getInstance().zones.clear();
        f_2.b().networks.clear();
        Logger.isDebugMode = false;
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Builds a waterfall body from "NAME:zoneId" entries. For example, waterfall("req1",
     * "AD_MOB:a1", "MINTEGRAL:m1") gives
     * {"requestId":"req1","waterfall":[{"name":"AD_MOB","zoneId":"a1"},{"name":"MINTEGRAL","zoneId":"m1"}]}.
     * An entry with no colon throws ArrayIndexOutOfBoundsException at entry[1].
     */
    public static String waterfall(String requestId, String... entries) {
        StringBuilder json = new StringBuilder("{\"requestId\":\"" + requestId + "\",\"waterfall\":[");
        for (int i = 0; i < entries.length; i++) {
            String[] entry = entries[i].split(":");
            // A comma goes before every entry except the first.
            json.append(i > 0 ? "," : "").append("{\"name\":\"").append(entry[0])
                    .append("\",\"zoneId\":\"").append(entry[1]).append("\"}");
        }
        return json.append("]}").toString();
    }

    public AdRequestCallback requestCallback() {
        return new AdRequestCallback() {
            @Override
            public void response(TapsellPlusAdModel model) {
                answers.add("response " + model.getResponseId());
            }

            @Override
            public void error(String message) {
                answers.add("error " + message);
            }
        };
    }

    public AdShowListener showListener() {
        return new AdShowListener() {
            @Override
            public void onOpened(TapsellPlusAdModel model) {
                answers.add("opened " + model.getResponseId());
            }

            @Override
            public void onClosed(TapsellPlusAdModel model) {
                answers.add("closed " + model.getResponseId());
            }

            @Override
            public void onRewarded(TapsellPlusAdModel model) {
                answers.add("rewarded " + model.getResponseId());
            }

            @Override
            public void onError(TapsellPlusErrorModel error) {
                // The error model's text is recorded as it stands, for example "show error <id>:
                // All Ad Networks Returned Error!".
                answers.add("show error " + error);
            }
        };
    }

    public void await(BooleanSupplier done) throws InterruptedException {
        // Five seconds in all. The main looper is idled before each check so posted callbacks run,
        // and the 10 ms sleep lets other threads move on.
        long end = System.currentTimeMillis() + 5000;
        for (shadowOf(Looper.getMainLooper()).idle(); !done.getAsBoolean(); shadowOf(Looper.getMainLooper()).idle()) {
            // On timeout, the message lists the answers so far, which shows where a run stopped.
            assertTrue("timed out; answers: " + answers, System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }

    /** The next POST to this path; others (such as waterfall refreshes) are skipped. */
    public String[] post(String path) throws InterruptedException {
        String[] post;
        // Each poll waits up to five seconds, so the search gives up only after five seconds pass
        // with no new request; a null post then fails the assertion.
        while ((post = posts.poll(5, TimeUnit.SECONDS)) != null && !post[0].equals(path)) {
        }
        assertNotNull("no POST to " + path, post);
        return post;
    }

    /** Its adapters fill the listed zone ids, fail the others ("no fill"), and show unless showError is set. */
    public static final class TestNetwork extends AdNetworkBase {
        public final List<String> fills;
        public String showError;
        public boolean ready = true;

        public TestNetwork(AdNetworkEnum name, String... fills) {
            setAdNetwork(name);
            this.fills = List.of(fills);
            // Because the network registers itself here, a test only has to construct it.
            f_2.b().networks.put(name, this);
        }

        @Override
        public boolean checkClassExistInRequest() {
            return ready;
        }

        @Override
        public void requestInterstitial(String zoneLocalId) {
            registerAdapter(zoneLocalId, new Adapter());
        }

        @Override
        public void requestRewarded(String zoneLocalId) {
            requestInterstitial(zoneLocalId);
        }

        @Override
        public void requestBanner(String zoneLocalId) {
            requestInterstitial(zoneLocalId);
        }

        final class Adapter extends BaseAdNetwork {
            @Override
            public void requestAd(GeneralAdRequestParams params, BannerRequestCallback callback) {
                // The super call runs first. A zone id listed in fills then gets a plain
                // AdResponse, and any other id fails with "no fill".
                super.requestAd(params, callback);
                if (fills.contains(params.getAdNetworkZoneId())) {
                    reportShow(new AdResponse(params.getAdNetworkZoneId()));
                } else {
                    reportError(new AdNetworkError(networkName, params.getAdNetworkZoneId(), "no fill"));
                }
            }

            @Override
            public void showAd(AdNetworkShowParams params) {
                super.showAd(params);
                // A non-null showError turns every show into a forwarded error with that message;
                // WaterfallManagerTest uses this to let the next network in the waterfall win.
                if (showError != null) {
                    forwardError(new AdNetworkError(networkName, params.getAdNetworkZoneId(), showError));
                } else {
                    startShow();
                }
            }
        }
    }
}
