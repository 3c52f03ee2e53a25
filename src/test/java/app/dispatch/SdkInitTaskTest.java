/*
 * Checks SdkInitTask for two kinds. With kind 2, it stores the developer key, then fetches the
 * configuration and device ids in the background from a local server, and a repeat run keeps the
 * stored user id without a second request. With kind 0, it hands its interstitial to the
 * callback's onAdLoaded.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.callbacks.InterstitialCallback;

import ir.tapsell.sdk.SdkStorage;
import ir.tapsell.sdk.utils.e_2;

import network.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import userinfo.UserInfoHolder;

@RunWith(RobolectricTestRunner.class)
public class SdkInitTaskTest {

    @Test
    public void startStoresTheKeyAndFetchesConfigurationAndIds() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // The local server answers every request with a configuration whose iabEnabled is false,
        // and records each request for later checks.
        try (LocalServer server = new LocalServer(seen -> seen.answer = "{\"iabEnabled\":false}")) {
            new SdkInitTask(2, "dev-key", application).run();
            SdkStorage store = SdkStorage.getInstance();
            assertEquals("dev-key", store.a("developer-key"));
            // The configuration and both ids arrive on other threads, so the loop polls every 50
            // ms for up to 100 rounds, about five seconds, until all three are set.
            for (int i = 0; i < 100 && (e_2.f() == null || store.a("advertising-client-id") == null
                    || store.a("app-set-id") == null); i++) {
                Thread.sleep(50);
            }
            assertEquals(false, e_2.f().isIabEnabled());
            // The expected length, 36, matches the dashed text form of a UUID.
            assertEquals(36, store.a("advertising-client-id").length());
            assertEquals("app", store.a("app-set-scope"));
            String userId = UserInfoHolder.getUserId();
            // The first recorded request must be a GET of the config path, with the stored user id
            // as its secretKey.
            assertEquals("GET /v2/sdks/config?secretKey=" + userId, server.requests.get(0).method + " "
                    + server.requests.get(0).uri);

            // A second run with the same key must keep the same user id. After a 200 ms wait the
            // server must still hold only one request, so the configuration is not fetched again.
            new SdkInitTask(2, "dev-key", application).run();
            assertEquals(userId, UserInfoHolder.getUserId());
            Thread.sleep(200);
            assertEquals(1, server.requests.size());
        }
    }

    @Test
    public void kindZeroForwardsTheInterstitialCallback() {
        Interstitial ad = new Interstitial();
        Interstitial[] loaded = new Interstitial[1];
        // Kind 0 takes the callback and the ad; onAdDismiss stays empty because only the load is
        // watched.
        new SdkInitTask(0, new InterstitialCallback() {
            @Override
            public void onAdLoaded(Interstitial interstitial) {
                loaded[0] = interstitial;
            }

            @Override
            public void onAdDismiss(Interstitial interstitial) {
            }
        }, ad).run();
        assertSame(ad, loaded[0]);
    }
}
