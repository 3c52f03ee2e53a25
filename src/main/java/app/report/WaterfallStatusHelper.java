package app.report;

import ir.tapsell.plus.model.WaterfallItemStatus;
import ir.tapsell.plus.model.ZoneModelTracker;

/** Sums up one network's tracker for the request and impression reports. */
public final class WaterfallStatusHelper {

    /** The furthest the network got: won, failed to show, filled, failed to request, asked, or not asked. */
    public static WaterfallItemStatus getStatus(ZoneModelTracker tracker) {
        if (tracker.hasWin()) {
            return WaterfallItemStatus.WIN;
        }
        if (tracker.hasErrorInShow()) {
            return WaterfallItemStatus.SHOW_ERROR;
        }
        if (tracker.hasFilled()) {
            return WaterfallItemStatus.FILLED;
        }
        if (tracker.hasErrorInRequest()) {
            return WaterfallItemStatus.REQUEST_ERROR;
        }
        return tracker.hasTriedToRequest() ? WaterfallItemStatus.NO_ANSWER : WaterfallItemStatus.NOT_REQUESTED;
    }

    /** The entry's name: the network's name with its status, e.g. "AD_MOB_FILLED". */
    public static String getItemName(ZoneModelTracker tracker, WaterfallItemStatus status) {
        return tracker.getAdNetworkEnum() + "_" + status;
    }
}
