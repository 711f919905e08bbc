/*
 * Unlock service screen with two tabs, "服务" and "订单", each backed by its own fragment in a
 * ViewPager linked to a TabLayout. initTabs fills the parallel title and fragment lists, and then
 * initView finds the views and attaches an adapter that reads those lists. The back button is
 * handled by this activity's own onClick. Views are found with findViewById, not through a
 * binding.
 */
package com.misalin.lingyizhiguan.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.fragment.UnlockServiceFragment;
import com.misalin.lingyizhiguan.fragment.UnlockServiceOrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 门禁开锁服务
 */

public class UnlockServiceActivity extends AppCompatActivity implements View.OnClickListener {

    //控件
    private TextView titleTextview;
    private RelativeLayout backRelativelayout;
    private RelativeLayout layoutTitlebar;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * The lists are parallel: titles.get(i) labels fragments.get(i), so both must always grow
     * together.
     */
    private List<String> titles = new ArrayList<String>();
    private List<Fragment> fragments = new ArrayList<Fragment>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this, R.color.theme);
        setContentView(R.layout.activity_unlockservice);
        // initTabs runs first because the adapter created in initView reads both lists and sizes
        // the pager from fragments.size().
        initTabs();
        initView();
    }

    /**
     * 初始化Tab标题和页面
     */
    private void initTabs() {
        titles.add("服务");
        titles.add("订单");
        fragments.add(new UnlockServiceFragment());
        fragments.add(new UnlockServiceOrderFragment());
    }

    private void initView() {
        titleTextview = (TextView) findViewById(R.id.title_textview);
        titleTextview.setText(getString(R.string.unlocking_service));
        backRelativelayout = (RelativeLayout) findViewById(R.id.back_relativelayout);
        backRelativelayout.setOnClickListener(this);
        layoutTitlebar = (RelativeLayout) findViewById(R.id.layout_titlebar);
        layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.theme));


        tabLayout = (TabLayout) findViewById(R.id.mTabLayout);
        viewPager = (ViewPager) findViewById(R.id.mViewPager);

        // The adapter hands out the fragments held in the list rather than creating new ones, so
        // each tab always shows the same instance the activity created.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }

        });
        // Linking the tab layout after the adapter is set lets it take its tab labels from
        // getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onClick(View v) {
        // Only the back view registers this listener, so the switch has a single case, which
        // finishes the activity.
        switch (v.getId()) {
            case R.id.back_relativelayout:
                finish();
                break;
        }
    }
}
