package app.ads.network;

import ir.tapsell.plus.model.request.GeneralAdRequestParams;

/**
 * Where an adapter's answer to one request goes (the one class behind the AdRequestCallback,
 * AdRequestCallback2 and ZoneRequestCallback names): the network, the zone local id of the request
 * and the parameters the adapter was asked with.
 */
public class BannerRequestCallback {
    public final AdNetworkBase network;
    public final String zoneId;
    public final GeneralAdRequestParams params;

    public BannerRequestCallback(AdNetworkBase network, String zoneId, GeneralAdRequestParams params) {
        this.network = network;
        this.zoneId = zoneId;
        this.params = params;
    }
}
