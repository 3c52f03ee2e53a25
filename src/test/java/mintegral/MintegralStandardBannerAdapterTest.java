/*
 * Tests Mintegral standard banners both through direct adapter calls and through the waterfall.
 * The request helper builds GeneralAdRequestParams for zone local id "local" and network zone m1.
 * It records failures and responses in its own answers list and idles the main looper so the load
 * ends before it returns. Loaded banners are read from network.adResponses by zone local id, and
 * their view sizes are compared in pixels. Showing puts the view into the given container, and
 * destroyAd removes and releases it.
 */
package mintegral;

import static ir.tapsell.plus.model.AdNetworkEnum.MINTEGRAL;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.mbridge.msdk.out.MBBannerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.network.AdNetworkError;
import app.ads.network.AdRequestListener;
import app.ads.network.BannerRequestCallback;
import app.ads.tapsell.WaterfallFixture;
import app.ads.tapsell.WaterfallManager;
import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.TapsellPlusBannerType;
import ir.tapsell.plus.f_2;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParameters;
import ir.tapsell.plus.model.show.AdNetworkStandardShowParams;
import ir.tapsell.plus.model.show.ShowParameter;
import ir.tapsell.plus.q_2;

@RunWith(RobolectricTestRunner.class)
public class MintegralStandardBannerAdapterTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final MintegralNetwork network = new MintegralNetwork(activity);
    private final List<String> answers = new ArrayList<>();
    private WaterfallFixture f;

    @Before
    public void setUp() throws Exception {
        f = new WaterfallFixture();
        // Registering this instance in the manager's networks map makes the waterfall use the same
        // network whose adResponses the tests read.
        f_2.b().networks.put(MINTEGRAL, network);
    }

    @After
    public void tearDown() {
        f.stop();
    }

    /** Requests a banner for zone local id "local" as the waterfall does; returns the adapter. */
    private MintegralStandardBannerAdapter request(TapsellPlusBannerType type, Map<String, String> extras) {
        // Each call replaces the adapter for "local", so repeated requests in one test each start
        // from a new adapter.
        network.createZoneAdapter(AdTypeEnum.STANDARD_BANNER, "local");
        MintegralStandardBannerAdapter adapter = (MintegralStandardBannerAdapter) network.getZoneAdapter("local");
        // Request failures are recorded with an error prefix so they can be told apart from
        // responses in the same list.
        AdRequestListener failures = new AdRequestListener() {
            @Override
            public void onRequestFailed(AdNetworkError error) {
                answers.add("error " + error.getErrorMessage());
            }
        };
        AdRequestCallback app = new AdRequestCallback() {
            @Override
            public void response(TapsellPlusAdModel model) {
                answers.add("response " + model.getResponseId());
            }
        };
        GeneralAdRequestParams params = new StandardBannerAdRequestParameters("zone1", type, app)
                .createGeneralAdRequestParams(activity, "m1", AdTypeEnum.STANDARD_BANNER, failures, extras);
        // The loaded banner is then found in adResponses under "local", the zone local id passed
        // here.
        adapter.requestAd(params, new BannerRequestCallback(network, "local", params));
        // Idles the main looper so a load posted there completes before the adapter is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return adapter;
    }

    private MBBannerView assertLoadedInDp(String id, int width, int height) {
        MBBannerView view = ((MintegralBannerResponse) network.adResponses.get(id)).bannerView;
        // Sizes are given in dp, multiplied by the display density and truncated to int; at
        // density 1.5, a 320x50 banner is 480x75 pixels.
        float density = activity.getResources().getDisplayMetrics().density;
        assertEquals((int) (width * density), view.getLayoutParams().width);
        assertEquals((int) (height * density), view.getLayoutParams().height);
        return view;
    }

    @Test
    public void aBannerLoadsSizedInDpShowsThroughTheWaterfallInItsContainerAndIsReleased() throws Exception {
        request(TapsellPlusBannerType.BANNER_320x50, Map.of());
        // With no extras there is no unit id, so the request fails before any load.
        assertEquals(List.of("error requestStandardBanner: Failed to retrieve unit id"), answers);

        q_2.a().d("zone1", "{\"requestId\":\"req1\",\"waterfall\":[{\"name\":\"MINTEGRAL\",\"zoneId\":\"m1\","
                + "\"extraParams\":{\"unitId\":\"u1\"}}]}");
        StandardBannerAdRequestParameters params = new StandardBannerAdRequestParameters("zone1",
                TapsellPlusBannerType.BANNER_320x50, f.requestCallback());
        WaterfallManager manager = new WaterfallManager();
        manager.runWaterfall(activity, params);
        // The single answer, the response, marks the end of the load.
        f.await(() -> f.answers.size() == 1);
        String id = params.getZoneLocalId();
        MBBannerView view = assertLoadedInDp(id, 320, 50);
        MintegralBannerResponse response = (MintegralBannerResponse) network.adResponses.get(id);
        // The loaded view is expected to have a refresh time of 60 and no close button.
        assertEquals(60, view.refreshTime);
        assertFalse(view.allowShowCloseBtn);

        FrameLayout container = new FrameLayout(activity);
        manager.runWaterfallForShow(activity, new ShowParameter(id, AdTypeEnum.STANDARD_BANNER, f.showListener(), container));
        f.await(() -> f.answers.size() == 2);
        assertEquals(List.of("response " + id, "opened " + id), f.answers);
        // The container's first child must be the very view that was loaded.
        assertSame(view, container.getChildAt(0));
        MintegralStandardBannerAdapter adapter = (MintegralStandardBannerAdapter) network.getZoneAdapter(id);
        assertTrue(adapter.isShown);

        // destroyAd must leave the container empty and the view released, as the next two checks
        // require.
        adapter.destroyAd(response, container);
        assertEquals(0, container.getChildCount());
        assertTrue(view.released);
    }

    @Test
    public void sidesOfOtherTypesAFailedLoadAndTheShowsRefusals() {
        request(TapsellPlusBannerType.BANNER_320x90, Map.of("unitId", "u1"));
        // The zone local id is the same each time, so each check reads the banner that replaced
        // the previous one.
        assertLoadedInDp("local", 320, 90);
        request(TapsellPlusBannerType.BANNER_250x250, Map.of("unitId", "u1"));
        assertLoadedInDp("local", 250, 250);

        // no Mintegral size: the request fails
        answers.clear();
        // A null banner type has no Mintegral size, so the request fails with the size error.
        request(null, Map.of("unitId", "u1"));
        assertEquals(List.of("error This Banner Size is not Valid for Mintegral!"), answers);

        // an empty unit id fails the load
        answers.clear();
        MintegralStandardBannerAdapter adapter = request(TapsellPlusBannerType.BANNER_320x50, Map.of("unitId", ""));
        assertEquals(List.of("error unit id is empty"), answers);

        FrameLayout container = new FrameLayout(activity);
        // The response passed here was built from just the zone id and never loaded, and showing
        // it must add nothing to the container.
        adapter.showAd(new AdNetworkStandardShowParams(activity, "m1", new MintegralBannerResponse("m1"), null, container));
        // Runs any show work posted to the main thread before the container is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, container.getChildCount());
    }
}
