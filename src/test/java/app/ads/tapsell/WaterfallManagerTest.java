/*
 * Tests WaterfallManager's request and show paths against the fixture's server, using TestNetwork
 * adapters. Cases cover a request moving down the waterfall past networks that are absent, not
 * ready or unfilled, how an all-fail is reported to the caller and posted as an event, how a
 * waterfall absent in the test is fetched, and what happens when that fetch fails or the activity
 * has died. They also cover a show skipping a network whose show errors. Outcomes are read from
 * the fixture's answers, from each zone's per-network trackers in ZoneStore, and from POSTs
 * recorded by the server.
 */
package app.ads.tapsell;

import static app.ads.tapsell.WaterfallFixture.waterfall;
import static ir.tapsell.plus.model.AdNetworkEnum.AD_MOB;
import static ir.tapsell.plus.model.AdNetworkEnum.MINTEGRAL;
import static ir.tapsell.plus.model.AdTypeEnum.INTERSTITIAL;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.tapsell.WaterfallFixture.TestNetwork;
import app.logging.Logger;
import ir.tapsell.plus.model.RequestStateEnum;
import ir.tapsell.plus.model.request.AdRequestParameters;
import ir.tapsell.plus.model.show.ShowParameter;
import ir.tapsell.plus.q_2;

@RunWith(RobolectricTestRunner.class)
public class WaterfallManagerTest {
    private WaterfallFixture f;
    private final WaterfallManager manager = new WaterfallManager();

    @Before
    public void setUp() throws Exception {
        f = new WaterfallFixture();
    }

    @After
    public void tearDown() {
        f.stop();
    }

    /**
     * Waits only for the first answer, whether response or error; later answers from the same run
     * are not awaited here.
     */
    private AdRequestParameters request(String zoneId) throws Exception {
        AdRequestParameters params = new AdRequestParameters(zoneId, INTERSTITIAL, f.requestCallback());
        manager.runWaterfall(f.activity, params);
        f.await(() -> !f.answers.isEmpty());
        return params;
    }

    @Test
    public void requestMovesPastMissingAndFailingNetworksToTheOneThatFills() throws Exception {
        q_2.a().d("zone1", waterfall("req1", "MINTEGRAL:m1", "AD_MOB:a1", "AD_MOB:a2"));
        // Only AD_MOB is registered, so m1 fails as MINTEGRAL not being available; a1 is AD_MOB
        // but not in fills, so it fails with no fill; a2 then fills.
        new TestNetwork(AD_MOB, "a2");
        String id = request("zone1").getZoneLocalId();

        assertEquals(List.of("response " + id), f.answers);
        Zone zone = ZoneStore.getInstance().getZone(id);
        // There is one tracker per network zone id, in waterfall order.
        assertEquals(List.of("m1", "a1", "a2"), List.copyOf(zone.trackers.keySet()));
        assertEquals("MINTEGRAL is not available", zone.trackers.get("m1").getRequestErrorMessage());
        assertEquals("no fill", zone.trackers.get("a1").getRequestErrorMessage());
        assertTrue(zone.trackers.get("a2").hasFilled());
        // A fill leaves the zone IN_REQUEST, while the all-fail case below ends FINISHED.
        assertEquals(RequestStateEnum.IN_REQUEST, zone.requestState);
    }

    @Test
    public void requestFailsWithEachNetworksErrorAndReportsWhenAllFail() throws Exception {
        Logger.isDebugMode = true;
        q_2.a().d("zone1", waterfall("req1", "MINTEGRAL:m1", "AD_MOB:a1"));
        // With ready false, AD_MOB fails its class check, while MINTEGRAL has no registered
        // network at all; both reasons appear in the error answer.
        new TestNetwork(AD_MOB).ready = false;
        String id = request("zone1").getZoneLocalId();

        String error = f.answers.get(0);
        assertTrue(error, error.startsWith("error All Ad Networks Returned Error! - {"));
        assertTrue(error, error.contains("\"MINTEGRAL\":\"MINTEGRAL is not available\""));
        assertTrue(error, error.contains("\"AD_MOB\":\"AD_MOB is not initialized\""));
        assertEquals(RequestStateEnum.FINISHED, ZoneStore.getInstance().getZone(id).requestState);
        // The request event for req1 lists one REQUEST_ERROR entry per network, in waterfall
        // order.
        assertEquals("{\"waterfall\":[{\"name\":\"MINTEGRAL_REQUEST_ERROR\",\"adNetwork\":\"MINTEGRAL\","
                + "\"status\":\"REQUEST_ERROR\",\"message\":\"MINTEGRAL is not available\"},"
                + "{\"name\":\"AD_MOB_REQUEST_ERROR\",\"adNetwork\":\"AD_MOB\",\"status\":\"REQUEST_ERROR\","
                + "\"message\":\"AD_MOB is not initialized\"}]}", f.post("/event/request/req1")[4]);
    }

