/*
 * Checks three things: initializing the ad manager with Mintegral credentials creates a
 * MintegralNetwork; the SDK reports successful initialization; and each createZoneAdapter call
 * registers a new adapter of the class that matches the ad type.
 */
package mintegral;

import static ir.tapsell.plus.model.AdNetworkEnum.MINTEGRAL;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.ads.adapter.BaseAdNetwork;
import app.ads.network.AdNetworkBase;
import app.config.AppConfigHolder;
import ir.tapsell.plus.f_2;
import ir.tapsell.plus.model.AdTypeEnum;

@RunWith(RobolectricTestRunner.class)
public class MintegralNetworkTest {

    @Test
    public void theManagerCreatesTheNetworkThatStartsTheSdkAndRegistersAFreshAdapterPerZone() {
        Application app = RuntimeEnvironment.getApplication();
        AppConfigHolder.getInstance().config.mintegralId = "id1";
        AppConfigHolder.getInstance().config.mintegralKey = "key1";
        // Clearing the registered networks makes initialize build the Mintegral network from the
        // credentials set above instead of keeping one from an earlier test.
        f_2.b().networks.clear();
        f_2.b().initialize(app);
        AdNetworkBase network = f_2.b().getAdNetwork(MINTEGRAL);
        assertTrue(network instanceof MintegralNetwork);
        assertEquals(MINTEGRAL, network.networkName);
        // Runs the main looper's queued tasks so the SDK's init callback, logged as onInitSuccess
        // under MintegralImp, has fired before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("MintegralImp").stream().anyMatch(l -> l.msg.equals("onInitSuccess")));
        assertTrue(network.isInitialized());

        network.createZoneAdapter(AdTypeEnum.STANDARD_BANNER, "b");
        network.createZoneAdapter(AdTypeEnum.INTERSTITIAL, "i");
        network.createZoneAdapter(AdTypeEnum.REWARDED_VIDEO, "r");
        assertTrue(network.getZoneAdapter("b") instanceof MintegralStandardBannerAdapter);
        assertTrue(network.getZoneAdapter("i") instanceof MintegralInterstitialAdapter);
        assertTrue(network.getZoneAdapter("r") instanceof MintegralRewardedAdapter);
        BaseAdNetwork first = network.getZoneAdapter("i");
        // A second create for the same zone id replaces the stored adapter instead of returning
        // it.
        network.createZoneAdapter(AdTypeEnum.INTERSTITIAL, "i");
        assertNotSame(first, network.getZoneAdapter("i"));
    }
}
