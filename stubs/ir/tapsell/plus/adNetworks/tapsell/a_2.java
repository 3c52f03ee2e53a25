package ir.tapsell.plus.adNetworks.tapsell;

import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.show.ShowParameter;

/** Stand-in for a TapsellPlus SDK task; kind 1: the shown ad (target) was closed. */
public final class a_2 implements Runnable {
    private final Object target;
    private final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ShowParameter show = (ShowParameter) target;
            show.getListener().onClosed(new TapsellPlusAdModel(show.getZoneLocalId()));
        }
    }
}
