/*
 * Inflates the price-sorted goods list layout and returns it unchanged; no data, adapter or
 * listeners are attached, so each created view is just that layout.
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
 * 商品价格商品列表Fragment
 */

public class PriceGoodsFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fresh_price_goods_list, container, false);

        return view;
    }
}
