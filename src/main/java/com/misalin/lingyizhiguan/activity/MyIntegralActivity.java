/*
 * Shows an integral balance that the caller passes in, and handles the back button and a few
 * placeholder actions. onCreate binds the layout before initViews reads the "jifen" string extra
 * into the balance text. Tapping recharge or details only shows a toast saying the feature is not
 * available. Home and message taps are accepted but do nothing.
 */
package com.misalin.lingyizhiguan.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.util.CommonUtils;

public class MyIntegralActivity extends BaseActivity {


    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.recharge_button)
    Button rechargeButton;
    @BindView(R.id.integral_details_linearlayout)
    LinearLayout integralDetailsLinearlayout;
    @BindView(R.id.layout_titlebar)
    RelativeLayout layoutTitlebar;
    @BindView(R.id.integral_textview)
    TextView integralTextview;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this,R.color.modify_personal_data);
        setContentView(R.layout.activity_myintegral);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        titleTextview.setText(getString(R.string.mine_integral));
        layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.modify_personal_data));
        // The extra is shown exactly as passed. If it is absent, getStringExtra returns null and
        // the text view ends up empty.
        String jifen = getIntent().getStringExtra("jifen");
        integralTextview.setText(jifen);
    }


    /**
     * home_relativelayout and message_relativelayout have no fields in this class, but the binder
     * still requires both ids in the layout and attaches listeners to them.
     */
    @OnClick({R.id.back_relativelayout,R.id.integral_details_linearlayout,R.id.recharge_button, R.id.home_relativelayout, R.id.message_relativelayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_relativelayout://返回
                finish();
                break;
            // This case and the message case are left empty, so taps on those views are swallowed.
            case R.id.home_relativelayout://我的主页
                break;
            case R.id.recharge_button://充值
                Toast.makeText(this,"暂未提供充值功能",Toast.LENGTH_SHORT).show();
                break;
            case R.id.message_relativelayout://消息
                break;

            case  R.id.integral_details_linearlayout://积分明细
                Toast.makeText(this,"暂未提供积分明细查看",Toast.LENGTH_SHORT).show();
                break;
        }
    }


}
