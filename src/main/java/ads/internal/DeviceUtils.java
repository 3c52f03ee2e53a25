/*
 * Static helpers plus two stateless shared instances serving as a key resolver and a value
 * supplier. insertRow runs one insert inside a transaction and only logs failures.
 * isMobileDataEnabled reads the mobile data setting through reflection and answers false on any
 * failure. checkArgument throws on a false condition.
 */
package ads.internal;

import android.content.ContentValues;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;

import com.google.android.gms.internal.measurement.ka;

import java.lang.reflect.Method;

/**
 * Helpers for database inserts, the mobile data setting and argument checks.
 */
public final class DeviceUtils implements flags.KeyResolver, flags.ValueSupplier {

    public static final DeviceUtils instance = new DeviceUtils();
    public static final DeviceUtils otherInstance = new DeviceUtils();

    public static void insertRow(String table, ContentValues values, SQLiteDatabase db) {
        try {
            try {
                db.beginTransaction();
                // insertOrThrow throws on failure, which skips setTransactionSuccessful so
                // endTransaction in finally rolls the insert back.
                db.insertOrThrow(table, null, values);
                db.setTransactionSuccessful();
            } catch (SQLException exception) {
                 // The log names the table, the database version and the values, so one failed row
                 // can be traced.
                 String str = "Exception on insert to " + table + ", db version:" + db.getVersion() + ". Values: " + values.toString() + " caused: " + exception.toString();
                 SdkController.get().getLogger().log(0, 1, true, str);
            } finally {
                 db.endTransaction();
            }
        } catch (Throwable error) {
            // Anything else, including a failing endTransaction, is only logged
            String str = "Error on insert to " + table + ", db version:" + db.getVersion() + ". Values: " + values.toString() + " caused: " + error.toString();
            LogHelper.log(0, 0, true, str);
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public String resolveKey(String str, String str2) {
        // Returns null for every pair of keys.
        return null;
    }

    public static boolean isMobileDataEnabled(Context context) {
        try {
            ConnectivityManager systemService = (ConnectivityManager) context.getSystemService("connectivity");
                // getDeclaredMethod only finds methods declared on this exact runtime class; if it
                // is absent, the NoSuchMethodException ends in the catch and the result is false.
                Class<?> clazz = Class.forName(systemService.getClass().getName());
                Method declaredMethod = clazz.getDeclaredMethod("getMobileDataEnabled");
                declaredMethod.setAccessible(true);
                // A null from invoke would fail while unboxing and also end up as false.
                return ((Boolean) declaredMethod.invoke(systemService)).booleanValue();
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public Object getValue() {
        // The cast narrows the result to int before it is boxed as an Integer.
        return (int) ka.d.zza().zzi();
    }
}
