/*
 * Inflates the layout for orders awaiting payment and returns it unchanged; with no state and no
 * adapter, the fragment only supplies that layout whenever its view is created.
 */
package com.misalin.lingyizhiguan.fragment.freshfruitsandvegetablesfragments.orders;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misalin.lingyizhiguan.R;

/**
 *
 * 待付款订单
 * */

public class PendingPaymentOrdersFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fresh_unpay_orders, container, false);

        return view;
    }
}
