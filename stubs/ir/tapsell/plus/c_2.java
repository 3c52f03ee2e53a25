package ir.tapsell.plus;

import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.show.ShowParameter;

/** Stand-in for a TapsellPlus SDK task; kind 1: the show (target) earned its reward. */
public final class c_2 implements Runnable {
    private final Object target;
    private final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ShowParameter show = (ShowParameter) target;
            show.getListener().onRewarded(new TapsellPlusAdModel(show.getZoneLocalId()));
        }
    }
}
