package com.adcolony.sdk;

/** Stand-in for AdColony's event tracker: whether it still waits for the database. */
public class u_2 {
    private static final u_2 INSTANCE = new u_2();
    public volatile boolean d = true;

    public static u_2 c() {
        return INSTANCE;
    }
}
