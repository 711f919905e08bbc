/*
 * Inflates the layout for orders awaiting shipment and returns it as is; no fields, data loading
 * or listeners exist here, so the view shows only what the layout itself defines.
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
 * 待发货
 * */

public class PendingShipmentOrdersFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fresh_undeliver_orders, container, false);

        return view;
    }
}
