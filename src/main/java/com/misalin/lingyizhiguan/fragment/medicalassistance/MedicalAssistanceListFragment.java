/*
 * Shows the medical assistance orders passed in the fragment arguments under "data" in a
 * refreshable vertical list. The list is read in onCreate and handed to the adapter when the view
 * is built.
 */
package com.misalin.lingyizhiguan.fragment.medicalassistance;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.medicalassistance.MedicalAssistanceAdapter;
import com.misalin.lingyizhiguan.entity.medicalassistancemodel.MedicalAssistanceData;
import com.misalin.refreshrecyclerview.RefreshRecyclerView;

import java.util.ArrayList;

/**
 * @Descriptin: 就医保全 订单列表
 */

public class MedicalAssistanceListFragment extends Fragment {

    private RefreshRecyclerView recyclerView;
    private MedicalAssistanceAdapter adapter;
    private ArrayList<MedicalAssistanceData> orders  = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadArguments();
    }

    /**
     * Runs before onCreateView, so orders already holds the passed list when initViews builds the
     * adapter.
     */
    private void loadArguments() {
        orders = getArguments().getParcelableArrayList("data");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View      rootView  = inflater.inflate(R.layout.fragment_medical_assistance, container, false);
        initViews(rootView);
        return  rootView;
    }

    private void initViews(View rootView) {
        recyclerView  = (RefreshRecyclerView) rootView.findViewById(R.id.recyclerView);
        // The adapter gets the same list object that the empty check below reads.
        adapter       = new MedicalAssistanceAdapter(getActivity(), orders);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        // With no orders, the list shows its no-more state instead of rows.
        if(orders.size() == 0){
            recyclerView.showNoMore();
        }
    }
}
