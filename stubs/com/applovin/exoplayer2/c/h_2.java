package com.applovin.exoplayer2.c;

/** Stand-in for the renamed ExoPlayer decoder reuse evaluation that audio events carry. */
public final class h_2 {
}
