/*
 * Builds one single-thread scheduled executor on first use and returns that same instance on each
 * later call.
 */
package threading;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/** The Tapsell SDK's shared background executor (one daemon thread), made on first use. */
public final class ExecutorProvider {
    private static ScheduledExecutorService executor;

    private ExecutorProvider() {
    }

    /**
     * synchronized keeps two first callers from each creating an executor.
     */
    public static synchronized ScheduledExecutorService getScheduledExecutor() {
        if (executor == null) {
            executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
                Thread thread = new Thread(runnable, "TapsellSDK");
                // A daemon thread does not keep the JVM alive at exit.
                thread.setDaemon(true);
                return thread;
            });
        }
        return executor;
    }
}
