package com.applovin.exoplayer2.b;

// Delivers the disabled counters (the listener's d) that g_2.a_2 posted on its handler.
public final class f0_2 implements Runnable {
    public final int c;
    public final Object d;
    public final Object e;

    public f0_2(int type, Object target, Object argument) {
        c = type;
        d = target;
        e = argument;
    }

    @Override
    public final void run() {
        g_2.a_2.h((g_2.a_2) d, (com.applovin.exoplayer2.c.e_2) e);
    }
}
