/*
 * Shows beauty salon orders in a list, using three sample orders built in onCreate that differ
 * only in the service item name. initView hands the list to a BeautySalonOrderAdapter. It shows
 * the no-order text when the list is empty, both when the view is built and whenever the adapter
 * reports that it has become empty.
 */
package com.misalin.lingyizhiguan.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.adapter.BeautySalonOrderAdapter;
import com.misalin.lingyizhiguan.entity.BeautySalonOrderData;

import java.util.ArrayList;
import java.util.List;

public class MyBeautySalonOrderFragment extends BaseFragment {

    private TextView emptyText;
    private ListView listView;
    private BeautySalonOrderAdapter adapter;
    private List<BeautySalonOrderData> orders = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Stores the host activity in the activity field inherited from BaseFragment before the
        // views are built.
        activity = getActivity();
        View view = inflater.inflate(R.layout.fragment_mybeautysalonorder_layout, container, false);
        initView(view);
        return view;
    }

    private void loadData() {
        for (int i = 0; i < 3; i ++) {
            BeautySalonOrderData data = new BeautySalonOrderData();
            data.setOrderNumber("20170810566666");
            data.setOrderServiceTime("2017-08-02 10:00-11:00");
            // The loop index is appended, so the three items read 洗剪吹0, 洗剪吹1 and 洗剪吹2; order
            // number, time, price and status are the same for all three.
            data.setServiceItem("洗剪吹" + i);
            data.setItemPrice("39");
            data.setOrderStatus("已支付");
            orders.add(data);
        }
    }

    private void initView(View view) {
        emptyText = (TextView) view.findViewById(R.id.no_order_textview);
        if (orders.size() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        }
        listView = (ListView) view.findViewById(R.id.beauty_salon_order_listview);
        adapter = new BeautySalonOrderAdapter(getActivity(), orders);
        adapter.setOnEmptyListener(new BeautySalonOrderAdapter.BeautySalonEmptyListener() {
            @Override
            public void onEmpty() {
                // The adapter calls this when it reports itself empty; the check here goes by the
                // shared orders list.
                if (orders.size() == 0) {
                    emptyText.setVisibility(View.VISIBLE);
                }
            }
        });
        listView.setAdapter(adapter);
    }
}
