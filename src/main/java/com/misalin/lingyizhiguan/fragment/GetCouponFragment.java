/*
 * Lists coupons the user can claim, using sample data. onCreate fills four coupons, and
 * onCreateView binds them to a ListView through ReceivableCouponAdapter.
 */
package com.misalin.lingyizhiguan.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.adapter.ReceivableCouponAdapter;
import com.misalin.lingyizhiguan.entity.RelocateCouponData;

import java.util.ArrayList;
import java.util.List;

/**
 * 领取优惠券的Fragment
 */

public class GetCouponFragment extends Fragment {
    private ListView listView;
    private ReceivableCouponAdapter adapter;
    private List<RelocateCouponData> coupons = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadData();
    }

    private void loadData() {
        // The two loops differ only in status, so the list order is "1", "1", "2", "2".
        // ReceivableCouponAdapter decides what each status shows.
        for (int i = 0; i < 2; i++) {
            RelocateCouponData data = new RelocateCouponData();
            data.setPrice("50");
            data.setCondition("全场购物满200元使用");
            data.setTime("截止时间: 2017-11-11 00:00");
            data.setStatus("1");
            coupons.add(data);
        }
        for (int i = 0; i < 2; i++) {
            RelocateCouponData data = new RelocateCouponData();
            data.setPrice("50");
            data.setCondition("全场购物满200元使用");
            data.setTime("截止时间: 2017-11-11 00:00");
            data.setStatus("2");
            coupons.add(data);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_get_coupon, container, false);
        initViews(rootView);
        return rootView;
    }

    private void initViews(View rootView) {
        listView = (ListView) rootView.findViewById(R.id.mListView);
        // coupons is already filled by onCreate here, so the adapter starts with all four entries.
        adapter = new ReceivableCouponAdapter(getActivity(), coupons);
        listView.setAdapter(adapter);
    }
}
