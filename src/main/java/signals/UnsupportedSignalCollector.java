package signals;

import android.content.Context;

/**
 * The collector for an ads SDK whose signals this app cannot collect (no such SDK is on the build):
 * each collection fails as unsupported, naming the SDK.
 */
public final class UnsupportedSignalCollector extends AbstractSignalCollector {
    public final String sdk;

    public UnsupportedSignalCollector(String sdk) {
        this.sdk = sdk;
    }

    @Override
    public void collectSignals(Context context, String placementId, boolean coppa,
                               com.unity3d.scar.adapter.common.a_2 unityCallback, SignalHolder signalHolder) {
        failUnsupported(sdk, unityCallback, signalHolder);
    }

    @Override
    public void collectSignalsWithoutPlacement(Context context, boolean coppa,
                                               com.unity3d.scar.adapter.common.a_2 unityCallback,
                                               SignalHolder signalHolder) {
        failUnsupported(sdk, unityCallback, signalHolder);
    }
}
