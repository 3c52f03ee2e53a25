package app.ads.network;

/** Hears a network's failure to show; the waterfall's ShowErrorHandler goes on to the next network. */
public interface AdNetworkListener {
    void onError(AdNetworkError error);
}
