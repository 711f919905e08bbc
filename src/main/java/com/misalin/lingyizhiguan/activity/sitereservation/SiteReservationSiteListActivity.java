/*
 * Shows a scrolling list of sites, built from five identical sample entries, under a header whose
 * top margin and image height are adjusted when the window gains focus. onCreate makes the status
 * bar transparent, inflates the layout, binds the views with ButterKnife, fills siteList and only
 * then hands that list to the adapter. The back area finishes the activity.
 */
package com.misalin.lingyizhiguan.activity.sitereservation;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.fresco.helper.utils.DensityUtil;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.adapter.sitereservation.SiteReservationSiteListAdapter;
import com.misalin.lingyizhiguan.activity.BaseActivity;
import com.misalin.lingyizhiguan.widget.ShadowBuilder;
import com.misalin.lingyizhiguan.entity.sitereservationmodel.SiteReservationSiteListData;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.refreshrecyclerview.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SiteReservationSiteListActivity extends BaseActivity {

	/**
	 * Filled by ButterKnife.bind in onCreate; null before that and after the binding is cleared.
	 */
	@BindView(R.id.back_linearlayout)
	LinearLayout backLinearlayout;
	@BindView(R.id.search_linearlayout)
	LinearLayout searchLinearlayout;
	@BindView(R.id.relativelayout)
	RelativeLayout relativelayout;
	@BindView(R.id.refreshRecyclerView)
	RefreshRecyclerView refreshRecyclerView;
	@BindView(R.id.to_order_fab)
	FloatingActionButton toOrderFab;
	@BindView(R.id.to_top_fab)
	FloatingActionButton toTopFab;
	@BindView(R.id.imageview)
	ImageView imageview;

	private SiteReservationSiteListAdapter adapter;
	/**
	 * Passed to the adapter in initRecyclerView. fillSiteData runs first, so the adapter is built
	 * with five entries rather than an empty list.
	 */
	private List<SiteReservationSiteListData> siteList = new ArrayList<>();

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CommonUtils.setStatusBarTransparent(this);
		setContentView(R.layout.activity_site_reservation_site_list);
		// Binding must follow setContentView because it looks up views in the inflated layout, and
		// fillSiteData and initRecyclerView rely on those fields.
		ButterKnife.bind(this);
		fillSiteData();
		initRecyclerView();
	}

	private void fillSiteData() {
		// Adds five entries with the same image, name, address and price. Each call appends, so
		// calling it again would double the list to ten.
		for (int i = 0; i < 5; i++) {
			SiteReservationSiteListData data = new SiteReservationSiteListData();
			data.setImageUrl(ApiUrls.HOST + "xb/appointment/images/img0.jpg");
			data.setName("东湖烧烤场");
			data.setAddress("深圳罗湖区东湖公园烧烤场");
			data.setPrice("999");
			siteList.add(data);
		}
	}

	private void initRecyclerView() {
		// Shadows go on the two header controls before the list is set up; these calls dereference
		// bound views, so ButterKnife.bind must already have run.
		applyShadow(backLinearlayout);
		applyShadow(searchLinearlayout);
		adapter = new SiteReservationSiteListAdapter(this, siteList);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		refreshRecyclerView.setLayoutManager(linearLayoutManager);
		refreshRecyclerView.setAdapter(adapter);
	}

	/**
	 * Configures a ShadowBuilder in dp values converted to pixels for this screen and attaches it
	 * to the given view. For example, the 5 dp shadow radius and vertical offset become about 15
	 * px at density 3.0.
	 */
	private void applyShadow(View view) {
		new ShadowBuilder().setStartColor(ContextCompat.getColor(this, R.color.shadow_start))
				.setOffsetX(DensityUtil.dip2px(this, 0.0F))
				.setCornerRadius(
						DensityUtil.dip2px(this, 1000.0F))
				.setShadowRadius(DensityUtil.dip2px(this, 5.0F))
				.setEndColor(ContextCompat.getColor(this, R.color.shadow_end))
				.setOffsetY(DensityUtil.dip2px(this, 5.0F))
				.into(view).apply();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Runs on every focus gain, not once. Because it assigns the margin and height rather than
		// adding to them, repeating it leaves the same layout.
		if (hasFocus) {
			final int statusBarHeight = CommonUtils.getStatusBarHeight(this);
			int titleBarHeight = CommonUtils.getTitleBarHeight(this);
			boolean hasNavigationBar = CommonUtils
					.hasNavigationBar(this, getWindowManager());
			// With a navigation bar the adjustment needs API 21 or later; without one, API 19 or
			// later. On API 19 or 20 with a navigation bar, for example, the header is left as
			// inflated.
			if (hasNavigationBar) {
				LogUtils.logInfo("有显示虚拟按键");
				if (Build.VERSION.SDK_INT >= 21) {
					// The casts assume both views sit in a RelativeLayout parent; any other parent
					// type throws ClassCastException here. The header is moved down by the status
					// bar height, and imageview takes the title bar height.
					RelativeLayout.LayoutParams layoutParams1 =
							(RelativeLayout.LayoutParams) relativelayout
									.getLayoutParams();
					layoutParams1.topMargin = statusBarHeight;
					relativelayout.setLayoutParams(layoutParams1);
					RelativeLayout.LayoutParams layoutParams2 =
							(RelativeLayout.LayoutParams) imageview.getLayoutParams();
					layoutParams2.height = titleBarHeight;
					imageview.setLayoutParams(layoutParams2);
				}
			} else {
				if (Build.VERSION.SDK_INT >= 19) {
					RelativeLayout.LayoutParams layoutParams1 =
							(RelativeLayout.LayoutParams) relativelayout
									.getLayoutParams();
					layoutParams1.topMargin = statusBarHeight;
					relativelayout.setLayoutParams(layoutParams1);
					RelativeLayout.LayoutParams layoutParams2 =
							(RelativeLayout.LayoutParams) imageview.getLayoutParams();
					layoutParams2.height = titleBarHeight;
					imageview.setLayoutParams(layoutParams2);
				}
			}
		}
	}

	@OnClick({R.id.back_linearlayout, R.id.search_linearlayout, R.id.to_order_fab,
			R.id.to_top_fab})
	public void onViewClicked(View view) {
		// All four bound views share this handler through the binding class, so the view id
		// selects the action. Only back_linearlayout has one, which finishes the activity.
		switch (view.getId()) {
			case R.id.back_linearlayout:
				finish();
				break;
			case R.id.search_linearlayout:
				break;
			case R.id.to_order_fab:
				break;
			case R.id.to_top_fab:
				break;
		}
	}
}
