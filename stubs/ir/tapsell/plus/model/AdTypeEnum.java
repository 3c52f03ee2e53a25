package ir.tapsell.plus.model;

/** Stand-in for the TapsellPlus SDK's ad types. */
public enum AdTypeEnum {
    STANDARD_BANNER,
    NATIVE_BANNER,
    INTERSTITIAL,
    REWARDED_VIDEO
}
