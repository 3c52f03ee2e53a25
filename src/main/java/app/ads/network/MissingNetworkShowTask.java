/*
 * Runnable that fails a show by calling the listener's onError with an AdNetworkError for the
 * given network name and zone id. The message is the name followed by " is not available".
 */
package app.ads.network;

import ir.tapsell.plus.model.AdNetworkEnum;

/** Fails a show because the manager holds no network of that name. */
public final class MissingNetworkShowTask implements Runnable {
    public final AdNetworkManager manager;
    public final AdNetworkEnum name;
    public final String zoneId;
    public final AdNetworkListener listener;

    public MissingNetworkShowTask(AdNetworkManager manager, AdNetworkEnum name, String zoneId,
                                  AdNetworkListener listener) {
        this.manager = manager;
        this.name = name;
        this.zoneId = zoneId;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onError(new AdNetworkError(name, zoneId, name + " is not available"));
    }
}
