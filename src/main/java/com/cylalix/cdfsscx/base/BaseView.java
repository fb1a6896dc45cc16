package com.cylalix.cdfsscx.base;

/**
 * Marker for the views a presenter reports to.
 */
public interface BaseView {
}
