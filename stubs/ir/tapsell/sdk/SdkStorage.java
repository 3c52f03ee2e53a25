package ir.tapsell.sdk;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in for the Tapsell SDK's key-value store: strings in the app's SharedPreferences. */
public final class SdkStorage {
    private static final SdkStorage instance = new SdkStorage();
    private SharedPreferences preferences;

    public static SdkStorage getInstance() {
        return instance;
    }

    /** Binds the store to the app's preferences; call before reading or writing. */
    public void d(Context context) {
        preferences = context.getSharedPreferences("tapsell-sdk", Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** The string stored under the key, or null. */
    public String a(String key) {
        return preferences.getString(key, null);
    }
}
