package ads.internal;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

/**
 * Holds a single-thread scheduler and the futures of the tasks it runs
 */
public final class ScheduledTaskRunner {

    public final StorageController controller;
    public final ScheduledExecutorService executor;

    /**
     * Both futures stay null until a task is assigned to them.
     */
    public ScheduledFuture<?> heartbeatTask;
    public ScheduledFuture<?> scheduledTask;

    public ScheduledTaskRunner(StorageController storageController) {
        controller = storageController;
        // A single thread runs every scheduled task, so two tasks never run at the same time.
        executor = Executors.newSingleThreadScheduledExecutor();
    }
}
