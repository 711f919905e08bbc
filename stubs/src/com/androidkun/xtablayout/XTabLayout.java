// Stand-in for the tab bar library XTabLayout (com.androidkun.xtablayout). The app only uses setupWithViewPager,
// so this reuses the support design library's TabLayout (titles from PagerAdapter.getPageTitle; tapping a tab turns the page).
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
