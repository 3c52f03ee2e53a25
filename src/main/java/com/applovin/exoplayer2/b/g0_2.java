package com.applovin.exoplayer2.b;

// Delivers the released decoder name (the listener's b(String)) that g_2.a_2 posted on its handler.
public final class g0_2 implements Runnable {
    public final int c;
    public final Object d;
    public final Object e;

    public g0_2(int type, Object target, Object argument) {
        c = type;
        d = target;
        e = argument;
    }

    @Override
    public final void run() {
        g_2.a_2.g((g_2.a_2) d, (String) e);
    }
}
