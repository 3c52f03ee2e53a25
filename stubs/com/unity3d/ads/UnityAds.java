package com.unity3d.ads;

import android.app.Activity;
import android.util.Log;

/** Stand-in for the Unity Ads SDK (no ad service here: a show is only logged under "UnityAds"). */
public final class UnityAds {
    public enum UnityAdsInitializationError {
    }

    public static void show(Activity activity, String placementId) {
        Log.i("UnityAds", "show " + placementId);
    }
}
