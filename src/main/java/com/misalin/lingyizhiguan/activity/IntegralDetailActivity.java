/*
 * Shows a list of points records. onCreate fills a list with five fixed sample entries and hands
 * it to an IntegralDetailAdapter on the list view, and clicking the back area finishes the screen.
 */
package com.misalin.lingyizhiguan.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.adapter.IntegralDetailAdapter;
import com.misalin.lingyizhiguan.entity.IntegralDetailData;
import com.misalin.lingyizhiguan.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class IntegralDetailActivity extends BaseActivity {

    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.integral_detail_listview)
    ListView integralDetailListview;
    /**
     * Filled only by loadData; the adapter receives this same list object.
     */
    private List<IntegralDetailData> detailList = new ArrayList<>();

    private IntegralDetailAdapter adapter;

    @BindView(R.id.without_record_textview)
    TextView withoutRecordTextview;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this, R.color.modify_personal_data);
        setContentView(R.layout.activity_integraldetail);
        // Binding must come before initViews, which uses the bound views; loadData runs first so
        // the empty check sees the filled list.
        ButterKnife.bind(this);
        loadData();
        initViews();
    }

    /**
     * Adds five identical entries, each a recharge of +5.8 points paid by WeChat Pay; nothing is
     * read from the network or from storage.
     */
    private void loadData() {
        for (int i = 0; i < 5; i++) {
            IntegralDetailData data = new IntegralDetailData();
            data.setRechargeType("充值");
            data.setPoints("+5.8");
            data.setTime("2017-07-26");
            data.setPayType("微信支付");
            detailList.add(data);
        }
    }

    private void initViews() {
        titleTextview.setText(getString(R.string.integral_detail));

        // The no-record message is only ever made visible here and never hidden, so with the five
        // sample entries it keeps whatever visibility the layout gives it.
        if (detailList.size() == 0) {
            withoutRecordTextview.setVisibility(View.VISIBLE);
        }
        adapter = new IntegralDetailAdapter(this, detailList);
        integralDetailListview.setAdapter(adapter);
    }

    @OnClick(R.id.back_relativelayout)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_relativelayout:
                finish();
                break;
        }
    }
}
