/*
 * Inflates the sales-volume goods list layout and returns it directly; the fragment keeps no state
 * and binds nothing, so its view is exactly the inflated layout each time.
 */
package com.misalin.lingyizhiguan.fragment.freshfruitsandvegetablesfragments.goodslist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misalin.lingyizhiguan.R;

/**
 * 销量的商品列表Fragment
 */

public class SalesVolumeGoodsFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fresh_sales_volume_goods_list, container, false);

        return view;
    }
}
