package com.applovin.exoplayer2.b;

// Delivers the enabled counters (the listener's c) that g_2.a_2 posted on its handler.
public final class AudioEnabledTask implements Runnable {
    public final Object target;
    public final Object argument;

    public AudioEnabledTask(int type, Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        g_2.a_2.b((g_2.a_2) target, (com.applovin.exoplayer2.c.e_2) argument);
    }
}
