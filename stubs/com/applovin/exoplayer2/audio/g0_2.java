package com.applovin.exoplayer2.audio;

import app.ads.network.AdNetworkBase;
import app.ads.network.AdNetworkError;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;

/** Stand-in for a renamed library task; kind 3: the network (arg1) has no adapter for the request (arg2). */
public final class g0_2 implements Runnable {
    private final int kind;
    private final Object arg1;
    private final Object arg2;

    public g0_2(int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public void run() {
        if (kind == 3) {
            GeneralAdRequestParams params = (GeneralAdRequestParams) arg2;
            params.getAdNetworksCallback().onRequestFailed(new AdNetworkError(((AdNetworkBase) arg1).networkName,
                    params.getAdNetworkZoneId(), params.getAdType() + " is not supported"));
        }
    }
}
