/*
 * Tests EventDbWriter. It opens the adc_events_db database at the version a message gives, then
 * hands the message to a sink. A first run creates the database at version 1. A rerun reopens a
 * closed database. An upgrade without a listener, or a message with no version, does not reach the
 * sink.
 */
package ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.adcolony.sdk.a0_2;
import com.adcolony.sdk.l$l;
import com.adcolony.sdk.l$n;
import com.adcolony.sdk.u_2;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventDbWriterTest {

    /**
     * Wraps {"version": v} in a JsonData, the message form the writer reads its version from.
     */
    private static JsonData version(int v) throws Exception {
        return new JsonData(new JSONObject().put("version", v));
    }

    @Test
    public void writerUpgradesAndHandsOnOnlyWhereItMay() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        a0_2 store = new a0_2();
        store.d = new l$l();
        l$n sink = new l$n();
        // Each run that is handed on adds one entry to sink.accepted, so the count tracks how many
        // runs got through.
        new EventDbWriter(store, version(1), sink, context).run();
        assertTrue(context.getDatabasePath("adc_events_db").exists());
        assertEquals(1, store.b.getVersion());
        assertEquals(1, sink.accepted.size());
        assertFalse(u_2.c().d);

        // A closed database is opened again; no upgrade is needed for the same version.
        store.b.close();
        new EventDbWriter(store, version(1), sink, context).run();
        assertTrue(store.b.isOpen());
        assertEquals(2, sink.accepted.size());

        // An upgrade without a listener, and a message with no version, are not handed on.
        store.d = null;
        // Version 2 differs from the stored 1, so this run needs an upgrade.
        new EventDbWriter(store, version(2), sink, context).run();
        assertFalse(store.c_4);
        new EventDbWriter(store, new JsonData(), sink, context).run();
        // The count stays at 2: neither of the last two runs reached the sink.
        assertEquals(2, sink.accepted.size());
        // Closed at the end so no open handle is left for later tests.
        store.b.close();
    }
}
