package ir.tapsell.plus;

import java.util.UUID;

import ir.tapsell.sdk.SdkStorage;

/**
 * Stand-in for the TapsellPlus SDK's renamed two-argument task. Kind 1 (a Context, the SdkStorage)
 * looks up the app-set id: with no app-set service here, it stores a new random id of scope "app".
 * Kind 0 (the AdMob native banner's show step) does nothing in this stand-in.
 */
public final class o_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public o_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 1) {
            SdkStorage store = (SdkStorage) second;
            store.putString("app-set-id", UUID.randomUUID().toString());
            store.putString("app-set-scope", "app");
        }
    }
}
