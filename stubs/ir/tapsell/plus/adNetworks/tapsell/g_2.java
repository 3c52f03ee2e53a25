package ir.tapsell.plus.adNetworks.tapsell;

import app.ads.network.AdResponse;
import ir.tapsell.sdk.nativeads.TapsellNativeBanner;

/** Stand-in for the TapsellPlus SDK's response holding a loaded Tapsell native banner. */
public class g_2 extends AdResponse {
    public final TapsellNativeBanner c;

    public g_2(String adNetworkZoneId, TapsellNativeBanner banner) {
        super(adNetworkZoneId);
        c = banner;
    }
}
