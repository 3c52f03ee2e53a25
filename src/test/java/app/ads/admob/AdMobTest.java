/*
 * Exercises the AD_MOB adapters under Robolectric: which adapter class is made for each ad type,
 * how a waterfall with a single AD_MOB entry fills and shows interstitial, rewarded, banner and
 * native ads, and how banner sizes and native layouts are mapped or refused. Every test starts
 * from a fixture whose zone1 waterfall names unit1. Most tests go through WaterfallManager and
 * wait on the fixture's answers. The native and banner tests instead call the adapters directly
 * with a bare AdNetworkBase, read what loaded from its adResponses, and collect request failures
 * in errors. idle runs the main looper so that queued loads and binds happen before the
 * assertions.
 */
package app.ads.admob;

import static app.ads.tapsell.WaterfallFixture.waterfall;
import static ir.tapsell.plus.TapsellPlusBannerType.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import com.google.android.gms.ads.*;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.gson.Gson;

import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.ads.network.*;
import app.ads.network.AdNetworkError;
import app.ads.tapsell.*;
import ir.tapsell.plus.*;
import ir.tapsell.plus.model.*;
import ir.tapsell.plus.model.request.*;
import ir.tapsell.plus.model.show.*;

@RunWith(RobolectricTestRunner.class)
public class AdMobTest {
    private WaterfallFixture f;
    /**
     * Receives the responses of adapters called directly in the native and banner tests; loaded
     * reads from its adResponses.
     */
    private final AdNetworkBase network = new AdNetworkBase();
    /**
     * Messages of failed direct requests, in the order the failures arrive.
     */
    private final List<String> errors = new ArrayList<>();
    private final AdRequestListener failures = new AdRequestListener() {
        @Override
        public void onRequestFailed(AdNetworkError error) {
            errors.add(error.getErrorMessage());
        }
    };

    @Before
    public void setUp() throws Exception {
        f = new WaterfallFixture();
        // Setting waterfallBody makes the fixture's server answer any /waterfall/ path with this
        // same single entry, unit1.
        f.waterfallBody = waterfall("req1", "AD_MOB:unit1");
        q_2.a().d("zone1", f.waterfallBody);
        f_2.b().initialize(f.activity);
    }

