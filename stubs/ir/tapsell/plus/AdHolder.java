package ir.tapsell.plus;

import ir.tapsell.sdk.nativeads.TapsellNativeBannerViewManager;

/** Stand-in for the TapsellPlus SDK's native ad holder: where a native banner is shown. */
public final class AdHolder {
    public final p nativeManager;
    public TapsellNativeBannerViewManager tapsellNativeBannerViewManager;

    public AdHolder(p nativeManager) {
        this.nativeManager = nativeManager;
    }

    public void setTapsellNativeBannerViewManager(TapsellNativeBannerViewManager viewManager) {
        tapsellNativeBannerViewManager = viewManager;
    }
}
