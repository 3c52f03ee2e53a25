package ads.internal;

import java.util.concurrent.Callable;

/**
 * Callable that waits up to two seconds for a provider to be ready before returning what that provider returns
 */
public final class DelayedInfoCallable implements Callable {

    public final DeviceInfo info;
    public final long timeoutMillis;

    public DelayedInfoCallable(DeviceInfo deviceInfo) {
        info = deviceInfo;
        timeoutMillis = 2000L;
    }

    @Override
    public final Object call() throws Exception {
        DeviceInfo deviceInfo = info;
        ReadyState params = deviceInfo.infoState;
        boolean condition = params.ready;
        if (!condition) {
            long value = timeoutMillis;
            // A non-positive timeout would skip the wait. Here it is always 2000 ms, and the
            // provider info is read whether or not it became ready.
            if (value > 0) {
                params.await(value);
            }
        }
        return deviceInfo.getProviderInfo();
    }
}
