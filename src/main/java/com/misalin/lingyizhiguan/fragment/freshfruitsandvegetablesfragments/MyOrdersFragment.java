/*
 * Shows six order-list pages in a swipeable pager with a sliding tab strip. onCreate builds the
 * titles and the page fragments as two parallel lists, where index i's title labels page i.
 * initViews binds the pager and the tab strip and puts a badge reading 5 on the second tab. The
 * badge is hidden the first time that tab is selected while it is visible, and nothing here shows
 * it again.
 */
package com.misalin.lingyizhiguan.fragment.freshfruitsandvegetablesfragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.fragment.freshfruitsandvegetablesfragments.orders.AllOrdersFragment;
import com.misalin.lingyizhiguan.fragment.freshfruitsandvegetablesfragments.orders.PendingPaymentOrdersFragment;
import com.misalin.lingyizhiguan.fragment.freshfruitsandvegetablesfragments.orders.PendingShipmentOrdersFragment;
import com.misalin.lingyizhiguan.fragment.freshfruitsandvegetablesfragments.orders.PendingReviewOrdersFragment;
import com.misalin.lingyizhiguan.fragment.freshfruitsandvegetablesfragments.orders.PendingReceiptOrdersFragment;
import com.misalin.lingyizhiguan.fragment.freshfruitsandvegetablesfragments.orders.RefundOrdersFragment;
import com.misalin.lingyizhiguan.view.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class MyOrdersFragment extends Fragment implements OnTabSelectListener{

    private CustomViewPager viewPager;
    private SlidingTabLayout slidingTabLayout;
    /**
     * pageTitles and pageFragments must keep the same length and order, because the adapter
     * indexes both with the same position.
     */
    private List<String> pageTitles;
    private List<Fragment> pageFragments;

    private MsgView msgView;

    public MyOrdersFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built once per fragment instance, so a recreated view reuses the same page fragments.
        initData();
    }

    private void initData() {
        pageTitles=new ArrayList<>();
        pageTitles.add("全部");
        pageTitles.add("待付款");
        pageTitles.add("待发货");
        pageTitles.add("待收货");
        pageTitles.add("待评价");
        pageTitles.add("退款");


        pageFragments=new ArrayList<>();
        pageFragments.add(new AllOrdersFragment());
        pageFragments.add(new PendingPaymentOrdersFragment());
        pageFragments.add(new PendingShipmentOrdersFragment());
        pageFragments.add(new PendingReceiptOrdersFragment());
        pageFragments.add(new PendingReviewOrdersFragment());
        pageFragments.add(new RefundOrdersFragment());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_fresh_fruits_and_vegetables_my_orders,container,false);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        slidingTabLayout=(SlidingTabLayout)view.findViewById(R.id.mSlidingTabLayout);
        viewPager=(CustomViewPager)view.findViewById(R.id.mViewPager);

        // The child fragment manager is used because the pages live inside this fragment. getItem
        // hands back the pre-built instance for each position.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pageFragments.get(position);
            }

            @Override
            public int getCount() {
                return pageFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return pageTitles.get(position);
            }
        });
        // The tab strip builds its tabs from the pager's adapter count and titles, so the adapter
        // has to be set first.
        slidingTabLayout.setViewPager(viewPager);
        slidingTabLayout.setOnTabSelectListener(this);
        //设置未读消息红点
        slidingTabLayout.showMsg(1, 5);
        slidingTabLayout.setMsgMargin(1, 0, 12.1f);
        // Kept so that onTabSelect can check whether the badge on tab 1 is still showing.
        msgView = slidingTabLayout.getMsgView(1);
    }

    @Override
    public void onTabSelect(int position) {
        // Only the second tab carries a badge, so only its selection hides one.
        if (position == 1) {
            if (msgView.getVisibility() == View.VISIBLE) {
                slidingTabLayout.hideMsg(position);
            }
        }
    }

    @Override
    public void onTabReselect(int position) {

    }
}
