/*
 * Shows one relocation-service order using values passed in the launching Intent. onCreate tints
 * the status bar, inflates the layout, binds the views through ButterKnife and then calls
 * showOrderDetail. showOrderDetail must run after binding because it writes to the bound fields.
 * The "status" extra picks the icon, colours, hint and button labels, and the "orderNumber",
 * "packRestoreServicePrice", "couponPrice" and "totalPrice" extras fill the number and price rows.
 * Clicks on bound views arrive in onViewClicked, except where one status replaces the right
 * button's listener.
 */
package com.misalin.lingyizhiguan.activity.relocateservice;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.activity.BaseActivity;
import com.misalin.lingyizhiguan.util.CommonUtils;

public class RelocateServiceOrderDetailActivity extends BaseActivity {

    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.layout_titlebar)
    RelativeLayout layoutTitlebar;
    @BindView(R.id.status_imageview)
    ImageView statusImageview;
    @BindView(R.id.status_textview)
    TextView statusTextview;
    /**
     * Visible only for "服务中". It is hidden for the other three handled statuses and left as the
     * layout defines it for any other status.
     */
    @BindView(R.id.auto_confirm_hint_textview)
    TextView autoConfirmHintTextview;
    @BindView(R.id.reservation_service_time)
    TextView reservationServiceTime;
    @BindView(R.id.change_service_time_hint_textview)
    TextView changeServiceTimeHintTextview;
    @BindView(R.id.name_textview)
    TextView nameTextview;
    @BindView(R.id.phone_textview)
    TextView phoneTextview;
    @BindView(R.id.start_place_textview)
    TextView startPlaceTextview;
    @BindView(R.id.end_place_textview)
    TextView endPlaceTextview;
    @BindView(R.id.relocate_set_imageview)
    ImageView relocateSetImageview;
    @BindView(R.id.relocate_service_name_textview)
    TextView relocateServiceNameTextview;
    @BindView(R.id.relocate_set_price_textview)
    TextView relocateSetPriceTextview;
    @BindView(R.id.describe_textview_1)
    TextView describeTextview1;
    @BindView(R.id.describe_textview_2)
    TextView describeTextview2;
    @BindView(R.id.pack_restore_service_price_textview)
    TextView packRestoreServicePriceTextview;
    /**
     * Whole row is hidden when the pack/restore price extra is missing or empty, so the row never
     * shows with a blank price.
     */
    @BindView(R.id.pack_restore_service_relativelayout)
    RelativeLayout packRestoreServiceRelativelayout;
    @BindView(R.id.coupon_price_textview)
    TextView couponPriceTextview;
    @BindView(R.id.coupon_relativelayout)
    RelativeLayout couponRelativelayout;
    @BindView(R.id.total_price_textview)
    TextView totalPriceTextview;
    @BindView(R.id.order_number_textview)
    TextView orderNumberTextview;
    @BindView(R.id.pay_time_textview)
    TextView payTimeTextview;
    @BindView(R.id.confirm_done_time_textview)
    TextView confirmDoneTimeTextview;
    @BindView(R.id.custom_service_imageview)
    ImageView customServiceImageview;
    /**
     * Its label depends on status ("申请退款" or "删除订单"). It is hidden outright for "待评价".
     */
    @BindView(R.id.cancel_or_refund_button)
    Button cancelOrRefundButton;
    /**
     * Label, colour and background vary by status. For "待评价" it also gets its own click listener
     * after binding.
     */
    @BindView(R.id.multiple_function_button)
    Button multipleFunctionButton;
    /**
     * Hidden as a whole for "已完成", which hides both buttons without needing to relabel them.
     */
    @BindView(R.id.operate_linearLayout)
    LinearLayout operateLinearLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar and, in showOrderDetail, the title bar both use R.color.relocate, so the
        // top of the screen reads as one colour.
        CommonUtils.setStatusBarColor(RelocateServiceOrderDetailActivity.this, R.color.relocate);
        setContentView(R.layout.activity_relocate_service_order_detail);
        // Must follow setContentView so the ids exist in the view tree. It also installs the click
        // listeners that lead to onViewClicked.
        ButterKnife.bind(this);
        showOrderDetail();
    }

    private void showOrderDetail() {
        titleTextview.setText("订单详情");
        layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.relocate));
        // Requires a non-null "status" extra, because switching on a null String throws
        // NullPointerException. A value matching no case leaves the icon, text, hint and buttons
        // as the layout defines them. Each case sets only what differs from the layout; for
        // example, "服务中" relabels both buttons but keeps their layout styling.
        switch (getIntent().getStringExtra("status")) {
            case "已完成":
                statusImageview.setBackgroundResource(R.mipmap.order_detail_finish);
                statusTextview.setText("已完成...");
                statusTextview.setTextColor(getResources().getColor(R.color.relocate_service_sel));
                autoConfirmHintTextview.setVisibility(View.GONE);
                operateLinearLayout.setVisibility(View.GONE);
                break;
            case "服务中":
                statusImageview.setBackgroundResource(R.mipmap.order_detail_inservice);
                statusTextview.setText("服务中");
                statusTextview.setTextColor(getResources().getColor(R.color.relocate_confirm_done));
                autoConfirmHintTextview.setVisibility(View.VISIBLE);
                cancelOrRefundButton.setText("申请退款");
                multipleFunctionButton.setText("服务完成");
                break;
            case "待支付":
                statusImageview.setBackgroundResource(R.mipmap.order_detail_tobepaid);
                statusTextview.setText("待支付...");
                statusTextview.setTextColor(getResources().getColor(R.color.relocate_pay));
                autoConfirmHintTextview.setVisibility(View.GONE);
                cancelOrRefundButton.setText("删除订单");
                multipleFunctionButton.setText("立即支付");
                // Only the pay and evaluate states restyle the right button with their own colour
                // and background. "服务中" keeps whatever the layout gives it.
                multipleFunctionButton.setTextColor(getResources().getColor(R.color.relocate_pay));
                multipleFunctionButton.setBackgroundResource(R.drawable.button_bg_relocate_pay);
                break;
            case "待评价":
                statusImageview.setBackgroundResource(R.mipmap.order_detail_to_be_evaluated);
                statusTextview.setText("待评价...");
                statusTextview.setTextColor(getResources().getColor(R.color.relocate_evaluate));
                autoConfirmHintTextview.setVisibility(View.GONE);
                cancelOrRefundButton.setVisibility(View.GONE);
                multipleFunctionButton.setText("去评价");
                multipleFunctionButton.setTextColor(getResources().getColor(R.color.relocate_evaluate));
                multipleFunctionButton.setBackgroundResource(R.drawable.button_bg_relocate_evaluate);
                // A View holds one click listener, so this replaces the debouncing one installed
                // by ButterKnife.bind. In this state a tap opens the evaluate screen with no
                // extras and never reaches onViewClicked.
                multipleFunctionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(RelocateServiceOrderDetailActivity.this, RelocateServiceEvaluateActivity.class);
                        startActivity(intent);
                    }
                });
                break;
        }
        // A missing extra gives null, which TextView shows as empty text.
        orderNumberTextview.setText(getIntent().getStringExtra("orderNumber"));
        // TextUtils.isEmpty treats null and "" alike. For example, an absent or "" extra hides the
        // row, while "50" shows it with the text exactly as passed.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("packRestoreServicePrice"))) {
            packRestoreServiceRelativelayout.setVisibility(View.VISIBLE);
            packRestoreServicePriceTextview.setText(getIntent().getStringExtra("packRestoreServicePrice"));
        } else {
            packRestoreServiceRelativelayout.setVisibility(View.GONE);
        }
        // Same rule as the pack/restore row: the coupon row appears only with a non-empty extra.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("couponPrice"))) {
            couponRelativelayout.setVisibility(View.VISIBLE);
            couponPriceTextview.setText(getIntent().getStringExtra("couponPrice"));
        } else {
            couponRelativelayout.setVisibility(View.GONE);
        }
        totalPriceTextview.setText(getIntent().getStringExtra("totalPrice"));
    }

    /**
     * The binding routes all four listed views here. Only the back area has a case, which finishes
     * the activity; the other ids match no case and produce no action.
     */
    @OnClick({R.id.back_relativelayout, R.id.custom_service_imageview, R.id.cancel_or_refund_button, R.id.multiple_function_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_relativelayout:
                finish();
                break;
        }
    }
}
