package ir.tapsell.sdk.nativeads;

import android.view.View;

/** Stand-in for the Tapsell SDK's native banner view: the template inflated into its parent. */
public class TapsellNativeBannerViewManager {
    public final View view;

    TapsellNativeBannerViewManager(View view) {
        this.view = view;
    }
}
