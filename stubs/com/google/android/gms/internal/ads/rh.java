package com.google.android.gms.internal.ads;

/** Stand-in for the AdMob SDK's mediation adapter base (nothing of it is called). */
public class rh {
}
