/*
 * Shows a relocation order on the refund side, filled from Intent extras, with the same flow as
 * the normal order detail. onCreate tints the status bar, inflates the refund layout, binds views
 * through ButterKnife and then calls showRefundOrderDetail. The "status" extra chooses between a
 * refunding and a refunded look, toggling the hint block and the operate bar together. The other
 * extras fill the order number and the price rows. Only the back area reacts to clicks.
 */
package com.misalin.lingyizhiguan.activity.relocateservice;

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

public class RelocateServiceRefundOrderDetailActivity extends BaseActivity {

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
     * Hint block that is shown while the refund is in progress and hidden once it is refunded.
     */
    @BindView(R.id.hint_linearlayout)
    LinearLayout hintLinearlayout;
    @BindView(R.id.refund_reason_textview)
    TextView refundReasonTextview;
    @BindView(R.id.refund_explain_textview)
    TextView refundExplainTextview;
    @BindView(R.id.refund_apply_time_textview)
    TextView refundApplyTimeTextview;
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
    @BindView(R.id.refund_price_textview)
    TextView refundPriceTextview;
    @BindView(R.id.pack_restore_service_price_textview)
    TextView packRestoreServicePriceTextview;
    /**
     * Hidden when the pack/restore price extra is missing or empty.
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
    @BindView(R.id.multiple_function_button)
    Button multipleFunctionButton;
    /**
     * Shown for "退款中" and hidden for "已退款". For other statuses it keeps its layout visibility.
     */
    @BindView(R.id.operate_linearLayout)
    LinearLayout operateLinearLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(RelocateServiceRefundOrderDetailActivity.this, R.color.relocate);
        setContentView(R.layout.activity_relocate_service_refund_order_detail);
        // Must come after setContentView, so the ids exist, and before showRefundOrderDetail,
        // which writes to the bound fields.
        ButterKnife.bind(this);
        showRefundOrderDetail();
    }

    private void showRefundOrderDetail() {
        titleTextview.setText("订单详情");
        layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.relocate));
        // A null "status" extra makes this switch throw NullPointerException. A value matching
        // neither case leaves the icon, text, hint and operate bar at their layout defaults.
        // Unlike the order screen, the status text colour is never changed here.
        switch (getIntent().getStringExtra("status")) {
            case "退款中":
                statusImageview.setBackgroundResource(R.mipmap.order_detail_refunding);
                statusTextview.setText("退款中...");
                // Refunding shows both the hint and the operate bar, and refunded hides both, so
                // the two always move together for handled statuses.
                hintLinearlayout.setVisibility(View.VISIBLE);
                operateLinearLayout.setVisibility(View.VISIBLE);
                break;
            case "已退款":
                statusImageview.setBackgroundResource(R.mipmap.order_detail_already_refunded);
                statusTextview.setText("已退款");
                hintLinearlayout.setVisibility(View.GONE);
                operateLinearLayout.setVisibility(View.GONE);
                break;
        }
        orderNumberTextview.setText(getIntent().getStringExtra("orderNumber"));
        // Through TextUtils.isEmpty, a null or "" extra hides the row. A value such as "50" shows
        // the row with that text unchanged.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("packRestoreServicePrice"))) {
            packRestoreServiceRelativelayout.setVisibility(View.VISIBLE);
            packRestoreServicePriceTextview.setText(getIntent().getStringExtra("packRestoreServicePrice"));
        } else {
            packRestoreServiceRelativelayout.setVisibility(View.GONE);
        }
        // Same rule for the coupon row: it is visible only when the extra is non-empty.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("couponPrice"))) {
            couponRelativelayout.setVisibility(View.VISIBLE);
            couponPriceTextview.setText(getIntent().getStringExtra("couponPrice"));
        } else {
            couponRelativelayout.setVisibility(View.GONE);
        }
        // Shown as passed. A missing extra leaves the total blank, since TextView shows null as
        // empty text.
        totalPriceTextview.setText(getIntent().getStringExtra("totalPrice"));
    }

    /**
     * Receives clicks from the back area and the action button. Only the back id has a case, which
     * finishes the activity.
     */
    @OnClick({R.id.back_relativelayout, R.id.multiple_function_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_relativelayout:
                finish();
                break;
        }
    }
}
