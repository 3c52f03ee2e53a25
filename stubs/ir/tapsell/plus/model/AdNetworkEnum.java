package ir.tapsell.plus.model;

/** Stand-in for the TapsellPlus SDK's ad network names. */
public enum AdNetworkEnum {
    AD_MOB,
    MINTEGRAL
}
