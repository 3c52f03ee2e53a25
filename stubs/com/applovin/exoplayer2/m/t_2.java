package com.applovin.exoplayer2.m;

import app.ads.network.AdNetworkError;
import app.ads.network.AdRequestListener;
import ir.tapsell.plus.model.ParameterResult;
import ir.tapsell.plus.model.ZoneModel;
import ir.tapsell.plus.model.request.AdRequestParameters;

/** Stand-in for a renamed library task; kind 2: the request (arg1) failed its check (arg2); kind 3: the entry's (arg2) network is missing. */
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
        if (kind == 2) {
            ((AdRequestParameters) arg1).getCallback().error(((ParameterResult) arg2).getErrorMessage());
        } else if (kind == 3) {
            ZoneModel entry = (ZoneModel) arg2;
            ((AdRequestListener) arg1).onRequestFailed(new AdNetworkError(entry.getName(), entry.getZoneId(),
                    entry.getName() + " is not available"));
        }
    }
}
