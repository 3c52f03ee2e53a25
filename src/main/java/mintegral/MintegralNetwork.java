/*
 * Registers Mintegral as an ad network and creates the per-zone adapters for it. The constructor
 * marks the network as MINTEGRAL. If the class com.mbridge.msdk.MBridgeSDK can be found, it also
 * passes to r.b a MintegralInitTask built from the app config's mintegral id and key. The same
 * class check guards requests and shows, and a failed show check also shows a toast on the
 * activity. Each request method registers a new interstitial, rewarded or standard banner adapter
 * for the zone id.
 */
package mintegral;

import android.app.Activity;
import android.content.Context;

import app.dispatch.MintegralInitTask;
import ir.tapsell.plus.ClassChecker;
import ir.tapsell.plus.r;
import ir.tapsell.plus.model.AdNetworkEnum;

import app.ads.network.AdNetworkBase;
import app.logging.Logger;
import app.toast.ToastHelper;
import app.config.AppConfigHolder;

public final class MintegralNetwork extends AdNetworkBase {

    public MintegralNetwork(Context context) {
        super();
        // Set before the class check, so the network is identified even when the SDK is absent and
        // initialisation is skipped.
        this.setAdNetwork(AdNetworkEnum.MINTEGRAL);
        if (!ClassChecker.isClassAvailable("com.mbridge.msdk.MBridgeSDK")) {
            Logger.error(
                "MintegralImp",
                "mintegral imp error"
            );
            return;
        }
        // The id and key are read once here, when the task is built.
        r.b(
            new MintegralInitTask(this, context, AppConfigHolder.getInstance().config.mintegralId,
                AppConfigHolder.getInstance().config.mintegralKey, 1)
        );
    }

    @Override
    public final boolean checkClassExistInRequest() {
        Logger.debug(false, "MintegralImp", "checkClassExistInRequest");
        if (!ClassChecker.isClassAvailable("com.mbridge.msdk.MBridgeSDK")) {
            Logger.error(
                "MintegralImp",
                "mintegral imp error"
            );
            return false;
        }
        return true;
    }

    @Override
    public final boolean checkClassExistInShowing(Activity activity) {
        Logger.debug(false, "MintegralImp", "checkClassExistInShowing");
        if (!ClassChecker.isClassAvailable("com.mbridge.msdk.MBridgeSDK")) {
            Logger.error(
                "MintegralImp",
                "mintegral imp error"
            );
            ToastHelper.show(activity, "mintegral imp error");
            return false;
        }
        return true;
    }

    /*start interstitial video*/
    @Override
    public final void requestInterstitial(String zoneId) {
        // Each call creates a new adapter instance for the given zone.
        registerAdapter(
            zoneId,
            new MintegralInterstitialAdapter()
        );
    }

    /*start rewarded video*/

    @Override
    public final void requestRewarded(String zoneId) {
        registerAdapter(
            zoneId,
            new MintegralRewardedAdapter()
        );
    }

    @Override
    public final void requestBanner(String zoneId) {
        registerAdapter(
            zoneId,
            new MintegralStandardBannerAdapter()
        );
    }

}
