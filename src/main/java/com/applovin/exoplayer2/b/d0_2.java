package com.applovin.exoplayer2.b;

// Delivers the enabled counters (the listener's c) that g_2.a_2 posted on its handler.
public final class d0_2 implements Runnable {
    public final int c;
    public final Object d;
    public final Object e;

    public d0_2(int type, Object target, Object argument) {
        c = type;
        d = target;
        e = argument;
    }

    @Override
    public final void run() {
        g_2.a_2.b((g_2.a_2) d, (com.applovin.exoplayer2.c.e_2) e);
    }
}
