package app.ads.network;

import java.util.EnumMap;
import java.util.Map;

import ir.tapsell.plus.model.AdNetworkEnum;

/** The app's ad networks by name (ir.tapsell.plus.f_2.b() gives the one manager). */
public final class AdNetworkManager {
    public final Map<AdNetworkEnum, AdNetworkBase> networks = new EnumMap<>(AdNetworkEnum.class);

    /** Null for a network the app does not hold. */
    public AdNetworkBase getAdNetwork(AdNetworkEnum name) {
        return networks.get(name);
    }
}
