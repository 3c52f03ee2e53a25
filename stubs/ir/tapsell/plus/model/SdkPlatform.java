package ir.tapsell.plus.model;

/** Stand-in for the TapsellPlus SDK's platforms an app is built with. */
public enum SdkPlatform {
    Android,
    Unity,
    Flutter,
    ReactNative
}
