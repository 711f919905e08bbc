/*
 * Shows the user's collected nearby stores as a paged list and lets the user remove a store from
 * it. The first page and later pages are fetched with signed POST requests that send the "collect"
 * method and a page number. The first-page outcome, and the outcome of a cancel request, are
 * turned into message codes 0 to 3 sent to handler, and onMessage switches on those codes to
 * update the views. Cancel requests arrive as EventBus events carrying a shop id, so the activity
 * registers in onStart and unregisters in onDestroy. The page field is shared by the load-more
 * action and the error path that rolls it back.
 */
package com.misalin.lingyizhiguan.activity.nearbystore;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.nearbystore.NearbyStoreCollectionAdapter;
import com.misalin.lingyizhiguan.activity.BaseActivity;
import com.misalin.lingyizhiguan.wrapper.BundleWrapperB;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreCollectionData;
import com.misalin.lingyizhiguan.entity.nearbystore.NearbyStoreCollectionObject;
import com.misalin.lingyizhiguan.util.JsonUtils;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.DialogUtils;
import com.misalin.lingyizhiguan.config.ApiRequest;
import com.misalin.refreshrecyclerview.RefreshRecyclerView;
import com.misalin.refreshrecyclerview.adapter.Action;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NearbyStoreCollectionActivity extends BaseActivity {

	@BindView(R.id.back_relativelayout)
	RelativeLayout backRelativelayout;

	@BindView(R.id.recyclerView)
	RefreshRecyclerView recyclerView;
	/**
	 * Null until message 0 builds it from the first non-empty page, which is why the load-more
	 * path checks it before appending.
	 */
	private NearbyStoreCollectionAdapter adapter;

	@BindView(R.id.linearlayout)
	LinearLayoutCompat linearlayout;
	@BindView(R.id.root_linearlayout)
	LinearLayoutCompat rootLinearlayout;
	/**
	 * Created in initLoading, which onCreate calls only after starting the first request, so both
	 * request callbacks check isShowing before dismissing it.
	 */
	private Dialog loadingDialog;

	/**
	 * Replaced as a whole by the first page's list, wrapped by the adapter in case 0, and scanned
	 * by shop id in case 2.
	 */
	private List<NearbyStoreCollectionData> dataList = new ArrayList<>();

	/**
	 * Page number sent with each list request. It starts at 1, is incremented by the load-more
	 * action and is stepped back when that request fails.
	 */
	private int page = 1;

	@Override
	public void onMessage(Message msg) {
		super.onMessage(msg);
		// Codes: 0 means the first page has rows, 1 means the first page is empty or failed, 2
		// means a cancel succeeded, and 3 means a cancel failed.
		switch (msg.what) {
			case 0:
				adapter = new NearbyStoreCollectionAdapter(this, dataList);
				LinearLayoutManager manager = new LinearLayoutManager(this);
				recyclerView.setLayoutManager(manager);
				recyclerView.setAdapter(adapter);

				// The page number is raised before the request is sent; on failure the request
				// callback lowers it again, so a retry asks for the same page (from page 1, load
				// more sends 2, and an error puts it back to 1).
				recyclerView.setLoadMoreAction(new Action() {
					@Override
					public void onAction() {
						page++;
						requestCollectionPage(page,1);
					}
				});
				recyclerView.setVisibility(View.VISIBLE);
				linearlayout.setVisibility(View.GONE);
				rootLinearlayout.setVisibility(View.VISIBLE);
				break;
			// Hides the list and shows the placeholder layout, and also reveals the root layout
			// that initLoading hid.
			case 1:
				recyclerView.setVisibility(View.GONE);
				linearlayout.setVisibility(View.VISIBLE);
				rootLinearlayout.setVisibility(View.VISIBLE);
				break;
			case 2:
				// Removes the row of the shop whose cancel succeeded, wherever it now stands.
				for (int i = 0; i < dataList.size(); i++) {
					// arg1 holds the shop id packed by handleCancelResult; only the first matching
					// row is removed.
					if (dataList.get(i).getShop_id() == msg.arg1) {
						adapter.remove(i);
						break;
					}
				}
				Toast.makeText(this,R.string.uncollected,Toast.LENGTH_SHORT).show();
				break;
			case 3:
				Toast.makeText(this,R.string.cancel_fail,Toast.LENGTH_SHORT).show();
				break;
			default:
				break;
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// onStart runs each time the activity returns to the foreground, and EventBus rejects
		// registering the same subscriber twice.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	/**
	 * POSTING delivers on the poster's thread; a Bundle without "shop_id" yields 0.
	 */
	@Subscribe(threadMode = ThreadMode.POSTING)
	public void onNearbyStoreCollectionEvent(BundleWrapperB event){
		Bundle bundle = event.bundle;
		int shop_id = bundle.getInt("shop_id");
		cancelCollection(shop_id);
	}

	/**
	 * Uses the same "collect" method as the list request, but adds the shop id and collect=0; a
	 * network error goes straight to code 3.
	 */
	private void cancelCollection(int shop_id){
		Map<String, String> extraParams = new HashMap<>();
		extraParams.put("method", "collect");
		extraParams.put("id", String.valueOf(shop_id));
		extraParams.put("uid", JsonUtils.buildCommonParams(NearbyStoreCollectionActivity.this));
		extraParams.put("collect", String.valueOf(0));
		ApiRequest.postSigned(extraParams).execute(new StringCallback() {
			@Override
			public void onSuccess(Response<String> response) {
				LogUtils.logInfo("OkGo周边店铺我的收藏页面取消收藏返回数据:"+response.body());
				String result = response.body();
				handleCancelResult(result, shop_id);
			}

			@Override
			public void onError(Response<String> response) {
				super.onError(response);
				LogUtils.logInfo("OkGo周边店铺我的收藏页面取消收藏返回错误数据:"+response.body());
				handler.sendEmptyMessage(3);
			}
		});
	}

	private void handleCancelResult(String result, int shopId){
		if (JsonUtils.isStatusOk(result)) {
			// The shop id travels in arg1 so that case 2 can find the row even if the list has
			// changed since the tap.
			handler.sendMessage(handler.obtainMessage(2, shopId, 0));
		}else{
			handler.sendEmptyMessage(3);
		}
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CommonUtils.setStatusBarColor(this, R.color.nearby_store);
		setContentView(R.layout.activity_nearby_store_collection);
		ButterKnife.bind(this);

		// Passes loadMore 0 so that the response replaces dataList instead of appending to it.
		requestCollectionPage(page,0);

		initLoading();
	}

	private void initLoading(){
		loadingDialog = DialogUtils.showLoadingDialog(this, getString(R.string.loading));
		rootLinearlayout.setVisibility(View.GONE);
	}

	/**
	 * loadMore is 0 for the first page and non-zero for appended pages; it decides whether a
	 * failure rolls back page or shows the empty view.
	 */
	private void requestCollectionPage(int _page,int loadMore){
		Map<String, String> extraParams = new HashMap<>();
		extraParams.put("method", "collect");
		extraParams.put("uid", JsonUtils.buildCommonParams(NearbyStoreCollectionActivity.this));
		extraParams.put("page",String.valueOf(_page));

		ApiRequest.postSigned(extraParams).execute(new StringCallback() {
			@Override
			public void onSuccess(Response<String> response) {
				if (loadingDialog.isShowing()) {
					DialogUtils.dismissDialog(loadingDialog);
				}
				LogUtils.logInfo("OkGo周边店铺我的收藏页面返回数据:"+response.body());
				String result = response.body();
				handleCollectionResponse(result,loadMore);
			}

			@Override
			public void onError(Response<String> response) {
				super.onError(response);
				if (loadingDialog.isShowing()) {
					DialogUtils.dismissDialog(loadingDialog);
				}
				LogUtils.logInfo("OkGo周边店铺我的收藏页面返回错误数据:"+response.body());
				if (loadMore!=0) {
					page--;
				} else {
					handler.sendEmptyMessage(1);
				}
			}
		});
	}

	/**
	 * A status that is not ok, or a null list, sends no message and changes nothing, so the root
	 * layout stays hidden if this happens on the first load.
	 */
	private void handleCollectionResponse(String result,int loadMore){
		if (JsonUtils.isStatusOk(result)){
			NearbyStoreCollectionObject collectionObject = gson.fromJson(result, NearbyStoreCollectionObject.class);
			List<NearbyStoreCollectionData> list = collectionObject.getList();
			if (list!=null) {
				if (loadMore==0) {
					if (list.size()>0) {
						dataList = list;
						LogUtils.logInfo("dataList的长度:" + list.size());
						handler.sendEmptyMessage(0);
					} else {
						handler.sendEmptyMessage(1);
					}
				}else {
					// Later pages are added straight to the adapter; an empty page means the end
					// was reached, so the no-more footer is tinted and shown.
					if (list.size()>0) {
						if (adapter!=null) {
							adapter.addAll(list);
						}
					}else {
						recyclerView.getNoMoreView().setBackgroundColor(getResources().getColor(R.color.nearby_store_bg));
						recyclerView.showNoMore();
					}
				}
			}
		}
	}

	@OnClick(R.id.back_relativelayout)
	public void onViewClicked() {
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
	}
}
