package com.cylalix.cdfsscx.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

/**
 * Bottom tab bar whose tabs keep their labels and their places.
 */
public class CustomTabBar extends BottomNavigationView {

    /**
     * Only the inflation constructor exists, so the bar is declared in layout XML.
     */
    public CustomTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Every tab shows its label, so a selected tab does not widen and shift the others.
     */
    public void disableShiftMode() {
        // Call this after inflation; it replaces any label mode set in XML.
        setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
    }

    /**
     * Turns the items' move on selection on or off.
     */
    public void enableAnimation(boolean enable) {
        // Passing false keeps the items still when one is selected.
        setItemHorizontalTranslationEnabled(enable);
    }
}
