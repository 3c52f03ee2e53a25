package ir.tapsell.plus.model;

import java.util.List;

/** Stand-in for the TapsellPlus SDK's waterfall of a zone as the server sends it. */
public class WaterfallModel {
    private String requestId;
    private List<ZoneModel> waterfall;

    public String getRequestId() {
        return requestId;
    }

    public List<ZoneModel> getWaterfall() {
        return waterfall;
    }
}
