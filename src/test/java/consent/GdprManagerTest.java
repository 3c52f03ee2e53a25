/*
 * Checks each network's GdprManager subclass. setConsent passes the choice into that network's SDK
 * state and records it as "1" or "0" in consent, and getExtras builds request extras from the
 * recorded choice. AdColonyState.configured is static and shared between tests, so each test sets
 * it as it needs and leaves it false at the end.
 */
package consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import ads.internal.AdColonyState;
import ads.internal.AdColonyAppOptions;
import app.config.AppConfigHolder;
import gdpr.GdprManager;

import com.adcolony.sdk.AdColony;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.Privacy.model.GDPR;
import com.facebook.FacebookSdk;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.unity3d.ads.metadata.MetaData;
import com.vungle.warren.Vungle;

import ir.tapsell.sdk.Tapsell;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GdprManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void setConsentTellsEachSdkThenRecordsTheChoice() throws Exception {
        // With AdColony not configured, setConsent still records the choice, but controller().r
        // must stay the same object.
        AdColonyState.configured = false;
        AdColonyAppOptions before = AdColonyState.controller().r;
        GdprManager adColony = new AdColonyGdprManager();
        adColony.setConsent(context, true);
        assertEquals("1", adColony.consent);
        assertSame(before, AdColonyState.controller().r);

        // Once AdColony is configured with a context and an app id, a refusal must replace the
        // options object and apply it.
        AdColonyState.configured = true;
        AdColonyState.context = context;
        AdColonyState.controller().p().appId = "app-1";
        adColony.setConsent(context, false);
        AdColony.a.submit(() -> { }).get();
        AdColonyAppOptions options = AdColonyState.controller().r;
        assertSame(options, AdColonyState.controller().applied);
        // The expected options carry gdpr_required true, the consent string "0" for a refusal, the
        // configured app id, and the package name as bundle_id.
        JSONObject json = new JSONObject(options.options.toString());
        assertTrue(json.getBoolean("gdpr_required"));
        assertEquals("0", json.getString("gdpr_consent_string"));
        assertEquals("app-1", json.getString("app_id"));
        assertEquals(context.getPackageName(), json.getString("bundle_id"));
        assertEquals("0", adColony.consent);

        GdprManager appLovin = new AppLovinGdprManager();
        appLovin.setConsent(context, false);
        // AppLovin's consent flag takes the boolean directly.
        assertEquals(false, AppLovinPrivacySettings.hasUserConsent);
        assertEquals("0", appLovin.consent);

        GdprManager chartboost = new ChartboostGdprManager();
        chartboost.setConsent(context, true);
        // Chartboost maps true to BEHAVIORAL and false to NON_BEHAVIORAL, so a later call replaces
        // the earlier value.
        assertEquals(GDPR.GDPR_CONSENT.BEHAVIORAL, Chartboost.dataUseConsent.consent);
        chartboost.setConsent(context, false);
        assertEquals(GDPR.GDPR_CONSENT.NON_BEHAVIORAL, Chartboost.dataUseConsent.consent);
        assertEquals("0", chartboost.consent);

        GdprManager facebook = new FacebookGdprManager();
        // Without a Facebook id the SDK stays uninitialized and nothing is recorded, so consent
        // remains null. With fb-1 set, the id is passed on, the SDK is initialized and automatic
        // event logging is enabled.
        AppConfigHolder.getInstance().config.facebookId = null;
        facebook.setConsent(context, true);
        assertFalse(FacebookSdk.initialized);
        assertNull(facebook.consent);
        AppConfigHolder.getInstance().config.facebookId = "fb-1";
        facebook.setConsent(context, true);
        assertEquals("fb-1", FacebookSdk.applicationId);
        assertTrue(FacebookSdk.initialized);
        assertEquals(true, FacebookSdk.autoLogAppEventsEnabled);
        assertEquals("1", facebook.consent);

        GdprManager mintegral = new MintegralGdprManager();
        mintegral.setConsent(context, true);
        // Mintegral receives 1 or 0 together with the application context; a null context still
        // records the refusal as 0.
        assertEquals(1, (int) MBridgeSDKFactory.getMBridgeSDK().consentStatus);
        assertSame(context.getApplicationContext(), MBridgeSDKFactory.getMBridgeSDK().consentContext);
        assertEquals("1", mintegral.consent);
        mintegral.setConsent(null, false);
        assertEquals(0, (int) MBridgeSDKFactory.getMBridgeSDK().consentStatus);
        assertEquals("0", mintegral.consent);

        GdprManager tapsell = new TapsellGdprManager();
        tapsell.setConsent(context, false);
        // Tapsell's consent flag takes the boolean directly.
        assertEquals(false, Tapsell.gdprConsent);
        assertEquals("0", tapsell.consent);

        GdprManager vungle = new VungleGdprManager();
        vungle.setConsent(context, false);
        // Vungle receives OPTED_OUT for a refusal, together with the consent message version
        // 1.0.0.
        assertEquals(Vungle.Consent.OPTED_OUT, Vungle.consent);
        assertEquals("1.0.0", Vungle.consentMessageVersion);
        assertEquals("0", vungle.consent);

        GdprManager unity = new UnityAdsGdprManager();
        unity.setConsent(context, true);
        // Unity's choice is read from the committed MetaData under gdpr.consent.
        assertEquals(true, MetaData.committed.get("gdpr.consent"));
        assertEquals("1", unity.consent);
        GdprManager adMob = new AdmobGdprManager();
        // AdMob's setConsent only records the choice here; its effect on requests is checked
        // through getExtras in the next test.
        adMob.setConsent(context, false);
        assertEquals("0", adMob.consent);
        AdColonyState.configured = false;
    }

    @Test
    public void extrasCarryTheRecordedChoice() {
        GdprManager adMob = new AdmobGdprManager();
        // A refusal puts npa "1" into the AdMob adapter extras, and a grant leaves that bundle
        // empty, so non-personalized ads are requested only after a refusal.
        adMob.notifyConsent(false);
        Bundle extras = ((AdRequest) adMob.getExtras()).networkExtras.get(AdMobAdapter.class);
        assertEquals("1", extras.getString("npa"));
        adMob.notifyConsent(true);
        assertTrue(((AdRequest) adMob.getExtras()).networkExtras.get(AdMobAdapter.class).isEmpty());

        GdprManager adColony = new AdColonyGdprManager();
        // Unconfigured AdColony gives no extras; once configured, it returns the same object as
        // controller().p().
        AdColonyState.configured = false;
        assertNull(adColony.getExtras());
        AdColonyState.configured = true;
        assertSame(AdColonyState.controller().p(), adColony.getExtras());
        // Resetting the flag keeps the static state from carrying into other tests.
        AdColonyState.configured = false;
    }
}
