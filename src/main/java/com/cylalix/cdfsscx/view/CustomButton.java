package com.cylalix.cdfsscx.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The app's button, styled in its layouts.
 */
public class CustomButton extends AppCompatButton {

    /**
     * Only the constructor used when inflating from layout XML is provided.
     */
    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
