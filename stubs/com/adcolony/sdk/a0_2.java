package com.adcolony.sdk;

import android.database.sqlite.SQLiteDatabase;

/** Stand-in for AdColony's event database: the open database, whether it is usable, and its listener. */
public class a0_2 {
    public SQLiteDatabase b;
    public boolean c_4;
    public l$l d;

    /** Upgrades the database to the message's version. */
    public boolean d(s_2 message) {
        b.setVersion(message.a);
        return true;
    }
}
