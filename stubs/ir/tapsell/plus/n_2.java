package ir.tapsell.plus;

import android.app.Activity;

import ir.tapsell.sdk.nativeads.TapsellNativeBanner;
import ir.tapsell.sdk.nativeads.TapsellNativeBannerManager;

/** Stand-in for the TapsellPlus SDK's task that binds a Tapsell native banner into its holder. */
public final class n_2 implements Runnable {
    private final Activity activity;
    private final AdHolder adHolder;
    private final String zoneId;
    private final TapsellNativeBanner banner;

    public n_2(Activity activity, AdHolder adHolder, String zoneId, TapsellNativeBanner banner) {
        this.activity = activity;
        this.adHolder = adHolder;
        this.zoneId = zoneId;
        this.banner = banner;
    }

    @Override
    public void run() {
        TapsellNativeBannerManager.bindAd(activity, adHolder.tapsellNativeBannerViewManager, zoneId, banner.adId);
    }
}
