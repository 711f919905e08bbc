/*
 * Inflates the refund orders layout and returns it with no data, adapter or listeners attached;
 * the fragment keeps no state, so each onCreateView call builds a fresh view straight from that
 * layout.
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
 * 退款订单
 * */

public class RefundOrdersFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fresh_refund_orders, container, false);

        return view;
    }
}
