/*
 * Builds and sizes one Mintegral banner view for a standard banner request, then starts it
 * loading; the adapter gives this Runnable to r.b. It maps the requested banner type to an SDK
 * size and reports an error when there is none. It then picks a dp width and height for the type,
 * converts them to pixels and sets them as the view's layout params. The view is initialised with
 * the zone id and unit id, given a refresh time of 60 and no close button, and given a
 * BannerListener before load is called, so load results come back only through that listener.
 */
package mintegral;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.widget.FrameLayout;

import com.mbridge.msdk.out.BannerSize;
import com.mbridge.msdk.out.MBBannerView;

import ir.tapsell.plus.TapsellPlusBannerType;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;

import app.ads.network.AdNetworkError;
import mapper.BannerSizeMapper;
import app.logging.Logger;

public final class BannerLoader implements Runnable {
    // Member Variables.
    public final MintegralStandardBannerAdapter adapter;
    public final StandardBannerAdRequestParams params;
    /**
     * Read by the adapter from the request's extra params; passed to init alongside the zone id.
     */
    public final String unitId;

    public BannerLoader(MintegralStandardBannerAdapter adapter,
                 StandardBannerAdRequestParams params, String unitId) {
        this.adapter = adapter;
        this.params = params;
        this.unitId = unitId;
    }

    @Override
    public final void run() {
        try {
            Activity activity = params.getActivity();
            MBBannerView bannerView = new MBBannerView(activity);
            BannerSize tapsellPlusBannerSize = BannerSizeMapper.toBannerSize(params.getTapsellPlusBannerType());
            // A banner type with no Mintegral size stops here, reported to the adapter as an error.
            if (tapsellPlusBannerSize == null) {
                Logger.error("MintegralStandardBanner", "This Banner Size is not Valid for Mintegral!");
                adapter.reportError(new AdNetworkError(AdNetworkEnum.MINTEGRAL, params.getAdNetworkZoneId(),
                        "This Banner Size is not Valid for Mintegral!"));
                return;
            }
            Context context = params.getActivity();
            TapsellPlusBannerType bannerType = params.getTapsellPlusBannerType();
            // banner size in dp, unknown types fall back to wrap content
            int height = 90;
            int width = 250;
            switch (bannerType) {
                case BANNER_320x50:
                    height = 50;
                    width = 320;
                    break;
                case BANNER_320x90:
                    width = 320;
                    break;
                case BANNER_320x100:
                    height = 100;
                    width = 320;
                    break;
                case BANNER_250x250:
                    height = 250;
                    break;
                case BANNER_300x250:
                    height = 250;
                    width = 300;
                    break;
                case BANNER_468x60:
                    width = 468;
                    height = 60;
                    break;
                case BANNER_728x90:
                    width = 728;
                    break;
                case BANNER_160x600:
                    width = 160;
                    height = 600;
                    break;
                default:
                    // A type that reaches here still got an SDK size from the mapper above; only
                    // its view's layout falls back.
                    height = FrameLayout.LayoutParams.WRAP_CONTENT;
                    width = FrameLayout.LayoutParams.WRAP_CONTENT;
                    break;
            }
            // dp become pixels. For example, 320 dp at density 2.0 gives 640 px. Negative layout
            // constants are not converted.
            int widthPx = width >= 0 ? (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, context.getResources().getDisplayMetrics())
                    : width;
            // The cast truncates, so BANNER_320x50 at density 1.75 gets a height of 87.5, stored
            // as 87 px.
            int heightPx = height >= 0 ? (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, context.getResources().getDisplayMetrics())
                    : height;
            bannerView.setLayoutParams(
                    new FrameLayout.LayoutParams(widthPx, heightPx));
            // init takes the mapped SDK size, not the pixel values; the layout params only size
            // the view inside its parent.
            bannerView.init(
                    tapsellPlusBannerSize,
                    params.getAdNetworkZoneId(),
                    unitId
            );
            bannerView.setRefreshTime(60);
            bannerView.setAllowShowCloseBtn(false);
            // The listener is set before load so it is in place for the load result, and it gets
            // this same view so a success can wrap it.
            bannerView.setBannerAdListener(
                new BannerListener(
                    adapter,
                    params,
                    bannerView
                )
            );
            bannerView.load();
        } catch (Exception ex) {
            // Any exception while building or loading ends up here and is reported once with an
            // "Unknown: " prefix, so it never escapes the runnable. This includes a
            // NullPointerException from switching on a null banner type.
            adapter.reportError(
                new AdNetworkError(
                    AdNetworkEnum.MINTEGRAL,
                    params.getAdNetworkZoneId(),
                        "Unknown: " + ex.getLocalizedMessage()
                )
            );
        }
    }
}
