// Stand-in for SlidingTabLayout of FlycoTabLayout (com.flyco.tablayout): a tab bar linked to a support ViewPager;
// titles from PagerAdapter.getPageTitle or a given array; tapping a tab turns to its page, turning a page selects its tab.
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SlidingTabLayout extends TabStrip {

    private ViewPager viewPager;
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            setCurrentTab(position);
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager vp) {
        PagerAdapter adapter = vp.getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            CharSequence title = adapter.getPageTitle(i);
            titles.add(title == null ? "" : title.toString());
        }
        bind(vp, titles);
    }

    public void setViewPager(ViewPager vp, String[] titles) {
        bind(vp, Arrays.asList(titles));
    }

    private void bind(ViewPager vp, List<String> titles) {
        viewPager = vp;
        currentTab = vp.getCurrentItem();
        buildTabs(titles, null);
        vp.removeOnPageChangeListener(pageListener);
        vp.addOnPageChangeListener(pageListener);
    }

    @Override
    void onTabClick(int position) {
        // Select and call back first; the page turn's onPageSelected then just selects again
        super.onTabClick(position);
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
    }
}
