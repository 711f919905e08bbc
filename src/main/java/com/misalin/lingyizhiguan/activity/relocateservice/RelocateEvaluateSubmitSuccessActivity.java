/*
 * Shows a confirmation after an evaluation is submitted, under a title bar in the relocation
 * colour. Both the on-screen back area and the system back key start RelocateServiceActivity
 * instead of going back.
 */
package com.misalin.lingyizhiguan.activity.relocateservice;

import android.content.Intent;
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

public class RelocateEvaluateSubmitSuccessActivity extends BaseActivity {

    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.layout_titlebar)
    RelativeLayout layoutTitlebar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this, R.color.relocate);
        setContentView(R.layout.activity_relocate_evaluate_submit_success);
        // Must run before initViews, which uses the bound title fields.
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {
        titleTextview.setText("评价成功");
        layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.relocate));
    }

    @OnClick(R.id.back_relativelayout)
    public void onViewClicked() {
        // Starts a fresh RelocateServiceActivity without finishing this one or setting intent
        // flags, so this screen stays in the back stack beneath it.
        Intent intent = new Intent(this, RelocateServiceActivity.class);
        startActivity(intent);
    }

    /**
     * super is never called, so system back does not finish this activity; it only launches the
     * service screen.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, RelocateServiceActivity.class);
        startActivity(intent);
    }
}
