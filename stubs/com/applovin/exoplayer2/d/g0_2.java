package com.applovin.exoplayer2.d;

import com.mbridge.msdk.out.MBRewardVideoHandler;

import ir.tapsell.plus.model.request.GeneralAdRequestParams;

import mintegral.MintegralRewardedAdapter;
import mintegral.RewardedListener;

/** Stand-in for a renamed deferred call: kind 2 creates the adapter's Mintegral rewarded video handler for the request's unit id and loads it. */
public final class g0_2 implements Runnable {
    public final int kind;
    public final MintegralRewardedAdapter adapter;
    public final GeneralAdRequestParams params;

    public g0_2(int kind, MintegralRewardedAdapter adapter, GeneralAdRequestParams params) {
        this.kind = kind;
        this.adapter = adapter;
        this.params = params;
    }

    @Override
    public final void run() {
        MBRewardVideoHandler handler = new MBRewardVideoHandler(params.getActivity(),
                params.getAdNetworkZoneId(), params.getExtraParams().get("unitId"));
        handler.setRewardVideoListener(new RewardedListener(adapter, params));
        adapter.handler = handler;
        handler.load();
    }
}
