/*
 * Lists site categories, each with an image, a name, a description and two counts, built from five
 * identical sample entries. Tapping the search area opens the search screen. onCreate sets a
 * transparent status bar, inflates and binds the layout, fills sortList and then creates the
 * adapter over it. When the window gains focus, the header is shifted down by the status bar
 * height and the top image is sized to the title bar height. The back area finishes the activity.
 */
package com.misalin.lingyizhiguan.activity.sitereservation;

import android.content.Intent;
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
import com.misalin.lingyizhiguan.adapter.sitereservation.SiteReservationSortAdapter;
import com.misalin.lingyizhiguan.activity.BaseActivity;
import com.misalin.lingyizhiguan.widget.ShadowBuilder;
import com.misalin.lingyizhiguan.entity.sitereservationmodel.SiteReservationSortData;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.refreshrecyclerview.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SiteReservationSortListActivity extends BaseActivity {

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

	/**
	 * Package-private, unlike the adapter field. It is passed to the adapter in initRecyclerView
	 * after fillSortData has put five entries in it.
	 */
	List<SiteReservationSortData> sortList = new ArrayList<>();
	private SiteReservationSortAdapter adapter;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CommonUtils.setStatusBarTransparent(this);
		setContentView(R.layout.activity_site_reservation_sort_list);
		// Must come after setContentView and before the fill and setup calls, which use the bound
		// views.
		ButterKnife.bind(this);
		fillSortData();
		initRecyclerView();
	}

	private void fillSortData() {
		// Each pass appends one entry with quantity and reservation quantity both 3, so a fresh
		// activity always ends up with five equal items.
		for (int i = 0; i < 5; i++) {
			SiteReservationSortData data = new SiteReservationSortData();
			data.setImageUrl(ApiUrls.HOST + "xb/appointment/images/img0.jpg");
			data.setSort("烧烤场");
			data.setContent("烧烤场描述内容");
			data.setQuantity(3);
			data.setSiteReservationQuantity(3);
			sortList.add(data);
		}
	}

	private void initRecyclerView() {
		// Shadows are applied to the header controls before the adapter is created, and the bound
		// views must be non-null for this.
		applyShadow(backLinearlayout);
		applyShadow(searchLinearlayout);
		adapter = new SiteReservationSortAdapter(this, sortList);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		refreshRecyclerView.setLayoutManager(linearLayoutManager);
		refreshRecyclerView.setAdapter(adapter);
	}

	/**
	 * Same settings as the site list screen: zero horizontal offset and a 5 dp shadow radius and
	 * downward offset, each converted to pixels for the display density, with colours from the
	 * shadow_start and shadow_end resources.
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
		// Focus loss is ignored. On each gain, the status bar height, title bar height and
		// navigation bar state are read fresh, so a change in bar sizes is picked up the next time
		// focus returns.
		if (hasFocus) {
			final int statusBarHeight = CommonUtils.getStatusBarHeight(this);
			int titleBarHeight = CommonUtils.getTitleBarHeight(this);
			boolean hasNavigationBar = CommonUtils
					.hasNavigationBar(this, getWindowManager());
			// Both branches make the same adjustment and differ only in the lowest API level: 21
			// when a navigation bar is present, 19 otherwise. A device on API 20 therefore gets
			// the adjustment only without a navigation bar.
			if (hasNavigationBar) {
				LogUtils.logInfo("有显示虚拟按键");
				if (Build.VERSION.SDK_INT >= 21) {
					RelativeLayout.LayoutParams layoutParams1 =
							(RelativeLayout.LayoutParams) relativelayout
									.getLayoutParams();
					// A status bar height of, say, 72 px starts the header 72 px below the top of
					// its parent. The cast above requires that parent to be a RelativeLayout.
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
		// One handler serves all four clickable views. search_linearlayout starts
		// SiteReservationSearchActivity on top of this screen, which stays in the back stack;
		// back_linearlayout finishes this screen.
		switch (view.getId()) {
			case R.id.back_linearlayout:
				finish();
				break;
			case R.id.search_linearlayout:
				Intent intent = new Intent(this, SiteReservationSearchActivity.class);
				startActivity(intent);
				break;
			case R.id.to_order_fab:
				break;
			case R.id.to_top_fab:
				break;
		}
	}
}
