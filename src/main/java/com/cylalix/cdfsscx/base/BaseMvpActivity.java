package com.cylalix.cdfsscx.base;

/**
 * Activity of the MVP screens; the screen fetches its ad settings in initAd and shows an ad in
 * openAd when those settings have it on.
 */
public abstract class BaseMvpActivity<P extends BasePresent> extends BaseActivity {

    /**
     * P is not used in this class; subclasses name their presenter type with it.
     */
    protected abstract void initAd();

    protected abstract void openAd();
}
