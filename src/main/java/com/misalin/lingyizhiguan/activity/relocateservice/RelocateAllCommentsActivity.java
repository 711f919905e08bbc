/*
 * Shows the comments screen as four swipeable pages with a tab strip above them. onCreate binds
 * the title-bar views, then initData fills two index-aligned lists of tab titles and page
 * fragments. initView then hands both lists to an anonymous FragmentPagerAdapter and links the
 * TabLayout to the ViewPager. The adapter reads the lists on every call, so they alone decide the
 * page count, the page content and the tab text.
 */
package com.misalin.lingyizhiguan.activity.relocateservice;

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
import com.misalin.lingyizhiguan.fragment.CommentWithPhotographFragment;
import com.misalin.lingyizhiguan.fragment.FavourableCommentFragment;
import com.misalin.lingyizhiguan.fragment.MiddleCommentFragment;
import com.misalin.lingyizhiguan.fragment.NegativeCommentFragment;
import com.misalin.lingyizhiguan.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @PackageName: com.misalin.lingyizhiguan.activity.relocateservice
 * @ClassName: RelocateAllCommentsActivity
 */
public class RelocateAllCommentsActivity extends AppCompatActivity {


    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.layout_titlebar)
    RelativeLayout layoutTitlebar;
    /**
     * Found with findViewById in initView rather than bound by ButterKnife, so these two stay null
     * until initView runs.
     */
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Entry i labels fragment i. getPageTitle calls titles.get(position) for every position below
     * fragments.size(), so this list must never be shorter than fragments.
     */
    private List<String> titles;
    private List<Fragment> fragments;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this, R.color.relocate);
        setContentView(R.layout.activity_relocate_all_comments);
        ButterKnife.bind(this);

        // initView's adapter and setupWithViewPager read fragments and titles, so initData must
        // run first or they hit a null list.
        initData();
        initView();
    }

    private void initData() {
        titles = new ArrayList<>();
        titles.add("好评");
        titles.add("有图");
        titles.add("中评");
        titles.add("差评");

        fragments = new ArrayList<>();
        fragments.add(new FavourableCommentFragment());
        fragments.add(new CommentWithPhotographFragment());
        fragments.add(new MiddleCommentFragment());
        fragments.add(new NegativeCommentFragment());
    }

    private void initView() {
        titleTextview.setText("全部评价");
        layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.relocate));
        tabLayout = (TabLayout) findViewById(R.id.mTabLayout);
        viewPager = (ViewPager) findViewById(R.id.mViewPager);

        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the instance built in initData: position 0 is the first fragment added
                // and position 3 the last, matching the tab order.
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

        // Builds one tab per page from getPageTitle, so the strip shows the four titles in list
        // order, and tapping a tab switches the pager page.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Reached through the binding class's debounced listener, and takes no view because it serves
     * only the back area; finish ends this activity.
     */
    @OnClick(R.id.back_relativelayout)
    public void onViewClicked() {
        finish();
    }
}
