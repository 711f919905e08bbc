/*
 * Shows a vertical list of decoration companies filled with ten identical sample entries. onCreate
 * builds the companies list once per fragment instance, and onCreateView inflates the layout,
 * binds the views through ButterKnife and hands that same list to the adapter. A view recreated
 * after onDestroyView therefore reuses the data instead of adding the entries again. onDestroyView
 * releases the bindings before the views go away.
 */
package com.misalin.lingyizhiguan.fragment.decorateservice;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.decorate.adapter.DecorateCompanyAdapter;
import com.misalin.lingyizhiguan.entity.decorateservice.DecorateCompanyData;
import com.misalin.lingyizhiguan.fragment.BaseFragment;
import com.misalin.refreshrecyclerview.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/***
 * 装修公司列表页面
 */
public class DecorateServiceCompanyFragment extends BaseFragment {
    @BindView(R.id.search_edittext)
    EditText searchEdittext;
    @BindView(R.id.search_linearlayout)
    LinearLayout searchLinearlayout;
    @BindView(R.id.refreshRecyclerView)
    RefreshRecyclerView refreshRecyclerView;
    /**
     * Returned by ButterKnife.bind in onCreateView; after unbind in onDestroyView the bound view
     * fields stay null until the next onCreateView.
     */
    Unbinder unbinder;
    /**
     * Filled only in onCreate, before any view exists; the adapter is given this same list object.
     */
    private List<DecorateCompanyData> companies = new ArrayList<>();
    private DecorateCompanyAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化数据
        initCompanies();
    }

    /***
     * 初始化数据
     */
    private void initCompanies() {
        // Ten entries with identical values; the image URL appends a relative path with no leading
        // slash to ApiUrls.HOST.
        for(int i = 0; i < 10; i++) {
            DecorateCompanyData company = new DecorateCompanyData();
            company.setImageUrl(ApiUrls.HOST + "xb/renovation/images/company_1.jpg");
            company.setName("示例公司");
            company.setCaseQuantity("99");
            company.setMemberQuantity("99");
            company.setAddress("福田区大中华国际交易广场A座99号");
            companies.add(company);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_decorate_service_company, container, false);
        // Binding has to come before initView, which dereferences refreshRecyclerView and would
        // fail while it is still null.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /***
     * 初始化UI
     */
    private void initView() {
        adapter = new DecorateCompanyAdapter(getActivity(), companies);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        refreshRecyclerView.setLayoutManager(layoutManager);
        refreshRecyclerView.setAdapter(adapter);
        // All entries are already present from onCreate, and nothing further is fetched here.
        refreshRecyclerView.showNoMore();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.search_linearlayout)
    public void onViewClicked() {
    }
}
