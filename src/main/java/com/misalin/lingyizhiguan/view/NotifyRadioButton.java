/*
 * A plain RadioButton subclass whose two constructors only call the platform's, so it inflates and
 * checks exactly like RadioButton.
 */
package com.misalin.lingyizhiguan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * Radio button
 */
public class NotifyRadioButton extends RadioButton {

    public NotifyRadioButton(Context context) {
        super(context);
    }

    public NotifyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
