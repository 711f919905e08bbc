/*
 * Shows a child-care information record under a coloured title bar and lets the user leave the
 * screen through the back area. onCreate tints the status bar, inflates the layout and binds the
 * annotated fields, and only then styles the title bar. That order matters because the fields are
 * null until ButterKnife.bind has run against the inflated layout.
 */
package com.misalin.lingyizhiguan.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.util.CommonUtils;

public class AcceptChildCareInformationActivity extends BaseActivity {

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
    @BindView(R.id.self_description_textview)
    TextView selfDescriptionTextview;
    @BindView(R.id.click_to_view_textview)
    TextView clickToViewTextview;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this, R.color.child_care_manager);
        setContentView(R.layout.activity_acceptchildcareinformation);
        // This must come after setContentView, because binding looks each id up in the activity's
        // view tree and throws for any id that is missing.
        ButterKnife.bind(this);
        setupTitleBar();
    }

    private void setupTitleBar() {
        titleTextview.setText(getString(R.string.accept_information));
        layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.child_care_manager));
    }

    @OnClick({R.id.back_relativelayout,
                    R.id.click_to_view_textview})
    public void onViewClicked(View view) {
        // Both clickable ids arrive at this one handler, so the switch on the clicked view's id
        // picks the action. Back finishes this activity, which returns to the previous screen in
        // the task.
        switch (view.getId()) {
            case R.id.back_relativelayout:
                finish();
                break;
            case R.id.click_to_view_textview:
                break;
        }
    }
}
