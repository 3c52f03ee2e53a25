/*
 * Runnable that fails a request by calling the listener's onRequestFailed with an AdNetworkError
 * built from the zone model's name and zone id. The message is the network's networkName followed
 * by " is not initialized".
 */
package app.ads.network;

import ir.tapsell.plus.model.ZoneModel;

/** Fails a network's request because the network is not ready to request. */
public final class NotInitializedTask implements Runnable {
    public final AdNetworkBase network;
    public final AdRequestListener listener;
    public final ZoneModel zoneModel;

    public NotInitializedTask(AdNetworkBase network, AdRequestListener listener, ZoneModel zoneModel) {
        this.network = network;
        this.listener = listener;
        this.zoneModel = zoneModel;
    }

    @Override
    public void run() {
        listener.onRequestFailed(new AdNetworkError(zoneModel.getName(), zoneModel.getZoneId(),
                network.networkName + " is not initialized"));
    }
}
