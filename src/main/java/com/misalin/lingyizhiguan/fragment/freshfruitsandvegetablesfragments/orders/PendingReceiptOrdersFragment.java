/*
 * Inflates the layout for orders awaiting receipt and returns it without binding anything; the
 * fragment holds no fields, so its view is exactly the inflated layout each time.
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
 * 待收货订单
 * */

public class PendingReceiptOrdersFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fresh_unreceive_orders, container, false);

        return view;
    }
}
