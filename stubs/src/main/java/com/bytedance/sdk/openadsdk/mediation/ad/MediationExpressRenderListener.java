// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served here): an ad service that starts
// and has no ad to give; only what ADActivity3 uses.
package com.bytedance.sdk.openadsdk.mediation.ad;

import android.view.View;

public interface MediationExpressRenderListener {
    void onRenderFail(View view, String msg, int code);

    void onAdClick();

    void onAdShow();

    void onRenderSuccess(View view, float width, float height, boolean isExpress);
}
