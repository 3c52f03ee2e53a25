/*
 * Collects device information as JSON pieces and answers the message with their merge. The base
 * info is always taken at once; the provider info and the app set id are taken at once when their
 * ready flags are set, and otherwise through callables run together on a short-lived pool.
 * Completed callables add their results, cancelled ones add a fallback when they offer one, and
 * failed ones add nothing. The merged object is sent as the reply from a runnable handed to
 * e0_2.n.
 */
package ads.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Runnable that collects the device info from its providers, waiting for those not yet ready, and replies to the message
 */
public final class DeviceInfoTask implements Runnable {

    public final Message callback;

    public DeviceInfoTask(Message callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        DeviceInfo deviceInfo;
        ArrayList resultsList = new ArrayList();
        ArrayList tasks = new ArrayList();
        SdkController locator = SdkController.get();
        deviceInfo = locator.getDeviceInfo();
        resultsList.addAll(new ArrayList<>(Collections.singletonList(deviceInfo.getBaseInfo())));
        ReadyState info = deviceInfo.infoState;
        if (info.ready) {
            resultsList.add(deviceInfo.getProviderInfo());
        } else {
            tasks.add(new DelayedInfoCallable(deviceInfo));
        }
        ReadyState limitInfo = deviceInfo.appSetIdState;
        if (limitInfo.ready) {
            JsonData obj = new JsonData();
            JsonUtils.put(obj, "app_set_id", deviceInfo.appSetId);
            resultsList.add(obj);
        } else {
            tasks.add(new AppSetIdCallable(deviceInfo));
        }

        if (!tasks.isEmpty()) {
            ArrayList resultsList2 = new ArrayList();
            // One thread per pending callable, so with both pieces pending the two waits run side
            // by side instead of adding up.
            ExecutorService executor = Executors.newFixedThreadPool(tasks.size());
            ArrayList futuresList = new ArrayList();
            try {
                // invokeAll returns only once every callable has finished or been cancelled; if it
                // throws, futuresList stays empty and only the pieces gathered before this point
                // are merged.
                futuresList.addAll(executor.invokeAll(tasks));
            } catch (Exception unused) {
            }
            // All tasks are already done here, so this only releases the pool's threads.
            executor.shutdownNow();

            for (int i = 0; i < futuresList.size(); i++) {
                Future future = (Future) futuresList.get(i);
                boolean isCancelled =  future.isCancelled();
                if (!isCancelled) {
                    try {
                        // A callable that threw makes get throw too, and that piece is left out.
                        resultsList2.add(future.get());
                    } catch (Exception unused2) {
                    }
                } else if ((tasks.get(i)) instanceof FallbackSource) {
                    // Futures come back in the same order as tasks, so index i picks the callable
                    // that matches this future.
                    resultsList2.add(((FallbackSource) tasks.get(i)).getFallback());
                }
            }
            resultsList.addAll(resultsList2);
        }
        // An empty array lets toArray allocate a JsonData array of exactly the list's size.
        JsonData[] tempArray = new JsonData[0];
        JsonData info2 = JsonUtils.merge((JsonData[]) resultsList.toArray(tempArray));
        com.adcolony.sdk.e0_2.n(new Runnable() {
            @Override
            public final void run() {
                DeviceInfoTask.this.callback.reply(info2).send();
            }
        });
    }
}
