package ir.tapsell.plus.adNetworks.tapsell;

import app.ads.adapter.BaseAdNetwork;

/** Stand-in for the TapsellPlus SDK's Tapsell native banner adapter; j0_2's kind 4 shows its ad. */
public class TapsellNativeAd extends BaseAdNetwork {
}
