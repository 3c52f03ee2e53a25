package app.ads.tasks;

import ir.tapsell.plus.model.TapsellPlusErrorModel;
import ir.tapsell.plus.model.show.ShowParameter;

/** A deferred call of the ad flow; kind 2: the show (arg1) fails with the message (arg2). */
public final class InterstitialRequestTask implements Runnable {
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    public InterstitialRequestTask(int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ShowParameter show = (ShowParameter) arg1;
            show.getListener().onError(new TapsellPlusErrorModel(show.getZoneLocalId(), (String) arg2));
        }
    }
}
