// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served here): an ad service that starts
// and has no ad to give; only what ADActivity3 uses.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface CSJSplashAd {

    void setSplashAdListener(SplashAdListener listener);

    View getSplashView();

    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
