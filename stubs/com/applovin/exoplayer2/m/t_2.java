package com.applovin.exoplayer2.m;

import app.ads.network.AdNetworkError;
import app.ads.network.AdRequestListener;
import ir.tapsell.plus.model.ZoneModel;

/** Stand-in for a renamed library task; kind 3: the network of the entry (arg2) is missing. */
public final class t_2 implements Runnable {
    private final int kind;
    private final Object arg1;
    private final Object arg2;

    public t_2(int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public void run() {
        if (kind == 3) {
            ZoneModel entry = (ZoneModel) arg2;
            ((AdRequestListener) arg1).onRequestFailed(new AdNetworkError(entry.getName(), entry.getZoneId(),
                    entry.getName() + " is not available"));
        }
    }
}
