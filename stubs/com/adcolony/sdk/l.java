package com.adcolony.sdk;

import ads.internal.h_2;

/** Stand-in for AdColony's controller: its app options and the options last handed to it. */
public class l {
    public h_2 r;
    public volatile h_2 applied;

    /** The current app options (empty ones where none were set). */
    public h_2 p() {
        if (r == null) {
            r = new h_2();
        }
        return r;
    }

    public void a(h_2 options) {
        applied = options;
    }
}
