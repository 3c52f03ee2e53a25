package ir.tapsell.plus.model.show;

import android.view.ViewGroup;

import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.ZoneModel;

/**
 * Stand-in for the TapsellPlus SDK's parameters of one show: the response id (zone local id),
 * the ad type, the app's show listener, a banner's container, and the zone and network the
 * waterfall picks.
 */
public class ShowParameter {
    private final String zoneLocalId;
    private final AdTypeEnum adType;
    private final AdShowListener listener;
    private final ViewGroup adContainer;
    private String zoneId;
    private ZoneModel zoneModel;

    public ShowParameter(String zoneLocalId, AdTypeEnum adType, AdShowListener listener) {
        this(zoneLocalId, adType, listener, null);
    }

    public ShowParameter(String zoneLocalId, AdTypeEnum adType, AdShowListener listener, ViewGroup adContainer) {
        this.zoneLocalId = zoneLocalId;
        this.adType = adType;
        this.listener = listener;
        this.adContainer = adContainer;
    }

    public String getZoneLocalId() {
        return zoneLocalId;
    }

    public AdTypeEnum getAdType() {
        return adType;
    }

    public AdShowListener getListener() {
        return listener;
    }

    public ViewGroup getAdContainer() {
        return adContainer;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public ZoneModel getZoneModel() {
        return zoneModel;
    }

    public void setZoneModel(ZoneModel zoneModel) {
        this.zoneModel = zoneModel;
    }
}
