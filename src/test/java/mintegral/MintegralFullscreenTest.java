/*
 * Drives Mintegral interstitial and rewarded ads end to end through the waterfall and checks the
 * callbacks they produce and the adapters left behind. Each request writes a one-entry waterfall
 * for zone1 with q_2.a().d, runs WaterfallManager.runWaterfall and then runWaterfallForShow.
 * Progress is tracked only through the size of the fixture's answers list. Closing or failing a
 * shown ad is simulated by calling the adapter handler's listener directly. The outcome is then
 * read from the network's zone adapter map or from the zone's tracker. The fixture is rebuilt
 * before each test and stopped after it.
 */
package mintegral;

import static ir.tapsell.plus.model.AdNetworkEnum.MINTEGRAL;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.mbridge.msdk.out.RewardInfo;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.network.AdNetworkBase;
import app.ads.tapsell.WaterfallFixture;
import app.ads.tapsell.WaterfallManager;
import app.ads.tapsell.ZoneStore;
import ir.tapsell.plus.f_2;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.ZoneModelTracker;
import ir.tapsell.plus.model.request.AdRequestParameters;
import ir.tapsell.plus.model.show.ShowParameter;
import ir.tapsell.plus.q_2;

@RunWith(RobolectricTestRunner.class)
public class MintegralFullscreenTest {
    private WaterfallFixture f;
    private final WaterfallManager manager = new WaterfallManager();
    private AdNetworkBase network;

    @Before
    public void setUp() throws Exception {
        f = new WaterfallFixture();
        f_2.b().initialize(f.activity);
        network = f_2.b().getAdNetwork(MINTEGRAL);
    }

    @After
    public void tearDown() {
        f.stop();
    }

    /** Runs the waterfall of one Mintegral zone (with the unit id, if given) and returns the response id. */
    private String request(AdTypeEnum type, String unitId) throws Exception {
        // The extraParams object is appended only for a non-null unit id, so request(type, null)
        // yields a waterfall entry without a unit id; the second test relies on this to get the
        // missing-unit-id failure.
        q_2.a().d("zone1", "{\"requestId\":\"req1\",\"waterfall\":[{\"name\":\"MINTEGRAL\",\"zoneId\":\"m1\""
                + (unitId == null ? "" : ",\"extraParams\":{\"unitId\":\"" + unitId + "\"}") + "}]}");
        AdRequestParameters params = new AdRequestParameters("zone1", type, f.requestCallback());
        // Answers are counted before the run so the wait below ends on exactly one new answer,
        // however many answers earlier requests in the same test already recorded.
        int answers = f.answers.size();
        manager.runWaterfall(f.activity, params);
        f.await(() -> f.answers.size() == answers + 1);
        // The zone local id is read after the run; it is the id under which the network stores the
        // zone's adapter.
        return params.getZoneLocalId();
    }

    private void show(String id, AdTypeEnum type, int answers) throws Exception {
        manager.runWaterfallForShow(f.activity, new ShowParameter(id, type, f.showListener()));
        // answers is the absolute size to wait for, not an increment; for example, the first show
        // passes 2, for response plus opened.
        f.await(() -> f.answers.size() == answers);
    }

    private ZoneModelTracker tracker(String id) {
        // Trackers are keyed by the waterfall entry's zoneId, which request always sets to m1.
        return ZoneStore.getInstance().getZone(id).trackers.get("m1");
    }

    @Test
    public void interstitialAndRewardedLoadShowAndCloseWithTheirAdaptersDestroyed() throws Exception {
        String interstitial = request(AdTypeEnum.INTERSTITIAL, "u1");
        show(interstitial, AdTypeEnum.INTERSTITIAL, 2);
        MintegralInterstitialAdapter adapter = (MintegralInterstitialAdapter) network.getZoneAdapter(interstitial);
        // RewardInfo(false) means no reward, so only closed follows opened and the count stops at
        // 3.
        adapter.handler.listener.onAdClose(adapter.handler.ids, new RewardInfo(false));
        f.await(() -> f.answers.size() == 3);
        assertEquals(List.of("response " + interstitial, "opened " + interstitial, "closed " + interstitial), f.answers);
        assertNull(network.getZoneAdapter(interstitial));

        String rewarded = request(AdTypeEnum.REWARDED_VIDEO, "u1");
        // 5 is the interstitial's three answers plus response and opened for the rewarded ad.
        show(rewarded, AdTypeEnum.REWARDED_VIDEO, 5);
        MintegralRewardedAdapter rewardedAdapter = (MintegralRewardedAdapter) network.getZoneAdapter(rewarded);
        // RewardInfo(true) adds a rewarded answer before closed, which brings the count from 5 to
        // 7.
        rewardedAdapter.handler.listener.onAdClose(rewardedAdapter.handler.ids, new RewardInfo(true));
        f.await(() -> f.answers.size() == 7);
        assertEquals(List.of("response " + rewarded, "opened " + rewarded, "rewarded " + rewarded,
                "closed " + rewarded), f.answers.subList(3, 7));
        assertNull(network.getZoneAdapter(rewarded));
    }

    @Test
    public void aMissingUnitIdAShowBeforeTheRequestOrBeforeReadyAndAShowFailureFail() throws Exception {
        String id = request(AdTypeEnum.INTERSTITIAL, null);
        assertEquals("onRequestFailed: couldn't find unit id.", tracker(id).getRequestErrorMessage());

        id = request(AdTypeEnum.REWARDED_VIDEO, "u1");
        ((MintegralRewardedAdapter) network.getZoneAdapter(id)).handler = null;
        // Waits for one answer more than now, the outcome of this show.
        show(id, AdTypeEnum.REWARDED_VIDEO, f.answers.size() + 1);
        assertEquals("Trying to show ad before requesting it.", tracker(id).getShowErrorMessage());

        id = request(AdTypeEnum.INTERSTITIAL, "u1");
        ((MintegralInterstitialAdapter) network.getZoneAdapter(id)).handler.ready = false;
        show(id, AdTypeEnum.INTERSTITIAL, f.answers.size() + 1);
        assertEquals("Ad is not ready", tracker(id).getShowErrorMessage());

        id = request(AdTypeEnum.INTERSTITIAL, "u1");
        MintegralInterstitialAdapter adapter = (MintegralInterstitialAdapter) network.getZoneAdapter(id);
        show(id, AdTypeEnum.INTERSTITIAL, f.answers.size() + 1);
        // The failure arrives after the ad has opened, and its message is still recorded as the
        // zone's show error.
        adapter.handler.listener.onShowFail(adapter.handler.ids, "player error");
        assertEquals("player error", tracker(id).getShowErrorMessage());
    }
}
