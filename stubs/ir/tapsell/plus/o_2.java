package ir.tapsell.plus;

import java.util.UUID;

import ir.tapsell.sdk.SdkStorage;

/** Stand-in for the TapsellPlus SDK's renamed two-argument task (kind 1: the app-set id lookup). */
public final class o_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public o_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 1 (a Context, the SdkStorage): with no app-set service here, stores a new random id of
     * scope "app", the scope first, so that a reader that finds the id finds its scope. Kind 0 (the
     * AdMob native banner's show step, a p and the ad): puts the bound root in the manager's parent
     * view, in place of what it held.
     */
    @Override
    public void run() {
        if (kind == 1) {
            SdkStorage store = (SdkStorage) second;
            store.putString("app-set-scope", "app");
            store.putString("app-set-id", UUID.randomUUID().toString());
        } else if (kind == 0) {
            p manager = (p) first;
            if (manager.c != null && manager.e.a != null) {
                manager.c.removeAllViews();
                manager.c.addView(manager.e.a);
            }
        }
    }
}
