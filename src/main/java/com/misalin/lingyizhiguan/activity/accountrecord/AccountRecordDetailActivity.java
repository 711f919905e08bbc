/*
 * Shows the detail screen for one ledger entry. onCreate sets the status bar color, inflates and
 * binds the layout, then gives the title bar its text and the same background color. The type,
 * title, price, time and content views are bound, but this class does not write to them. The back
 * button closes the screen.
 */
package com.misalin.lingyizhiguan.activity.accountrecord;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.activity.BaseActivity;
import com.misalin.lingyizhiguan.util.CommonUtils;

public class AccountRecordDetailActivity extends BaseActivity {

    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.layout_titlebar)
    RelativeLayout layoutTitlebar;
    @BindView(R.id.type_textview)
    TextView typeTextview;
    @BindView(R.id.title_textview_2)
    TextView titleTextview2;
    @BindView(R.id.price_textview)
    TextView priceTextview;
    @BindView(R.id.time_textview)
    TextView timeTextview;
    @BindView(R.id.content_textview)
    TextView contentTextview;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar and title bar share R.color.complaint_advice, so the top of the screen
        // shows as one colored band.
        CommonUtils.setStatusBarColor(this, R.color.complaint_advice);
        setContentView(R.layout.activity_account_record_detail);
        ButterKnife.bind(this);

        initTitleBar();
    }

    private void initTitleBar() {
        titleTextview.setText("账本详情");
        layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.complaint_advice));
    }

    /**
     * Takes no View, so the binding calls it without passing the clicked view.
     */
    @OnClick(R.id.back_relativelayout)
    public void onViewClicked() {
        finish();
    }
}
