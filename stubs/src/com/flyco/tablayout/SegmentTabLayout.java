// Stand-in for SegmentTabLayout of FlycoTabLayout (com.flyco.tablayout): a segmented-button tab bar; the selected segment is filled.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.Arrays;

public class SegmentTabLayout extends TabStrip {

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable frame = new GradientDrawable();
        // Border and fill colours are fixed here, whereas FlycoTabLayout's SegmentTabLayout takes
        // them from its tl_ attributes.
        frame.setStroke((int) getResources().getDisplayMetrics().density, SELECTED_COLOR);
        setBackground(frame);
    }

    public void setTabData(String[] titles) {
        buildTabs(Arrays.asList(titles), null);
    }

    @Override
    void updateTabStyles() {
        super.updateTabStyles();
        for (int i = 0; i < titleViews.size(); i++) {
            boolean selected = i == currentTab;
            ((View) titleViews.get(i).getParent()).setBackgroundColor(selected ? SELECTED_COLOR : Color.TRANSPARENT);
            titleViews.get(i).setTextColor(selected ? Color.WHITE : SELECTED_COLOR);
        }
    }
}
