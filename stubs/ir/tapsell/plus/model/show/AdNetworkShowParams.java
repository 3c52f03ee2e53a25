package ir.tapsell.plus.model.show;

import android.app.Activity;

import app.ads.network.AdNetworkListener;
import app.ads.network.AdResponse;

/** Stand-in for the TapsellPlus SDK's parameters an adapter shows with. */
public class AdNetworkShowParams {
    private final Activity activity;
    private final String adNetworkZoneId;
    private final AdResponse adResponse;
    private final AdNetworkListener adNetworksShowCallback;

    public AdNetworkShowParams(Activity activity, String adNetworkZoneId, AdResponse adResponse,
                               AdNetworkListener adNetworksShowCallback) {
        this.activity = activity;
        this.adNetworkZoneId = adNetworkZoneId;
        this.adResponse = adResponse;
        this.adNetworksShowCallback = adNetworksShowCallback;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getAdNetworkZoneId() {
        return adNetworkZoneId;
    }

    public AdResponse getAdResponse() {
        return adResponse;
    }

    public AdNetworkListener getAdNetworksShowCallback() {
        return adNetworksShowCallback;
    }
}
