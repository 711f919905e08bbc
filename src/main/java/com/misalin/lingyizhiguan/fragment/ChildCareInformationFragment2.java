/*
 * Shows a list of childcare requests with a button for posting a new one. onCreate fills the items
 * list before any view exists, and onCreateView hands that same list to the adapter. Tapping any
 * row opens the detail screen, and the button opens the announce screen.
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
import android.widget.Button;
import android.widget.ListView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.activity.AnnounceChildCareInformationActivity;
import com.misalin.lingyizhiguan.activity.ChildCareInformationActivity;
import com.misalin.lingyizhiguan.adapter.RequireChildCareAdapter;
import com.misalin.lingyizhiguan.entity.RequireChildCareData;

import java.util.ArrayList;
import java.util.List;

public class ChildCareInformationFragment2 extends Fragment implements View.OnClickListener{

    private ListView listView;
    private RequireChildCareAdapter adapter;
    private Button button;
    /**
     * Filled in onCreate and passed to the adapter in initViews, so it must be populated before
     * the view is created.
     */
    private List<RequireChildCareData> items = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_childcareinformation, container, false);
        initViews(view);
        return view;
    }

    /**
     * Appends five identical entries built from fixed text on each call.
     */
    private void loadData(){
        for (int i = 0; i < 5; i++) {
            RequireChildCareData item = new RequireChildCareData();
            item.setContent("各位邻居，本人明天有事，哪位朋友帮忙照顾一下小孩，不甚感激");
            item.setTime("6月23号10:30到12:00");
            item.setPrice("200元");
            item.setRequirement("女，23-30岁，已婚妈妈优先考虑，会陪小孩玩，脾气好，性格温和，肤白貌美为佳");
            items.add(item);
        }
    }

    private void initViews(View view){
        listView = (ListView) view.findViewById(R.id.mListView);
        adapter = new RequireChildCareAdapter(getActivity(), items);
        listView.setAdapter(adapter);
        // The tapped position is not passed on, so every row opens the same detail screen with no
        // extras.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getActivity(), ChildCareInformationActivity.class);
                startActivity(intent);
            }
        });
        button = (Button) view.findViewById(R.id.button);
        // The fragment itself is the click listener; onClick tells views apart by id.
        button.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only R.id.button is handled; clicks from any other view are ignored.
        switch (v.getId()){
            case R.id.button:
                startActivity(new Intent(getActivity(), AnnounceChildCareInformationActivity.class));
                break;
        }
    }
}
