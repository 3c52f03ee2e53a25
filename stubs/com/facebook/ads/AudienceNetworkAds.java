package com.facebook.ads;

/** Stand-in for Facebook Audience Network's entry class, whose presence marks the SDK. */
public final class AudienceNetworkAds {
}
