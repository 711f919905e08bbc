/*
 * Shows the comment screen as four swipeable pages with a sliding tab strip above them. initData
 * builds the tab titles and the fragments as parallel lists, index 0 to 3. It must run before
 * initViews, whose pager adapter reads both lists by position. Once linked to the pager, the tab
 * strip takes its labels from the adapter's getPageTitle, and the back layout closes the activity
 * through onClick.
 */
package com.misalin.lingyizhiguan.activity.freshfruitsandvegetables;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.fragment.freshfruitsandvegetablesfragments.comments.FreshMiddleCommentsFragment;
import com.misalin.lingyizhiguan.fragment.freshfruitsandvegetablesfragments.comments.FreshNegativeCommentsFragment;
import com.misalin.lingyizhiguan.fragment.freshfruitsandvegetablesfragments.comments.FreshPositiveCommentsFragment;
import com.misalin.lingyizhiguan.fragment.freshfruitsandvegetablesfragments.comments.FreshPictureCommentsFragment;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.view.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class FreshCommentActivity extends FragmentActivity implements View.OnClickListener {

    private LinearLayout backLayout;
    private TextView titleView;
    private SlidingTabLayout tabLayout;
    private CustomViewPager viewPager;
    private List<String> tabTitles;
    private List<Fragment> fragments;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this, R.color.fresh_selected);
        setContentView(R.layout.activity_fresh_comment);
        initData();
        initViews();
    }

    private void initData() {
        // Titles and fragments must keep the same order and count; position 1, for example, pairs
        // the second title with FreshPictureCommentsFragment.
        tabTitles = new ArrayList<String>();
        tabTitles.add("好评");
        tabTitles.add("有图");
        tabTitles.add("中评");
        tabTitles.add("差评");

        fragments = new ArrayList<Fragment>();
        fragments.add(new FreshPositiveCommentsFragment());
        fragments.add(new FreshPictureCommentsFragment());
        fragments.add(new FreshMiddleCommentsFragment());
        fragments.add(new FreshNegativeCommentsFragment());
    }

    private void initViews() {
        backLayout = findViewById(R.id.fresh_back_linearlayout);
        backLayout.setOnClickListener(this);
        titleView = findViewById(R.id.title_name_textview);
        titleView.setText("评价");
        tabLayout = findViewById(R.id.mSlidingTabLayout);
        viewPager = findViewById(R.id.mViewPager);
        // 为viewpager设置适配器
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter asks for an item only when that page's fragment is not
                // already held by the fragment manager, and it reuses the fragment after that.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles.get(position);
            }
        });
        // 将Tab和viewPager关联起来
        tabLayout.setViewPager(viewPager);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fresh_back_linearlayout:
                finish();
                break;
        }
    }
}
