/*
 * Shows a list of five identical sample caregiver entries, with a button that opens an announce
 * screen. onCreate fills childCareList once, before any view exists, so the adapter built in
 * initViews always gets the filled list. Row taps and the button each start an activity, and
 * neither passes any data.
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
import com.misalin.lingyizhiguan.activity.AcceptChildCareInformationActivity;
import com.misalin.lingyizhiguan.activity.AnnounceAcceptChildCareInformationActivity;
import com.misalin.lingyizhiguan.adapter.AcceptChildCareInformationAdapter;
import com.misalin.lingyizhiguan.entity.AcceptChildCareInformationData;

import java.util.ArrayList;
import java.util.List;

public class ChildCareInformationFragment extends Fragment implements View.OnClickListener {

    private ListView listView;
    private AcceptChildCareInformationAdapter adapter;
    /**
     * The adapter gets this same list object. If the view is recreated, the list is not refilled
     * because onCreate runs once per fragment instance, so the rows do not double.
     */
    private List<AcceptChildCareInformationData> childCareList = new ArrayList<>();
    private Button announceButton;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before onCreateView, so the list already holds five entries when initViews
        // hands it to the adapter.
        loadSampleData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_acceptchildcareinformation, container, false);

        initViews(contentView);
        return contentView;
    }

    /**
     * The method appends to the existing list rather than replacing it, so a second call would
     * give ten rows. All five entries carry the same name, age, sex and description.
     */
    private void loadSampleData() {
        for (int i = 0; i < 5; i++) {
            AcceptChildCareInformationData data = new AcceptChildCareInformationData();
            data.setName("李大姐");
            data.setAge("36");
            data.setSex("女");
            data.setDescribe("本人脾气好，有责任心，长期承接照顾小孩的任务，本人脾气好，有责任心，长期承接照顾小孩的任务，本人脾气好，有责任心，长期承接照顾小孩的任务，本人脾气好，有责任心，长期承接照顾小孩的任务，本人脾气好，有责任心，长期承接照顾小孩的任务");
            childCareList.add(data);
        }
    }

    private void initViews(View contentView) {
        listView = (ListView) contentView.findViewById(R.id.mListView);
        // getActivity() is the adapter's context, so the fragment must be attached when this runs,
        // which holds inside onCreateView.
        adapter = new AcceptChildCareInformationAdapter(getActivity(), childCareList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position and id are ignored and no extra is put on the intent, so every row
                // opens the same screen with no hint of which row was tapped.
                Intent intent=new Intent(getActivity(),AcceptChildCareInformationActivity.class);
                startActivity(intent);
            }
        });

        announceButton=(Button) contentView.findViewById(R.id.button);
        // Clicks are routed to this fragment's onClick, which tells views apart by id.
        announceButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only R.id.button is handled. Any other view registered with this listener would fall to
        // default and do nothing.
        switch (v.getId()){
            case R.id.button:
                startActivity(new Intent(getActivity(), AnnounceAcceptChildCareInformationActivity.class));
                break;
            default:
                break;
        }
    }
}
