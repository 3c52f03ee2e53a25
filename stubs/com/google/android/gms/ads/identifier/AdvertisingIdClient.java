package com.google.android.gms.ads.identifier;

/** Stand-in for Google Play services' advertising id client, whose presence marks that service. */
public class AdvertisingIdClient {
}
