package http;

import java.io.IOException;
import java.util.concurrent.Executor;

import app.dispatch.CallEnqueueTask;

/**
 * Hands the outcome of calls to their callbacks on a callback executor.
 */
public final class CallbackExecutorAdapter {

    /**
     * Wraps a delegate call; its callbacks run on the executor with this call as their call.
     */
    public static final class ExecutorCall implements HttpCall {
        public final Executor callbackExecutor;
        public final HttpCall delegate;

        public ExecutorCall(Executor callbackExecutor, HttpCall delegate) {
            this.callbackExecutor = callbackExecutor;
            this.delegate = delegate;
        }

        @Override
        public void enqueue(ResponseCallback callback) {
            delegate.enqueue(new DelegateCallback(this, callback));
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }

        /**
         * The delegate's callback: moves each outcome to the executor.
         */
        public static final class DelegateCallback implements ResponseCallback {
            public final ExecutorCall outer;
            public final ResponseCallback callback;

            public DelegateCallback(ExecutorCall outer, ResponseCallback callback) {
                this.outer = outer;
                this.callback = callback;
            }

            @Override
            public void onResponse(HttpCall call, HttpResponse response) {
                outer.callbackExecutor.execute(new CallEnqueueTask(1, this, callback, response));
            }

            @Override
            public void onFailure(HttpCall call, IOException error) {
                outer.callbackExecutor.execute(() -> callback.onFailure(outer, error));
            }
        }
    }
}
