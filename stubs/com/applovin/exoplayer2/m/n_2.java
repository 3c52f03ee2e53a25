package com.applovin.exoplayer2.m;

import com.applovin.exoplayer2.c.e_2;

/** Stand-in for the renamed ExoPlayer video event listener (no player here: no video events). */
public interface n_2 {
    final class a_2 {
        public static void e(a_2 dispatcher, e_2 counters) {
        }

        public static void f(a_2 dispatcher, String decoderName) {
        }
    }
}
