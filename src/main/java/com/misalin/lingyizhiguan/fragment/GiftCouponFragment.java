/*
 * Hosts two coupon tabs in a CustomViewPager joined to a TabLayout: claiming coupons at index 0
 * and the user's own coupons at index 1. onCreate builds the titles and the fragments as parallel
 * lists. initViews then serves them through a FragmentPagerAdapter on the child fragment manager,
 * and the tab labels come from getPageTitle. The my-coupons fragment gets a CouponActionListener
 * whose onGetCouponClick switches the pager back to index 0.
 */
package com.misalin.lingyizhiguan.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.view.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼券领取区的Fragment
 */

public class GiftCouponFragment extends Fragment {
    private TabLayout tabLayout;
    private CustomViewPager viewPager;
    /**
     * titles and fragments are read with the same position by getPageTitle and getItem, so both
     * must have the same length and order.
     */
    private List<String> titles;
    private List<Fragment> fragments;
    private GetCouponFragment couponFragment;
    private MyRelocateCouponFragment myCouponFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFragments();
    }

    private void initFragments() {
        titles = new ArrayList<>();
        titles.add("礼券领取");
        titles.add("我的礼券");

        couponFragment = new GetCouponFragment();
        myCouponFragment = new MyRelocateCouponFragment();

        fragments = new ArrayList<>();
        fragments.add(couponFragment);
        fragments.add(myCouponFragment);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_gift_coupon_area, container, false);
        initViews(rootView);
        return rootView;
    }

    private void initViews(View rootView) {
        tabLayout = (TabLayout) rootView.findViewById(R.id.mTabLayout);
        viewPager = (CustomViewPager) rootView.findViewById(R.id.mViewPager);

        // With only two pages, a limit of 2 keeps both pages alive however the user switches.
        viewPager.setOffscreenPageLimit(2);
        // The child fragment manager makes the two pages children of this fragment, so they follow
        // its lifecycle.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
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

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // FragmentPagerAdapter first looks for a fragment already in the manager under
                // this position's tag, for example one restored from saved state. So the returned
                // item can differ from the one getItem supplies.
                Object item = super.instantiateItem(container, position);
                // The listener is only attached again when the pager returns a different
                // MyRelocateCouponFragment instance. The original instance is covered by the
                // setListener call below.
                if (item instanceof MyRelocateCouponFragment && item != myCouponFragment) {
                    myCouponFragment = (MyRelocateCouponFragment) item;
                    myCouponFragment.setListener(new MyRelocateCouponFragment.CouponActionListener() {
                        @Override
                        public void onGetCouponClick() {
                            viewPager.setCurrentItem(0);
                        }
                    });
                }
                return item;
            }
        });
        // The tabs are created from the adapter's page titles, so the labels follow the titles
        // list.
        tabLayout.setupWithViewPager(viewPager);
        CommonUtils.setTabIndicatorPadding(tabLayout, 50, 50);

        // The listener is set on the instance held here; a pager-restored copy of that fragment
        // replaces it and receives the listener in instantiateItem.
        myCouponFragment.setListener(new MyRelocateCouponFragment.CouponActionListener() {
            @Override
            public void onGetCouponClick() {
                viewPager.setCurrentItem(0);
            }
        });
    }
}
