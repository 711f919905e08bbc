/*
 * Shows a refund application screen for one order passed in through the intent. onCreate binds the
 * views, then loadOrderData copies each goods entry of the order into allGoods, and initViews
 * reads that list, so the two must run in that order. When the order has more than two goods, the
 * list first shows only two of them. The toggle row then swaps the adapter between the first two
 * goods and all of them, and expanded records which one is shown. A bottom dialog with four radio
 * buttons supplies the refund reason, which is copied into refundReasonTextview when one is
 * picked.
 */
package com.misalin.lingyizhiguan.activity.freshfruitsandvegetables;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.freshadapter.FreshOrderPayAdapter;
import com.misalin.lingyizhiguan.activity.BaseActivity;
import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshOrderData;
import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshOrderPayData;
import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshSingleTypeGoodsOrderData;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.view.CustomDialog;
import com.misalin.lingyizhiguan.view.WrapperListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class FreshApplyRefundActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.fresh_back_linearlayout)
    LinearLayout freshBackLinearlayout;
    @BindView(R.id.title_name_textview)
    TextView titleNameTextview;
    @BindView(R.id.order_number_textview)
    TextView orderNumberTextview;
    @BindView(R.id.mListView)
    WrapperListView mListView;
    @BindView(R.id.extend_or_collapse_textview)
    TextView extendOrCollapseTextview;
    @BindView(R.id.extend_or_collapse_imageview)
    ImageView extendOrCollapseImageview;
    @BindView(R.id.extend_or_collapse_linearlayout)
    LinearLayout extendOrCollapseLinearlayout;
    @BindView(R.id.deliver_price_textview)
    TextView deliverPriceTextview;
    @BindView(R.id.coupon_price_textview)
    TextView couponPriceTextview;
    @BindView(R.id.total_integer_price_textview)
    TextView totalIntegerPriceTextview;
    @BindView(R.id.total_decimal_price_textview)
    TextView totalDecimalPriceTextview;
    @BindView(R.id.choose_refund_reason_relativelayout)
    RelativeLayout chooseRefundReasonRelativelayout;
    @BindView(R.id.refund_explain_edittext)
    EditText refundExplainEdittext;
    @BindView(R.id.refund_price_textview)
    TextView refundPriceTextview;
    @BindView(R.id.refund_hint_textview)
    TextView refundHintTextview;
    @BindView(R.id.submit_textview)
    TextView submitTextview;
    @BindView(R.id.refund_reason_textview)
    TextView refundReasonTextview;

    /* 全部商品 */
    private List<FreshOrderPayData> allGoods = new ArrayList<FreshOrderPayData>();
    /* 可见的商品 */
    private List<FreshOrderPayData> visibleGoods = new ArrayList<FreshOrderPayData>();
    /* 订单数据 */
    FreshOrderData orderData;
    /* 商品列表适配器 */
    private FreshOrderPayAdapter adapter;
    /* 是否展开列表 */
    private boolean expanded = false;
    /* 退款原因的popup界面 */
    private CustomDialog refundReasonDialog;
    /**
     * deleteLayout, the radio group and the four reason buttons live in the reason dialog's
     * layout, not the activity's, so initViews looks them up through the dialog rather than
     * through ButterKnife.
     */
    private LinearLayout deleteLayout;
    private RadioGroup reasonRadioGroup;
    /**
     * Holds the four reason buttons in order 1 to 4, and the check listener walks this list to
     * mark exactly one of them as selected.
     */
    private List<RadioButton> reasonButtons = new ArrayList<RadioButton>();
    private RadioButton reason1RadioButton;
    private RadioButton reason2RadioButton;
    private RadioButton reason3RadioButton;
    private RadioButton reason4RadioButton;

    /**
     * Created together with the activity and passed to every adapter instance built in this class.
     */
    private RefundHandler refundHandler = new RefundHandler(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this, R.color.fresh_selected);
        setContentView(R.layout.activity_fresh_apply_refund);
        // Must come before initViews, which uses the bound title, list and toggle fields.
        ButterKnife.bind(this);
        loadOrderData();
        initViews();
    }

    /**
     * 加载订单数据
     */
    private void loadOrderData() {
        // The intent must carry a FreshOrderData under "order_data"; if it is absent, orderData is
        // null and the next line throws.
        orderData = getIntent().getParcelableExtra("order_data");
        List<FreshSingleTypeGoodsOrderData> dataList = orderData.getDataList();

        for (int i = 0; i < dataList.size(); i++) {
            // 所有的商品数据
            FreshSingleTypeGoodsOrderData data = dataList.get(i);
            FreshOrderPayData payData = new FreshOrderPayData();
            // Ids are 1-based list positions as strings. i is added to 1 before the string
            // concatenation, so the third entry (i = 2) gets "3", not "21".
            payData.setGoodsId(i+1+"");
            payData.setImgUrl(data.getImgUrl());
            payData.setName(data.getName());
            payData.setPrice(data.getPrice());
            payData.setQuantity(data.getQuantity());
            allGoods.add(payData);
        }
    }

    private void initViews() {
        /* 设置标题内容 */
        titleNameTextview.setText("申请退款");
        orderNumberTextview.setText(orderData.getOrderNumber());
        // 只展示两个商品数据
        if (allGoods.size() > 2) {
            // With five goods, visibleGoods holds entries 0 and 1 and the label offers to expand.
            // The other three goods appear only after the toggle is used.
            visibleGoods.add(allGoods.get(0));
            visibleGoods.add(allGoods.get(1));
            adapter = new FreshOrderPayAdapter(this, visibleGoods, refundHandler, false);
            mListView.setAdapter(adapter);
            extendOrCollapseTextview.setText("展示商品");
            extendOrCollapseImageview.setBackgroundResource(R.mipmap.fresh_fruit_pay_unfoldthelist);
            expanded = false;
        } else {
            // 可见的商品就是全部商品
            adapter = new FreshOrderPayAdapter(this, allGoods, refundHandler, false);
            mListView.setAdapter(adapter);
            // With two goods or fewer there is nothing to fold, so the toggle row is hidden and
            // expanded stays true for the life of the screen.
            extendOrCollapseLinearlayout.setVisibility(View.GONE);
            expanded = true;
        }
        // 退款理由对话框
        int screenWidth = this.getWindowManager().getDefaultDisplay().getWidth();
        refundReasonDialog = new CustomDialog(this, screenWidth, LinearLayout.LayoutParams.WRAP_CONTENT, R.layout.dialog_relocate_refund_reason,
                R.style.Theme_dialog, Gravity.BOTTOM, R.style.pop_anim_style);
        // With cancelling turned off, the dialog is closed by this class: by a click on the delete
        // layout or by choosing a reason.
        refundReasonDialog.setCancelable(false);
        deleteLayout = refundReasonDialog.findViewById(R.id.delete_linearlayout);
        deleteLayout.setOnClickListener(this);
        reason1RadioButton = refundReasonDialog.findViewById(R.id.refund_reason_1_radiobutton);
        reasonButtons.add(reason1RadioButton);
        reason2RadioButton = refundReasonDialog.findViewById(R.id.refund_reason_2_radiobutton);
        reasonButtons.add(reason2RadioButton);
        reason3RadioButton = refundReasonDialog.findViewById(R.id.refund_reason_3_radiobutton);
        reasonButtons.add(reason3RadioButton);
        reason4RadioButton = refundReasonDialog.findViewById(R.id.refund_reason_4_radiobutton);
        reasonButtons.add(reason4RadioButton);
        reasonRadioGroup = refundReasonDialog.findViewById(R.id.refund_reason_radiogroup);
        reasonRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // setCompoundDrawables uses whatever bounds the drawable already has, so each
                // drawable is given its minimum size first. The one unselected drawable object is
                // shared by every button that is not checked.
                Drawable selectedDrawable = getResources().getDrawable(R.mipmap.applyforrefund_choosereason_selected);
                selectedDrawable.setBounds(0, 0, selectedDrawable.getMinimumWidth(), selectedDrawable.getMinimumHeight());
                Drawable unSelectedDrawable = getResources().getDrawable(R.mipmap.applyforrefund_choosereason_unselected);
                unSelectedDrawable.setBounds(0, 0, unSelectedDrawable.getMinimumWidth(), unSelectedDrawable.getMinimumHeight());
                // 遍历所有的拥有退款原因的Button
                for (int i = 0; i < reasonButtons.size(); i++) {
                    // RadioGroup calls this listener only when the checked id changes, so tapping
                    // the reason that is already checked does not reach this loop.
                    if (reasonButtons.get(i).getId() == checkedId) {
                        reasonButtons.get(i).setCompoundDrawables(null, null, selectedDrawable, null);
                        // The chosen button's label becomes the displayed reason, and the text
                        // switches to color_333333.
                        refundReasonTextview.setText(reasonButtons.get(i).getText().toString());
                        refundReasonTextview.setTextColor(getResources().getColor(R.color.color_333333));
                        refundReasonDialog.dismiss();
                    } else {
                        reasonButtons.get(i).setCompoundDrawables(null, null, unSelectedDrawable, null);
                    }
                }
            }
        });
    }

    @OnClick({R.id.fresh_back_linearlayout, R.id.extend_or_collapse_linearlayout, R.id.choose_refund_reason_relativelayout, R.id.submit_textview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fresh_back_linearlayout:
                finish();
                break;
            case R.id.extend_or_collapse_linearlayout:
                // 只有超过一定商品数量时，才允许点击，因为只有这个时候才会有全部商品和两个商品的转换
                if (allGoods.size() > 2) {
                    // 生成相应的数据源
                    if (expanded) {
                        // Collapsing clears visibleGoods, refills it with the first two goods and
                        // builds a new adapter on it instead of notifying the old one.
                        visibleGoods.clear();
                        visibleGoods.add(allGoods.get(0));
                        visibleGoods.add(allGoods.get(1));
                        adapter = new FreshOrderPayAdapter(this, visibleGoods, refundHandler, false);
                        mListView.setAdapter(adapter);
                        extendOrCollapseTextview.setText("展示商品");
                        extendOrCollapseImageview.setBackgroundResource(R.mipmap.fresh_fruit_pay_unfoldthelist);
                        expanded = false;
                    } else {
                        // Expanding points a new adapter straight at allGoods. visibleGoods keeps
                        // its old contents until it is rebuilt on the next collapse.
                        adapter = new FreshOrderPayAdapter(this, allGoods, refundHandler, false);
                        mListView.setAdapter(adapter);
                        extendOrCollapseTextview.setText("收起商品");
                        extendOrCollapseImageview.setBackgroundResource(R.mipmap.fresh_fruit_pay_foldthelist);
                        expanded = true;
                    }
                }
                break;
            case R.id.choose_refund_reason_relativelayout:
                // Opens the reason dialog; its radio buttons are handled by the listener set in
                // initViews.
                refundReasonDialog.show();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.delete_linearlayout:
                refundReasonDialog.dismiss();
                break;
        }
    }

    /* 使用弱引用防止内存泄漏 */
    private static class RefundHandler extends Handler {

        WeakReference<FreshApplyRefundActivity> activityRef;

        public RefundHandler(FreshApplyRefundActivity activity) {
            activityRef = new WeakReference<FreshApplyRefundActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // If the activity has already been collected, the message is dropped here.
            FreshApplyRefundActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {

            }
        }
    }
}
