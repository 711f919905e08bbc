/*
 * Hosts six relocation order tabs, each a separate fragment, in a tab strip above a view pager.
 * initData builds a list of titles and a list of fragments in the same order. The pager adapter
 * serves position i from both lists, so the title at index i labels the fragment at index i.
 * initView sets the adapter first and then links the tab layout, which takes its tab labels from
 * getPageTitle.
 */
package com.misalin.lingyizhiguan.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.androidkun.xtablayout.XTabLayout;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.fragment.relocateservice.RelocateAllOrdersFragment;
import com.misalin.lingyizhiguan.fragment.relocateservice.RelocateDoneOrdersFragment;
import com.misalin.lingyizhiguan.fragment.relocateservice.RelocateInServiceOrdersFragment;
import com.misalin.lingyizhiguan.fragment.relocateservice.RelocateRefundOrdersFragment;
import com.misalin.lingyizhiguan.fragment.relocateservice.RelocateUnevaluatedOrdersFragment;
import com.misalin.lingyizhiguan.fragment.relocateservice.RelocateUnpayOrdersFragment;
import com.misalin.lingyizhiguan.view.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class MyRelocateOrdersFragment extends Fragment {

    private XTabLayout tabLayout;

    private CustomViewPager viewPager;

    private List<String> tabTitles;
    /**
     * Created once in onCreate and reused; getItem hands back these same instances rather than new
     * ones.
     */
    private List<Fragment> tabFragments;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
        tabTitles = new ArrayList<>();
        tabTitles.add("全部");
        tabTitles.add("待支付");
        tabTitles.add("服务中");
        tabTitles.add("待评价");
        tabTitles.add("已完成");
        tabTitles.add("退款");

        // Order must match tabTitles: index 1, "待支付", pairs with RelocateUnpayOrdersFragment, and
        // index 5, "退款", pairs with RelocateRefundOrdersFragment.
        tabFragments = new ArrayList<>();
        tabFragments.add(new RelocateAllOrdersFragment());
        tabFragments.add(new RelocateUnpayOrdersFragment());
        tabFragments.add(new RelocateInServiceOrdersFragment());
        tabFragments.add(new RelocateUnevaluatedOrdersFragment());
        tabFragments.add(new RelocateDoneOrdersFragment());
        tabFragments.add(new RelocateRefundOrdersFragment());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_my_relocate_orders, container, false);
        initView(v);
        return v;
    }

    private void initView(View v) {
        tabLayout = (XTabLayout) v.findViewById(R.id.mTabLayout);
        viewPager = (CustomViewPager) v.findViewById(R.id.mViewPager);
        // The child fragment manager is used because the pages are fragments nested inside this
        // fragment.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return tabFragments.get(i);
            }

            @Override
            public int getCount() {
                // The page count comes from the fragment list, so both lists need the same six
                // entries for getPageTitle to find a title for every page.
                return tabFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles.get(position);
            }
        });
        // Called after setAdapter so the tab layout has an adapter to read the titles and page
        // count from.
        tabLayout.setupWithViewPager(viewPager);
    }
}
