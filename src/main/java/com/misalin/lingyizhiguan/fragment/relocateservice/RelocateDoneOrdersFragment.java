/*
 * Shows the relocation "done" orders tab from its inflated layout alone; it loads no data and
 * looks up or wires no views.
 */
package com.misalin.lingyizhiguan.fragment.relocateservice;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misalin.lingyizhiguan.R;

/**
 * @Description: 搬家保全 已完成
 */

public class RelocateDoneOrdersFragment extends Fragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Only forwards to the superclass; this tab loads no order data.
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_relocate_done_orders, container, false);
        return rootView;
    }
}
