package ir.tapsell.plus.model.request;

import android.app.Activity;

import java.util.Map;

import app.ads.network.AdRequestListener;
import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.TapsellPlusBannerType;
import ir.tapsell.plus.model.AdTypeEnum;

/** Stand-in for the TapsellPlus SDK's parameters of a standard banner request. */
public class StandardBannerAdRequestParameters extends AdRequestParameters {
    private final TapsellPlusBannerType bannerType;

    public StandardBannerAdRequestParameters(String zoneId, TapsellPlusBannerType bannerType,
                                             AdRequestCallback callback) {
        super(zoneId, AdTypeEnum.STANDARD_BANNER, callback);
        this.bannerType = bannerType;
    }

    public TapsellPlusBannerType getBannerType() {
        return bannerType;
    }

    /** A banner adapter is asked with the banner size too. */
    @Override
    public GeneralAdRequestParams createGeneralAdRequestParams(Activity activity, String adNetworkZoneId,
            AdTypeEnum adType, AdRequestListener adNetworksCallback, Map<String, String> extraParams) {
        return new StandardBannerAdRequestParams(activity, adNetworkZoneId, adType, adNetworksCallback,
                extraParams, getCallback(), bannerType);
    }
}
