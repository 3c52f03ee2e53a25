package com.applovin.exoplayer2.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.v_2;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import adcolony.AdColonyLoader;
import app.ads.network.AdNetworkBase;
import app.ads.network.AdNetworkError;
import app.ads.network.AdRequestListener;
import app.ads.network.BannerRequestCallback;
import app.ads.tapsell.ShowErrorHandler;
import app.ads.tapsell.WaterfallManager;
import ir.tapsell.plus.AdHolder;
import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.adNetworks.tapsell.TapsellNativeAd;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.ZoneModel;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkNativeShowParams;
import ir.tapsell.plus.model.show.ShowParameter;
import ir.tapsell.plus.p;
import ir.tapsell.sdk.nativeads.TapsellNativeBanner;

@RunWith(RobolectricTestRunner.class)
public class AudioEventsAndNativeTasksTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> events = new ArrayList<>();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private final g_2 listener = new g_2() {
        public void a(int code, long first, long second) { events.add("underrun " + code); }
        public void a(long value) { events.add("position " + value); }
        public void a(v_2 input) { events.add("format"); }
        public void a_(boolean flag) { events.add("skip silence " + flag); }
        public void b(v_2 input, h_2 extra) { events.add("format with evaluation"); }
        public void b(Exception error) { events.add("b " + error.getMessage()); }
        public void b(String text) { events.add("released " + text); }
        public void b(String text, long first, long second) { events.add("initialized " + text); }
        public void c(e_2 value) { events.add("enabled"); }
        public void c(Exception error) { events.add("c " + error.getMessage()); }
        public void d(e_2 value) { events.add("disabled"); }
    };

    private static void sendAll(g_2.a_2 dispatcher) {
        dispatcher.a(new e_2());
        dispatcher.a("decoder", 1, 2);
        dispatcher.a(new v_2(), null);
        dispatcher.a(5L);
        dispatcher.a(3, 1, 2);
        dispatcher.b(new e_2());
        dispatcher.a("decoder");
        dispatcher.a(true);
        dispatcher.b(new Exception("sink"));
        dispatcher.a(new Exception("codec"));
    }

    @Test
    public void audioEventsReachTheListenerOnTheHandlersThreadWithTheExceptionEventsCrossed() {
        sendAll(new g_2.a_2(new Handler(Looper.getMainLooper()), listener));
        assertEquals(List.of(), events);
        idle();
        assertEquals(List.of("enabled", "initialized decoder", "format", "format with evaluation", "position 5",
                "underrun 3", "disabled", "released decoder", "skip silence true", "c sink", "b codec"), events);

        events.clear();
        sendAll(new g_2.a_2(new Handler(Looper.getMainLooper()), null));
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void tapsellNativeBannerIsShownInTheHolderAndRecorded() {
        TapsellNativeAd nativeAd = new TapsellNativeAd();
        ShowParameter parameter = new ShowParameter("local", AdTypeEnum.NATIVE_BANNER, new AdShowListener() {
            @Override
            public void onOpened(TapsellPlusAdModel model) {
                events.add("opened " + model.getResponseId());
            }
        });
        parameter.setZoneModel(new Gson().fromJson("{\"name\":\"AD_MOB\",\"zoneId\":\"zone1\"}", ZoneModel.class));
        nativeAd.listener = new ShowErrorHandler(activity, parameter, new WaterfallManager());
        FrameLayout container = new FrameLayout(activity);
        AdHolder holder = new AdHolder(new p(null, null, container, android.R.layout.simple_list_item_1));
        new j0_2(4, nativeAd, new AdNetworkNativeShowParams(activity, "zone1",
                new ir.tapsell.plus.adNetworks.tapsell.g_2("zone1", new TapsellNativeBanner("ad1")), null, holder)).run();
        idle();

        assertEquals("ad1", container.getChildAt(0).getTag());
        assertTrue(ShadowLog.getLogsForTag("TapsellNativeBanner").stream().anyMatch(log -> log.msg.equals("shown zone1 ad1")));
        assertEquals(List.of("opened local"), events);
    }

    @Test
    public void adColonyLoaderRequestsAnInterstitialThroughTheDefaultKind() {
        AdNetworkBase network = new AdNetworkBase();
        GeneralAdRequestParams params = new GeneralAdRequestParams(activity, "zone1", AdTypeEnum.INTERSTITIAL,
                new AdRequestListener() {
                    @Override
                    public void onRequestFailed(AdNetworkError error) {
                        events.add(error.getErrorMessage());
                    }
                }, null, new AdRequestCallback() {
                    @Override
                    public void response(TapsellPlusAdModel model) {
                        events.add("response " + model.getResponseId());
                    }
                });
        AdColonyLoader loader = new AdColonyLoader();
        loader.requestAd(params, new BannerRequestCallback(network, "local", params));
        idle();
        assertNotNull(loader.interstitial);
        assertEquals(List.of("response local"), events);
    }
}
