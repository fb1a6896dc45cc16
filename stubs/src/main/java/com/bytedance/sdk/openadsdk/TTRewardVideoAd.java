// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served here): an ad service that starts
// and has no ad to give; only what ADActivity3 uses.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

public interface TTRewardVideoAd {

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void showRewardVideoAd(Activity activity);

    interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean verify, int amount, String name, int code, String msg);

        void onRewardArrived(boolean verify, int type, Bundle extra);

        void onSkippedVideo();
    }
}
