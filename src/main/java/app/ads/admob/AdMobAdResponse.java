/*
 * Holds one loaded ad of one of four kinds together with the zone id passed to the base response.
 * Each constructor fills exactly one of the four public fields and leaves the other three null, so
 * callers must check the field for their ad type before using it.
 */
package app.ads.admob;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.ads.network.AdResponse;

public final class AdMobAdResponse extends AdResponse {

    public AdView adView;
    public InterstitialAd interstitialAd;
    public NativeAd nativeAd;
    public RewardedAd rewardedAd;

    public AdMobAdResponse(AdView adView, String adNetworkZoneId) {
        super(adNetworkZoneId);
        this.adView = adView;
    }

    public AdMobAdResponse(InterstitialAd interstitialAd, String adNetworkZoneId) {
        super(adNetworkZoneId);
        this.interstitialAd = interstitialAd;
    }

    public AdMobAdResponse(NativeAd nativeAd, String adNetworkZoneId) {
        super(adNetworkZoneId);
        this.nativeAd = nativeAd;
    }

    public AdMobAdResponse(RewardedAd rewardedAd, String adNetworkZoneId) {
        super(adNetworkZoneId);
        this.rewardedAd = rewardedAd;
    }
}
