/*
 * Deferred runnable with three payload slots. Kind 0 forwards them to s_2.a, and other kinds
 * deliver an HTTP result to a response callback. In that case first is a delegate callback whose
 * outer call is checked for cancellation when the task runs, so the outcome reflects the state at
 * delivery rather than when the response arrived.
 */
package app.dispatch;

import com.chartboost.sdk.impl.h0_2;
import com.chartboost.sdk.impl.s_2;

import java.io.IOException;

import http.CallbackExecutorAdapter;
import http.HttpResponse;
import http.ResponseCallback;

public final class CallEnqueueTask implements Runnable {
    // selects which deferred call run() makes
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public CallEnqueueTask(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                s_2.a((com.chartboost.sdk.internal.Model.a_2) first, (s_2) second, (h0_2) third);
                return;
            default:
                // The outer executor call, not its inner delegate, is what the callback receives,
                // while cancellation is read from the delegate.
                CallbackExecutorAdapter.ExecutorCall call = ((CallbackExecutorAdapter.ExecutorCall.DelegateCallback) first).outer;
                // a call canceled meanwhile reports a failure instead of its response
                if (call.delegate.isCanceled()) {
                    ((ResponseCallback) second).onFailure(call, new IOException("Canceled"));
                } else {
                    ((ResponseCallback) second).onResponse(call, (HttpResponse) third);
                }
                return;
        }
    }
}
