/*
 * Inflates the newest-goods list layout and returns it with nothing bound; the fragment has no
 * fields or loading logic, so its view is only the inflated layout every time.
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
 * 新品列表Fragment
 */

public class NewestGoodsFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fresh_newest_goods_list, container, false);

        return view;
    }
}
