/*
 * Drives the ad waterfall for a zone: it gets the zone's list of ad networks, keeps one tracker
 * per network in ZoneStore, requests ads from the networks one at a time, and posts per-network
 * results to the server. A request starts in runWaterfall, which uses a parsed cached waterfall or
 * fetches one first. It then goes to chooseAdNetwork, which AdNetworkRequestListener calls again
 * after each failure. Shared state lives in ZoneStore, keyed by zone local id, and in adResponses,
 * keyed by zone id. The zone's request state becomes IN_REQUEST when a waterfall starts and
 * FINISHED when it fails, runs out of networks, or a show ends.
 */
package app.ads.tapsell;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.applovin.exoplayer2.audio.g0_2;
import com.applovin.exoplayer2.m.t_2;

import ir.tapsell.plus.TapsellPlusBannerType;
import ir.tapsell.plus.d_2;
import ir.tapsell.plus.f_2;
import ir.tapsell.plus.q_2;
import ir.tapsell.plus.r;
import ir.tapsell.plus.s_2;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.DefaultErrorModel;
import ir.tapsell.plus.model.RequestStateEnum;
import ir.tapsell.plus.model.WaterfallItemStatus;
import ir.tapsell.plus.model.WaterfallModel;
import ir.tapsell.plus.model.WaterfallReportModel;
import ir.tapsell.plus.model.WaterfallRequestModel;
import ir.tapsell.plus.model.WaterfallViewInfo;
import ir.tapsell.plus.model.ZoneModel;
import ir.tapsell.plus.model.ZoneModelTracker;
import ir.tapsell.plus.model.request.AdRequestParameters;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParameters;
import ir.tapsell.plus.model.show.ShowParameter;

