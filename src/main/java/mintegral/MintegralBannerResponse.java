/*
 * Ad response shared by all three Mintegral formats: banners pass their loaded view, while
 * interstitial and rewarded loads use the id-only constructor and leave bannerView null.
 */
package mintegral;

import com.mbridge.msdk.out.MBBannerView;

import app.ads.network.AdResponse;

public final class MintegralBannerResponse extends AdResponse {
    public MBBannerView bannerView = null;
    public MintegralBannerResponse(String mAdUnitId) {
        super(mAdUnitId);
    }

    public MintegralBannerResponse(MBBannerView bannerView, String mAdUnitId) {
        super(mAdUnitId);
        this.bannerView = bannerView;
    }
}
