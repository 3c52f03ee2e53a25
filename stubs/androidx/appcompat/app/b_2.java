package androidx.appcompat.app;

import android.content.Context;

import java.util.UUID;

import ir.tapsell.sdk.SdkStorage;

/** Stand-in for the renamed runnable whose kind 1 looks up the advertising id (here: a new random id). */
public final class b_2 implements Runnable {
    public final Context context;
    public final int kind;

    public b_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            SdkStorage.getInstance().putString("advertising-client-id", UUID.randomUUID().toString());
        }
    }
}
