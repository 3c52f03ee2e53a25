package adshow;

import com.unity3d.ads.UnityAds;

import ir.tapsell.plus.model.show.AdNetworkShowParams;

/**
 * Shows a zone's ad on the show params' activity.
 */
public final class AdShowHelper {
    public static void showAd(AdNetworkShowParams params) {
        UnityAds.show(params.getActivity(), params.getAdNetworkZoneId());
    }
}
