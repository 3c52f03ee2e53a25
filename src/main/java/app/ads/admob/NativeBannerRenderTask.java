/*
 * Inflates and binds the layout for one native banner ad, then marks the ad as shown. It reads the
 * inflater, layout id and view ids from the ad holder's native manager and fills a p.a_2 holder
 * with the views it finds. When the root is a NativeAdView, it registers the asset views on it,
 * then checks the view types. Finally it stores the holder on the manager, hands an o_2 task
 * carrying the native ad to r.b, raises the shown event and calls the adapter's startShow.
 */
package app.ads.admob;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import ir.tapsell.plus.AdHolder;
import ir.tapsell.plus.a_2;
import ir.tapsell.plus.model.show.AdNetworkNativeShowParams;
import ir.tapsell.plus.o_2;
import ir.tapsell.plus.p;
import ir.tapsell.plus.r;
import ir.tapsell.plus.s_2;
import ir.tapsell.sdk.nativeads.views.RateStarView;

import java.util.Objects;

import app.ads.network.NativeAdShownEvent;

public final class NativeBannerRenderTask implements Runnable {

    public final AdMobAdResponse adResponse;
    public final AdMobNativeBannerAdapter owner;
    public final AdNetworkNativeShowParams showParams;

    public NativeBannerRenderTask(AdMobNativeBannerAdapter adMobNativeBannerAdapter, AdNetworkNativeShowParams adNetworkNativeShowParams, AdMobAdResponse adResponse) {
        this.owner = adMobNativeBannerAdapter;
        this.showParams = adNetworkNativeShowParams;
        this.adResponse = adResponse;
    }

    @Override
    public final void run() {
        AdMobNativeBannerAdapter adMobNativeBannerAdapter = this.owner;

        Objects.requireNonNull(adMobNativeBannerAdapter);
        AdNetworkNativeShowParams nativeShowParams = this.showParams;
        AdHolder adHolder = nativeShowParams.getAdHolder();
        NativeAd nativeAd = this.adResponse.nativeAd;
        p nativeManager = adHolder.nativeManager;

        LayoutInflater layoutInflater = nativeManager.a;
        int layoutId = nativeManager.d;
        a_2 ids = nativeManager.b;

        p.a_2 viewHolder = new p.a_2();
        // Inflated with a null parent and attachToRoot false, so the root view comes back
        // unattached to any parent.
        viewHolder.a = layoutInflater.inflate(layoutId, null, false);

        // Each lookup uses an id from the manager's id table. An id missing from the layout leaves
        // that holder field null, and the binding and type checks below accept null fields.
        viewHolder.b = viewHolder.a.findViewById(ids.h);
        viewHolder.c = viewHolder.a.findViewById(ids.f);
        viewHolder.d = viewHolder.a.findViewById(ids.a);
        viewHolder.e = (ImageView) viewHolder.a.findViewById(ids.e);
        viewHolder.f = (ImageView) viewHolder.a.findViewById(ids.c);

        // Both the media view lookup and the NativeAdView binding depend on s_2.c returning true
        // for the MobileAds class name; otherwise field g stays unset.
        if (s_2.c("com.google.android.gms.ads.MobileAds")) {
            viewHolder.g = (MediaView) viewHolder.a.findViewById(ids.d);
        }

        viewHolder.h = viewHolder.a.findViewById(ids.b);
        viewHolder.i = viewHolder.a.findViewById(ids.g);
        viewHolder.j = viewHolder.a.findViewById(ids.i);

        // Only views that were found are registered, so a layout may leave out any asset.
        if (s_2.c("com.google.android.gms.ads.MobileAds")) {
            View rootView = viewHolder.a;
            if (rootView instanceof NativeAdView) {
                NativeAdView orCreateNativeAdView = (NativeAdView) rootView;
                View headlineView = viewHolder.d;
                if (headlineView != null) {
                    orCreateNativeAdView.setHeadlineView(headlineView);
                }
                View bodyView = viewHolder.h;
                if (bodyView != null) {
                    orCreateNativeAdView.setBodyView(bodyView);
                }
                View iconView = viewHolder.e;
                if (iconView != null) {
                    orCreateNativeAdView.setIconView(iconView);
                }
                View mediaView = viewHolder.g;
                if (mediaView != null) {
                    orCreateNativeAdView.setMediaView((MediaView) mediaView);
                }
                View buttonView = viewHolder.c;
                if (buttonView != null) {
                    orCreateNativeAdView.setCallToActionView(buttonView);
                }
                // Both c and j are registered as the call-to-action view. When both exist, j is
                // set second and replaces c.
                View ctaView = viewHolder.j;
                if (ctaView != null) {
                    orCreateNativeAdView.setCallToActionView(ctaView);
                }
            }
        }

        // These type checks run after binding, so a wrong view type throws only after the asset
        // views were already set on the NativeAdView. Example: a layout whose description id
        // points at an ImageView throws at the second check.
        if (viewHolder.c != null && !(viewHolder.c instanceof TextView)) {
            throw new IllegalArgumentException("Id passed for call-to-action button of native banner ad points to a non-TextView view.");
        }

        if (viewHolder.h != null && !(viewHolder.h instanceof TextView)) {
            throw new IllegalArgumentException("Id passed for description of native banner ad points to a non-TextView view.");
        }

        if (viewHolder.i != null && !(viewHolder.i instanceof RatingBar) && !(viewHolder.i instanceof RateStarView)) {
            throw new IllegalArgumentException("Id passed for rate bar of native banner ad points to a non-RatingBar and non-RateStar view.");
        }

        View root = viewHolder.a;
        // A null root passes this check; only a non-null root of another type throws.
        if (!(root instanceof NativeAdView) && root != null) {
            throw new IllegalArgumentException("ViewHolder root view ofnative banner ad points to a non-com.google.android.gms.ads.nativead.NativeAdView view.");
        }

        nativeManager.e = viewHolder;
        r.b(new o_2(0, nativeManager, nativeAd));

        new NativeAdShownEvent(nativeShowParams.getAdNetworkZoneId());
        // This is reached only if none of the type checks above threw, so a bad layout never calls
        // startShow.
        adMobNativeBannerAdapter.startShow();
    }
}
