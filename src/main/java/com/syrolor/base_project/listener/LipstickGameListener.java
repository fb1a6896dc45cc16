package com.syrolor.base_project.listener;

/**
 * Events of LipstickGameView.
 */
public interface LipstickGameListener {
    void onStart();

    // Lipsticks left to launch.
    void onLipstick(int sum);

    void onSuccess();

    /**
     * Carries no count. A listener that needs the last count keeps the sum from onLipstick.
     */
    void onFailure();

    // Called after onSuccess or onFailure.
    void onStop();
}
