/*
 * Pushes a GDPR consent choice into the AdColony SDK. It builds an app-options object with a
 * gdpr_required flag and a "1" or "0" consent string, then hands it to AdColony once the SDK is
 * configured. setConsent writes to the shared AdColonyState controller, and getExtras reads from
 * it, so both depend on AdColonyState.configured being set elsewhere. notifyConsent runs whether
 * or not AdColony was configured, but not when the SDK class is missing.
 */
package consent;

import android.content.Context;

import androidx.annotation.Nullable;

import ads.internal.AdColonyState;
import ads.internal.LogHelper;
import ads.internal.AppOptionsTask;
import ads.internal.AdColonyAppOptions;
import ads.internal.JsonData;
import ads.internal.JsonUtils;

import app.logging.Logger;
import gdpr.GdprManager;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.l;

import ir.tapsell.plus.ClassChecker;

import java.util.Locale;

public final class AdColonyGdprManager extends GdprManager {
    @Override
    public final Object getExtras() {
        // Null until AdColonyState.configured is set; after that, whatever
        // AdColonyState.controller().p() returns.
        return !AdColonyState.configured ? null : AdColonyState.controller().p();
    }

    @Override
    public final void setConsent(@Nullable Context context, boolean consent) {
        // The SDK is looked up by class name; when it is absent the method returns early, so
        // notifyConsent is never reached.
        if (!ClassChecker.isClassAvailable("com.adcolony.sdk.AdColony")) {
            Logger.error("AdcolonyGdprManager", "adcolony imp error");
            return;
        }
        AdColonyAppOptions adColonyAppOptions = new AdColonyAppOptions();
        // Yields the option key gdpr_required, which is set to true on the options JSON.
        String key = "GDPR".toLowerCase(Locale.ENGLISH) + "_required";
        JsonData optionsJson = adColonyAppOptions.options;
        JsonUtils.put(optionsJson, key, true);
        // true maps to "1" and false maps to "0".
        adColonyAppOptions.setConsentString(consent ? "1" : "0");
        // Apply the options to AdColony, or log when it is not configured yet
        if (!AdColonyState.configured) {
            LogHelper.log(0, 1, false, "Ignoring call to AdColony.setAppOptions() as AdColony has not yet been configured.");
        } else {
            AdColonyState.logOptions(adColonyAppOptions);
            if (AdColonyState.hasController()) {
                l controller = AdColonyState.controller();
                if (controller.r != null) {
                    // Keeps the app id from any options already on the controller, so the
                    // replacement options do not lose it; this is skipped when there are no
                    // options or the id is null.
                    String appId = controller.p().appId;
                    if (appId != null) {
                        adColonyAppOptions.appId = appId;
                        JsonUtils.put(optionsJson, "app_id", appId);
                    }
                }
            }
            // The controller's options are replaced with the new object before the task is queued
            // with AdColony.c.
            AdColonyState.controller().r = adColonyAppOptions;
            Context appContext = AdColonyState.context;
            if (appContext != null) {
                adColonyAppOptions.setBundleId(appContext);
            }
            AdColony.c(new AppOptionsTask(adColonyAppOptions));
        }
        notifyConsent(consent);
    }
}
