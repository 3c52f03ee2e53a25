package ir.tapsell.plus;

import ir.tapsell.plus.model.request.AdRequestParameters;

/** Stand-in for a TapsellPlus SDK task; kind 1: the request (arg1) fails with the message (arg2). */
public final class d_2 implements Runnable {
    private final int kind;
    private final Object arg1;
    private final Object arg2;

    public d_2(int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((AdRequestParameters) arg1).getCallback().error((String) arg2);
        }
    }
}
