package com.applovin.exoplayer2;

/** Stand-in for the renamed ExoPlayer media format that audio events carry. */
public final class v_2 {
}