    @Test
    public void fetchCachesTheWaterfallAndRunsTheRequestOnIt() throws Exception {
        // zone2 is given no waterfall in this test, so the request leads to a POST to
        // /waterfall/app1/zone2, where app1 is the fixture's appId.
        f.waterfallBody = waterfall("req2", "AD_MOB:a1");
        new TestNetwork(AD_MOB, "a1");
        String id = request("zone2").getZoneLocalId();

        assertEquals(List.of("response " + id), f.answers);
        String[] post = f.post("/waterfall/app1/zone2");
        assertEquals("user1", post[1]);
        // Index 1 holds the user-id header and index 2 the sdk-version-name header; user1 comes
        // from the fixture's config.
        assertEquals("2.2.0", post[2]);
        assertTrue(post[4], post[4].contains("\"packageName\":\"com.alsalia.soal\""));
        assertTrue(q_2.a().c("zone2").contains("req2"));
    }

    @Test
    public void fetchFailurePostsACrashEventAndFailsTheRequestWithTheReason() throws Exception {
        // A 404 whose body has a name field: that name becomes the reason in both the answer and
        // the crash event body.
        f.waterfallStatus = 404;
        f.waterfallBody = "{\"name\":\"Zone not found\"}";
        request("zone3");

        assertEquals(List.of("error No Waterfall in Cache and Waterfall API has Error: Zone not found"), f.answers);
        String[] crash = f.post("/api/64/store/");
        // Index 3 is the auth header the fixture records.
        assertTrue(crash[3], crash[3].endsWith("sentry_key=PLACEHOLDER_SENTRY_KEY"));
        assertTrue(crash[4], crash[4].contains("Waterfall API has Error: Zone not found"));
    }

    @Test
    public void fetchedWaterfallFailsTheRequestOfAnActivityThatDied() throws Exception {
        f.waterfallBody = waterfall("req4", "AD_MOB:a1");
        new TestNetwork(AD_MOB, "a1");
        // The activity is finished before the request, so the fetched waterfall arrives for a dead
        // activity and the request fails even though a1 would fill.
        f.activity.finish();
        request("zone4");

        assertEquals(List.of("error Get Waterfall Takes So Long, and Activity is Dead!"), f.answers);
    }

    @Test
    public void showGoesOnPastAShowErrorAndFailsWhenNoNetworkIsLeft() throws Exception {
        q_2.a().d("zone1", waterfall("req1", "AD_MOB:a1", "MINTEGRAL:m1"));
        // a1 fills but fails to show with "not ready", while m1 on MINTEGRAL fills and shows.
        new TestNetwork(AD_MOB, "a1").showError = "not ready";
        new TestNetwork(MINTEGRAL, "m1");
        AdRequestParameters params = request("zone1");
        String id = params.getZoneLocalId();
        // chooseAdNetwork brings the answer count to 2 before any show, so the waits below count
        // from there.
        manager.chooseAdNetwork(f.activity, params);
        f.await(() -> f.answers.size() == 2);
        ShowParameter show = new ShowParameter(id, INTERSTITIAL, f.showListener());

        manager.runWaterfallForShow(f.activity, show);
        f.await(() -> f.answers.size() == 3);
        assertEquals("opened " + id, f.answers.get(2));
        Zone zone = ZoneStore.getInstance().getZone(id);
        assertEquals("not ready", zone.trackers.get("a1").getShowErrorMessage());
        assertTrue(zone.trackers.get("m1").hasWin());
        // The show fills in the waterfall's zone id, zone1, on the ShowParameter.
        assertEquals("zone1", show.getZoneId());

        // A second show of the same id fails with the all-error message, after which the
        // impression event lists a1's show error and m1's win.
        manager.runWaterfallForShow(f.activity, show);
        f.await(() -> f.answers.size() == 4);
        assertEquals("show error " + id + ": All Ad Networks Returned Error!", f.answers.get(3));
        assertEquals(RequestStateEnum.FINISHED, zone.requestState);
        assertEquals("{\"waterfall\":[{\"name\":\"AD_MOB_SHOW_ERROR\",\"adNetwork\":\"AD_MOB\","
                + "\"status\":\"SHOW_ERROR\",\"message\":\"not ready\"},"
                + "{\"name\":\"MINTEGRAL_WIN\",\"adNetwork\":\"MINTEGRAL\",\"status\":\"WIN\"}]}",
                f.post("/event/impression/req1")[4]);
    }
}
