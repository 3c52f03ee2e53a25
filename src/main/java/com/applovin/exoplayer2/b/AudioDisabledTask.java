package com.applovin.exoplayer2.b;

// Delivers the disabled counters (the listener's d) that g_2.a_2 posted on its handler.
public final class AudioDisabledTask implements Runnable {
    public final Object target;
    public final Object argument;

    public AudioDisabledTask(int type, Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        g_2.a_2.h((g_2.a_2) target, (com.applovin.exoplayer2.c.e_2) argument);
    }
}
