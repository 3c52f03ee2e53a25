package com.applovin.exoplayer2.l;

/** Stand-in for the renamed ExoPlayer util: a casts a nullable reference to a non-null one. */
public final class ai {
    private ai() {
    }

    public static <T> T a(T reference) {
        return reference;
    }
}
