package ir.tapsell.plus.model.request;

import android.app.Activity;

import java.util.Map;

import app.ads.network.AdRequestListener;
import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.TapsellPlusBannerType;
import ir.tapsell.plus.model.AdTypeEnum;

/** Stand-in for the TapsellPlus SDK's parameters a banner adapter is asked with: also the banner size. */
public class StandardBannerAdRequestParams extends GeneralAdRequestParams {
    private final TapsellPlusBannerType tapsellPlusBannerType;

    public StandardBannerAdRequestParams(Activity activity, String adNetworkZoneId, AdTypeEnum adType,
            AdRequestListener adNetworksCallback, Map<String, String> extraParams,
            AdRequestCallback adRequestCallback, TapsellPlusBannerType tapsellPlusBannerType) {
        super(activity, adNetworkZoneId, adType, adNetworksCallback, extraParams, adRequestCallback);
        this.tapsellPlusBannerType = tapsellPlusBannerType;
    }

    public TapsellPlusBannerType getTapsellPlusBannerType() {
        return tapsellPlusBannerType;
    }
}
