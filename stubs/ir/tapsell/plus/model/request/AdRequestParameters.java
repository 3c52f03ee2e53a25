package ir.tapsell.plus.model.request;

import android.app.Activity;

import java.util.Map;
import java.util.UUID;

import app.ads.network.AdRequestListener;
import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.model.AdTypeEnum;

/**
 * Stand-in for the TapsellPlus SDK's parameters of one ad request: the zone, a new local id (the
 * response id the app gets), the ad type and the app's request callback.
 */
public class AdRequestParameters {
    private final String zoneId;
    private final String zoneLocalId = UUID.randomUUID().toString();
    private final AdTypeEnum adType;
    private final AdRequestCallback callback;

    public AdRequestParameters(String zoneId, AdTypeEnum adType, AdRequestCallback callback) {
        this.zoneId = zoneId;
        this.adType = adType;
        this.callback = callback;
    }

    public String getZoneId() {
        return zoneId;
    }

    public String getZoneLocalId() {
        return zoneLocalId;
    }

    public AdTypeEnum getAdType() {
        return adType;
    }

    public AdRequestCallback getCallback() {
        return callback;
    }

    /** The parameters one network's adapter is asked with; they carry the app's callback on. */
    public GeneralAdRequestParams createGeneralAdRequestParams(Activity activity, String adNetworkZoneId,
            AdTypeEnum adType, AdRequestListener adNetworksCallback, Map<String, String> extraParams) {
        return new GeneralAdRequestParams(activity, adNetworkZoneId, adType, adNetworksCallback,
                extraParams, callback);
    }
}
