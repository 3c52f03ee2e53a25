package com.applovin.exoplayer2.l;

/** Stand-in for the renamed ExoPlayer assertions: b returns its argument, which must not be null. */
public final class a_2 {
    private a_2() {
    }

    public static <T> T b(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
