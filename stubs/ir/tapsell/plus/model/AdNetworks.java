package ir.tapsell.plus.model;

/** Stand-in for the TapsellPlus SDK's initialized networks: the stand-in has only itself. */
public enum AdNetworks {
    TAPSELL
}
