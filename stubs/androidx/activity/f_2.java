package androidx.activity;

import com.mbridge.msdk.out.MBBannerView;

/** Stand-in for a renamed deferred call: kind 5 releases a Mintegral banner view whose load failed. */
public final class f_2 implements Runnable {
    public final MBBannerView view;
    public final int kind;

    public f_2(MBBannerView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        view.release();
    }
}
