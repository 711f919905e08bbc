/*
 * Hosts four child-care pages in a ViewPager whose tabs come from a TabLayout beneath a colored
 * title bar. initData fills two parallel lists, the tab titles and the fragment instances.
 * initView must run after it, because the adapter reads both lists by position. Tapping the back
 * area finishes the activity, since that area is the only view registered with this class as its
 * click listener.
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
import com.misalin.lingyizhiguan.fragment.ChildCareInformationFragment;
import com.misalin.lingyizhiguan.fragment.ChildCareInformationFragment2;
import com.misalin.lingyizhiguan.fragment.MyAcceptChildCareFragment;
import com.misalin.lingyizhiguan.fragment.MyChildCareAnnounceFragment;
import com.misalin.lingyizhiguan.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ChildCareManagerActivity extends AppCompatActivity implements View.OnClickListener{
    private TextView titleTextView;
    private RelativeLayout backLayout;
    private RelativeLayout titleBarLayout;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * titles and fragments are parallel: entry i of titles labels entry i of fragments, so both
     * lists must keep the same length and order. getCount uses only fragments.size(), so a shorter
     * titles list would fail in getPageTitle.
     */
    private List<String> titles;
    private List<Fragment> fragments;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this, R.color.child_care_manager);
        setContentView(R.layout.activity_childcaremanager);
        initData();
        initView();
    }

    private void initData(){
        titles = new ArrayList<>();
        titles.add("托儿信息");
        titles.add("承接信息");
        titles.add("我的发布");
        titles.add("我的承接");

        fragments = new ArrayList<>();
        // The adapter hands out these same instances from getItem rather than creating new
        // fragments.
        fragments.add(new ChildCareInformationFragment2());
        fragments.add(new ChildCareInformationFragment());
        fragments.add(new MyChildCareAnnounceFragment());
        fragments.add(new MyAcceptChildCareFragment());
    }

    private void initView(){
        titleTextView = (TextView) findViewById(R.id.title_textview);
        titleTextView.setText(getString(R.string.takecare_bady_manage));
        backLayout = (RelativeLayout) findViewById(R.id.back_relativelayout);
        backLayout.setOnClickListener(this);
        titleBarLayout = (RelativeLayout) findViewById(R.id.layout_titlebar);
        titleBarLayout.setBackgroundColor(getResources().getColor(R.color.child_care_manager));

        tabLayout = (TabLayout) findViewById(R.id.mTabLayout);
        viewPager = (ViewPager) findViewById(R.id.mViewPager);
        // setupWithViewPager below labels each tab from this adapter's getPageTitle, so the
        // adapter has to be set before that call.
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

        tabLayout.setupWithViewPager(viewPager);
        CommonUtils.setTabIndicatorMargin(tabLayout, 10, 10);
    }

    /**
     * No id check is made here, so any other view later given this listener would also close the
     * screen.
     */
    @Override
    public void onClick(View view) {
        finish();
    }
}
