package com.google.ads.mediation.admob;

/** Stand-in for AdMob's own mediation adapter, the key of its network extras. */
public final class AdMobAdapter {
}
