package com.google.android.gms.internal.measurement;

import auth.TokenHolder;

/** Stand-in for the renamed helper that gives the authorization header's value: the held token. */
public final class j3_2 {
    public static String a() {
        return TokenHolder.token;
    }
}
