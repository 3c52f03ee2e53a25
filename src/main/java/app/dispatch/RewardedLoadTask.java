/*
 * Deferred runnable with two payload slots. Kind 0 sends a rewarded callback and ad to w4_2.b, and
 * kind 1 sends a bidding manager and a string to BiddingBaseManager.a. Other kinds start a
 * rewarded ad load. For a load, the adapter supplies its shared ad request and the request params
 * supply the activity and zone id, while a new load callback tied to both receives the outcome.
 */
package app.dispatch;

import android.app.Activity;

import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.impl.w4_2;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;

import ir.tapsell.plus.model.request.GeneralAdRequestParams;

import app.ads.admob.AdMobRewardedLoadCallback;
import app.ads.admob.AdMobRewardedAdapter;

public final class RewardedLoadTask implements Runnable {
    // selects which deferred call run() makes
    public final int kind;
    public final Object first;
    public final Object second;

    public RewardedLoadTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                w4_2.b((RewardedCallback) first, (Rewarded) second);
                return;
            case 1:
                BiddingBaseManager.a((BiddingBaseManager) first, (String) second);
                return;
            default:
                AdMobRewardedAdapter loader = (AdMobRewardedAdapter) first;
                GeneralAdRequestParams generalAdRequestParams = (GeneralAdRequestParams) second;
                Activity activity = generalAdRequestParams.getActivity();
                String adNetworkZoneId = generalAdRequestParams.getAdNetworkZoneId();
                // A fresh callback per load keeps each result bound to the adapter and params of
                // its own request.
                AdMobRewardedLoadCallback loadCallback = new AdMobRewardedLoadCallback(loader, generalAdRequestParams);
                // The zone id from the params is used as the ad unit id for this load.
                RewardedAd.load(activity, adNetworkZoneId, loader.adRequest, loadCallback);
                return;
        }
    }
}
