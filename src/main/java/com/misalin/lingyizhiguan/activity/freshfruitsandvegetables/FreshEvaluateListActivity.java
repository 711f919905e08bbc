/*
 * Shows the goods of one order as a list to be evaluated. onCreate binds the views, then
 * loadEvaluateData turns the order passed in the launching Intent into one FreshEvaluateListData
 * row per goods item, and initView hands those rows to a FreshEvaluateListAdapter on the ListView.
 * The rows must be filled before initView, because the adapter is built from them once. The back
 * button only finishes the activity.
 */
package com.misalin.lingyizhiguan.activity.freshfruitsandvegetables;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.activity.BaseActivity;
import com.misalin.lingyizhiguan.freshadapter.FreshEvaluateListAdapter;
import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshEvaluateListData;
import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshOrderData;
import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshSingleTypeGoodsOrderData;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class FreshEvaluateListActivity extends BaseActivity
{
    @BindView(R.id.fresh_back_linearlayout)
    LinearLayout freshBackLinearlayout;
    @BindView(R.id.title_name_textview)
    TextView titleNameTextview;
    @BindView(R.id.mListView)
    ListView mListView;

    /**
     * Rows shown by the adapter; filled once in loadEvaluateData and then passed to the adapter as
     * this same list object.
     */
    private List<FreshEvaluateListData> evaluateList = new ArrayList<>();
    private FreshOrderData orderData;
    private List<FreshSingleTypeGoodsOrderData> orderGoodsList;

    private FreshEvaluateListAdapter evaluateAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this,R.color.fresh_selected);//修改状态栏颜色
        setContentView(R.layout.activity_fresh_evaluate_list);
        // Binding must come before initView, which writes to the bound title and list views.
        ButterKnife.bind(this);
        loadEvaluateData();
        initView();
    }

    private void loadEvaluateData()
    {
        Intent intent = getIntent();//获取传递过来的跳转数据
        // The launching Intent must carry a parcelable under "order_data"; if it is absent this
        // returns null and the next line throws NullPointerException.
        orderData = intent.getParcelableExtra("order_data");
        orderGoodsList = orderData.getDataList();
        for (int i=0; i<orderGoodsList.size();i++)
        {
            LogUtils.logInfo("数据长度:"+orderGoodsList.size());
            FreshSingleTypeGoodsOrderData data = orderGoodsList.get(i);
            // Each row takes the order number from the order and the image, name, price and
            // quantity from its goods item, so an order with three items yields three rows that
            // share one order number.
            FreshEvaluateListData data1 = new FreshEvaluateListData();
            data1.setOrderNumber(orderData.getOrderNumber());
            data1.setImgUrl(data.getImgUrl());
            LogUtils.logInfo("图片地址:"+data.getImgUrl());
            data1.setName(data.getName());
            data1.setPrice(data.getPrice());
            data1.setQuantity(data.getQuantity());
            // Only the first two rows are marked evaluated: with four items, indexes 0 and 1 get
            // true and 2 and 3 get false; an order with one item has a single row, marked true.
            if (i<2)
            {
                data1.setEvaluated(true);
            }
            else
            {
                data1.setEvaluated(false);
            }
            evaluateList.add(data1);
        }
    }

    private void initView()
    {
        titleNameTextview.setText("评价");

        evaluateAdapter = new FreshEvaluateListAdapter(this,evaluateList);
        mListView.setAdapter(evaluateAdapter);
    }

    @OnClick(R.id.fresh_back_linearlayout)
    public void onViewClicked()
    {
        finish();
    }
}
