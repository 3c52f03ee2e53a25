/*
 * Shared pieces for signal collectors: a static helper that records an unsupported-operation
 * error, and a runnable that reports results to a listener. The helper writes the error into the
 * holder. Then, under the callback's lock, it decrements field a and runs b if that leaves a at
 * zero or below.
 */
package signals;

import java.util.Map;

import org.json.JSONObject;

public abstract class AbstractSignalCollector implements SignalCollector {

    public static void failUnsupported(String sdk, com.unity3d.scar.adapter.common.a_2 unityCallback,
        SignalHolder signalHolder) {
        signalHolder.error = String.format("Operation Not supported: %s.", sdk);
        synchronized (unityCallback) {
            if (--unityCallback.a <= 0) {
                if (unityCallback.b != null) {
                    unityCallback.b.run();
                }
            }
        }
    }

    public final class SignalDispatcher implements Runnable {
        public final SignalsCallback listener;
        public final SignalHolder holder;

        public SignalDispatcher(SignalsCallback listener, SignalHolder holder) {
            this.listener = listener;
            this.holder = holder;
        }

        @Override
        public final void run() {
            // value must be the map from the no-argument SignalHolder constructor. A non-empty map
            // is sent as JSON; an empty map sends "" without an error, or the error string when
            // one is set.
            Map map = (Map) holder.value;
            if (map.size() > 0) {
                listener.onSignalsCollected(new JSONObject(map).toString());
            } else {
                if (holder.error == null) listener.onSignalsCollected("");
                else listener.onSignalsCollectionFailed((String) holder.error);
            }
        }
    }

}
