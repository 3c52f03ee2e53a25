package com.applovin.sdk;

/** Stand-in for AppLovin's SDK settings class, whose presence marks the SDK. */
public class AppLovinSdkSettings {
}
