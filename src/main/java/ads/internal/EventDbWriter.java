/*
 * Parses the JSON into an s_2 object, then, under the store's lock, makes sure store.b holds an
 * open events database and decides through c_4 whether it is usable. The parsed object reaches the
 * sink only when c_4 ends up true. A parse failure skips everything without a log; an
 * SQLiteException while opening or upgrading is logged.
 */
package ads.internal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.adcolony.sdk.l$n;

import org.json.JSONException;

/**
 * Runnable that opens/creates the events db if necessary, upgrades it when needed and then hands the parsed message to the sink
 */
public final class EventDbWriter implements Runnable {

    public final com.adcolony.sdk.a0_2 store;
    public final EventSink sink;
    public final Context context;
    public final JsonData message;

    public EventDbWriter(com.adcolony.sdk.a0_2 eventDb, JsonData infoObj, l$n outboundLogger, Context appContext) {
        store = eventDb;
        message = infoObj;
        sink = outboundLogger;
        context = appContext;
    }

    @Override
    public final void run() {
        com.adcolony.sdk.s_2 message2 = null;
        try {
            // On a JSONException message2 stays null and run does nothing.
            message2 = new com.adcolony.sdk.s_2(this.message);
        } catch (JSONException unused) {
        }
        if (message2 != null) {
            com.adcolony.sdk.a0_2 store = this.store;
            EventSink sink = this.sink;
            // Holding the store's lock keeps the open, upgrade and c_4 update of one writer from
            // interleaving with another's.
            synchronized (store) {
                try {
                    SQLiteDatabase db = store.b;
                    // Reopens the database when it was never opened or has since been closed.
                    if (db == null || !db.isOpen()) {
                        store.b = context.openOrCreateDatabase("adc_events_db", Context.MODE_PRIVATE, null);
                    }
                    // needUpgrade is true when the database's version is lower than message2.a;
                    // otherwise the database counts as usable straight away.
                    if (!(store.b.needUpgrade(message2.a))) {
                        store.c_4 = true;
                    } else {
                        // The upgrade counts only if store.d(message2) succeeds and the store's d
                        // field is non-null.
                        boolean upgraded = store.d(message2) && store.d != null;
                        store.c_4 = upgraded;
                        if (upgraded) {
                            com.adcolony.sdk.u_2.c().d = false;
                        }
                    }
                    // When c_4 is false the message is dropped.
                    if (store.c_4) {
                        sink.accept(message2);
                    }
                } catch (SQLiteException exception) {
                     String str2 = "Database cannot be opened" + exception.toString();
                     SdkController.get().getLogger().log(0, 1, true, str2);
                }
            }
        }
    }
}
