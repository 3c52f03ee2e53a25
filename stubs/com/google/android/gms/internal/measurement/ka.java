package com.google.android.gms.internal.measurement;

/** Stand-in for a measurement flag holder: d gives the flags, zzi one flag's value (0 until set). */
public final class ka {
    public static final ka d = new ka();
    public volatile long value;

    public ka zza() {
        return this;
    }

    public long zzi() {
        return value;
    }
}
