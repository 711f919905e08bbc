// 替身：代替 FlycoTabLayout（com.flyco.tablayout）的 SlidingTabLayout：与 support ViewPager 联动的标签栏，
// 标题取自 PagerAdapter.getPageTitle 或传入的数组；点标签翻到对应页，翻页时选中对应标签。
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
        // 先选中并回调，翻页引起的 onPageSelected 随后只是再选中一次
        super.onTabClick(position);
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
    }
}
