package ir.tapsell.plus.model.show;

import android.app.Activity;
import android.view.ViewGroup;

import app.ads.network.AdNetworkListener;
import app.ads.network.AdResponse;

/** Stand-in for the TapsellPlus SDK's parameters a standard banner shows with: also its container. */
public class AdNetworkStandardShowParams extends AdNetworkShowParams {
    private final ViewGroup adContainer;

    public AdNetworkStandardShowParams(Activity activity, String adNetworkZoneId, AdResponse adResponse,
            AdNetworkListener adNetworksShowCallback, ViewGroup adContainer) {
        super(activity, adNetworkZoneId, adResponse, adNetworksShowCallback);
        this.adContainer = adContainer;
    }

    public ViewGroup getAdContainer() {
        return adContainer;
    }
}
