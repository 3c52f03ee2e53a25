/*
 * Passes the AdColony SDK's answer to one interstitial request to the loader that asked. A fill
 * stores the ad on the loader and reports a response for the params' network zone id. No fill
 * reports an AD_COLONY "No Fill" error for that zone id.
 */
package adcolony;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;

import app.ads.network.AdNetworkError;
import app.ads.network.AdResponse;
import app.logging.Logger;

/** Reports an AdColony interstitial request to its loader: filled, or not filled for the zone. */
public final class AdColonyAdListener extends AdColonyInterstitialListener {

    public final AdColonyLoader loader;
    public final GeneralAdRequestParams params;

    public AdColonyAdListener(AdColonyLoader loader, GeneralAdRequestParams params) {
        this.loader = loader;
        this.params = params;
    }

    @Override
    public final void onRequestFilled(AdColonyInterstitial ad) {
        Logger.debug(false, "AdColonyInterstitial", "onRequestFilled");
        // The AdResponse carries only the zone id, so the ad itself stays on the loader, set
        // before the response is reported.
        loader.interstitial = ad;
        loader.reportShow(new AdResponse(params.getAdNetworkZoneId()));
    }

    @Override
    public final void onRequestNotFilled(AdColonyZone zone) {
        Logger.error("AdColonyInterstitial", "onRequestNotFilled");
        loader.reportError(new AdNetworkError(AdNetworkEnum.AD_COLONY, params.getAdNetworkZoneId(), "No Fill"));
    }
}
