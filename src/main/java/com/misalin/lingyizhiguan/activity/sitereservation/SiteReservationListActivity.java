/*
 * Fetches the bookable venues for the intent's "id" and shows them in a grid. loadList builds a
 * call chain on venuePlaceListUrl with the common parameters and that id. Its success callback
 * closes the loading dialog, parses response.body() into reservationList and sends message 0.
 * ListHandler then attaches a SiteReservationAdapter, wires item clicks to
 * SiteReservationDetailActivity and reveals the grid that initViews hid. Views are looked up by
 * hand here rather than bound.
 */
package com.misalin.lingyizhiguan.activity.sitereservation;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.activity.BaseActivity;
import com.misalin.lingyizhiguan.adapter.sitereservation.SiteReservationAdapter;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.entity.sitereservationmodel.SiteReservationData;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.DialogUtils;
import com.misalin.lingyizhiguan.util.LogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 该页面是用来显示用户可预约的场馆的列表
 */
public class SiteReservationListActivity extends BaseActivity implements View.OnClickListener {
    private TextView titleTextview;
    private RelativeLayout backRelativelayout;
    private RelativeLayout layoutTitlebar;
    private GridView gridView;
    private SiteReservationAdapter adapter;
    /**
     * Holds the activity weakly, so a response arriving after the activity is gone finds null and
     * does nothing.
     */
    private ListHandler handler = new ListHandler(this);
    private Dialog loadingDialog;
    /**
     * Parsing only appends to this list. The adapter and the item-click handler both read it, so a
     * grid position is an index into it.
     */
    private List<SiteReservationData> reservationList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this, R.color.site_reservation_titlebar_bg);
        setContentView(R.layout.activity_sitereservationlist);
        // The request is started first; initViews then hides the grid that ListHandler shows once
        // data arrives.
        loadList();
        initViews();
    }

    /**
     * 加载页面的列表
     */
    private void loadList() {
        String id = getIntent().getStringExtra("id");
        OkGo.<String>post(ApiUrls.venuePlaceListUrl)
                .params(CommonUtils.getCommonParams(this), new boolean[0])
                .params("id", id, new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        DialogUtils.closeDialog(loadingDialog);
                        LogUtils.logInfo("场地预约列表返回数据：" + response.body());
                        // The same response text that is logged above is parsed here.
                        String responseJson = response.body();
                        parseReservations(responseJson);
                        // This is sent even if parsing stopped early, so the grid shows whatever
                        // entries were appended, possibly none.
                        handler.sendEmptyMessage(0);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        DialogUtils.closeDialog(loadingDialog);
                    }
                });
    }

    /**
     * 解析数据
     *
     * @param responseJson 接口返回的JSON字符串
     */
    private void parseReservations(String responseJson) {
        try {
            JSONObject jsonObject = new JSONObject(responseJson);
            // Expects an object with a "data" array. A missing array, or an entry lacking id,
            // cat_id, title or default_img, throws JSONException and ends the loop. Entries
            // already added stay: with three items where the second lacks "title", only the first
            // is kept.
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jo = (JSONObject) jsonArray.get(i);
                SiteReservationData data = new SiteReservationData();
                data.setId(jo.getString("id"));
                // cat_id is stored as sort and later sent to the detail page as "cat_id"; title
                // becomes names and default_img becomes cat_img.
                data.setSort(jo.getString("cat_id"));
                data.setNames(jo.getString("title"));
                data.setCat_img(jo.getString("default_img"));
                reservationList.add(data);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        titleTextview = (TextView) findViewById(R.id.title_textview);
        titleTextview.setText(getString(R.string.club_house_booking));
        backRelativelayout = (RelativeLayout) findViewById(R.id.back_relativelayout);
        backRelativelayout.setOnClickListener(this);
        layoutTitlebar = (RelativeLayout) findViewById(R.id.layout_titlebar);
        layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.site_reservation_titlebar_bg));
        loadingDialog = DialogUtils.createLoadingDialog(this, getString(R.string.loading));
        gridView = (GridView) findViewById(R.id.mGridView);
        // Stays hidden until ListHandler has attached the adapter.
        gridView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_relativelayout:
                finish();
                break;
        }
    }

    private static class ListHandler extends Handler {
        WeakReference<SiteReservationListActivity> activityRef;

        public ListHandler(SiteReservationListActivity activity) {
            this.activityRef = new WeakReference<SiteReservationListActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SiteReservationListActivity activity = activityRef.get();
            if (activity == null)
                return;
            switch (msg.what) {
                case 0:
                    // A new adapter is built over the shared reservationList each time message 0
                    // arrives.
                    activity.adapter = new SiteReservationAdapter(activity, activity.reservationList);
                    activity.gridView.setAdapter(activity.adapter);
                    activity.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // position is used directly as an index into reservationList, the same
                            // list handed to the adapter; the venue id and its cat_id travel as
                            // extras.
                            Intent intent = new Intent(activity, SiteReservationDetailActivity.class);
                            intent.putExtra("id", activity.reservationList.get(position).getId());
                            intent.putExtra("cat_id", activity.reservationList.get(position).getSort());
                            activity.startActivity(intent);
                        }
                    });
                    activity.gridView.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }
}
