package ir.tapsell.plus;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in for the TapsellPlus SDK's key-value store: the app's "TapsellPlus" preferences. */
public final class q_2 {
    private static final q_2 instance = new q_2();
    private SharedPreferences preferences;

    public static q_2 a() {
        return instance;
    }

    /** Binds the store to the app; TapsellPlus.initialize does it. */
    public void a(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("TapsellPlus", Context.MODE_PRIVATE);
    }

    public SharedPreferences b() {
        return preferences;
    }

    public String c(String key) {
        return preferences.getString(key, null);
    }

    public void d(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
