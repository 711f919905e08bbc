/*
 * Shows a two-page education and training screen: a ViewPager backed by a FragmentPagerAdapter
 * over two fragments, with a TabLayout labelled from the titles list. ButterKnife binds the title
 * bar views right after setContentView. initData must fill titles and fragments before initPager
 * creates the adapter, because the adapter reads both lists by the same position, so they must
 * keep the same length and order.
 */
package com.misalin.lingyizhiguan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.fragment.RemediationFragment;
import com.misalin.lingyizhiguan.fragment.TrainingAgencyFragment;

import java.util.ArrayList;
import java.util.List;

/** 教育培训界面*/

public class EducationalTrainingActivity extends AppCompatActivity {

    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.layout_titlebar)
    RelativeLayout layoutTitlebar;
    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    /**
     * Unlike the title bar views, these two are looked up with findViewById inside initPager.
     */
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private List<String> titles;
    private List<Fragment> fragments;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this, R.color.educational_training);
        setContentView(R.layout.activity_educationaltraining);
        ButterKnife.bind(this);
        initData();
        initPager();
    }

    private void initData() {
        initPlaceholder();
        titles = new ArrayList<>();
        titles.add(getString(R.string.remediation));
        titles.add(getString(R.string.training_agency));

        fragments = new ArrayList<>();
        fragments.add(new RemediationFragment());
        fragments.add(new TrainingAgencyFragment());
    }

    private void initPlaceholder() {

    }


    private void initPager() {
        titleTextview.setText(getString(R.string.educational_training));
        layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.educational_training));
        tabLayout = (TabLayout) findViewById(R.id.mTabLayout);
        viewPager = (ViewPager) findViewById(R.id.mViewPager);

        // The adapter returns list entries by index. FragmentPagerAdapter asks getItem only for
        // positions whose fragment is not already held by the fragment manager.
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
        // Creates one tab per adapter page, using getPageTitle for the labels, and keeps the tab
        // selection and the pager in sync.
        tabLayout.setupWithViewPager(viewPager);
        CommonUtils.setIndicator(tabLayout, 50, 50);
    }


    /**
     * The title bar back button finishes the activity, while the system back key below opens
     * MainActivity with id 0 instead.
     */
    @OnClick(R.id.back_relativelayout)
    public void onViewClicked() {
        finish();
    }

    /**
     * Does not call super, so the back key never finishes this activity directly.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("id", 0);
        startActivity(intent);
    }
}
