package androidx.core.app;

import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.show.ShowParameter;

/** Stand-in for a renamed androidx task; kind 3: the show (target) opened its ad. */
public final class a_2 implements Runnable {
    private final Object target;
    private final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            ShowParameter show = (ShowParameter) target;
            show.getListener().onOpened(new TapsellPlusAdModel(show.getZoneLocalId()));
        }
    }
}
