package app.ads.admob;

import static app.ads.tapsell.WaterfallFixture.waterfall;
import static ir.tapsell.plus.model.AdNetworkEnum.AD_MOB;
import static ir.tapsell.plus.model.AdTypeEnum.INTERSTITIAL;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.network.AdNetworkBase;
import app.ads.network.AdResponse;
import app.ads.tapsell.WaterfallFixture;
import app.ads.tapsell.WaterfallManager;
import app.ads.tapsell.ZoneStore;
import ir.tapsell.plus.f_2;
import ir.tapsell.plus.model.ZoneModelTracker;
import ir.tapsell.plus.model.request.AdRequestParameters;
import ir.tapsell.plus.model.show.ShowParameter;
import ir.tapsell.plus.q_2;

@RunWith(RobolectricTestRunner.class)
public class AdMobWaterfallTest {
    private WaterfallFixture f;
    private final WaterfallManager manager = new WaterfallManager();
    private AdNetworkBase adMob;

    @Before
    public void setUp() throws Exception {
        f = new WaterfallFixture();
        f_2.b().initialize(f.activity);
        adMob = f_2.b().getAdNetwork(AD_MOB);
    }

    @After
    public void tearDown() {
        f.stop();
    }

    private String request(String zoneId) throws Exception {
        AdRequestParameters params = new AdRequestParameters(zoneId, INTERSTITIAL, f.requestCallback());
        manager.runWaterfall(f.activity, params);
        f.await(() -> !f.answers.isEmpty());
        return params.getZoneLocalId();
    }

    private void show(String id) throws Exception {
        f.answers.clear();
        manager.runWaterfallForShow(f.activity, new ShowParameter(id, INTERSTITIAL, f.showListener()));
        f.await(() -> !f.answers.isEmpty());
    }

    @Test
    public void adMobZoneFillsAndItsInterstitialShowFinishesWithTheWinnerMarked() throws Exception {
        f.waterfallBody = waterfall("req1", "AD_MOB:unit1");
        q_2.a().d("zone1", f.waterfallBody);
        String id = request("zone1");
        assertEquals(List.of("response " + id), f.answers);
        assertNotNull(((AdMobAdResponse) adMob.adResponses.get(id)).interstitialAd);

        show(id);
        f.await(() -> f.answers.size() == 2);
        assertEquals(List.of("opened " + id, "closed " + id), f.answers);
        assertTrue(ZoneStore.getInstance().getZone(id).trackers.get("unit1").hasWin());
        assertNull(adMob.getZoneAdapter(id));
    }

    @Test
    public void loadErrorAndShowRefusalsReachTheWaterfall() throws Exception {
        q_2.a().d("zone0", "{\"requestId\":\"r0\",\"waterfall\":[{\"name\":\"AD_MOB\",\"zoneId\":\"\"}]}");
        String failed = request("zone0");
        assertEquals("Invalid ad unit id", ZoneStore.getInstance().getZone(failed).trackers.get("").getRequestErrorMessage());

        f.waterfallBody = waterfall("req1", "AD_MOB:unit1");
        q_2.a().d("zone1", f.waterfallBody);
        AdResponse[] responses = {new AdResponse("unit1"), new AdMobAdResponse((InterstitialAd) null, "unit1")};
        String[] refusals = {"The Ad Response Is Not Instance of AD_MOB", "The Ad Is Null to Show!"};
        for (int i = 0; i < 2; i++) {
            f.answers.clear();
            String id = request("zone1");
            adMob.adResponses.put(id, responses[i]);
            show(id);
            ZoneModelTracker tracker = ZoneStore.getInstance().getZone(id).trackers.get("unit1");
            assertEquals(refusals[i], tracker.getShowErrorMessage());
            assertTrue(f.answers.get(0), f.answers.get(0).startsWith("show error"));
        }
    }
}
