package ir.tapsell.plus.model;

/** Stand-in for the TapsellPlus SDK's outcome of one network in a waterfall report. */
public enum WaterfallItemStatus {
    NOT_REQUESTED,
    NO_ANSWER,
    REQUEST_ERROR,
    FILLED,
    SHOW_ERROR,
    WIN
}
