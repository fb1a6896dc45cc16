// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served here): an ad service that starts
// and has no ad to give; only what ADActivity3 uses.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {

    // Video orientation of an AdSlot: portrait.
    public static final int VERTICAL = 1;

    public enum RitScenes {
        GAME_GIFT_BONUS
    }
}
