package com.applovin.exoplayer2.a;

import android.app.Activity;

import app.ads.tapsell.WaterfallManager;
import ir.tapsell.plus.model.request.AdRequestParameters;

/** Stand-in for a renamed deferred call; kind 2 (the only one called): a() runs the ad request's waterfall on the activity. */
public final class g_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public g_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public void a() {
        new WaterfallManager().runWaterfall((Activity) first, (AdRequestParameters) second);
    }
}
