package ir.tapsell.plus;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import ir.tapsell.plus.model.AdNetworks;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

/**
 * Stand-in for the TapsellPlus SDK (no ad service here): a request answers on the main thread
 * with a new response id, showing an id it gave opens it (a banner is a placeholder view in the
 * container), and showing any other id reports an error. Each call is logged under "TapsellPlus".
 */
public class TapsellPlus {
    private static final String TAG = "TapsellPlus";
    private static final Set<String> responses = new HashSet<>();
    private static final Handler main = new Handler(Looper.getMainLooper());

    public static void initialize(Context context, String appKey, TapsellPlusInitListener listener) {
        Log.i(TAG, "initialize " + appKey);
        q_2.a().a(context);
        f_2.b().initialize(context);
        main.post(() -> listener.onInitializeSuccess(AdNetworks.TAPSELL));
    }

    public static void requestInterstitialAd(Activity activity, String zoneId, AdRequestCallback callback) {
        answer("requestInterstitialAd " + zoneId, callback);
    }

    public static void requestStandardBannerAd(Activity activity, String zoneId,
                                               TapsellPlusBannerType bannerType, AdRequestCallback callback) {
        answer("requestStandardBannerAd " + zoneId + " " + bannerType, callback);
    }

    public static void showInterstitialAd(Activity activity, String responseId, AdShowListener listener) {
        Log.i(TAG, "showInterstitialAd " + responseId);
        if (opened(responseId, listener)) {
            listener.onClosed(new TapsellPlusAdModel(responseId));
        }
    }

    public static void showStandardBannerAd(Activity activity, String responseId, ViewGroup container,
                                            AdShowListener listener) {
        Log.i(TAG, "showStandardBannerAd " + responseId);
        if (!responses.contains(responseId)) {
            opened(responseId, listener);
            return;
        }
        TextView banner = new TextView(activity);
        banner.setText("Ad");
        banner.setGravity(Gravity.CENTER);
        banner.setTextColor(Color.BLACK);
        banner.setBackgroundColor(Color.rgb(255, 193, 7));
        float density = activity.getResources().getDisplayMetrics().density;
        container.addView(banner, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (50 * density)));
        opened(responseId, listener);
    }

    private static void answer(String request, AdRequestCallback callback) {
        String responseId = UUID.randomUUID().toString();
        responses.add(responseId);
        Log.i(TAG, request + " -> " + responseId);
        main.post(() -> callback.response(new TapsellPlusAdModel(responseId)));
    }

    private static boolean opened(String responseId, AdShowListener listener) {
        if (!responses.contains(responseId)) {
            listener.onError(new TapsellPlusErrorModel(responseId, "No ad was answered for this response id"));
            return false;
        }
        listener.onOpened(new TapsellPlusAdModel(responseId));
        return true;
    }
}