import app.ads.adapter.BaseAdNetwork;
import app.ads.network.AdNetworkBase;
import app.ads.network.AdNetworkManager;
import app.ads.network.MissingNetworkShowTask;
import app.ads.network.NotInitializedTask;
import app.ads.network.BannerRequestCallback;
import app.ads.tasks.InterstitialRequestTask;
import app.callback.FetchCallback;
import app.config.AppConfigHolder;
import app.json.adapters.JsonConverter;
import app.logging.Logger;
import app.network.WebServiceCallback;
import app.network.WebServices;
import app.report.WaterfallStatusHelper;
import app.text.StringUtils;
import app.util.StackTraceHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.RealCall;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class WaterfallManager {

    private static final String LOG_TAG = "WaterfallManager";

    /**
     * Errors collected during one request waterfall, mapping zone id to a map of network name to
     * error message. AdNetworkRequestListener fills it, and chooseAdNetwork removes the zone's
     * entry once every network has been tried.
     */
    public final HashMap adResponses = new HashMap<>();

    /**
     * Does nothing when ZoneStore holds no zone for the local id or the stored zone is null.
     */
    public static void setRequestState(String zoneLocalId, RequestStateEnum requestState) {
        ZoneStore zoneCache = ZoneStore.getInstance();
        if (zoneCache.hasZone(zoneLocalId)) {
            ZoneStore.getStateHelper();
            Zone zoneObject = zoneCache.getZone(zoneLocalId);
            if (zoneObject != null) {
                zoneObject.requestState = requestState;
            }
        }
    }

    /**
     * Marks the request finished and optionally posts the impression report built from the
     * trackers' show results. Then it hands showParameter to r.b inside an a_2 task.
     */
    public static void onShowFinished(WaterfallManager manager, ShowParameter showParameter, boolean shouldSendReport) {
        setRequestState(showParameter.getZoneLocalId(), RequestStateEnum.FINISHED);
        if (shouldSendReport) {
            sendShowReport(showParameter.getZoneLocalId());
        }
        r.b(new androidx.core.app.a_2(showParameter, 3));
    }

    /**
     * Sets hasWin and the win time on the tracker stored under adNetworkName. An unknown zone or a
     * missing tracker leaves everything unchanged.
     */
    public static void markWin(WaterfallManager manager, String zoneLocalId, String adNetworkName) {
        ZoneStore zoneCache = ZoneStore.getInstance();
        if (zoneCache.hasZone(zoneLocalId)) {
            ZoneStore.getTrackerHelper();
            Zone zoneObject = zoneCache.getZone(zoneLocalId);
            if (zoneObject != null) {
                ZoneModelTracker zoneModelTracker = ZoneTrackerHelper.getTracker(zoneObject, adNetworkName);
                if (zoneModelTracker != null) {
                    zoneModelTracker.setHasWin(true);
                    zoneModelTracker.setWinTimestamp(System.currentTimeMillis());
                }
            }
        }
    }

    /**
     * Returns the request id of the zone's stored waterfall, or null when the zone, its waterfall
     * or the id is missing. The report methods turn null into an empty path segment.
     */
    public static String getRequestId(String zoneLocalId) {
        String requestId = null;
        ZoneStore zoneCache = ZoneStore.getInstance();

        if (zoneCache.hasZone(zoneLocalId)) {
            ZoneStore.getStateHelper();
            Zone zone = zoneCache.getZone(zoneLocalId);
            WaterfallModel waterfallModel = zone != null ? zone.waterfall : null;
            requestId = waterfallModel == null ? null : waterfallModel.getRequestId();
        }
        return requestId;
    }

    /**
     * Posts a waterfall request for the parameters' zone and returns at once. Later, the enqueued
     * call reports through fetchCallback: onFetchSuccess once the response has been serialised and
     * passed on with the zone id, otherwise onFetchFailure with the error name or the exception
     * message. The body carries app, advertising and user data, plus a size for standard banner
     * requests.
     */
    public final void fetchWaterfall(@NonNull final AdRequestParameters parameters, final FetchCallback fetchCallback) {
        Logger.debug(false, LOG_TAG, "getWaterfallFromServer() Called.");

        // gaid stays empty unless s_2.a() exists, reports stack traces enabled, and
        // StackTraceHolder holds a value.
        String gaid = "";
        StackTraceHolder buildInfoHolder = StackTraceHolder.getInstance();
        if (s_2.a() != null && s_2.a().isStackTraceEnabled()) {
            if (buildInfoHolder.stackTrace != null) {
                gaid = buildInfoHolder.stackTrace;
            }
        }
        String packageName = AppConfigHolder.getInstance().packageName;
        int appVersionCode = AppConfigHolder.getInstance().versionCode;

        AppConfigHolder appConfigHolder = AppConfigHolder.getInstance();
        // The advertising id is looked up under advertising-client-id only while AppConfigHolder's
        // copy is null or empty. The result is kept there for later calls.
        if (StringUtils.isNullOrEmpty(appConfigHolder.advertisingId)) {
            appConfigHolder.advertisingId = q_2.a().b().getString("advertising-client-id", null);
        }
        String googleAdvertisingId = appConfigHolder.advertisingId;
        String username = (String) AppConfigHolder.getInstance().getUser().id;
        int usernameType = AppConfigHolder.getInstance().getUser().type;
        // kind follows the user type: 2 gives developer, 1 gives app, and any other type leaves
        // kind null.
        String kind = null;
        if (usernameType == 2)
            kind = "developer";
        else if (usernameType == 1)
            kind = "app";
        String size = null;
        WaterfallRequestModel waterfallRequestModel = new WaterfallRequestModel(gaid, packageName, appVersionCode, googleAdvertisingId, username, kind);
        // Only standard banner requests send a size; for example, BANNER_300x250 sends 300*250. A
        // banner type outside the switch leaves size null, and setSize is still called with it.
        if (parameters instanceof StandardBannerAdRequestParameters) {
            StandardBannerAdRequestParameters standardBannerAdRequestParameters = (StandardBannerAdRequestParameters) parameters;
            TapsellPlusBannerType bannerType = standardBannerAdRequestParameters.getBannerType();
            switch (bannerType) {
                case BANNER_320x50:
                    size = "320*50";
                    break;
                case BANNER_300x250:
                    size = "300*250";
                    break;
                case BANNER_728x90:
                    size = "728*90";
                    break;
                case BANNER_160x600:
                    size = "160*600";
                    break;
                case BANNER_320x100:
                    size = "320*100";
                    break;
                case BANNER_250x250:
                    size = "250*250";
                    break;
                case BANNER_468x60:
                    size = "468*60";
                    break;
                default:
                    break;

            }
            waterfallRequestModel.setSize(size);
        }
        AppConfigHolder appIdHolder = AppConfigHolder.getInstance();
        // appId is looked up under PREF_APP_ID only while AppConfigHolder has none, so later calls
        // reuse the held value.
        if (appIdHolder.appId == null) {
            appIdHolder.appId = q_2.a().c("PREF_APP_ID");
        }
        String appId = appIdHolder.appId;
        String zoneId = parameters.getZoneId();
        WebServiceCallback<WaterfallModel, DefaultErrorModel> callback = new WebServiceCallback<WaterfallModel, DefaultErrorModel>() {
            @Override
            public final void onSuccess(WaterfallModel response) {
                // The response is serialised to JSON and passed with the zone id to q_2.a().d
                // before fetchCallback is told the fetch succeeded.
                String adRequestParameterForWhichWaterfallIsFetched = parameters.getZoneId();
                Logger.debug(false, LOG_TAG, "onWaterfallResponse() Called.");
                q_2.a().d(adRequestParameterForWhichWaterfallIsFetched, new JsonConverter().toJson(response));
                fetchCallback.onFetchSuccess();
            }

            @Override
            public final void onFailure(DefaultErrorModel errorBody) {
                Logger.error(LOG_TAG, "onWaterfallFailed: " + errorBody.getName());
                fetchCallback.onFetchFailure(errorBody.getName());
            }

            @Override
            public final void onError(Throwable t) {
                Logger.error(LOG_TAG, "onWaterfallFailed: " + t.getMessage());
                // Throwable.getMessage() can be null, and that null is passed on as the failure
                // message.
                fetchCallback.onFetchFailure(t.getMessage());
            }
        };

        Logger.info("WebServices", "get water fall");
        Request.Builder requestBuilder = new Request.Builder();
        // For app id A and zone Z, the path part becomes waterfall/A/Z.
        requestBuilder.url("https://plus.tapsell.ir/"
                + "waterfall/{appId}/{zoneId}".replace("{appId}", appId).replace("{zoneId}", zoneId));
        AppConfigHolder userIdHolder = AppConfigHolder.getInstance();
        // userId is looked up under PREF_USER_ID only while it is null, so later calls reuse the
        // held value.
        if (userIdHolder.userId == null) {
            userIdHolder.userId = q_2.a().c("PREF_USER_ID");
        }
        String userId = userIdHolder.userId;
        requestBuilder.c.d("user-id", userId);
        requestBuilder.c.d("sdk-version-name", "2.2.0");
        String sdkVersionCode = String.valueOf(200200099);
        requestBuilder.c.d("sdk-version-code", sdkVersionCode);
        String requestJson = new JsonConverter().toJson(waterfallRequestModel);
        requestBuilder.method("POST", RequestBody.create(WebServices.jsonType, requestJson));
        Request request = requestBuilder.build();
        OkHttpClient client = WebServices.httpClient;
        // OkHttp's enqueue runs the call on its dispatcher threads, so the callback above may run
        // on a thread other than the caller's.
        RealCall.newRealCall(client, request, false).enqueue(callback);
    }

    /**
     * Picks the first tracker in the zone that has not yet been tried, marks it tried, and
     * requests an ad from that network with an AdNetworkRequestListener, which calls back here on
     * failure. Each call therefore advances one step. With trackers A, B and C, A's failure leads
     * to B and B's to C. Once C has failed, the next call finds no network, posts the request
     * report and fails the request.
     */
    public final void chooseAdNetwork(Activity activity, @NonNull AdRequestParameters parameters) {
        Logger.debug(false, LOG_TAG, "chooseAdNetworkToRequest() Called.");

        ZoneStore zoneCache = ZoneStore.getInstance();
        String zoneLocalId = parameters.getZoneLocalId();
        String targetAdNetwork = null;
        ZoneModel choosedAdNetwork;
        // An unknown zone skips the search and goes straight to the branch that ends the
        // waterfall.
        if (zoneCache.hasZone(zoneLocalId)) {
            ZoneStore.getTrackerHelper();
            Zone zone = zoneCache.getZone(zoneLocalId);
            if (zone != null) {
                LinkedHashMap<String, ZoneModelTracker> adNetworksInZone = ZoneTrackerHelper.getTrackers(zone);
                if (adNetworksInZone != null) {
                    for (Map.Entry<String, ZoneModelTracker> entry : adNetworksInZone.entrySet()) {
                        String adNetworkOfZone = entry.getKey();
                        ZoneModelTracker zoneModelTracker = entry.getValue();
                        // Entries are checked in the LinkedHashMap's iteration order, so earlier
                        // entries are requested first.
                        if (!zoneModelTracker.hasTriedToRequest()) {
                            targetAdNetwork = adNetworkOfZone;
                            break;
                        }
                    }
                }
            }
            // targetAdNetwork is still null here when every tracker has been tried or the zone has
            // no trackers.
            choosedAdNetwork = zoneCache.getZoneModel(zoneLocalId, targetAdNetwork);

        } else {
            choosedAdNetwork = null;
        }

        if (choosedAdNetwork != null) {
            String requestZoneLocalId = parameters.getZoneLocalId();
            String zoneId = choosedAdNetwork.getZoneId();
            ZoneStore trackerZoneCache = ZoneStore.getInstance();
            if (trackerZoneCache.hasZone(requestZoneLocalId)) {
                ZoneStore.getTrackerHelper();
                Zone zone = trackerZoneCache.getZone(requestZoneLocalId);
                if (zone != null) {
                    // The tracker must be marked tried before the request.
                    // AdNetworkRequestListener re-enters this method on failure, and an unmarked
                    // tracker would be chosen again.
                    ZoneModelTracker zoneModelTracker = ZoneTrackerHelper.getTracker(zone, zoneId);
                    if (zoneModelTracker != null) {
                        zoneModelTracker.setHasTriedToRequest(true);
                        zoneModelTracker.setRequestTimestamp(System.currentTimeMillis());
                    }
                }
            }
            AdNetworkManager adNetworkManager = f_2.b();
            activity.getApplication();
            AdNetworkRequestListener callback = new AdNetworkRequestListener(activity, parameters, this);
            Logger.debug(false, "AdNetworkManager", "request ad");
            AdNetworkBase adNetwork = adNetworkManager.getAdNetwork(choosedAdNetwork.getName());
            // With no network registered under the chosen name, the listener and zone model go to
            // a t_2 task through r.b instead of a request.
            if (adNetwork == null) {
                r.b(new t_2(3, callback, choosedAdNetwork));
            } else {
                Logger.debug(false, "AdNetworkImp", "requestAd() Called.");
                if (adNetwork.isInitialized()) {
                    // The zone adapter is created on first use for this zone local id and fetched
                    // again below. If it is still null there, a g0_2 task carrying the request
                    // params is passed to r.b.
                    if (adNetwork.getZoneAdapter(parameters.getZoneLocalId()) == null) {
                        adNetwork.createZoneAdapter(parameters.getAdType(), parameters.getZoneLocalId());
                    }
                    // The request uses the chosen network's own zone id and extra params, with the
                    // listener as callback, so a failure continues this waterfall.
                    GeneralAdRequestParams requestParams = parameters.createGeneralAdRequestParams(activity, choosedAdNetwork.getZoneId(),
                            parameters.getAdType(), callback, choosedAdNetwork.getExtraParams());
                    String adapterZoneLocalId = parameters.getZoneLocalId();
                    Logger.debug(false, "AdNetworkImp", "requestAdFromAdNetwork() Called! " + adNetwork.networkName);
                    BaseAdNetwork zoneAdapter = adNetwork.getZoneAdapter(adapterZoneLocalId);
                    if (zoneAdapter != null) {
                        zoneAdapter.requestAd(requestParams, new BannerRequestCallback(adNetwork, adapterZoneLocalId, requestParams));
                    } else {
                        r.b(new g0_2(3, adNetwork, requestParams));
                    }
                } else {
                    // A network that is not initialised gets a NotInitializedTask carrying the
                    // listener and zone model rather than a request.
                    r.b(new NotInitializedTask(adNetwork, callback, choosedAdNetwork));
                }
            }
        } else {
            // The request report is sent first, while the trackers still hold every network's
            // request result.
            sendRequestReport(parameters.getZoneLocalId());

            String errorMessage = "All Ad Networks Returned Error!";
            // Only in debug mode is the collected network-to-error map appended, as the plain
            // message followed by " - " and the map's JSON. Any serialisation exception keeps the
            // plain message.
            if (Logger.isDebugMode) {
                try {
                    Map failedResponse = (Map) adResponses.get(parameters.getZoneId());
                    String failedResponseJsonReport = new JsonConverter().toJson(failedResponse);
                    if (failedResponseJsonReport != null && !failedResponseJsonReport.isEmpty()) {
                        errorMessage = errorMessage + " - " + failedResponseJsonReport;
                    }
                } catch (Exception e) {
                }
            }

            failRequest(parameters, errorMessage);
            // Removing the zone's entry lets the next request for this zone start with no recorded
            // errors.
            adResponses.remove(parameters.getZoneId());
        }
    }

    /**
     * Sets FINISHED before handing the parameters and message to r.b inside a d_2 task. An unknown
     * zone local id only skips the state change.
     */
    public static void failRequest(@NonNull AdRequestParameters parameters, String errorMessage) {
        setRequestState(parameters.getZoneLocalId(), RequestStateEnum.FINISHED);
        r.b(new d_2(1, parameters, errorMessage));
    }

    /**
     * Builds one WaterfallViewInfo per non-null tracker, in map order, from its status, item name
     * and request error message and code. It posts the list as JSON to the request event path for
     * the zone's request id. A zone with no trackers gives an empty list, and a missing request id
     * gives an empty last path segment.
     */
    public static void sendRequestReport(String zoneLocalId) {
        String requestId = getRequestId(zoneLocalId);
        LinkedHashMap<String, ZoneModelTracker> adNetworksOfZone = ZoneStore.getInstance().getZoneTrackers(zoneLocalId);
        Logger.debug(false, "RequestReportManager", "sendReport() Called.");
        ArrayList<WaterfallViewInfo> waterfallViewList = new ArrayList<>();
        if (adNetworksOfZone != null) {
            for (Map.Entry<String, ZoneModelTracker> entry : adNetworksOfZone.entrySet()) {
                ZoneModelTracker zoneModelTracker = entry.getValue();
                if (zoneModelTracker != null) {
                    WaterfallItemStatus status = WaterfallStatusHelper.getStatus(zoneModelTracker);
                    waterfallViewList.add(WaterfallViewInfo.WaterfallViewInfoBuilder.aWaterfallViewInfo(WaterfallStatusHelper.getItemName(zoneModelTracker, status), zoneModelTracker.getAdNetworkEnum(), status)
                            .withMessage(zoneModelTracker.getRequestErrorMessage()).withErrorCode(zoneModelTracker.getRequestErrorCode()).build());

                }
            }
        }
        WaterfallReportModel waterfallReport = new WaterfallReportModel(waterfallViewList);
        String reportRequestId = requestId == null ? "" : requestId;
        Logger.info("WebServices", "sendRequestEvents() Called.");
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url("https://plus.tapsell.ir/" + "event/request/{requestId}".replace("{requestId}", reportRequestId));
        String reportJson = new JsonConverter().toJson(waterfallReport);
        requestBuilder.method("POST", RequestBody.create(WebServices.jsonType, reportJson));
        Request request = requestBuilder.build();
        OkHttpClient client = WebServices.httpClient;
        RealCall.newRealCall(client, request, false).enqueue(WebServices.reportCallback);
    }

    /**
     * Works like sendRequestReport, but uses each tracker's show error message and code and posts
     * to the impression event path.
     */
    public static void sendShowReport(String zoneLocalId) {
        String requestId = getRequestId(zoneLocalId);
        LinkedHashMap<String, ZoneModelTracker> adNetworksOfZone = ZoneStore.getInstance().getZoneTrackers(zoneLocalId);
        Logger.debug(false, "ShowReportManager", "sendReport() Called.");
        ArrayList<WaterfallViewInfo> waterfallViewList = new ArrayList<>();
        if (adNetworksOfZone != null) {
            for (Map.Entry<String, ZoneModelTracker> entry : adNetworksOfZone.entrySet()) {
                ZoneModelTracker zoneModelTracker = entry.getValue();
                if (zoneModelTracker != null) {
                    WaterfallItemStatus status = WaterfallStatusHelper.getStatus(zoneModelTracker);
                    waterfallViewList.add(WaterfallViewInfo.WaterfallViewInfoBuilder.aWaterfallViewInfo(WaterfallStatusHelper.getItemName(zoneModelTracker, status), zoneModelTracker.getAdNetworkEnum(), status)
                            .withMessage(zoneModelTracker.getShowErrorMessage())
                            .withErrorCode(zoneModelTracker.getShowErrorCode()).build());

                }
            }
        }
        WaterfallReportModel waterfallReport = new WaterfallReportModel(waterfallViewList);
        String reportRequestId = requestId == null ? "" : requestId;
        Logger.info("WebServices", "send report");
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url("https://plus.tapsell.ir/" + "event/impression/{requestId}".replace("{requestId}", reportRequestId));
        String reportJson = new JsonConverter().toJson(waterfallReport);
        requestBuilder.method("POST", RequestBody.create(WebServices.jsonType, reportJson));
        Request request = requestBuilder.build();
        OkHttpClient client = WebServices.httpClient;
        RealCall.newRealCall(client, request, false).enqueue(WebServices.reportCallback);
    }

    /**
     * Starts a request waterfall. If a waterfall parses from the string stored under the zone id,
     * it starts a refresh fetch with an EmptyWaterfallCallback. It then replaces the zone in
     * ZoneStore with one built from the parsed waterfall, creates a fresh tracker per entry, marks
     * the zone IN_REQUEST and chooses the first network. Otherwise it fetches the waterfall with a
     * WaterfallFetchCallback, which calls this method again on success while the activity is
     * alive.
     */
    public final void runWaterfall(Activity activity, @NonNull AdRequestParameters parameters) {
        Logger.debug(false, LOG_TAG, "runWaterfall() Called.");

        String zoneId = parameters.getZoneId();
        Logger.debug(false, LOG_TAG, "getWaterfallFromCache() Called.");
        WaterfallModel waterfall = null;
        // Any exception while reading or parsing counts as no cache, as does a null result, and
        // leads to the fetch branch.
        try {
            String waterfallJson = q_2.a().c(zoneId);
            JsonConverter parser = new JsonConverter();
            waterfall = (WaterfallModel) parser.fromJson(WaterfallModel.class, waterfallJson);
        } catch (Exception e) {
        }

        if (waterfall != null) {
            Logger.debug(false, LOG_TAG, "fetchWaterfallFromServer() Called.");
            fetchWaterfall(parameters, new EmptyWaterfallCallback());
            //save water fall
            {
                ZoneStore zoneCache = ZoneStore.getInstance();
                String zoneId2 = parameters.getZoneId();
                String zoneLocalId2 = parameters.getZoneLocalId();
                Zone zoneObject = new Zone(zoneId2, waterfall);
                // put replaces any Zone stored earlier for this local id, together with the
                // trackers held on that object.
                zoneCache.zones.put(zoneLocalId2, zoneObject);
                ZoneStore.getStateHelper();
                Zone zoneObject2 = zoneCache.getZone(zoneLocalId2);
                List<ZoneModel> waterfallData = null;
                WaterfallModel waterfallModel = zoneObject2 != null ? zoneObject2.waterfall : null;
                if (waterfallModel != null) {
                    waterfallData = waterfallModel.getWaterfall();
                }
                if (waterfallData != null) {
                    for (ZoneModel zoneModel : waterfallData) {
                        String adNetworkZoneId = zoneModel.getZoneId();
                        AdNetworkEnum adNetworkEnum = zoneModel.getName();
                        if (zoneCache.hasZone(zoneLocalId2)) {
                            ZoneStore.getTrackerHelper();
                            Zone zone = zoneCache.getZone(zoneLocalId2);
                            if (zone != null) {
                                ZoneModelTracker zoneModelTracker = new ZoneModelTracker(adNetworkEnum);
                                // Trackers are keyed by each entry's ad-network zone id, the key
                                // chooseAdNetwork later uses to mark them. Two entries with the
                                // same zone id end up as a single tracker.
                                zone.trackers.put(adNetworkZoneId, zoneModelTracker);
                            }
                        }
                    }
                }
            }
//load add network
            {
                // The state is set only after the zone is stored, because setRequestState ignores
                // unknown zones.
                WaterfallManager.setRequestState(parameters.getZoneLocalId(), RequestStateEnum.IN_REQUEST);
                chooseAdNetwork(activity, parameters);
            }
        } else {
            fetchWaterfall(parameters, new WaterfallFetchCallback(activity, parameters, this));
        }
    }

    /**
     * Show-side counterpart of chooseAdNetwork. It picks the first tracker that has filled and has
     * not yet been tried for showing, marks it, stores its zone model on showParameter, and asks
     * that network to show with a ShowErrorHandler. When no such tracker exists, it finishes the
     * request, posts the impression report and passes the failure to an InterstitialRequestTask.
     */
    public final void runWaterfallForShow(Activity activity, @NonNull ShowParameter showParameter) {
        Logger.debug(false, LOG_TAG, "runWaterfallForShowAd() Called.");

        ZoneStore zoneCache = ZoneStore.getInstance();
        String zoneLocalId = showParameter.getZoneLocalId();
        String targetAdNetwork = null;
        ZoneModel chooseAdNetwork = null;
        if (zoneCache.hasZone(zoneLocalId)) {
            ZoneStore.getTrackerHelper();
            Zone zone = zoneCache.getZone(zoneLocalId);
            if (zone != null) {
                LinkedHashMap<String, ZoneModelTracker> adNetworksInZone = ZoneTrackerHelper.getTrackers(zone);
                if (adNetworksInZone != null) {
                    for (Map.Entry<String, ZoneModelTracker> entry : adNetworksInZone.entrySet()) {
                        String adNetworkOfZone = entry.getKey();
                        ZoneModelTracker zoneModelTracker = entry.getValue();
                        if (zoneModelTracker.hasFilled() && !zoneModelTracker.hasTriedToShow()) {
                            targetAdNetwork = adNetworkOfZone;
                            break;
                        }
                    }
                }
            }
            chooseAdNetwork = zoneCache.getZoneModel(zoneLocalId, targetAdNetwork);
        }

        zoneCache = ZoneStore.getInstance();
        String showZoneLocalId = showParameter.getZoneLocalId();
        // showParameter gets the zone id stored on the Zone, or null for an unknown zone, before
        // any network is chosen.
        showParameter.setZoneId(zoneCache.hasZone(showZoneLocalId) ? zoneCache.getZone(showZoneLocalId).zoneId : null);

        if (chooseAdNetwork != null) {
            String trackerZoneLocalId = showParameter.getZoneLocalId();
            String zoneId1 = chooseAdNetwork.getZoneId();
            ZoneStore trackerZoneCache = ZoneStore.getInstance();
            if (trackerZoneCache.hasZone(trackerZoneLocalId)) {
                ZoneStore.getTrackerHelper();
                Zone zone = trackerZoneCache.getZone(trackerZoneLocalId);
                if (zone != null) {
                    ZoneModelTracker zoneModelTracker = ZoneTrackerHelper.getTracker(zone, zoneId1);
                    if (zoneModelTracker != null) {
                        // Marking before the show keeps a later pass from choosing this tracker
                        // again.
                        zoneModelTracker.setHasTriedToShow(true);
                        zoneModelTracker.setShowTimestamp(System.currentTimeMillis());
                    }
                }
            }
            showParameter.setZoneModel(chooseAdNetwork);

            AdNetworkManager adNetworkManager = f_2.b();
            activity.getApplication();
            AdNetworkEnum name = showParameter.getZoneModel().getName();
            String zoneName = showParameter.getZoneModel().getZoneId();
            AdTypeEnum adType = showParameter.getAdType();
            ShowErrorHandler showErrorHandler = new ShowErrorHandler(activity, showParameter, this);

            Logger.debug(false, "AdNetworkManager", "show ad");
            AdNetworkBase adNetwork = adNetworkManager.getAdNetwork(name);
            // A network name with no registered network goes to a MissingNetworkShowTask with the
            // error handler instead of showAd.
            if (adNetwork == null) {
                r.b(new MissingNetworkShowTask(adNetworkManager, name, zoneName, showErrorHandler));
            } else {
                adNetwork.showAd(activity, showParameter, zoneName, adType, showErrorHandler);
            }
        } else {
            setRequestState(showParameter.getZoneLocalId(), RequestStateEnum.FINISHED);
            sendShowReport(showParameter.getZoneLocalId());
            r.b(new InterstitialRequestTask(2, showParameter, "All Ad Networks Returned Error!"));
        }
    }

}
