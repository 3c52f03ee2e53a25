/*
 * Tests DeviceUtils helpers under Robolectric. insertRow is run on an in-memory SQLite table.
 * isMobileDataEnabled is run with no connectivity service. checkArgument is checked.
 * JsInterfaceRemover must take a named JavaScript interface off an AdWebView.
 */
package ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DeviceUtilsTest {

    @Test
    public void insertRowKeepsGoodRowsAndLogsBadOnes() {
        // create(null) opens an in-memory database, so nothing is written to disk.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        // NOT NULL on name makes the second insert fail, which gives the bad row.
        db.execSQL("CREATE TABLE events (id INTEGER PRIMARY KEY, name TEXT NOT NULL)");
        ContentValues good = new ContentValues();
        good.put("name", "shown");
        DeviceUtils.insertRow("events", good, db);
        ContentValues bad = new ContentValues();
        bad.putNull("name");
        DeviceUtils.insertRow("events", bad, db);
        // Only the good row is stored, and the failed insert did not throw out of insertRow.
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "events"));
        // No transaction is left open after the failed insert.
        assertFalse(db.inTransaction());
        db.close();
        boolean logged = false;
        // The failure must show up as a warning under the AdColony tag, naming the table.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdColony")) {
            logged |= item.type == Log.WARN && item.msg.contains("Exception on insert to events");
        }
        assertTrue(logged);
    }

    @Test
    public void mobileDataArgumentCheckAndJsInterface() {
        Context context = RuntimeEnvironment.getApplication();
        // getSystemService returns null here, so isMobileDataEnabled must report false instead of
        // failing when the service is missing.
        Context noService = new ContextWrapper(context) {
            @Override
            public Object getSystemService(String name) {
                return null;
            }
        };
        assertFalse(DeviceUtils.isMobileDataEnabled(noService));
        DeviceUtils.checkArgument(true);
        // false must throw IllegalArgumentException, while true passes quietly.
        assertThrows(IllegalArgumentException.class, () -> DeviceUtils.checkArgument(false));

        AdWebView webView = new AdWebView(context);
        webView.addJavascriptInterface(new Object(), "NativeLayer");
        new JsInterfaceRemover(webView).run();
        assertNull(shadowOf(webView).getJavascriptInterface("NativeLayer"));
    }
}
