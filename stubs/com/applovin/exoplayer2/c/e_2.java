package com.applovin.exoplayer2.c;

/** Stand-in for the renamed ExoPlayer decoder counters: a() brings them up to date. */
public class e_2 {
    public synchronized void a() {
    }
}
