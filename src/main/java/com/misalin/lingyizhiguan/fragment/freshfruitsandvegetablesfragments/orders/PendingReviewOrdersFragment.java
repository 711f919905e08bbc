/*
 * Inflates the layout for orders awaiting review and returns it directly; the fragment has no
 * fields or data loading, so every created view is just the inflated layout with nothing bound.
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
 * 待评价订单
 * */

public class PendingReviewOrdersFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fresh_unevaluated_orders, container, false);

        return view;
    }
}
