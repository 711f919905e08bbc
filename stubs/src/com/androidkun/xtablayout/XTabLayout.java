// 替身：代替标签栏库 XTabLayout（com.androidkun.xtablayout）。本应用只用 setupWithViewPager，
// 直接沿用 support design 库的 TabLayout（标题取自 PagerAdapter.getPageTitle，点标签翻页）。
package com.androidkun.xtablayout;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

public class XTabLayout extends TabLayout {

    public XTabLayout(Context context) {
        super(context);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
