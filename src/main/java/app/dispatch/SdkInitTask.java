/*
 * Deferred runnable whose kind picks one of three jobs: passing an interstitial callback and ad to
 * o3_2.a, reporting an ad network error to a request's callback, or running SDK start-up with a
 * developer key and application. Start-up stores the key and initializes user info. It then either
 * requests the SDK configuration from the web service when none is available, or acts on the one
 * found. Finally it starts background threads to obtain an advertising client id and an app-set id
 * when those are not already stored, logs success and calls e_2.c.
 */
package app.dispatch;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.b_2;

import network.ApiClient;
import network.TapsellApi;

import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.callbacks.InterstitialCallback;
import com.chartboost.sdk.impl.o3_2;

import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.o_2;
import ir.tapsell.sdk.c_2;
import ir.tapsell.sdk.d_2;
import ir.tapsell.sdk.SdkStorage;
import ir.tapsell.sdk.i.f_2;
import ir.tapsell.sdk.models.responseModels.SdkConfigurationResponseModel;
import ir.tapsell.sdk.utils.e_2;

import app.ads.network.AdNetworkError;
import app.logging.Logger;
import userinfo.UserInfoHolder;

public final class SdkInitTask implements Runnable {
    // selects which deferred call run() makes
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    public SdkInitTask(int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        switch (this.kind) {
            case 0:
                o3_2.a((InterstitialCallback) arg1, (Interstitial) arg2);
                return;
            case 1:
                ((GeneralAdRequestParams) arg1).getAdNetworksCallback().onRequestFailed((AdNetworkError) arg2);
                return;
            default:
                String developerKey = (String) arg1;
                Application application = (Application) arg2;
                SdkStorage store = SdkStorage.getInstance();
                store.d(application);
                store.putString("developer-key", developerKey);
                // User info is initialized before getUserId is read below for the configuration
                // request.
                UserInfoHolder.instance.init();
                SdkConfigurationResponseModel configuration = e_2.f();
                // With no configuration at hand, one is requested with the current user id, and
                // c_2, built with the application, receives the response asynchronously. That
                // branch skips the IAB check.
                if (configuration == null) {
                    String userId = UserInfoHolder.getUserId();
                    c_2 configCallback = new c_2(application);
                    Logger.log("WebServices", "getSdkConfigurations", false);
                    ((TapsellApi) ApiClient.create()).getSdkConfig(userId).enqueue(configCallback);
                } else if (configuration.isIabEnabled()) {
                    new f_2(d_2.d);
                }
                Context applicationContext = application.getApplicationContext();
                // A null or empty stored id counts as missing. Only then is a separate thread
                // started, so start-up does not wait on the lookup.
                if (SdkStorage.getInstance().a("advertising-client-id") == null || SdkStorage.getInstance().a("advertising-client-id").isEmpty()) {
                    new Thread(new b_2(applicationContext, 1)).start();
                }
                Context appSetContext = application.getApplicationContext();
                SdkStorage appSetStore = SdkStorage.getInstance();
                // This stays false when no app-set id is stored, which starts the refresh thread
                // below. For example, a stored id with scope "app" maps to 1, which gives true and
                // no thread, while any other scope text maps to 0 and starts a refresh.
                boolean hasAppSetScope = false;
                if (appSetStore.a("app-set-id") != null && !appSetStore.a("app-set-id").isEmpty()) {
                    String appSetScope = appSetStore.a("app-set-scope");
                    // 2 = developer scope, 1 = app scope, 0 = unknown scope
                    hasAppSetScope = (appSetScope.equals("developer") ? 2 : appSetScope.equals("app") ? 1 : 0) != 0;
                }
                if (!hasAppSetScope) {
                    new Thread(new o_2(1, appSetContext, appSetStore)).start();
                }
                Logger.log("TapsellPlatformController", "Tapsell SDK v. 4.7.9 initialized successfully.", false);
                e_2.c();
                return;
        }
    }
}
