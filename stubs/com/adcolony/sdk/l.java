package com.adcolony.sdk;

import ads.internal.AdColonyAppOptions;

/** Stand-in for AdColony's controller: its app options and the options last handed to it. */
public class l {
    public AdColonyAppOptions r;
    public volatile AdColonyAppOptions applied;

    /** The current app options (empty ones where none were set). */
    public AdColonyAppOptions p() {
        if (r == null) {
            r = new AdColonyAppOptions();
        }
        return r;
    }

    public void a(AdColonyAppOptions options) {
        applied = options;
    }
}
