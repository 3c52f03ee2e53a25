package com.applovin.exoplayer2.b;

// Delivers the released decoder name (the listener's b(String)) that g_2.a_2 posted on its handler.
public final class DecoderReleasedTask implements Runnable {
    public final Object target;
    public final Object argument;

    public DecoderReleasedTask(int type, Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        g_2.a_2.g((g_2.a_2) target, (String) argument);
    }
}
