/*
 * Registers one adapter per ad format with the base network class, and builds each adapter from a
 * request object taken from a shared request factory. The constructor sets the network id and the
 * factory before anything else. Because of that order, those stay set even when s_2.c returns
 * false for the MobileAds class name and the constructor returns early. The SDK is initialised
 * during construction only when the named flag is enabled for the given context.
 */
package app.ads.admob;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.s_2;

import app.logging.Logger;

import app.toast.ToastHelper;


import consent.AdmobGdprManager;

import app.ads.network.AdNetworkBase;

public final class AdMobImp extends AdNetworkBase {

    private static final String TAG = "AdMobImp";

    public AdMobImp(Context context) {
        setAdNetwork(AdNetworkEnum.AD_MOB);
        // The factory is assigned ahead of the s_2.c check, so the request methods below have an
        // extras source even after an early return.
        requestFactory = new AdmobGdprManager();

        if (!s_2.c("com.google.android.gms.ads.MobileAds")) {
            Logger.error(TAG, "admob imp error");
            return;
        }

        if (AdNetworkBase.isFlagEnabled(context, "TAPSELL_ADMOB_AUTO_INITIALIZE")) {
            Logger.debug(false, TAG, "initialize");
            MobileAds.initialize(context);
        }
    }

    @Override
    public final void requestBanner(String str) {
        // getExtras returns a general object that is cast to AdRequest here. A factory that
        // returns any other type throws ClassCastException at this point, before any adapter is
        // registered.
        AdRequest adRequest = (AdRequest) requestFactory.getExtras();
        registerAdapter(str, new AdMobBannerLoader(adRequest));
    }

    @Override
    public final void requestInterstitial(String str) {
        AdRequest adRequest = (AdRequest) requestFactory.getExtras();
        registerAdapter(str, new AdMobInterstitialAdapter(adRequest));
    }

    @Override
    public final void requestNativeBanner(String str) {
        AdRequest adRequest = (AdRequest) requestFactory.getExtras();
        registerAdapter(str, new AdMobNativeBannerAdapter(adRequest));
    }

    @Override
    public final void requestRewarded(String str) {
        AdRequest adRequest = (AdRequest) requestFactory.getExtras();
        registerAdapter(str, new AdMobRewardedAdapter(adRequest));
    }

    @Override
    public final boolean checkClassExistInRequest() {
        Logger.debug(false, TAG, "checkClassExistInRequest");
        if (!s_2.c("com.google.android.gms.ads.MobileAds")) {
            Logger.error(TAG, "admob imp error");
            return false;
        }
        return true;
    }

    @Override
    public final boolean checkClassExistInShowing(Activity activity) {
        Logger.debug(false, TAG, "checkClassExistInShowing");
        if (!s_2.c("com.google.android.gms.ads.MobileAds")) {
            Logger.error(TAG, "admob imp error");
            ToastHelper.show(activity, "admob imp error");
            return false;
        }
        return true;
    }
}
