package ads.internal;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Whether an info source is ready; waiters are woken when it becomes so. */
public final class ReadyState {
    public volatile boolean ready;
    private final CountDownLatch latch = new CountDownLatch(1);

    public void set() {
        ready = true;
        latch.countDown();
    }

    /** Waits until ready or until the given milliseconds have passed. */
    public void await(long millis) throws InterruptedException {
        latch.await(millis, TimeUnit.MILLISECONDS);
    }
}
