/*
 * Runs one deferred callback per instance, with the type code choosing the branch in run. Code 0
 * delivers an exception through g_2.a_2.d. Code 3 checks an ad request's parameters and then runs
 * it through the consent flow, which may need a location lookup over HTTP first. The default path
 * maps the requested banner size to an AdMob AdSize and loads a banner view, or reports an error
 * when no size matches. g_2.a_2.a(Exception) posts instances to a Handler, so run executes on that
 * handler's thread.
 */
package com.applovin.exoplayer2.b;

import android.app.Activity;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.show.ShowOperationState;

import app.ads.admob.AdMobAdListener;
import app.ads.admob.AdMobBannerLoader;
import app.ads.network.AdNetworkError;
import consent.ConsentManager;
import consentstatus.GdprStatus;
import consentstatus.LocationStatus;
import ir.tapsell.plus.TapsellPlusBannerType;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.ParameterResult;
import ir.tapsell.plus.model.request.AdRequestParameters;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;
import location.LocationRequestTask;
import location.LocationResolver;
import app.logging.Logger;
import app.network.WebServices;

// Runs one of several callbacks, chosen by type.
public final class AdRequestTask implements Runnable {
    /**
     * The type code must match the classes of target and argument, because each case casts them
     * unchecked and a mismatch throws ClassCastException. Any code other than 0 to 3 takes the
     * AdMob banner path.
     */
    public final int type;
    public final Object target;
    public final Object argument;

    public AdRequestTask(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Stays null unless the banner type matches one of the five cases below, and a null size
        // later selects the error report.
        AdSize size = null;
        switch (type) {
            case 0:
                g_2.a_2.d((g_2.a_2) target, (Exception) argument);
                return;
            case 1:
                com.applovin.exoplayer2.m.n_2.a_2.f((com.applovin.exoplayer2.m.n_2.a_2) target, (String) argument);
                return;
            case 2:
                ShowOperationState.a((ShowOperationState) target, (UnityAds.UnityAdsShowCompletionState) argument);
                return;
            case 3:
                {
                    AdRequestParameters parameters = (AdRequestParameters) target;
                    Activity activity = (Activity) argument;
                    Runnable runnable;
                    // When the static flag ir.tapsell.plus.f_2.b is false, no parameter check or
                    // consent handling happens. Only an androidx.core.app.a_2 runnable built from
                    // the parameters is passed on.
                    if (ir.tapsell.plus.f_2.b) {
                        ParameterResult result = parameters.checkRequestParameter();
                        // A request whose parameter check reports an error never reaches consent
                        // handling. It falls through to pass on a t_2 runnable that carries both
                        // the parameters and the failed result.
                        if (!result.hasError()) {
                            ConsentManager consentManager = ConsentManager.getInstance();
                            // The pending task is stored on the shared ConsentManager before the
                            // GDPR check. When the status is already known it runs just below.
                            // Otherwise it is left pending on the manager while the location or
                            // location status is handled.
                            consentManager.pendingActivityTask = new com.applovin.exoplayer2.a.g_2(2, activity, parameters);
                            // A location is needed only while the GDPR status is unknown, and any
                            // known status goes straight to the pending task.
                            if (ConsentManager.getGdprStatus() == GdprStatus.GDPR_UNKNOWN) {
                                LocationStatus locationStatus = LocationResolver.getLocationStatus();
                                if (locationStatus == LocationStatus.UNKNOWN_LOCATION) {
                                    // Location is not known yet, so ask the web service first.
                                    LocationResolver locationResolver = new LocationResolver(consentManager);
                                    // The HTTP callback is built from the activity and a resolver
                                    // that wraps the consent manager.
                                    LocationRequestTask callback = new LocationRequestTask(locationResolver, activity);
                                    Logger.debug("WebServices", "getSdkConfigurations");
                                    // The request targets the location endpoint with the GET
                                    // method and a null body, and it is created on the shared
                                    // WebServices client.
                                    okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
                                    requestBuilder.e("https://api.tapsell.ir/v2/location/european");
                                    requestBuilder.b("GET", null);
                                    okhttp3.Request request = requestBuilder.a();
                                    okhttp3.OkHttpClient client = WebServices.httpClient;
                                    // run returns right after the call is handed its callback, and
                                    // the pending task is not run on this path.
                                    okhttp3.RealCall.e(client, request, false).a(callback);
                                    return;
                                }
                                // A location status that is already known goes to the consent
                                // manager with the activity, so no network request is made.
                                consentManager.handleLocationStatus(activity, locationStatus);
                                return;
                            }
                            // With the GDPR status already known, the task stored above is read
                            // back from the manager, null-checked and run at once.
                            com.applovin.exoplayer2.a.g_2 task = consentManager.pendingActivityTask;
                            if (task != null) {
                                task.a();
                            }
                            return;
                        }
                        runnable = new com.applovin.exoplayer2.m.t_2(2, parameters, result);
                    } else {
                        runnable = new androidx.core.app.a_2(parameters, 2);
                    }
                    // Both the validation-error runnable and the flag-off runnable end here. Every
                    // consent path above returns before this line.
                    ir.tapsell.plus.r.b(runnable);
                    return;
                }
            default:
                {
                    AdMobBannerLoader adMobBannerLoader = (AdMobBannerLoader) target;
                    StandardBannerAdRequestParams params = (StandardBannerAdRequestParams) argument;
                    TapsellPlusBannerType tapsellPlusBannerType = params.getTapsellPlusBannerType();
                    // Each supported banner enum maps to the AdMob size with the same dimensions;
                    // for example BANNER_468x60 becomes FULL_BANNER and BANNER_320x100 becomes
                    // LARGE_BANNER. Any other banner type leaves size null.
                    switch (tapsellPlusBannerType) {
                        case BANNER_320x50:
                            size = AdSize.BANNER;
                            break;
                        case BANNER_468x60:
                            size = AdSize.FULL_BANNER;
                            break;
                        case BANNER_728x90:
                            size = AdSize.LEADERBOARD;
                            break;
                        case BANNER_300x250:
                            size = AdSize.MEDIUM_RECTANGLE;
                            break;
                        case BANNER_320x100:
                            size = AdSize.LARGE_BANNER;
                            break;
                        default:
                            break;
                    }
                    if (size != null) {
                        Activity activity = params.getActivity();
                        AdView adView = new AdView(activity);
                        adView.setAdSize(size);
                        adView.setAdUnitId(params.getAdNetworkZoneId());
                        // The listener gets the loader, params and view, and the view then loads
                        // the ad request held by the loader, so every banner from that loader
                        // reuses one request object.
                        adView.setAdListener(new AdMobAdListener(adMobBannerLoader, params, adView));
                        adView.loadAd(adMobBannerLoader.adRequest);
                    } else {
                        Logger.warn("AdMobStandardBanner", "This Banner Size is not Valid for AdMob!");
                        String adNetworkZoneId = params.getAdNetworkZoneId();
                        AdNetworkEnum adNetworkEnum = AdNetworkEnum.AD_MOB;
                        // An unsupported size creates no view. It is reported to the loader as an
                        // AD_MOB network error tagged with this zone id.
                        adMobBannerLoader.reportError(new AdNetworkError(adNetworkEnum, adNetworkZoneId, "This Banner Size is not Valid for AdMob!"));
                    }
                    return;
                }
        }
    }
}
