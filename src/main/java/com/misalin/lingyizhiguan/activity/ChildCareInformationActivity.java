/*
 * Shows a child-care information screen with a colored title bar, a set of detail text views, two
 * payment rows and a button, all injected by ButterKnife. onCreate sets the status bar color,
 * inflates the layout, binds the views and then styles the title bar. One shared click handler
 * closes the screen when the back area is tapped.
 */
package com.misalin.lingyizhiguan.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.util.CommonUtils;

public class ChildCareInformationActivity extends BaseActivity {
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.layout_titlebar)
    RelativeLayout layoutTitlebar;
    @BindView(R.id.content_textview)
    TextView contentTextview;
    @BindView(R.id.age_textview)
    TextView ageTextview;
    @BindView(R.id.sex_textview)
    TextView sexTextview;
    @BindView(R.id.period_textview)
    TextView periodTextview;
    @BindView(R.id.reward_textview)
    TextView rewardTextview;
    @BindView(R.id.requirement_textview)
    TextView requirementTextview;
    @BindView(R.id.name_textview)
    TextView nameTextview;
    @BindView(R.id.phone_textview)
    TextView phoneTextview;
    @BindView(R.id.deposit_textview)
    TextView depositTextview;
    @BindView(R.id.wechat_pay_linearlayout)
    LinearLayout wechatPayLinearlayout;
    @BindView(R.id.alipay_pay_linearlayout)
    LinearLayout alipayPayLinearlayout;
    @BindView(R.id.button)
    Button button;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this, R.color.child_care_manager);
        setContentView(R.layout.activity_childcareinformation);
        // bind must run after setContentView, because the binding looks up every annotated id in
        // the inflated layout and fails on any that is missing; initTitleBar then relies on the
        // bound fields being non-null.
        ButterKnife.bind(this);
        initTitleBar();
    }

    private void initTitleBar(){
        titleTextview.setText(getString(R.string.takecare_bady_information));
        layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.child_care_manager));
    }

    /**
     * This one method receives clicks from all four listed views and tells them apart by view id;
     * the binding class routes each of those views here.
     */
    @OnClick({R.id.back_relativelayout, R.id.button, R.id.wechat_pay_linearlayout,
            R.id.alipay_pay_linearlayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_relativelayout:
                finish();
                break;
            default:
                break;
        }
    }
}
