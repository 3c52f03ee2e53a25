/*
 * Tests two dispatch helpers without Robolectric. CallbackExecutorAdapter.ExecutorCall hands a
 * delegate call's callbacks to an executor; AsyncCallbackTask calls one of two callback types,
 * chosen by its first argument. The executor here is a plain list, so queued runnables run only
 * when the test runs them, which lets it check that a cancel made between queueing and running is
 * seen at run time.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.chartboost.sdk.ads.Ad;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

import http.CallbackExecutorAdapter;
import http.HttpCall;
import http.HttpResponse;
import http.ResponseCallback;

public class DeferredCallTest {

    /**
     * Keeps only the callback passed to enqueue, so the test can fire responses itself; canceled
     * is read through isCanceled.
     */
    static class Delegate implements HttpCall {
        ResponseCallback callback;
        boolean canceled;

        public void enqueue(ResponseCallback callback) {
            this.callback = callback;
        }

        public boolean isCanceled() {
            return canceled;
        }
    }

    @Test
    public void deliversTheResponseOrCanceledOnTheExecutor() {
        List<Runnable> queue = new ArrayList<>();
        List<Object> got = new ArrayList<>();
        ResponseCallback callback = new ResponseCallback() {
            public void onResponse(HttpCall call, HttpResponse response) {
                got.add(call);
                got.add(response);
            }

            public void onFailure(HttpCall call, IOException error) {
                got.add(call);
                got.add(error.getMessage());
            }
        };
        Delegate delegate = new Delegate();
        // queue::add serves as the executor, so nothing is delivered until the test runs a queued
        // item.
        CallbackExecutorAdapter.ExecutorCall call = new CallbackExecutorAdapter.ExecutorCall(queue::add, delegate);
        call.enqueue(callback);
        HttpResponse response = new HttpResponse();
        // Two responses queue two runnables and deliver nothing yet.
        delegate.callback.onResponse(delegate, response);
        delegate.callback.onResponse(delegate, response);
        assertEquals(0, got.size());

        queue.get(0).run();
        // The cancel made between the two runs turns the second delivery into onFailure with
        // "Canceled", so the check happens when the runnable runs. Both deliveries report the
        // wrapping call, not the delegate.
        delegate.canceled = true;
        queue.get(1).run();
        assertEquals(4, got.size());
        assertSame(call, got.get(0));
        assertSame(response, got.get(1));
        assertSame(call, got.get(2));
        assertEquals("Canceled", got.get(3));
    }

    @Test
    public void forwardsBothCallbacks() {
        List<Object> got = new ArrayList<>();
        Ad ad = new Ad() {
        };
        // Type 0 with an AdCallback passes the ad and the message, and type 1 with an
        // IUnityAdsInitializationListener passes only the message, which gives three items in all.
        new AsyncCallbackTask(0, "shown", (com.chartboost.sdk.callbacks.AdCallback) (a, message) -> {
            got.add(a);
            got.add(message);
        }, ad).run();
        new AsyncCallbackTask(1, "failed", (IUnityAdsInitializationListener) (error, message) -> got.add(message), null).run();
        assertEquals(3, got.size());
        assertSame(ad, got.get(0));
        assertEquals("shown", got.get(1));
        assertEquals("failed", got.get(2));
    }
}
