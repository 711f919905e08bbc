/*
 * Shows a list of strategy entries in a RefreshRecyclerView, built from ten sample items made
 * locally. onCreate fills strategyList once per fragment instance. onCreateView then binds the
 * view and hands that list to a DecorateStrategyAdapter with a vertical LinearLayoutManager.
 * Nothing in the code shown fetches or refreshes the list.
 */
package com.misalin.lingyizhiguan.fragment.decorateservice;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.decorate.adapter.DecorateStrategyAdapter;
import com.misalin.lingyizhiguan.entity.decorateservice.DecorateStrategyData;
import com.misalin.lingyizhiguan.fragment.BaseFragment;
import com.misalin.refreshrecyclerview.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DecorateServiceStrategyFragment extends BaseFragment {

    @BindView(R.id.refreshRecyclerView)
    RefreshRecyclerView refreshRecyclerView;

    /**
     * Filled in onCreate rather than onCreateView, so recreating the view does not append another
     * ten entries.
     */
    private List<DecorateStrategyData> strategyList = new ArrayList<>();
    private DecorateStrategyAdapter adapter;

    Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initData();
    }

    private void initData() {
        // Ten identical entries, each pointing at the same image path under ApiUrls.HOST.
        for (int i = 0; i < 10; i++) {
            DecorateStrategyData data = new DecorateStrategyData();
            data.setImageUrl(ApiUrls.HOST + "xb/renovation/images/img_2.jpg");
            data.setTitle("让员工持股，给员工事业，1200㎡");
            data.setContent("深圳市青禾教育是远帆投资集团旗下专注于中学生课外辅导学习");
            data.setDate("2017-10-20");
            strategyList.add(data);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_decorate_service_strategy, container, false);
        unbinder = ButterKnife.bind(this, view);

        initRecyclerView();

        return view;
    }

    private void initRecyclerView() {
        // A new adapter is built for each view, over the list filled in onCreate. The layout
        // manager must be set before the RecyclerView can lay out any rows.
        adapter = new DecorateStrategyAdapter(getActivity(), strategyList);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        refreshRecyclerView.setLayoutManager(manager);
        refreshRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
