/*
 * Shows a list of unlock-service orders with an empty-state text. onCreate fills the list with
 * three identical fixed orders. initViews binds the list to an adapter whose data-changed callback
 * checks again whether the list has become empty.
 */
package com.misalin.lingyizhiguan.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.adapter.UnlockServiceOrderAdapter;
import com.misalin.lingyizhiguan.entity.UnlockServiceOrderData;

import java.util.ArrayList;
import java.util.List;

public class UnlockServiceOrderFragment extends Fragment {

    private TextView emptyText;
    private ListView listView;

    private UnlockServiceOrderAdapter adapter;
    /**
     * The same list object is handed to the adapter, so the emptiness checks here look at the
     * adapter's data.
     */
    private List<UnlockServiceOrderData> items = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_unlockserviceorder, container, false);
        initViews(view);
        return view;
    }

    private void loadData(){
        for (int i=0; i<3; i++){
            UnlockServiceOrderData item = new UnlockServiceOrderData();
            item.setTime("2017-08-02 18:07");
            item.setLockType("十字锁");
            item.setServiceType("开锁");
            item.setPhone("15888888888");
            item.setOrderStatus("已支付，等待师傅上门");
            items.add(item);
        }
    }

    private void initViews(View view){
        // Checked once before the adapter exists, so an empty list shows the text at once; this
        // class only ever makes the text visible.
        emptyText = (TextView) view.findViewById(R.id.textView);
        if (items.size()==0){
            emptyText.setVisibility(View.VISIBLE);
        }
        listView = (ListView) view.findViewById(R.id.mListView);
        adapter = new UnlockServiceOrderAdapter(getActivity(), items);
        adapter.setOnDataChangedListener(new UnlockServiceOrderAdapter.OnDataChangedListener() {
            @Override
            public void onDataChanged() {
                if (items.size()==0){
                    emptyText.setVisibility(View.VISIBLE);
                }
            }
        });
        listView.setAdapter(adapter);
    }
}
