package com.syrolor.base_project;

import androidx.viewbinding.ViewBinding;

/**
 * The ad base of the game and content screens: ADActivity3 under this name.
 */
public abstract class ADActivity4<T extends ViewBinding> extends ADActivity3<T> {
    // Set once a rewarded video has shown (ADActivity3.rewardedVideo).
    public static boolean rewardVideo;
}
