package consent;

import android.content.Context;

import androidx.annotation.Nullable;

import ads.internal.b0_2;
import ads.internal.LogHelper;
import ads.internal.c_2;
import ads.internal.h_2;
import ads.internal.JsonData;
import ads.internal.JsonUtils;

import app.logging.Logger;
import gdpr.GdprManager;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.l;

import ir.tapsell.plus.ClassChecker;

import java.util.Locale;
import java.util.concurrent.ExecutorService;

public final class AdColonyGdprManager extends GdprManager {
    @Override
    public final Object getExtras() {
        ExecutorService executor = AdColony.a;
        // Null until b0_2.c_4 is set; after that, whatever b0_2.e().p() returns.
        return !b0_2.c_4 ? null : b0_2.e().p();
    }

    @Override
    public final void setConsent(@Nullable Context context, boolean consent) {
        // Without the AdColony SDK this returns before notifyConsent, so listeners hear nothing.
        if (!ClassChecker.isClassAvailable("com.adcolony.sdk.AdColony")) {
            Logger.error("AdcolonyGdprManager", "adcolony imp error");
            return;
        }
        h_2 adColonyAppOptions = new h_2();
        // Yields "gdpr_required"; the fixed English locale keeps the lowercasing independent of
        // the device language.
        String key = "GDPR".toLowerCase(Locale.ENGLISH) + "_required";
        JsonData optionsJson = adColonyAppOptions.b;
        JsonUtils.put(optionsJson, key, true);
        // Consent travels as the string "1" or "0", not as a boolean.
        adColonyAppOptions.e(consent ? "1" : "0");
        // Apply the options to AdColony, or log when it is not configured yet
        ExecutorService executor = AdColony.a;
        if (!b0_2.c_4) {
            LogHelper.log(0, 1, false, "Ignoring call to AdColony.setAppOptions() as AdColony has not yet been configured.");
        } else {
            b0_2.b(adColonyAppOptions);
            if (b0_2.g()) {
                l controller = b0_2.e();
                // Copies the controller's current app id into the new options, since they replace
                // controller.r just below.
                if (controller.r != null) {
                    String appId = controller.p().a;
                    if (appId != null) {
                        adColonyAppOptions.a = appId;
                        JsonUtils.put(optionsJson, "app_id", appId);
                    }
                }
            }
            b0_2.e().r = adColonyAppOptions;
            Context appContext = b0_2.a;
            if (appContext != null) {
                adColonyAppOptions.b(appContext);
            }
            AdColony.c(new c_2(adColonyAppOptions));
        }
        // Runs whether or not AdColony was configured.
        notifyConsent(consent);
    }
}
