package com.mbridge.msdk.out;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Stand-in for the Mintegral SDK's banner view: a blue placeholder with the word "Ad"; a load answers on the main thread, failing for an empty unit id. */
public class MBBannerView extends FrameLayout {
    public BannerSize bannerSize;
    public String placementId;
    public String unitId;
    public int refreshTime;
    public boolean allowShowCloseBtn = true;
    public BannerAdListener listener;
    public boolean released;

    public MBBannerView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(21, 101, 192));
        TextView word = new TextView(context);
        word.setText("Ad");
        word.setTextColor(Color.WHITE);
        addView(word, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void init(BannerSize bannerSize, String placementId, String unitId) {
        this.bannerSize = bannerSize;
        this.placementId = placementId;
        this.unitId = unitId;
    }

    public void setRefreshTime(int seconds) {
        refreshTime = seconds;
    }

    public void setAllowShowCloseBtn(boolean allow) {
        allowShowCloseBtn = allow;
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    /**
     * No ad is fetched over the network in this stub: any non-empty unit id loads at once, unlike
     * the real SDK, which requests an ad to fill the banner.
     */
    public void load() {
        MBridgeIds ids = new MBridgeIds(placementId, unitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (unitId == null || unitId.isEmpty()) {
                listener.onLoadFailed(ids, "unit id is empty");
            } else {
                listener.onLoadSuccessed(ids);
            }
        });
    }

    public void release() {
        released = true;
        listener = null;
        removeAllViews();
    }
}
