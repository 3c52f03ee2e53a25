package app.ads.network;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.HashMap;

import app.ads.adapter.BaseAdNetwork;
import gdpr.GdprManager;
import app.logging.Logger;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.show.AdNetworkShowParams;
import ir.tapsell.plus.model.show.AdNetworkStandardShowParams;
import ir.tapsell.plus.model.show.ShowParameter;

/**
 * One ad network of the app (the one class behind the AdNetworkBase and AdNetworkImp names). It
 * keeps an adapter and the ad it loaded per zone local id; each network's subclass creates its
 * adapters in the request methods and registers them.
 */
public class AdNetworkBase {
    public AdNetworkEnum networkName;
    public final HashMap<String, BaseAdNetwork> adNetworks = new HashMap<>();
    public final HashMap<String, AdResponse> adResponses = new HashMap<>();
    /** The network's consent manager; its extras are each new adapter's request (AdMob's AdRequest). */
    public GdprManager requestFactory;

    /** Whether the app's manifest turns the flag on, as a boolean meta-data of the application. */
    public static boolean isFlagEnabled(Context context, String flag) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            return info.metaData != null && info.metaData.getBoolean(flag, false);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void setAdNetwork(AdNetworkEnum networkName) {
        this.networkName = networkName;
    }

    /** Whether the network's SDK is there to request from. */
    public boolean checkClassExistInRequest() {
        return true;
    }

    /** Whether the network's SDK is there to show with. */
    public boolean checkClassExistInShowing(Activity activity) {
        return true;
    }

    /** A network is ready to request once its SDK is there. */
    public boolean isInitialized() {
        return checkClassExistInRequest();
    }

    public void registerAdapter(String zoneLocalId, BaseAdNetwork adapter) {
        adNetworks.put(zoneLocalId, adapter);
    }

    public BaseAdNetwork getZoneAdapter(String zoneLocalId) {
        return adNetworks.get(zoneLocalId);
    }

    /** Lets the subclass register its adapter of this ad type; an unsupported type registers none. */
    public void createZoneAdapter(AdTypeEnum adType, String zoneLocalId) {
        switch (adType) {
            case STANDARD_BANNER:
                requestBanner(zoneLocalId);
                break;
            case NATIVE_BANNER:
                requestNativeBanner(zoneLocalId);
                break;
            case INTERSTITIAL:
                requestInterstitial(zoneLocalId);
                break;
            case REWARDED_VIDEO:
                requestRewarded(zoneLocalId);
                break;
        }
    }

    public void requestBanner(String zoneLocalId) {
    }

    public void requestNativeBanner(String zoneLocalId) {
    }

    public void requestInterstitial(String zoneLocalId) {
    }

    public void requestRewarded(String zoneLocalId) {
    }

    /**
     * Shows the ad loaded for the zone local id through its adapter, a standard banner in the show's
     * container; without the SDK, an adapter or a loaded ad the listener gets the error.
     */
    public void showAd(Activity activity, ShowParameter showParameter, String zoneId, AdTypeEnum adType,
                       AdNetworkListener listener) {
        Logger.debug(false, "AdNetworkImp", "showAd() Called.");
        String zoneLocalId = showParameter.getZoneLocalId();
        BaseAdNetwork adapter = adNetworks.get(zoneLocalId);
        AdResponse response = adResponses.get(zoneLocalId);
        if (!checkClassExistInShowing(activity) || adapter == null || response == null) {
            listener.onError(new AdNetworkError(networkName, zoneId, "No " + adType + " ad is loaded to show"));
            return;
        }
        adapter.listener = listener;
        if (adType == AdTypeEnum.STANDARD_BANNER) {
            adapter.showAd(new AdNetworkStandardShowParams(activity, zoneId, response, listener,
                    showParameter.getAdContainer()));
        } else {
            adapter.showAd(new AdNetworkShowParams(activity, zoneId, response, listener));
        }
    }
}
