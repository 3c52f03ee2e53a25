package ir.tapsell.plus.model;

import java.util.List;

/** Stand-in for the TapsellPlus SDK's body of a request or impression report. */
public class WaterfallReportModel {
    private final List<WaterfallViewInfo> waterfall;

    public WaterfallReportModel(List<WaterfallViewInfo> waterfall) {
        this.waterfall = waterfall;
    }
}
