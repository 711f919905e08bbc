/*
 * Shows a list of child care requests the user has accepted, filled in onCreate with five
 * identical sample entries. Because onCreate runs before onCreateView, the list is already full
 * when initView wires the adapter and decides whether to show the empty text. Tapping any row
 * opens the detail screen.
 */
package com.misalin.lingyizhiguan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.activity.MyAcceptChildCareActivity;
import com.misalin.lingyizhiguan.adapter.RequireChildCareAdapter;
import com.misalin.lingyizhiguan.entity.RequireChildCareData;

import java.util.ArrayList;
import java.util.List;

public class MyAcceptChildCareFragment extends Fragment {

    private TextView emptyText;
    private ListView listView;
    private RequireChildCareAdapter adapter;
    /**
     * Handed to the adapter as is, so the adapter's rows and the size checks in this fragment
     * refer to the same list.
     */
    private List<RequireChildCareData> childCareRequests = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_myacceptchildcare, container, false);
        initView(view);
        return view;
    }

    private void loadData() {
        // Five entries with identical text, so nothing in the data tells one row from another.
        for (int i = 0; i < 5; i++ ) {
            RequireChildCareData data = new RequireChildCareData();
            data.setContent("各位邻居，本人明天有事，哪位朋友帮忙照顾一下小孩，不甚感激");
            data.setTime("6月23号10:30到12:00");
            data.setPrice("200元");
            data.setRequirement("女，23-30岁，已婚妈妈优先考虑，会陪小孩玩，脾气好，性格温和，肤白貌美为佳");
            data.setStatus("已完成");
            childCareRequests.add(data);
        }
    }

    private void initView(View view) {
        emptyText = (TextView) view.findViewById(R.id.without_record_textview);
        // Checked once when the view is built; the adapter's change callback below repeats the
        // same check after its data changes.
        if (childCareRequests.size() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        }
        listView = (ListView) view.findViewById(R.id.mListView);
        adapter = new RequireChildCareAdapter(getActivity(), childCareRequests);
        adapter.setOnDataChangedListener(new RequireChildCareAdapter.OnDataChangedListener() {
            @Override
            public void onDataChanged() {
                if (childCareRequests.size() == 0) {
                    emptyText.setVisibility(View.VISIBLE);
                }
            }
        });
        listView.setAdapter(adapter);
        // The tapped position is not used, so every row opens the same activity with no extras.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getActivity(), MyAcceptChildCareActivity.class);
                startActivity(intent);
            }
        });
    }

}
