package ir.tapsell.plus.model.show;

import android.app.Activity;

import app.ads.network.AdNetworkListener;
import app.ads.network.AdResponse;
import ir.tapsell.plus.AdHolder;

/** Stand-in for the TapsellPlus SDK's parameters a native adapter shows with: also the ad holder. */
public class AdNetworkNativeShowParams extends AdNetworkShowParams {
    private final AdHolder adHolder;

    public AdNetworkNativeShowParams(Activity activity, String adNetworkZoneId, AdResponse adResponse,
                                     AdNetworkListener adNetworksShowCallback, AdHolder adHolder) {
        super(activity, adNetworkZoneId, adResponse, adNetworksShowCallback);
        this.adHolder = adHolder;
    }

    public AdHolder getAdHolder() {
        return adHolder;
    }
}
