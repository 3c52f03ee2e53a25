/*
 * Checks, under Robolectric, what a zone adapter's finishShow, reportDismiss and destroy do after
 * WaterfallManager has requested and shown an ad from a TestNetwork. requestAndShow drives one
 * zone through a request and a show and waits on the fixture's answer list. The test then compares
 * the answers that follow, the impression report posted to the fixture's server, and whether the
 * adapter and its response stay registered, first for a rewarded zone and then for a banner zone.
 */
package app.ads.adapter;

import static app.ads.tapsell.WaterfallFixture.waterfall;
import static ir.tapsell.plus.model.AdNetworkEnum.AD_MOB;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.tapsell.WaterfallFixture;
import app.ads.tapsell.WaterfallFixture.TestNetwork;
import app.ads.tapsell.WaterfallManager;
import ir.tapsell.plus.TapsellPlusBannerType;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.request.AdRequestParameters;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParameters;
import ir.tapsell.plus.model.show.ShowParameter;
import ir.tapsell.plus.q_2;

@RunWith(RobolectricTestRunner.class)
public class BaseAdNetworkTest {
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
     * The count is taken first so the waits can look for exactly one more answer after the request
     * (the response) and a second after the show (opened); await runs the main looper between
     * checks, so callbacks posted there get delivered.
     */
    private String requestAndShow(AdRequestParameters params) throws Exception {
        int answers = f.answers.size();
        manager.runWaterfall(f.activity, params);
        f.await(() -> f.answers.size() == answers + 1);
        String id = params.getZoneLocalId();
        manager.runWaterfallForShow(f.activity, new ShowParameter(id, params.getAdType(), f.showListener()));
        f.await(() -> f.answers.size() == answers + 2);
        assertEquals(List.of("response " + id, "opened " + id), f.answers.subList(answers, answers + 2));
        return id;
    }

    @Test
    public void finishShowReportsTheWinAndDestroyDropsOnlyAFullscreenZonesAd() throws Exception {
        q_2.a().d("zoneR", waterfall("reqR", "AD_MOB:a1"));
        q_2.a().d("zoneB", waterfall("reqB", "AD_MOB:b1"));
        // One network fills both a1 and b1 and registers itself under AD_MOB when it is built, so
        // both zones' single entries fill.
        TestNetwork adMob = new TestNetwork(AD_MOB, "a1", "b1");
        String rewarded = requestAndShow(new AdRequestParameters("zoneR", AdTypeEnum.REWARDED_VIDEO, f.requestCallback()));
        BaseAdNetwork adapter = adMob.getZoneAdapter(rewarded);

        adapter.finishShow();
        adapter.reportDismiss();
        adapter.destroy();
        f.await(() -> f.answers.size() == 5);
        assertEquals(List.of("opened " + rewarded, "rewarded " + rewarded, "closed " + rewarded), f.answers.subList(2, 5));
        // The WIN must appear in the impression event for reqR, the request id in zoneR's
        // waterfall.
        String report = f.post("/event/impression/reqR")[4];
        assertTrue(report, report.contains("\"status\":\"WIN\""));
        // After destroy the rewarded zone's adapter and response are both gone; the banner zone
        // below keeps both, and only the closed answer is common to the two cases.
        assertNull(adMob.getZoneAdapter(rewarded));
        assertNull(adMob.adResponses.get(rewarded));

        String banner = requestAndShow(new StandardBannerAdRequestParameters("zoneB",
                TapsellPlusBannerType.BANNER_320x50, f.requestCallback()));
        // The count reaches 8 as follows: two answers from the rewarded show, three from its
        // teardown, two from the banner show and one closed from this destroy.
        adMob.getZoneAdapter(banner).destroy();
        f.await(() -> f.answers.size() == 8);
        assertEquals("closed " + banner, f.answers.get(7));
        assertNotNull(adMob.getZoneAdapter(banner));
        assertNotNull(adMob.adResponses.get(banner));
    }
}
