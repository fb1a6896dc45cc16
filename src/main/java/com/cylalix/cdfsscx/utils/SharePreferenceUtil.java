/*
 * Reads and writes boolean flags in the app's shared preference store.
 */
package com.cylalix.cdfsscx.utils;

import com.syrolor.base_project.App;

/**
 * Flags kept in the app's preferences.
 */
public class SharePreferenceUtil {

    public static boolean getBoolean(String key, boolean defValue) {
        return App.sharedPreferences().getBoolean(key, defValue);
    }

    public static void setBoolean(String key, boolean value) {
        // apply writes to disk in the background; the new value is readable at once.
        App.sharedPreferences().edit().putBoolean(key, value).apply();
    }
}
