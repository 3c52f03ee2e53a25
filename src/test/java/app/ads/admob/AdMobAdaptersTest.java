package app.ads.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.network.AdNetworkBase;
import app.ads.network.AdNetworkError;
import app.ads.network.AdRequestListener;
import app.ads.network.AdResponse;
import app.ads.network.BannerRequestCallback;
import app.ads.tapsell.ShowErrorHandler;
import app.ads.tapsell.WaterfallManager;
import ir.tapsell.plus.AdHolder;
import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.TapsellPlusBannerType;
import ir.tapsell.plus.a_2;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.SdkPlatform;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.ZoneModel;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkNativeShowParams;
import ir.tapsell.plus.model.show.ShowParameter;
import ir.tapsell.plus.p;

@RunWith(RobolectricTestRunner.class)
public class AdMobAdaptersTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final AdNetworkBase network = new AdNetworkBase();
    private final List<String> events = new ArrayList<>();
    private final AdRequestListener failures = new AdRequestListener() {
        @Override
        public void onRequestFailed(AdNetworkError error) {
            events.add(error.getErrorMessage());
        }
    };
    private final AdRequestCallback answers = new AdRequestCallback() {
        @Override
        public void response(TapsellPlusAdModel model) {
            events.add("response " + model.getResponseId());
        }
    };

    private GeneralAdRequestParams params(String unitId) {
        return new GeneralAdRequestParams(activity, unitId, AdTypeEnum.NATIVE_BANNER, failures, null, answers);
    }

    private static BannerRequestCallback callback(AdNetworkBase network, String localId, GeneralAdRequestParams params) {
        return new BannerRequestCallback(network, localId, params);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void nativeBannerDeliversABareResponseOnPluginsAndElseLoadsOrReportsTheSdkError() {
        AdMobNativeBannerAdapter adapter = new AdMobNativeBannerAdapter(new AdRequest.Builder().build());
        GeneralAdRequestParams unity = params("unit1");
        unity.setSdkPlatform(SdkPlatform.Unity);
        adapter.requestNativeAd(unity, callback(network, "plugin", unity));
        GeneralAdRequestParams empty = params("");
        adapter.requestNativeAd(empty, callback(network, "empty", empty));
        GeneralAdRequestParams android = params("unit1");
        adapter.requestNativeAd(android, callback(network, "android", android));
        idle();

        assertEquals(AdResponse.class, network.adResponses.get("plugin").getClass());
        assertNotNull(((AdMobAdResponse) network.adResponses.get("android")).nativeAd);
        assertEquals(List.of("response plugin", "Invalid ad unit id", "response android"), events);
    }

    /** A layout whose views are the root and its children with ids 1 (call to action), 2 (description), 3 (rate). */
    private AdHolder holder(ViewGroup root, View... children) {
        for (int i = 0; i < children.length; i++) {
            children[i].setId(i + 1);
            root.addView(children[i]);
        }
        LayoutInflater inflater = new LayoutInflater(activity) {
            @Override
            public LayoutInflater cloneInContext(android.content.Context context) {
                return this;
            }

            @Override
            public View inflate(int resource, ViewGroup parent, boolean attach) {
                return root;
            }
        };
        a_2 ids = new a_2();
        ids.f = 1;
        ids.b = 2;
        ids.g = 3;
        return new AdHolder(new p(inflater, ids, null, 7));
    }

    private AdNetworkNativeShowParams show(AdMobNativeBannerAdapter adapter, AdHolder holder) {
        ShowParameter parameter = new ShowParameter("local", AdTypeEnum.NATIVE_BANNER, new AdShowListener() {
            @Override
            public void onOpened(TapsellPlusAdModel model) {
                events.add("opened " + model.getResponseId());
            }
        });
        parameter.setZoneModel(new Gson().fromJson("{\"name\":\"AD_MOB\",\"zoneId\":\"unit1\"}", ZoneModel.class));
        AdMobAdResponse loaded = new AdMobAdResponse(new com.google.android.gms.ads.nativead.NativeAd() { }, "unit1");
        AdNetworkNativeShowParams params = new AdNetworkNativeShowParams(activity, "unit1", loaded,
                new ShowErrorHandler(activity, parameter, new WaterfallManager()), holder);
        adapter.showNativeAd(params);
        return params;
    }

    @Test
    public void nativeBannerShowBindsTheAdIntoTheHoldersLayout() {
        AdMobNativeBannerAdapter adapter = new AdMobNativeBannerAdapter(new AdRequest.Builder().build());
        NativeAdView root = new NativeAdView(activity);
        TextView callToAction = new TextView(activity);
        AdHolder holder = holder(root, callToAction, new TextView(activity), new RatingBar(activity));
        show(adapter, holder);
        idle();

        assertSame(root, holder.nativeManager.e.a);
        assertSame(callToAction, root.getCallToActionView());
        assertEquals(List.of("opened local"), events);
    }

    @Test
    public void nativeBannerShowRefusesViewsOfTheWrongType() {
        AdMobNativeBannerAdapter adapter = new AdMobNativeBannerAdapter(new AdRequest.Builder().build());
        AdHolder[] holders = {
                holder(new NativeAdView(activity), new ImageView(activity)),
                holder(new NativeAdView(activity), new TextView(activity), new ImageView(activity)),
                holder(new NativeAdView(activity), new TextView(activity), new TextView(activity), new TextView(activity)),
                holder(new android.widget.FrameLayout(activity), new TextView(activity))};
        for (AdHolder holder : holders) {
            show(adapter, holder);
            assertThrows(IllegalArgumentException.class, AdMobAdaptersTest::idle);
            assertEquals(null, holder.nativeManager.e);
        }
        assertEquals(List.of(), events);
    }

    @Test
    public void rewardedLoadsThroughRewardedLoadTaskAndReportsTheAd() {
        AdMobRewardedLoader loader = new AdMobRewardedLoader(new AdRequest.Builder().build());
        GeneralAdRequestParams params = params("unit1");
        loader.requestAd(params, callback(network, "rewarded", params));
        idle();
        assertNotNull(((AdMobAdResponse) network.adResponses.get("rewarded")).rewardedAd);
        assertEquals(List.of("response rewarded"), events);
    }

    @Test
    public void bannerLoadsAnAdViewOfTheMappedSizeOrRefusesOtherSizes() {
        TapsellPlusBannerType[] types = {TapsellPlusBannerType.BANNER_320x50, TapsellPlusBannerType.BANNER_468x60,
                TapsellPlusBannerType.BANNER_728x90, TapsellPlusBannerType.BANNER_300x250,
                TapsellPlusBannerType.BANNER_320x100, TapsellPlusBannerType.BANNER_160x600};
        AdSize[] sizes = {AdSize.BANNER, AdSize.FULL_BANNER, AdSize.LEADERBOARD, AdSize.MEDIUM_RECTANGLE,
                AdSize.LARGE_BANNER};
        for (TapsellPlusBannerType type : types) {
            AdMobBannerLoader loader = new AdMobBannerLoader(new AdRequest.Builder().build());
            StandardBannerAdRequestParams params = new StandardBannerAdRequestParams(activity, "unit1",
                    AdTypeEnum.STANDARD_BANNER, failures, null, answers, type);
            loader.requestAd(params, callback(network, type.name(), params));
            idle();
        }
        for (int i = 0; i < sizes.length; i++) {
            assertSame(sizes[i], ((AdMobAdResponse) network.adResponses.get(types[i].name())).adView.getAdSize());
        }
        assertEquals("This Banner Size is not Valid for AdMob!", events.get(events.size() - 1));
        assertEquals(6, events.size());
    }
}
