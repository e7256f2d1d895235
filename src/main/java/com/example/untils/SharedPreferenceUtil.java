package com.example.untils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings (user_id, token). BaseActivity hands it the application context.
 */
public class SharedPreferenceUtil {

    private static Context context;

    public static void init(Context appContext) {
        context = appContext;
    }

    private static SharedPreferences preferences() {
        return context.getSharedPreferences("taiji", Context.MODE_PRIVATE);
    }

    /** The stored value, or null when the key was never saved. */
    public static String getStringData(String key) {
        return preferences().getString(key, null);
    }

    public static void SaveData(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }
}
