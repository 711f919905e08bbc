/*
 * Shows a two-page coupon area, with a segment tab strip and a ViewPager kept in step in both
 * directions. Swiping to a page selects the matching tab through onPageSelected, and tapping a tab
 * moves the pager through onTabSelect. The two fragments go into fragments in the same order as
 * tabTitles, and addFragments must run before initViews builds the adapter that reads that list.
 * MyCouponsFragment can also return the user to the first page through its click callback.
 */
package com.misalin.lingyizhiguan.activity.freshfruitsandvegetables;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.fragment.freshfruitsandvegetablesfragments.coupons.MyCouponsFragment;
import com.misalin.lingyizhiguan.fragment.freshfruitsandvegetablesfragments.coupons.UnreceivedCouponsFragment;
import com.misalin.lingyizhiguan.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class FreshCouponAreaActivity extends FragmentActivity implements OnTabSelectListener {

    @BindView(R.id.fresh_back_linearlayout)
    LinearLayout freshBackLinearlayout;
    @BindView(R.id.title_name_textview)
    TextView titleNameTextview;
    @BindView(R.id.mSegmentTabLayout)
    SegmentTabLayout mSegmentTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    /**
     * Index 0 pairs with claimFragment and index 1 with myCouponFragment, matching the order that
     * addFragments uses.
     */
    private String[] tabTitles = {"礼券领取", "我的礼券"};
    private List<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Both fragments are created with the activity, and onCreate swaps in the restored my-coupons
     * page after recreation, so initViews can register the callback on myCouponFragment directly.
     */
    private UnreceivedCouponsFragment claimFragment = new UnreceivedCouponsFragment();
    private MyCouponsFragment myCouponFragment = new MyCouponsFragment();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this, R.color.fresh_selected);
        setContentView(R.layout.activity_fresh_coupon_area);
        ButterKnife.bind(this);
        if (savedInstanceState != null) {
            Fragment restored = getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.mViewPager + ":1");
            if (restored instanceof MyCouponsFragment) {
                myCouponFragment = (MyCouponsFragment) restored;
            }
        }
        addFragments();
        initViews();
    }

    private void addFragments() {
        fragments.add(claimFragment);
        fragments.add(myCouponFragment);
    }

    private void initViews() {
        titleNameTextview.setText("礼券专区");
        // The segment strip has no link to the pager. setTabData only sets its labels, and the
        // listeners below keep the two in step.
        mSegmentTabLayout.setTabData(tabTitles);
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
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
                return tabTitles[position];
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the highlighted tab on the page reached by swiping or by a setCurrentItem
                // call.
                mSegmentTabLayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        mSegmentTabLayout.setOnTabSelectListener(this);

        myCouponFragment.setClickListener(new MyCouponsFragment.CouponClickListener() {
            @Override
            public void onCouponClick() {
                // A coupon click reported by the my-coupons page switches to page 0, the claim
                // page, and onPageSelected then moves the tab as well.
                mViewPager.setCurrentItem(0);
            }
        });
    }

    @OnClick(R.id.fresh_back_linearlayout)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onTabSelect(int position) {
        // The tab position maps straight to the pager page, since both follow the tabTitles order.
        mViewPager.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }
}
