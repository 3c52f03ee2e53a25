package com.unity3d.services.core.properties;

import mintegral.MintegralRewardedAdapter;

/** Stand-in for a renamed deferred call: kind 1 shows the Mintegral rewarded video the adapter loaded. */
public final class a_2 implements Runnable {
    public final MintegralRewardedAdapter adapter;
    public final int kind;

    public a_2(MintegralRewardedAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void run() {
        adapter.handler.show();
    }
}
