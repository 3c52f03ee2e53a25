package ir.tapsell.plus;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import java.util.UUID;

import app.ads.tapsell.WaterfallManager;
import app.dispatch.SdkInitTask;
import com.applovin.exoplayer2.b.AdRequestTask;
import ir.tapsell.plus.model.AdNetworks;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.request.AdRequestParameters;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParameters;
import ir.tapsell.plus.model.show.ShowParameter;

/**
 * The SDK facade that the app's screens call. It hands each call on to the project's own ad code:
 * a request goes through AdRequestTask's request kind (parameter check, consent, location,
 * waterfall), a show through WaterfallManager, and the start through SdkInitTask's start kind.
 * Each call is logged under "TapsellPlus".
 */
public class TapsellPlus {
    private static final String TAG = "TapsellPlus";

    /** Keeps the app key and a user id made once, creates the networks and starts the Tapsell SDK. */
    public static void initialize(Context context, String appKey, TapsellPlusInitListener listener) {
        Log.i(TAG, "initialize " + appKey);
        q_2.a().a(context);
        q_2.a().d("PREF_APP_ID", appKey);
        if (q_2.a().c("PREF_USER_ID") == null) {
            q_2.a().d("PREF_USER_ID", UUID.randomUUID().toString());
        }
        f_2.b().initialize(context);
        r.b(new SdkInitTask(2, appKey, (Application) context.getApplicationContext()));
        f_2.b = true;
        r.b(() -> listener.onInitializeSuccess(AdNetworks.TAPSELL));
    }

    public static void requestInterstitialAd(Activity activity, String zoneId, AdRequestCallback callback) {
        Log.i(TAG, "requestInterstitialAd " + zoneId);
        r.b(new AdRequestTask(3, new AdRequestParameters(zoneId, AdTypeEnum.INTERSTITIAL, callback), activity));
    }

    public static void requestStandardBannerAd(Activity activity, String zoneId,
                                               TapsellPlusBannerType bannerType, AdRequestCallback callback) {
        Log.i(TAG, "requestStandardBannerAd " + zoneId + " " + bannerType);
        r.b(new AdRequestTask(3, new StandardBannerAdRequestParameters(zoneId, bannerType, callback), activity));
    }

    public static void showInterstitialAd(Activity activity, String responseId, AdShowListener listener) {
        Log.i(TAG, "showInterstitialAd " + responseId);
        new WaterfallManager().runWaterfallForShow(activity,
                new ShowParameter(responseId, AdTypeEnum.INTERSTITIAL, listener));
    }

    public static void showStandardBannerAd(Activity activity, String responseId, ViewGroup container,
                                            AdShowListener listener) {
        Log.i(TAG, "showStandardBannerAd " + responseId);
        new WaterfallManager().runWaterfallForShow(activity,
                new ShowParameter(responseId, AdTypeEnum.STANDARD_BANNER, listener, container));
    }
}
