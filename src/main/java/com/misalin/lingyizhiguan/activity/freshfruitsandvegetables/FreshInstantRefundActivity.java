/*
 * Shows the activity_fresh_instant_refund layout with the status bar tinted fresh_selected. Its
 * only behaviour is the back view, whose click, routed through the generated binding, closes the
 * screen with finish().
 */
package com.misalin.lingyizhiguan.activity.freshfruitsandvegetables;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.activity.BaseActivity;
import com.misalin.lingyizhiguan.util.CommonUtils;

public class FreshInstantRefundActivity extends BaseActivity {

    @BindView(R.id.back_textview)
    TextView backTextview;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBar(this, R.color.fresh_selected);
        setContentView(R.layout.activity_fresh_instant_refund);
        // Must follow setContentView so that back_textview exists when the binding looks it up.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.back_textview)
    public void onViewClicked() {
        finish();
    }
}
