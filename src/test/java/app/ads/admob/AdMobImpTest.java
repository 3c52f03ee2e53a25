package app.ads.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.ads.network.AdNetworkBase;
import ir.tapsell.plus.f_2;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.AdTypeEnum;

@RunWith(RobolectricTestRunner.class)
public class AdMobImpTest {

    private static boolean mobileAdsInitialized() {
        return ShadowLog.getLogsForTag("MobileAds").stream().anyMatch(log -> log.msg.startsWith("initialize"));
    }

    @Test
    public void managerCreatesAdMobWhichRegistersAFreshAdapterPerZoneAndStartsMobileAdsWhereTheManifestSaysSo() {
        Application app = RuntimeEnvironment.getApplication();
        f_2.b().initialize(app);
        assertTrue(!mobileAdsInitialized());

        Bundle metaData = new Bundle();
        metaData.putBoolean("TAPSELL_ADMOB_AUTO_INITIALIZE", true);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
        f_2.b().initialize(app);
        assertTrue(mobileAdsInitialized());

        AdNetworkBase adMob = f_2.b().getAdNetwork(AdNetworkEnum.AD_MOB);
        adMob.createZoneAdapter(AdTypeEnum.STANDARD_BANNER, "banner");
        adMob.createZoneAdapter(AdTypeEnum.INTERSTITIAL, "interstitial");
        adMob.createZoneAdapter(AdTypeEnum.NATIVE_BANNER, "native");
        adMob.createZoneAdapter(AdTypeEnum.REWARDED_VIDEO, "rewarded");
        adMob.createZoneAdapter(AdTypeEnum.INTERSTITIAL, "interstitial2");
        assertEquals(AdMobImp.class, adMob.getClass());
        AdMobInterstitialAdapter interstitial = (AdMobInterstitialAdapter) adMob.getZoneAdapter("interstitial");
        assertNotSame(interstitial.adRequest, ((AdMobInterstitialAdapter) adMob.getZoneAdapter("interstitial2")).adRequest);
        assertNotSame(interstitial.adRequest, ((AdMobBannerLoader) adMob.getZoneAdapter("banner")).adRequest);
        assertNotSame(interstitial.adRequest, ((AdMobNativeBannerAdapter) adMob.getZoneAdapter("native")).adRequest);
        assertNotSame(interstitial.adRequest, ((AdMobRewardedLoader) adMob.getZoneAdapter("rewarded")).adRequest);
    }
}
