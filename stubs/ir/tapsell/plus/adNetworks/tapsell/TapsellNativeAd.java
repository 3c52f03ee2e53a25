package ir.tapsell.plus.adNetworks.tapsell;

import app.ads.adapter.BaseAdNetwork;

/** Stand-in for the TapsellPlus SDK's Tapsell native banner adapter; AdNetworkTask's kind 4 shows its ad. */
public class TapsellNativeAd extends BaseAdNetwork {
}
