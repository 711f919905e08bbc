/*
 * Builds five coupon entries in memory during onCreate and shows them in a RefreshRecyclerView
 * through FreshCouponAdapter. If the list is empty, an empty panel is shown instead. initViews
 * decides which of the two appears once, when the view is created. This fragment has no button or
 * click callback of its own.
 */
package com.misalin.lingyizhiguan.fragment.freshfruitsandvegetablesfragments.coupons;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.freshadapter.FreshCouponAdapter;
import com.misalin.lingyizhiguan.entity.FreshCouponData;
import com.misalin.refreshrecyclerview.RefreshRecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class UnreceivedCouponsFragment extends Fragment {

    private LinearLayout emptyView;
    private RefreshRecyclerView recyclerView;
    private FreshCouponAdapter adapter;
    /**
     * Filled in onCreate, which runs before onCreateView, so initViews sees all five coupons.
     */
    private List<FreshCouponData> couponList = new ArrayList<>();

    /**
     * Given to the adapter. The weak reference inside lets the fragment be collected even while
     * messages are pending.
     */
    private UnreceivedCouponsHandler handler = new UnreceivedCouponsHandler(this);

    private static class UnreceivedCouponsHandler extends Handler{
        WeakReference<UnreceivedCouponsFragment> ref;

        public UnreceivedCouponsHandler(UnreceivedCouponsFragment activity){ref = new WeakReference<UnreceivedCouponsFragment>(activity);}

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Null after the fragment is collected, and the message is then ignored.
            UnreceivedCouponsFragment fragment = ref.get();
            if (fragment != null){
                switch (msg.what){
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadTestData();
    }

    private void loadTestData(){
        // Every coupon gets the same price, threshold, end time and tag; only the status differs.
        for (int i = 0; i < 5; i ++){
            FreshCouponData couponData = new FreshCouponData();
            couponData.setCouponPrice("50");
            couponData.setFullPrice("200");
            couponData.setEndTime("2017-11-11 00:00");
            couponData.setTag("0");
            // i = 0 and 1 get status "0", and i = 2, 3 and 4 get status "1". The list therefore
            // holds two of the first kind followed by three of the second.
            if (i < 2){
                couponData.setStatus("0");
            }else {
                couponData.setStatus("1");
            }
            couponList.add(couponData);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_fresh_unreceived_coupons, container, false);
        initViews(rootView);
        return rootView;
    }

    /**
     * 初始化控件
     * @param rootView  布局根View
     */
    private void initViews(View rootView){
        emptyView = rootView.findViewById(R.id.without_coupons_linearlayout);
        recyclerView = rootView.findViewById(R.id.recyclerView);

        //如果有优惠券
        if (couponList.size() > 0){
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            adapter = new FreshCouponAdapter(getActivity(), couponList, handler);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            // Everything is loaded up front, so the footer is put in its no-more state at once.
            recyclerView.getNoMoreView().setText("没有更多了");
            recyclerView.showNoMore();
        }else {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }
}
