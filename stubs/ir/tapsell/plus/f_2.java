package ir.tapsell.plus;

import app.ads.network.AdNetworkManager;

/** Stand-in for the TapsellPlus SDK's holder of the one AdNetworkManager. */
public final class f_2 {
    private static final AdNetworkManager manager = new AdNetworkManager();

    public static AdNetworkManager b() {
        return manager;
    }
}