    @After
    public void tearDown() {
        f.stop();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The callback is bound to the network field and to the params' network zone id, so a load
     * made with it lands in network.adResponses under that id, where loaded looks.
     */
    private BannerRequestCallback callback(GeneralAdRequestParams params) {
        return new BannerRequestCallback(network, params.getAdNetworkZoneId(), params);
    }

    private GeneralAdRequestParams params(String unitId) {
        // Requests made with these params report failures through failures into errors, and
        // successes through requestCallback into the fixture's answers.
        return new GeneralAdRequestParams(f.activity, unitId, AdTypeEnum.NATIVE_BANNER, failures, null, f.requestCallback());
    }

    private AdMobAdResponse loaded(String unitId) {
        return (AdMobAdResponse) network.adResponses.get(unitId);
    }

    /** Runs zone1's waterfall for an ad of the type (a banner of 320x50) and returns its response id. */
    private String request(AdTypeEnum type) throws Exception {
        // Clearing answers lets the wait count from zero, so one answer, either a response or an
        // error, ends the request.
        f.answers.clear();
        AdRequestParameters request = type == AdTypeEnum.STANDARD_BANNER
                ? new StandardBannerAdRequestParameters("zone1", BANNER_320x50, f.requestCallback())
                : new AdRequestParameters("zone1", type, f.requestCallback());
        new WaterfallManager().runWaterfall(f.activity, request);
        f.await(() -> f.answers.size() == 1);
        return request.getZoneLocalId();
    }

    /** Starts the networks again, as each screen does, and shows the response (in the container). */
    private void show(String id, AdTypeEnum type, ViewGroup container, int answers) throws Exception {
        // answers is the total to wait for, counting the response already recorded; for example, 3
        // for an interstitial: response, opened, closed.
        f_2.b().initialize(f.activity);
        new WaterfallManager().runWaterfallForShow(f.activity, new ShowParameter(id, type, f.showListener(), container));
        f.await(() -> f.answers.size() == answers);
    }

    @Test
    public void managerCreatesAdMobWhichRegistersFreshAdaptersAndStartsMobileAdsWhereTheManifestSaysSo() {
        // The initialize in setUp logged nothing under MobileAds, because the manifest flag was
        // not yet set.
        assertEquals(List.of(), ShadowLog.getLogsForTag("MobileAds"));
        Bundle metaData = new Bundle();
        metaData.putBoolean("TAPSELL_ADMOB_AUTO_INITIALIZE", true);
        shadowOf(f.activity.getPackageManager()).getInternalMutablePackageInfo(f.activity.getPackageName())
                .applicationInfo.metaData = metaData;
        // With the networks cleared and the flag set to true, the next initialize logs one
        // MobileAds initialize line carrying the fixture's package name.
        f_2.b().networks.clear();
        f_2.b().initialize(f.activity);
        assertEquals("initialize com.alsalia.soal", ShadowLog.getLogsForTag("MobileAds").get(0).msg);

        AdNetworkBase adMob = f_2.b().getAdNetwork(AdNetworkEnum.AD_MOB);
        List<Class<?>> adapters = new ArrayList<>();
        // Each type's name serves as its zone id, so the adapter list follows AdTypeEnum's
        // declaration order and must match the four expected classes in that order.
        for (AdTypeEnum type : AdTypeEnum.values()) {
            adMob.createZoneAdapter(type, type.name());
            adapters.add(adMob.getZoneAdapter(type.name()).getClass());
        }
        assertEquals(List.of(AdMobBannerLoader.class, AdMobNativeBannerAdapter.class, AdMobInterstitialAdapter.class,
                AdMobRewardedAdapter.class), adapters);
        // A second INTERSTITIAL adapter must hold its own AdRequest rather than share the first
        // one's.
        adMob.createZoneAdapter(AdTypeEnum.INTERSTITIAL, "again");
        assertNotSame(((AdMobInterstitialAdapter) adMob.getZoneAdapter("INTERSTITIAL")).adRequest,
                ((AdMobInterstitialAdapter) adMob.getZoneAdapter("again")).adRequest);
    }

    @Test
    public void adMobZoneFillsAndItsInterstitialShowMarksTheWinnerOrRefusesAnotherResponse() throws Exception {
        AdNetworkBase adMob = f_2.b().getAdNetwork(AdNetworkEnum.AD_MOB);
        // A normal show reaches closed, marks unit1's tracker as the win and leaves the zone with
        // no registered adapter.
        String id = request(AdTypeEnum.INTERSTITIAL);
        show(id, AdTypeEnum.INTERSTITIAL, null, 3);
        assertEquals(List.of("response " + id, "opened " + id, "closed " + id), f.answers);
        assertTrue(ZoneStore.getInstance().getZone(id).trackers.get("unit1").hasWin());
        assertNull(adMob.getZoneAdapter(id));

        id = request(AdTypeEnum.INTERSTITIAL);
        // Putting a plain AdResponse in place of the loaded one makes the show refuse it, so the
        // wait stops at two answers and the refusal is read from unit1's tracker.
        adMob.adResponses.put(id, new AdResponse("unit1"));
        show(id, AdTypeEnum.INTERSTITIAL, null, 2);
        assertEquals("The Ad Response Is Not Instance of AD_MOB",
                ZoneStore.getInstance().getZone(id).trackers.get("unit1").getShowErrorMessage());
    }

    /** A layout of the root and its call-to-action view. */
    private AdHolder holder(ViewGroup root, View callToAction) {
        // The call-to-action view gets id 1, the same value put in ids.f; the inflater below hands
        // back root for every resource.
        callToAction.setId(1);
        root.addView(callToAction);
        a_2 ids = new a_2();
        ids.f = 1;
        // Returning this from cloneInContext keeps this inflater even when a caller clones it for
        // another context, so inflate still returns root.
        return new AdHolder(new p(new LayoutInflater(f.activity) {
            @Override
            public LayoutInflater cloneInContext(Context context) {
                return this;
            }

            @Override
            public View inflate(int resource, ViewGroup parent, boolean attach) {
                return root;
            }
        }, ids, new FrameLayout(f.activity), 7));
    }

    @Test
    public void nativeBannerLoadsUnlessOnAPluginAndIsBoundIntoTheHoldersLayout() {
        AdMobNativeBannerAdapter adapter = new AdMobNativeBannerAdapter(new AdRequest.Builder().build());
        // Three direct loads are made: one marked as the Unity platform, one with an empty unit id
        // and one with unit1. The Unity one is stored only as a plain AdResponse, and exactly one
        // of the three fails.
        GeneralAdRequestParams unity = params("unity");
        unity.setSdkPlatform(SdkPlatform.Unity);
        for (GeneralAdRequestParams params : List.of(unity, params(""), params("unit1"))) {
            adapter.requestNativeAd(params, callback(params));
        }
        idle();
        assertEquals(AdResponse.class, network.adResponses.get("unity").getClass());
        assertEquals(List.of("Invalid ad unit id"), errors);

        ShowParameter show = new ShowParameter("local", AdTypeEnum.NATIVE_BANNER, f.showListener());
        show.setZoneModel(new Gson().fromJson("{\"zoneId\":\"unit1\"}", ZoneModel.class));
        ShowErrorHandler handler = new ShowErrorHandler(f.activity, show, new WaterfallManager());
        NativeAdView root = new NativeAdView(f.activity);
        TextView callToAction = new TextView(f.activity);
        AdHolder holder = holder(root, callToAction);
        // The answers confirm that the unity and unit1 loads both answered and that the show
        // opened under the ShowParameter's local id.
        adapter.showNativeAd(new AdNetworkNativeShowParams(f.activity, "unit1", loaded("unit1"), handler, holder));
        idle();
        assertSame(holder.nativeManager.c, root.getParent());
        assertSame(callToAction, root.getCallToActionView());
        assertEquals(List.of("response unity", "response unit1", "opened local"), f.answers);

        // With an ImageView in the call-to-action slot, the bind throws IllegalArgumentException
        // only when the looper runs, which shows the bind is posted to the main looper;
        // nativeManager.e stays null.
        holder = holder(new NativeAdView(f.activity), new ImageView(f.activity));
        adapter.showNativeAd(new AdNetworkNativeShowParams(f.activity, "unit1", loaded("unit1"), handler, holder));
        assertThrows(IllegalArgumentException.class, AdMobTest::idle);
        assertNull(holder.nativeManager.e);
    }

    @Test
    public void aNativeBannerRequestThroughTheWaterfallAnswers() throws Exception {
        String id = request(AdTypeEnum.NATIVE_BANNER);
        assertEquals(List.of("response " + id), f.answers);
    }

    @Test
    public void aBannerShowsInItsContainerInPlaceOfWhatWasThere() throws Exception {
        // For STANDARD_BANNER, request builds a 320x50 StandardBannerAdRequestParameters; the
        // container's TextView must be replaced, so the response's adView ends up as the only
        // child.
        String id = request(AdTypeEnum.STANDARD_BANNER);
        FrameLayout container = new FrameLayout(f.activity);
        container.addView(new TextView(f.activity));
        show(id, AdTypeEnum.STANDARD_BANNER, container, 2);
        assertEquals(List.of("response " + id, "opened " + id), f.answers);
        AdMobAdResponse response = (AdMobAdResponse) f_2.b().getAdNetwork(AdNetworkEnum.AD_MOB).adResponses.get(id);
        assertEquals(1, container.getChildCount());
        assertSame(response.adView, container.getChildAt(0));
    }

    @Test
    public void aRewardedAdShowsAndReportsTheRewardAndTheClose() throws Exception {
        String id = request(AdTypeEnum.REWARDED_VIDEO);
        show(id, AdTypeEnum.REWARDED_VIDEO, null, 4);
        assertEquals(List.of("response " + id, "opened " + id, "rewarded " + id, "closed " + id), f.answers);
    }

    @Test
    public void bannerLoadsAnAdViewOfTheMappedSizeAndRefusesOtherSizes() {
        // The map covers five types, and errors must hold three copies of the size message, so
        // three other TapsellPlusBannerType values have no AdSize.
        Map<TapsellPlusBannerType, AdSize> sizes = Map.of(BANNER_320x50, AdSize.BANNER, BANNER_468x60,
                AdSize.FULL_BANNER, BANNER_728x90, AdSize.LEADERBOARD, BANNER_300x250, AdSize.MEDIUM_RECTANGLE,
                BANNER_320x100, AdSize.LARGE_BANNER);
        for (TapsellPlusBannerType type : TapsellPlusBannerType.values()) {
            // Each type's name is used as the unit id, so loaded(type.name()) finds that type's
            // own response.
            GeneralAdRequestParams params = new StandardBannerAdRequestParams(f.activity, type.name(),
                    AdTypeEnum.STANDARD_BANNER, failures, null, f.requestCallback(), type);
            new AdMobBannerLoader(new AdRequest.Builder().build()).requestAd(params, callback(params));
        }
        // The loads complete only once the main looper runs, so every check comes after idle.
        idle();
        sizes.forEach((type, size) -> assertSame(size, loaded(type.name()).adView.getAdSize()));
        assertEquals(Collections.nCopies(3, "This Banner Size is not Valid for AdMob!"), errors);
    }
}
