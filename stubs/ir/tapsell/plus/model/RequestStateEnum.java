package ir.tapsell.plus.model;

/** Stand-in for the TapsellPlus SDK's state of a zone's request. */
public enum RequestStateEnum {
    IN_REQUEST,
    FINISHED
}
