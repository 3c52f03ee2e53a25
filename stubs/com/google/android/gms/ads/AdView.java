package com.google.android.gms.ads;

/** Stand-in for the AdMob SDK's banner view (the app only declares a field of it). */
public class AdView {
}
