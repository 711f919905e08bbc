/*
 * Shows two lists on one screen, child care requests and child care offers, and switches between
 * them with a radio group. onCreate fills each list with five sample entries, so both are ready
 * when initView builds one adapter per list. Each list has its own frame layout, empty-record
 * text, change callback and click target activity. Checking a radio button shows its frame, hides
 * the other one and recolours both buttons. The offers frame starts hidden, so the requests list
 * is the one visible first.
 */
package com.misalin.lingyizhiguan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.activity.AcceptChildCareInformationActivity;
import com.misalin.lingyizhiguan.activity.MyChildCareAnnounceActivity;
import com.misalin.lingyizhiguan.adapter.AcceptChildCareInformationAdapter;
import com.misalin.lingyizhiguan.adapter.RequireChildCareAdapter;
import com.misalin.lingyizhiguan.entity.AcceptChildCareInformationData;
import com.misalin.lingyizhiguan.entity.RequireChildCareData;

import java.util.ArrayList;
import java.util.List;

public class MyChildCareAnnounceFragment extends Fragment {

    private RadioGroup radioGroup;
    private RadioButton requireRadioButton;
    private RadioButton acceptRadioButton;

    private ListView requireListView;
    private ListView acceptListView;

    private FrameLayout requireLayout;
    private FrameLayout acceptLayout;

    private TextView requireEmptyText;
    private TextView acceptEmptyText;

    private RequireChildCareAdapter requireAdapter;
    private AcceptChildCareInformationAdapter acceptAdapter;

    /**
     * Each list is passed to its adapter as is, so the size checks in the change callbacks see the
     * rows the adapters hold.
     */
    private List<RequireChildCareData> requireList = new ArrayList<>();
    private List<AcceptChildCareInformationData> acceptList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mychildcareannounce, container, false);
        initView(view);
        return view;
    }

    private void loadData() {
        for (int i = 0; i < 5; i++ ) {
            RequireChildCareData data = new RequireChildCareData();
            data.setContent("各位邻居，本人明天有事，哪位朋友帮忙照顾一下小孩，不甚感激");
            data.setTime("6月23号10:30到12:00");
            data.setPrice("200元");
            data.setRequirement("女，23-30岁，已婚妈妈优先考虑，会陪小孩玩，脾气好，性格温和，肤白貌美为佳");
            data.setStatus("已完成");
            requireList.add(data);
        }
        for (int i = 0; i < 5; i++) {
            AcceptChildCareInformationData data = new AcceptChildCareInformationData();
            data.setName("李大姐");
            data.setAge("36");
            data.setSex("女");
            data.setDescribe("本人脾气好，有责任心，长期承接照顾小孩的任务，本人脾气好，有责任心，长期承接照顾小孩的任务，本人脾气好，有责任心，长期承接照顾小孩的任务，本人脾气好，有责任心，长期承接照顾小孩的任务，本人脾气好，有责任心，长期承接照顾小孩的任务");
            acceptList.add(data);
        }
    }

    private void initView(View view) {
        radioGroup = (RadioGroup) view.findViewById(R.id.radioGroup);
        requireRadioButton = (RadioButton) view.findViewById(R.id.require_child_care_radiobutton);
        acceptRadioButton = (RadioButton) view.findViewById(R.id.accept_child_care_radiobutton);

        requireLayout = (FrameLayout) view.findViewById(R.id.require_child_care_framelayout);
        acceptLayout = (FrameLayout) view.findViewById(R.id.accept_child_care_framelayout);
        // Only the requests frame is visible until the radio group reports a change of checked
        // button.
        acceptLayout.setVisibility(View.GONE);

        requireEmptyText = (TextView) view.findViewById(R.id.without_record_textview1);
        acceptEmptyText = (TextView) view.findViewById(R.id.without_record_textview2);

        requireListView = (ListView) view.findViewById(R.id.require_child_care_listview);
        requireAdapter = new RequireChildCareAdapter(getActivity(), requireList);
        // Called by the adapter after its data changes; it reveals the empty text once the
        // requests list has no rows left.
        requireAdapter.setOnDataChangedListener(new RequireChildCareAdapter.OnDataChangedListener() {
            @Override
            public void onDataChanged() {
                if (requireList.size() == 0) {
                    requireEmptyText.setVisibility(View.VISIBLE);
                }
            }
        });
        // The same check at build time covers a list that is already empty before the adapter
        // reports any change.
        if (requireList.size() == 0) {
            requireEmptyText.setVisibility(View.VISIBLE);
        }
        requireListView.setAdapter(requireAdapter);
        // The tapped position is not used; every request row opens MyChildCareAnnounceActivity
        // without extras.
        requireListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getActivity(), MyChildCareAnnounceActivity.class);
                startActivity(intent);
            }
        });

        acceptListView = (ListView) view.findViewById(R.id.accept_child_care_listview);
        acceptAdapter = new AcceptChildCareInformationAdapter(getActivity(), acceptList);
        // Mirrors the requests callback above, but checks acceptList and reveals acceptEmptyText.
        acceptAdapter.setOnDataChangedListener(new AcceptChildCareInformationAdapter.OnDataChangedListener() {
            @Override
            public void onDataChanged() {
                if (acceptList.size() == 0) {
                    acceptEmptyText.setVisibility(View.VISIBLE);
                }
            }
        });
        if (acceptList.size() == 0) {
            acceptEmptyText.setVisibility(View.VISIBLE);
        }
        acceptListView.setAdapter(acceptAdapter);
        // Likewise, every offer row opens AcceptChildCareInformationActivity without extras,
        // whichever row was tapped.
        acceptListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getActivity(), AcceptChildCareInformationActivity.class);
                startActivity(intent);
            }
        });

        // Fires only when the checked button changes, so the starting visibility and colours are
        // whatever the layout and the hide call above set.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (i) {
                    case R.id.require_child_care_radiobutton:
                        // The selected tab gets the child_care_manager colour and the other tab
                        // color_333333; the two cases mirror each other.
                        requireRadioButton.setTextColor(getResources().getColor(R.color.child_care_manager));
                        acceptRadioButton.setTextColor(getResources().getColor(R.color.color_333333));
                        requireLayout.setVisibility(View.VISIBLE);
                        acceptLayout.setVisibility(View.GONE);
                        break;
                    case R.id.accept_child_care_radiobutton:
                        requireRadioButton.setTextColor(getResources().getColor(R.color.color_333333));
                        acceptRadioButton.setTextColor(getResources().getColor(R.color.child_care_manager));
                        requireLayout.setVisibility(View.GONE);
                        acceptLayout.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

}
