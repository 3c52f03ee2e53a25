package com.applovin.exoplayer2.h;

import android.view.ViewGroup;

import com.mbridge.msdk.out.MBBannerView;

import ir.tapsell.plus.model.show.AdNetworkStandardShowParams;

import mintegral.MintegralBannerResponse;
import mintegral.MintegralStandardBannerAdapter;

/** Stand-in for a renamed deferred call: kind 1 puts a loaded Mintegral banner into the show's container and finishes the show. */
public final class h0_2 implements Runnable {
    public final int kind;
    public final MintegralStandardBannerAdapter adapter;
    public final AdNetworkStandardShowParams showParams;
    public final MintegralBannerResponse response;

    public h0_2(int kind, MintegralStandardBannerAdapter adapter, AdNetworkStandardShowParams showParams,
            MintegralBannerResponse response) {
        this.kind = kind;
        this.adapter = adapter;
        this.showParams = showParams;
        this.response = response;
    }

    @Override
    public final void run() {
        MBBannerView view = response.bannerView;
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        ViewGroup container = showParams.getAdContainer();
        container.removeAllViews();
        container.addView(view);
        adapter.isShown = true;
        adapter.finishShow();
    }
}
