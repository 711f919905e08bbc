/*
 * Shows the user's environmental public welfare records in a RefreshRecyclerView. onCreate binds
 * the views and starts loadRecords; then initViews creates the loading dialog, hides the content
 * layout and colors the title bar. The network callback closes the dialog, parses the body into
 * EnvironmentalPublicWelfareObject and replaces records with its getYifuwu list. When that list is
 * not null, the callback posts message 0. onMessage then attaches a new adapter over records
 * and reveals the content, showing the no-more view when the list is empty.
 */
package com.misalin.lingyizhiguan.activity.environmentalpublicwelfare;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.activity.BaseActivity;
import com.misalin.lingyizhiguan.welfare.WelfareRecordAdapter;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.entity.environmentalpublicwelfaremodel.EnvironmentalPublicWelfareObject;
import com.misalin.lingyizhiguan.entity.environmentalpublicwelfaremodel.WelfareRecordData;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.DialogUtils;
import com.misalin.refreshrecyclerview.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 环保公益记录页面
 */

public class EnvironmentalPublicWelfareRecordActivity extends BaseActivity {

    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.layout_titlebar)
    RelativeLayout layoutTitlebar;
    @BindView(R.id.recyclerView)
    RefreshRecyclerView recyclerView;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;
    /**
     * Created in initViews and closed in both methods of the loadRecords callback.
     */
    private Dialog loadingDialog;
    /**
     * Replaced wholesale by the parsed list rather than filled in place, so the adapter must be
     * built after the replacement, in onMessage.
     */
    private List<WelfareRecordData> records = new ArrayList<>();
    private WelfareRecordAdapter adapter;

    @Override
    public void onMessage(Message msg) {
        super.onMessage(msg);
        switch (msg.what) {
            // Message 0 is the only code handled. It is posted after records has been replaced, so
            // the adapter built here sees the loaded list.
            case 0:
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                recyclerView.setLayoutManager(layoutManager);
                // The adapter receives the records list and the handler.
                adapter = new WelfareRecordAdapter(this, records, handler);
                recyclerView.setAdapter(adapter);

                // An empty list still gets an adapter; the user then sees the no-more view on a
                // light grey background.
                if (records.size() == 0) {
                    recyclerView.getNoMoreView().setBackgroundColor(Color.parseColor("#f6f6f6"));
                    recyclerView.showNoMore();
                }

                // The content is revealed only here, so it stays hidden if the request takes the
                // failure path or the list is null.
                linearlayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this, R.color.environmental_welfare2);  // 设置状态栏颜色
        setContentView(R.layout.activity_environmental_public_welfare_record);
        ButterKnife.bind(this);
        loadRecords();
        initViews();
    }

    /**
     * 加载环保公益记录
     */
    private void loadRecords() {
        OkGo.<String>post(ApiUrls.greenCraftUrl).params(CommonUtils.getBaseParams(this), new boolean[0]).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // 关闭网络加载等待框
                DialogUtils.closeDialog(loadingDialog);
                LogUtils.logInfo("OkGo环保公益返回数据：" + response.body());
                // The body is read again from response.body() and parsed with the inherited gson.
                String json = response.body();
                EnvironmentalPublicWelfareObject entity = gson.fromJson(json, EnvironmentalPublicWelfareObject.class);
                records = entity.getYifuwu();
                // A null list posts nothing, so onMessage never runs and the content stays
                // GONE.
                if (records != null) {
                    handler.sendEmptyMessage(0);
                }
            }

            // Only closes the dialog; records and the layout are left untouched.
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // 关闭网络加载等待框
                DialogUtils.closeDialog(loadingDialog);
            }
        });
    }

    /**
     * 初始化各个控件
     */
    private void initViews() {
        loadingDialog = DialogUtils.createLoadingDialog(this, getString(R.string.loading));

        // Hidden until onMessage reveals it once the records have arrived.
        linearlayout.setVisibility(View.GONE);

        titleTextview.setText(R.string.environmental_public_welfare_record);
        // Tints the shared title bar with the same color that onCreate sets on the status bar.
        layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.environmental_welfare2));
    }

    /**
     * 控件点击事件处理回调
     */
    @OnClick({R.id.back_relativelayout})
    public void onViewClicked() {
        finish();
    }
}
