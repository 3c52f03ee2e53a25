package ir.tapsell.sdk.nativeads;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for the Tapsell SDK's native banner manager (no ad service here): a template is inflated into its parent, binding an ad tags the template with the ad id, and recording a shown ad is logged under "TapsellNativeBanner". */
public final class TapsellNativeBannerManager {
    private TapsellNativeBannerManager() {
    }

    public static void bindAd(Context context, TapsellNativeBannerViewManager viewManager, String zoneId, String adId) {
        viewManager.view.setTag(adId);
        viewManager.view.setVisibility(View.VISIBLE);
    }

    public static void recordTapsellPlusDoing(Context context, String zoneId, String adId) {
        Log.i("TapsellNativeBanner", "shown " + zoneId + " " + adId);
    }

    public static final class Builder {
        private ViewGroup parent;
        private int template;

        public Builder setParentView(ViewGroup parent) {
            this.parent = parent;
            return this;
        }

        public Builder setContentViewTemplate(int template) {
            this.template = template;
            return this;
        }

        public TapsellNativeBannerViewManager inflateTemplate(Context context) {
            View view = LayoutInflater.from(context).inflate(template, parent, false);
            parent.removeAllViews();
            parent.addView(view);
            return new TapsellNativeBannerViewManager(view);
        }
    }
}
