// 替身：代替标签库 TagLayout（com.dl7.tag）的单个标签：圆角描边的文字，点击时回调 OnTagClickListener。
package com.dl7.tag;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

public class TagView extends TextView {

    public interface OnTagClickListener {

        /** position 标签序号，text 标签文字，tagMode 标签模式（本替身只有普通标签，为 0） */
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
