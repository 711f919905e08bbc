// Stand-in for a single tag of the tag library TagLayout (com.dl7.tag): text in a rounded outline; tapping calls OnTagClickListener.
package com.dl7.tag;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

public class TagView extends TextView {

    public interface OnTagClickListener {

        /** position: tag index, text: tag text, tagMode: tag mode (this stand-in has only plain tags, 0) */
        void onTagClick(int position, String text, int tagMode);
    }

    public TagView(Context context, String text) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        setText(text);
        setTextColor(0xFF666666);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        int horizontal = (int) (12 * density);
        int vertical = (int) (5 * density);
        setPadding(horizontal, vertical, horizontal, vertical);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFF5F5F5);
        background.setStroke((int) Math.max(1, density), 0xFFCCCCCC);
        background.setCornerRadius(15 * density);
        setBackground(background);
    }
}
