/*
 * Checks that an unsupported collector reports its failure only through the group's dispatcher,
 * and only after the group's count runs out. It also checks how the dispatcher reports a holder's
 * collected signals.
 */
package signals;

import static org.junit.Assert.assertEquals;

import com.unity3d.scar.adapter.common.a_2;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AbstractSignalCollectorTest {
    private final List<String> reports = new ArrayList<>();
    private final SignalsCallback listener = new SignalsCallback() {
        @Override
        public void onSignalsCollected(String signals) {
            reports.add("collected " + signals);
        }

        @Override
        public void onSignalsCollectionFailed(String error) {
            reports.add("failed " + error);
        }
    };

    @Test
    public void unsupportedCollectionsCountDownThenTheDispatcherReports() {
        UnsupportedSignalCollector collector = new UnsupportedSignalCollector("GMA");
        SignalHolder failed = new SignalHolder();
        a_2 group = new a_2();
        // A count of 2 means both collection calls below must finish before the dispatcher in b
        // reports.
        group.a = 2;
        group.b = collector.new SignalDispatcher(listener, failed);
        collector.collectSignals(null, "placement", false, group, failed);
        // After the first of the two calls nothing has been reported yet.
        assertEquals(List.of(), reports);
        collector.collectSignalsWithoutPlacement(null, false, group, failed);

        SignalHolder collected = new SignalHolder();
        ((Map<String, String>) collected.value).put("placement", "signal");
        // An error set next to collected signals is not reported; the signals go out as a JSON
        // object.
        collected.error = "ignored";
        collector.new SignalDispatcher(listener, collected).run();
        // An empty holder reports collected with an empty string, not a failure.
        collector.new SignalDispatcher(listener, new SignalHolder()).run();
        assertEquals(List.of("failed Operation Not supported: GMA.", "collected {\"placement\":\"signal\"}",
                "collected "), reports);
    }
}
