// Stand-in for the Umeng analytics SDK (com.umeng.umsdk:common fails under Robolectric's verifier):
// records the start of analytics in the log, sends nothing.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        // Ignores pushSecret, unlike Umeng.
        Log.i("UMConfigure", "analytics started: appKey=" + appKey + " channel=" + channel + " deviceType=" + deviceType);
    }
}
