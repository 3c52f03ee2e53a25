/*
 * Builds and starts one native ad load for a native banner adapter when run. The loader uses the
 * request's activity and zone id, and routes loaded ads to a t_2 built from the adapter and
 * params. Load failures go to an AdMobNativeListener, and the load uses the AdRequest stored on
 * the adapter.
 */
package app.ads.admob;

import com.applovin.exoplayer2.a.t_2;
import com.google.android.gms.ads.AdLoader;

import ir.tapsell.plus.model.request.GeneralAdRequestParams;

import java.util.Objects;

public final class NativeAdLoadTask implements Runnable {

    public final AdMobNativeBannerAdapter owner;
    public final GeneralAdRequestParams params;

    public NativeAdLoadTask(AdMobNativeBannerAdapter adMobNativeBannerAdapter, GeneralAdRequestParams generalAdRequestParams) {
        this.owner = adMobNativeBannerAdapter;
        this.params = generalAdRequestParams;
    }

    @Override
    public final void run() {
        AdMobNativeBannerAdapter adMobNativeBannerAdapter = this.owner;
        Objects.requireNonNull(adMobNativeBannerAdapter);
        GeneralAdRequestParams requestParams = this.params;
        new AdLoader.Builder(requestParams.getActivity(), requestParams.getAdNetworkZoneId()).forNativeAd(new t_2(adMobNativeBannerAdapter, requestParams)).withAdListener(new AdMobNativeListener(adMobNativeBannerAdapter, requestParams)).build().loadAd(adMobNativeBannerAdapter.adRequest);
    }
}
