/*
 * Shows the booking confirmation screen. onCreate colors the status bar, inflates the layout and
 * binds the annotated views, after which initViews sets the title text and title-bar color. Clicks
 * on the back area and on the order button both arrive at onViewClicked, which branches on the
 * view id and ends the activity for the back area.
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
 * @ClassName: RelocateBookingSuccessActivity
 */
public class RelocateBookingSuccessActivity extends BaseActivity {


    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.layout_titlebar)
    RelativeLayout layoutTitlebar;
    @BindView(R.id.check_order_button)
    Button checkOrderButton;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this, R.color.relocate);
        setContentView(R.layout.activity_relocate_booking_success);
        // Must run before initViews, which dereferences titleTextview and layoutTitlebar.
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {
        titleTextview.setText("预约成功");
        layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.relocate));
    }

    /**
     * Each listed id gets a click handler at bind time, and the tapped view is passed in so the
     * switch can branch on its id.
     */
    @OnClick({R.id.back_relativelayout, R.id.check_order_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_relativelayout:
                finish();
                break;
            case R.id.check_order_button:
                break;
        }
    }
}
