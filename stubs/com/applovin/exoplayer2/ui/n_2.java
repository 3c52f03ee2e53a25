package com.applovin.exoplayer2.ui;

import mintegral.MintegralInterstitialAdapter;

/** Stand-in for a renamed deferred call: kind 5 shows the Mintegral interstitial video the adapter loaded. */
public final class n_2 implements Runnable {
    public final MintegralInterstitialAdapter adapter;
    public final int kind;

    public n_2(MintegralInterstitialAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void run() {
        adapter.handler.show();
    }
}
