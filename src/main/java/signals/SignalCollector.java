/*
 * Contract for collecting signals for a placement or without one. Each call is given a context, a
 * coppa flag, a shared a_2 callback and a SignalHolder to record into.
 */
package signals;

import android.content.Context;

public interface SignalCollector {
    public abstract void collectSignals(Context context, String placementId, boolean coppa,
                                        com.unity3d.scar.adapter.common.a_2 unityCallback,
                                        SignalHolder signalHolder);

    public abstract void collectSignalsWithoutPlacement(Context context, boolean coppa,
                                        com.unity3d.scar.adapter.common.a_2 unityCallback,
                                        SignalHolder signalHolder);
}
