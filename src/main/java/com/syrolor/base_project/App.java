package com.syrolor.base_project;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class App extends Application {

    public static App app;
    public static String LOG_TIP = "base_project";
    public static String appId;

    @Override
    public void onCreate() {
        super.onCreate();
        // Static helpers such as sharedPreferences read app, which is null before this line runs.
        app = this;
    }

    /**
     * The app's one preference store: the ad config is written and read here.
     */
    public static SharedPreferences sharedPreferences() {
        // Always the same file name, so every caller shares one store.
        return app.getSharedPreferences("app", Context.MODE_PRIVATE);
    }
}
