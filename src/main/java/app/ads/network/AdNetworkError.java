package app.ads.network;

import ir.tapsell.plus.model.AdNetworkEnum;

/**
 * A network's failure to request or show an ad for one of its zones (the one class behind every
 * AdNetworkError and AdNetworkError2 name): the network, its zone id, an optional code and the
 * message.
 */
public class AdNetworkError {
    private final AdNetworkEnum adNetwork;
    private final String zoneId;
    private final Integer errorCode;
    private final String errorMessage;

    public AdNetworkError(AdNetworkEnum adNetwork, String zoneId, String errorMessage) {
        this(zoneId, adNetwork, null, errorMessage);
    }

    public AdNetworkError(String zoneId, AdNetworkEnum adNetwork, Integer errorCode, String errorMessage) {
        this.adNetwork = adNetwork;
        this.zoneId = zoneId;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public String getAdNetworkName() {
        return adNetwork == null ? null : adNetwork.name();
    }

    public String getZoneId() {
        return zoneId;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
