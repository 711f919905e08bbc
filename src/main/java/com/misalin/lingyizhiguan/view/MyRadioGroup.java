/*
 * Makes RadioButtons nested at any depth inside a LinearLayout act as one group. After inflation
 * it walks the child tree once, collects every RadioButton and installs a check listener on each.
 * Checking one button unchecks the rest through check, which then reports the checked id. Buttons
 * added after inflation are not tracked.
 */
package com.misalin.lingyizhiguan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.List;

/**
 * A radio group over several rows: RadioButtons may sit in inner LinearLayouts; only one in the group is checked at a time
 */
public class MyRadioGroup extends LinearLayout {
    private final List<RadioButton> radioButtons = new ArrayList<>();
    private OnCheckedChangeListener onCheckedChangeListener;
    /**
     * True while check or clearCheck is changing other buttons, so the callbacks those changes
     * fire are ignored.
     */
    private boolean changing;

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MyRadioGroup group, int checkedId);
    }

    public MyRadioGroup(Context context) {
        super(context);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This runs once the XML children exist; the collected list is not rebuilt later.
        collectRadioButtons(this);
    }

    private void collectRadioButtons(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof RadioButton) {
                final RadioButton button = (RadioButton) child;
                radioButtons.add(button);
                // This replaces any check listener already set on the button.
                button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Unchecks are ignored, so only a button becoming checked starts a group
                        // update.
                        if (isChecked && !changing) {
                            check(button);
                        }
                    }
                });
            } else if (child instanceof ViewGroup) {
                collectRadioButtons((ViewGroup) child);
            }
        }
    }

    /** Checks this one and unchecks the others */
    private void check(RadioButton checked) {
        changing = true;
        for (RadioButton button : radioButtons) {
            if (button != checked) {
                button.setChecked(false);
            }
        }
        changing = false;
        if (onCheckedChangeListener != null) {
            // The listener hears about the new button only after all the others are unchecked.
            onCheckedChangeListener.onCheckedChanged(this, checked.getId());
        }
    }

    /** Unchecks all; the listener gets -1 */
    public void clearCheck() {
        changing = true;
        for (RadioButton button : radioButtons) {
            button.setChecked(false);
        }
        changing = false;
        if (onCheckedChangeListener != null) {
            // The -1 is sent even when nothing was checked before.
            onCheckedChangeListener.onCheckedChanged(this, -1);
        }
    }
}
