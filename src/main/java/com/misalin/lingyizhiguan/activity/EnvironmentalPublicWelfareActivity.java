/*
 * Shows a screen where the user types content and submits it with a POST request, reporting the
 * outcome through toasts. Clicks reach onViewClicked through ButterKnife. An empty text box posts
 * message 1; otherwise submitContent sends the request together with the shared request parameters
 * from CommonUtils. The OkGo callbacks never touch views directly; they post numbered messages to
 * ActivityHandler, which applies them on the main thread through a weak reference to the activity.
 * Codes: 0 shows the list, 1 asks for input, 2 clears the form after success, 3 reports failure, 4
 * reports no network.
 */
package com.misalin.lingyizhiguan.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.google.gson.Gson;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.adapter.EnvironmentalPublicWelfareAdapter;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.entity.environmentalpublicwelfaremodel.EnvironmentalPublicWelfareData;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.DialogUtils;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.misalin.lingyizhiguan.view.WrapperListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class EnvironmentalPublicWelfareActivity extends BaseActivity{

    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.layout_titlebar)
    RelativeLayout layoutTitlebar;
    @BindView(R.id.imageview)
    ImageView imageview;
    @BindView(R.id.edittext)
    EditText edittext;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.mListView)
    WrapperListView mListView;
    @BindView(R.id.without_record_textview)
    TextView withoutRecordTextview;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.scrollview)
    ScrollView scrollview;


    private Dialog loadingDialog;//加载中对话框
    /**
     * 数据
     */
    private List<EnvironmentalPublicWelfareData> recordList = new ArrayList<>();
    /**
     * JSON
     */
    private Gson gson = new Gson();
    /**
     * 适配器
     */
    private EnvironmentalPublicWelfareAdapter adapter;
    /**
     * 消息处理
     */
    private ActivityHandler handler = new ActivityHandler(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CommonUtils.setStatusBarColor(this, R.color.environmental_public_welfare);
        setContentView(R.layout.activity_environmentalpublicwelfare);

        // Must follow setContentView, because binding looks the annotated views up in the inflated
        // layout and throws on the first required view it cannot find.
        ButterKnife.bind(this);
        refreshRecords();
        //初始化控件
        initViews();
    }

    private void refreshRecords() {
        //目前无操作
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        loadingDialog = DialogUtils.createLoadingDialog(this, getString(R.string.loading));
        // The scroll area stays hidden until message 0 fills the list and makes it visible.
        scrollview.setVisibility(View.GONE);
        titleTextview.setText(getString(R.string.environmental_public_welfare));
        layoutTitlebar.setBackgroundColor(this.getResources().getColor(R.color.environmental_public_welfare));
    }

    @OnClick({R.id.back_relativelayout, R.id.button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_relativelayout:
                finish();
                break;
            case R.id.button:
                // TextUtils.isEmpty only checks for zero length, so text made only of spaces
                // counts as content and is submitted.
                if (!TextUtils.isEmpty(edittext.getText().toString())) {
                    submitContent();
                } else {
                    handler.sendEmptyMessage(1);
                }
                break;
        }
    }

    /**
     * 提交新的服务内容
     */
    private void submitContent() {
        // The request carries the common parameters plus the typed text under s_content.
        OkGo.<String>post(ApiUrls.greenAddUrl)
                .params(CommonUtils.getRequestParams(this), new boolean[0])
                .params("s_content", edittext.getText().toString(), new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtils.logInfo("OkGo环保公益提交返回数据：" + response.body());
                        // Only a result code of 1 counts as success; any other code posts message
                        // 3.
                        if (CommonUtils.getResultCode(response.body()) == 1) {
                            handler.sendEmptyMessage(2);
                        } else {
                            handler.sendEmptyMessage(3);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A failed request is classified by checking connectivity afterwards: no
                        // network gives message 4, any other error gives message 3.
                        if (!CommonUtils.isNetworkConnected(EnvironmentalPublicWelfareActivity.this)) {
                            handler.sendEmptyMessage(4);
                        } else {
                            handler.sendEmptyMessage(3);
                        }

                    }
                });
    }

    /**
     * 静态内部Handler类
     */
    private static class ActivityHandler extends Handler {
        WeakReference<EnvironmentalPublicWelfareActivity> activityRef;

        public ActivityHandler(EnvironmentalPublicWelfareActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            EnvironmentalPublicWelfareActivity activity = activityRef.get();
            // If the weak reference has been cleared the message is dropped, so a late network
            // reply cannot touch a collected activity.
            if (activity != null) {
                switch (msg.what) {
                    case 0:
                        // A new adapter is built over recordList each time; an empty list also
                        // makes the view field and the no-records text visible.
                        activity.adapter = new EnvironmentalPublicWelfareAdapter(activity, activity.recordList);
                        activity.mListView.setAdapter(activity.adapter);
                        if (activity.recordList.size() == 0) {
                            activity.view.setVisibility(View.VISIBLE);
                            activity.withoutRecordTextview.setVisibility(View.VISIBLE);
                        }
                        activity.scrollview.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        Toast.makeText(activity, R.string.environmental_public_welfare_hint, Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        // After success the text box is cleared and the list emptied before
                        // refreshRecords is called.
                        activity.edittext.setText("");
                        Toast.makeText(activity, activity.getString(R.string.submit_success), Toast.LENGTH_SHORT).show();
                        activity.recordList.clear();
                        activity.refreshRecords();
                        break;
                    case 3:
                        Toast.makeText(activity, R.string.submit_fail, Toast.LENGTH_SHORT).show();
                        break;
                    case 4:
                        Toast.makeText(activity, R.string.connect_network_fail, Toast.LENGTH_SHORT).show();
                        break;

                }
            }
        }
    }


}
