/*
 * Adds nothing to RadioButton: both constructors pass straight through, so it inflates from XML
 * and behaves like the platform widget.
 */
package com.misalin.lingyizhiguan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * Radio button
 */
public class MyRadioButton extends RadioButton {

    public MyRadioButton(Context context) {
        super(context);
    }

    public MyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
