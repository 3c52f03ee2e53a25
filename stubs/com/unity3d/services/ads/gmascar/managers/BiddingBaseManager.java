package com.unity3d.services.ads.gmascar.managers;

/** Stand-in for the Unity Ads SDK's bidding manager (no ad service here: the token is dropped). */
public class BiddingBaseManager {
    public static void a(BiddingBaseManager manager, String token) {
    }
}
