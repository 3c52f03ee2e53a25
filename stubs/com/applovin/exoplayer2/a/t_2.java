package com.applovin.exoplayer2.a;

import com.google.android.gms.ads.nativead.NativeAd;

import ir.tapsell.plus.model.request.GeneralAdRequestParams;

import app.ads.admob.AdMobAdResponse;
import app.ads.admob.AdMobNativeBannerAdapter;

/** Stand-in for a renamed listener: reports a loaded AdMob native ad to its adapter for the zone. */
public final class t_2 implements NativeAd.OnNativeAdLoadedListener {
    private final AdMobNativeBannerAdapter adapter;
    private final GeneralAdRequestParams params;

    public t_2(AdMobNativeBannerAdapter adapter, GeneralAdRequestParams params) {
        this.adapter = adapter;
        this.params = params;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        adapter.reportShow(new AdMobAdResponse(nativeAd, params.getAdNetworkZoneId()));
    }
}
