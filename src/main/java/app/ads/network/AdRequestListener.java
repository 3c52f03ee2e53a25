package app.ads.network;

/** Hears a network's failure to fill a request; the waterfall's listener asks the next network. */
public abstract class AdRequestListener {
    public abstract void onRequestFailed(AdNetworkError adNetworkError);
}
