/*
 * Asks the user to accept the booking privacy clause and records the answer under the "isAgree"
 * preference. Disagreeing stores the refusal value and closes the page. Agreeing stores the
 * acceptance value and opens SiteReservationActivity; this page is not finished, so it stays on
 * the back stack.
 */
package com.misalin.lingyizhiguan.activity.sitereservation;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.activity.BaseActivity;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.PrefsUtils;

/**
 * 该页面主要用来显示用户是不是同意该页面的隐私条款
 */
public class SiteReservationPrivacyClauseActivity extends BaseActivity {
    @BindView(R.id.disagree_button)
    AppCompatButton disagreeButton;//不同意
    @BindView(R.id.agree_button)
    AppCompatButton agreeButton;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this, R.color.theme);
        setContentView(R.layout.activity_site_reservation_privacy_clause);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.disagree_button, R.id.agree_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.disagree_button:
                // The value is written before finish(), so anything reading "isAgree" later sees
                // the refusal.
                PrefsUtils.putString2(this, "isAgree", "不同意");
                finish();
                break;
            case R.id.agree_button:
                PrefsUtils.putString2(this, "isAgree", "同意");
                // finish() is not called here, so going back from SiteReservationActivity returns
                // to this clause page.
                startActivity(new Intent(this, SiteReservationActivity.class));
                break;
        }
    }
}
