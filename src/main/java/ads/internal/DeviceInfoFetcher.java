package ads.internal;

import com.adcolony.sdk.AdColony;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Device info message handler, runs the lookup on the SDK's thread pool and disables the SDK if it is rejected
 */
public final class DeviceInfoFetcher implements MessageHandler {

    @Override
    public final void onEvent(Message event) {
        DeviceInfoTask task = new DeviceInfoTask(event);
        ThreadPoolExecutor executorService = com.adcolony.sdk.e0_2.a;
        // Only a rejected execution disables the SDK. The message then gets no reply from this
        // handler.
        boolean isDelegated = true;
        try {
            executorService.execute(task);
        } catch (RejectedExecutionException unused) {
            isDelegated = false;
        }
        if (!isDelegated) {
             SdkController.get().getLogger().log(0, 0, true, "Error retrieving device info, disabling AdColony.");
             AdColony.e();
        }
    }
}
