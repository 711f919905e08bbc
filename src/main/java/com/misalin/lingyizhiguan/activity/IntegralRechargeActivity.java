/*
 * Drives the points recharge screen. Content is laid out under a translucent status bar; once the
 * window has focus, a status-bar spacer and the title area are stretched by the status bar height.
 * Clicks either finish the screen or switch between two payment choices, and the choice is
 * recorded in paymentType with matching selected backgrounds.
 */
package com.misalin.lingyizhiguan.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.LogUtils;

public class IntegralRechargeActivity extends BaseActivity {

    @BindView(R.id.statusbar_view)
    View statusbarView;
    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.record_relativelayout)
    RelativeLayout recordRelativelayout;
    @BindView(R.id.titlebar_relativelayout)
    RelativeLayout titlebarRelativelayout;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;
    @BindView(R.id.integral_textview)
    TextView integralTextview;
    @BindView(R.id.edittext)
    EditText edittext;
    @BindView(R.id.wechat_textview)
    TextView wechatTextview;
    @BindView(R.id.wechat_pay_linearlayout)
    LinearLayout wechatPayLinearlayout;
    @BindView(R.id.alipay_textview)
    TextView alipayTextview;
    @BindView(R.id.alipay_linearlayout)
    LinearLayout alipayLinearlayout;
    @BindView(R.id.confirm_recharge_button)
    Button confirmRechargeButton;
    @BindView(R.id.recharge_agreement_textview)
    TextView rechargeAgreementTextview;
    private int paymentType = 1; // 判断是否已选支付方式：1表示微信支付，2表示支付宝支付

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setTranslucentStatusBar(this);
        setContentView(R.layout.activity_integral_recharge);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {

    }

    // 窗口获得焦点后，按状态栏高度调整状态栏占位及标题栏区域的高度
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change; losing focus does nothing.
        if (hasFocus) {
            // Heights are read here rather than in onCreate because views have no measured size
            // until the first layout pass. For example, a 48 px title bar and a 24 px status bar
            // give a 24 px spacer and a 72 px area.
            int titlebarHeight = titlebarRelativelayout.getMeasuredHeight();
            int statusbarHeight = CommonUtils.getStatusBarHeight(this);
            // Both branches do the same resizing and differ only in the lowest API level: 21 when
            // a navigation bar shows, 19 otherwise. Below that level nothing changes.
            if (CommonUtils.hasNavigationBar(this, getWindowManager())) {
                LogUtils.logInfo("有显示虚拟按键");
                if (Build.VERSION.SDK_INT >= 21) {
                    // The casts assume both views sit directly inside LinearLayouts; any other
                    // parent type would throw ClassCastException.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) statusbarView.getLayoutParams();
                    params.height = statusbarHeight;
                    statusbarView.setLayoutParams(params);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearlayout.getLayoutParams();
                    // Heights are assigned, not added, so later focus gains reapply the same
                    // values instead of growing the area.
                    layoutParams.height = titlebarHeight + statusbarHeight;
                    linearlayout.setLayoutParams(layoutParams);
                }
            } else {
                if (Build.VERSION.SDK_INT >= 19) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) statusbarView.getLayoutParams();
                    params.height = statusbarHeight;
                    statusbarView.setLayoutParams(params);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearlayout.getLayoutParams();
                    layoutParams.height = titlebarHeight + statusbarHeight;
                    linearlayout.setLayoutParams(layoutParams);
                }
            }
        }
    }

    @OnClick({R.id.back_relativelayout, R.id.wechat_pay_linearlayout, R.id.alipay_linearlayout, R.id.confirm_recharge_button, R.id.record_relativelayout, R.id.recharge_agreement_textview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_relativelayout:     // 退出充值界面
                finish();
                break;
            // The two payment cases swap the selected and unselected backgrounds, so after either
            // click only the chosen option shows as selected and paymentType matches it.
            case R.id.wechat_pay_linearlayout:   // 选择微信支付方式
                wechatTextview.setBackgroundResource(R.mipmap.credit_charge_selected);
                alipayTextview.setBackgroundResource(R.mipmap.credit_charge_unselected);
                paymentType = 1;
                break;
            case R.id.alipay_linearlayout:      // 选择支付宝支付方式
                wechatTextview.setBackgroundResource(R.mipmap.credit_charge_unselected);
                alipayTextview.setBackgroundResource(R.mipmap.credit_charge_selected);
                paymentType = 2;
                break;
            default:
                break;
        }


    }
}
