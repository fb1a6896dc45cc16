package com.syrolor.base_project.tools;

import com.syrolor.base_project.App;

/**
 * App-wide helpers that need no Context from the caller; values are read from App.
 */
public class AppUtils {

    /**
     * Uses App.app's resources, so it works only once App.app is set.
     */
    public static int dpToPx(int dp) {
        return Tools.dp2px(App.app, dp);
    }

    // Screen width in px.
    public static int getMaxPx_Width() {
        return App.app.getResources().getDisplayMetrics().widthPixels;
    }

    // Screen height in px.
    public static int getMaxPx_Height() {
        return App.app.getResources().getDisplayMetrics().heightPixels;
    }

    public static boolean getAppBoolean(String key) {
        // A missing key reads as false.
        return App.sharedPreferences().getBoolean(key, false);
    }

    public static String getAppString(String key, String def) {
        return App.sharedPreferences().getString(key, def);
    }

    public static String getAppString(String key) {
        // A missing key reads as the empty string.
        return getAppString(key, "");
    }
}
