/*
 * Receives the result of a waterfall fetch that runWaterfall starts when no cached waterfall
 * parsed. On success it resumes WaterfallManager.runWaterfall with the same activity and
 * parameters, unless the activity is dead, in which case the request is failed. On failure it
 * first sends an error event describing the fetch error, then fails the ad request through
 * WaterfallManager.failRequest.
 */
package app.ads.tapsell;

import android.app.Activity;

import ir.tapsell.plus.model.request.AdRequestParameters;
import ir.tapsell.plus.s_2;

import app.callback.FetchCallback;
import app.crash.CrashEventBuilder;
import app.crash.CrashLevel;
import app.crash.CrashReporter;
import app.logging.Logger;
import app.network.WebServices;
import app.util.ActivityUtils;

public final class WaterfallFetchCallback extends FetchCallback {

    public final WaterfallManager waterfallManager;
    public final Activity activity;
    public final AdRequestParameters parameters;

    public WaterfallFetchCallback(Activity activity, AdRequestParameters parameters, WaterfallManager waterfallManager) {
        this.waterfallManager = waterfallManager;
        this.activity = activity;
        this.parameters = parameters;
    }

    @Override
    public final void onFetchSuccess() {
        // The fetch is asynchronous, so the activity may be finished by the time the result
        // arrives. Running the waterfall then would pass a dead activity into the ad request
        // parameters.
        boolean isActivityDead = ActivityUtils.isDead(activity);
        if (isActivityDead) {
            WaterfallManager.failRequest(parameters, "Get Waterfall Takes So Long, and Activity is Dead!");
        } else {
            waterfallManager.runWaterfall(activity, parameters);
        }
    }

    @Override
    public final void onFetchFailure(String errorMessage) {
        // Creates the shared CrashReporter on first use. The second null check inside the lock
        // stops two threads from both creating one.
        if (CrashReporter.instance == null) {
            synchronized (CrashReporter.class) {
                if (CrashReporter.instance == null) {
                    CrashReporter.instance = new CrashReporter();
                }
            }
        }
        String reason = "No Waterfall in Cache and Waterfall API has Error: " + errorMessage;
        CrashLevel level = CrashLevel.ERROR;
        try {
            String sentryUrl;
            // The endpoint comes from s_2.a().getSentryURL() only when s_2.a() is non-null. A null
            // URL, or a null auth header built from it, sends the event to the fallback below.
            if (s_2.a() != null) {
                sentryUrl = s_2.a().getSentryURL();
            } else {
                sentryUrl = null;
            }
            String authHeader = CrashReporter.createAuthHeader(sentryUrl);
            if (sentryUrl != null && authHeader != null) {
                WebServices.postSentryEvent(CrashEventBuilder.build(activity, reason, level), sentryUrl, authHeader);
            } else {
                // fall back to the built-in Sentry endpoint
                WebServices.postSentryEvent(CrashEventBuilder.build(activity, reason, level),
                        "https://PLACEHOLDER_SENTRY_KEY@sentry.example/api/64/store/",
                        "Sentry sentry_version=7,sentry_client=sentry-java/1.7.14-548f5,sentry_key=PLACEHOLDER_SENTRY_KEY");
            }
        } catch (Throwable e) {
            // Any failure while building or posting the event is only logged, so the ad request is
            // still failed afterwards.
            Logger.log(false, 6, Logger.tag(""), e.getMessage(), e);
        }
        reason = "No Waterfall in Cache and Waterfall API has Error: " + errorMessage;
        WaterfallManager.failRequest(parameters, reason);
    }
}
