// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served here): an ad service that starts
// and has no ad to give; only what ADActivity3 uses.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new NoAdNative();
    }
}
