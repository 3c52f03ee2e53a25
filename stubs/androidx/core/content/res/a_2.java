package androidx.core.content.res;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import ir.tapsell.plus.model.request.GeneralAdRequestParams;

import app.ads.admob.AdMobInterstitialAdapter;
import app.ads.admob.AdMobInterstitialLoadCallback;

/** Stand-in for a renamed androidx deferred call; kind 2 (the only one called) loads an AdMob interstitial for the adapter, with the zone id as the ad unit id and the adapter's AdRequest. */
public final class a_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public a_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        AdMobInterstitialAdapter adapter = (AdMobInterstitialAdapter) first;
        GeneralAdRequestParams params = (GeneralAdRequestParams) second;
        InterstitialAd.load(params.getActivity(), params.getAdNetworkZoneId(), adapter.adRequest,
                new AdMobInterstitialLoadCallback(adapter, params));
    }
}
