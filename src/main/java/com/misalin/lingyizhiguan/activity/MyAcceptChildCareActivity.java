/*
 * Displays a screen titled with R.string.my_accept_child_care. onCreate sets the status bar color,
 * inflates the layout, binds the views and then colors the title bar with the same color resource.
 * The detail text views are bound, but this class sets no text on them. The back area closes the
 * activity.
 */
package com.misalin.lingyizhiguan.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.util.CommonUtils;

/**
 * 我接的工作
 */
public class MyAcceptChildCareActivity extends BaseActivity {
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
	@BindView(R.id.status_textview)
	TextView statusTextview;
	@BindView(R.id.deposit_status_textview)
	TextView depositStatusTextview;
	@BindView(R.id.name_textview)
	TextView nameTextview;
	@BindView(R.id.phone_textview)
	TextView phoneTextview;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CommonUtils.setStatusBarColor(this, R.color.child_care_manager);
		setContentView(R.layout.activity_myacceptchildcare);
		ButterKnife.bind(this);
		// Must follow ButterKnife.bind, which assigns titleTextview and layoutTitlebar before
		// initView uses them.
		initView();
	}

	/**
	 * 初始化视图
	 */
	private void initView() {
		titleTextview.setText(getString(R.string.my_accept_child_care));
		layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.child_care_manager));
	}

	/**
	 * Bound without a View parameter because the back area is the only clickable view.
	 */
	@OnClick(R.id.back_relativelayout)
	public void onViewClicked() {
		finish();
	}
}
