package ir.tapsell.plus.model.request;

import android.app.Activity;

import java.util.Map;

import app.ads.network.AdRequestListener;
import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.model.AdTypeEnum;

/**
 * Stand-in for the TapsellPlus SDK's parameters that one network's adapter is asked with: its
 * zone id there, the failure listener of the waterfall and the app's request callback.
 */
public class GeneralAdRequestParams {
    private final Activity activity;
    private final String adNetworkZoneId;
    private final AdTypeEnum adType;
    private final AdRequestListener adNetworksCallback;
    private final Map<String, String> extraParams;
    private final AdRequestCallback adRequestCallback;

    public GeneralAdRequestParams(Activity activity, String adNetworkZoneId, AdTypeEnum adType,
            AdRequestListener adNetworksCallback, Map<String, String> extraParams,
            AdRequestCallback adRequestCallback) {
        this.activity = activity;
        this.adNetworkZoneId = adNetworkZoneId;
        this.adType = adType;
        this.adNetworksCallback = adNetworksCallback;
        this.extraParams = extraParams;
        this.adRequestCallback = adRequestCallback;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getAdNetworkZoneId() {
        return adNetworkZoneId;
    }

    public AdTypeEnum getAdType() {
        return adType;
    }

    public AdRequestListener getAdNetworksCallback() {
        return adNetworksCallback;
    }

    public Map<String, String> getExtraParams() {
        return extraParams;
    }

    public AdRequestCallback getAdRequestCallback() {
        return adRequestCallback;
    }
}
