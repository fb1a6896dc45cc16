package com.cylalix.cdfsscx.base;

/**
 * Presenter base: the screen sets mView before calling the presenter.
 */
public class BasePresent<V extends BaseView> {
    /**
     * It is null until the screen assigns it.
     */
    public V mView;
}
