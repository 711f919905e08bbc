/*
 * Shows the confirmation screen reached after a refund request is submitted. onCreate colors the
 * status bar, sets the layout and binds the views, then sets the title text and title-bar color.
 * Both tap targets are handled in onViewClicked, where the back area ends the activity.
 */
package com.misalin.lingyizhiguan.activity.relocateservice;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.activity.BaseActivity;
import com.misalin.lingyizhiguan.util.CommonUtils;

/**
 * @PackageName: com.misalin.lingyizhiguan.activity.relocateservice
 * @ClassName: RelocateApplyRefundSubmitSuccessActivity
 */
public class RelocateApplyRefundSubmitSuccessActivity extends BaseActivity {


    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.layout_titlebar)
    RelativeLayout layoutTitlebar;
    @BindView(R.id.contact_customer_service_button)
    Button contactCustomerServiceButton;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this, R.color.relocate);
        setContentView(R.layout.activity_relocate_apply_refund_submit_success);
        // Binding must come before initViews, which dereferences titleTextview and layoutTitlebar;
        // before bind they are null.
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {
        titleTextview.setText("提交成功");
        layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.relocate));
    }

    /**
     * The binding class gives both ids debounced listeners that pass in the tapped view, and the
     * switch picks its branch by that view's id.
     */
    @OnClick({R.id.back_relativelayout, R.id.contact_customer_service_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_relativelayout:
                finish();
                break;
            case R.id.contact_customer_service_button:
                break;
        }
    }
}
