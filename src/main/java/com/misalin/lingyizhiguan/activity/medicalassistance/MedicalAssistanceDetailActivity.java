/*
 * Shows one medical-assistance record, chosen by the "id" intent extra, and lets the user dial its
 * phone number. onCreate binds the views and starts the request in loadData, then builds the
 * loading dialog and hides the content in initView. The request's callback parses the JSON, stores
 * the first list entry in medicalAssistanceData and posts message 0. onMessage then fills the
 * views and reveals the content layout. medicalAssistanceData is the state shared by that
 * callback, onMessage and the consult click, and it stays null until a non-empty list arrives.
 */
package com.misalin.lingyizhiguan.activity.medicalassistance;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.activity.BaseActivity;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.entity.medicalassistancemodel.MedicalAssistanceData;
import com.misalin.lingyizhiguan.entity.medicalassistancemodel.MedicalAssistanceDetailData;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.DialogUtils;
import com.misalin.lingyizhiguan.util.ImageLoader2;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class MedicalAssistanceDetailActivity extends BaseActivity{

    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.layout_titlebar)
    RelativeLayout layoutTitlebar;
    @BindView(R.id.imageview)
    ImageView imageview;
    @BindView(R.id.name_textview)
    TextView nameTextview;
    @BindView(R.id.job_textview)
    TextView jobTextview;
    @BindView(R.id.type_textview)
    TextView typeTextview;
    @BindView(R.id.expert_field_textview)
    TextView expertFieldTextview;
    @BindView(R.id.introduction_textview)
    TextView introductionTextview;
    @BindView(R.id.consult_button)
    Button consultButton;
    @BindView(R.id.relativelayout)
    RelativeLayout relativelayout;
    /**
     * Stays null until the request returns a non-empty ylxiangxi list whose first entry is
     * non-null. The consult click checks for null, so taps before loading do nothing.
     */
    private MedicalAssistanceData medicalAssistanceData = null;
    private Dialog loadingDialog;

    /**
     * Only message 0 is acted on. It reads medicalAssistanceData without a null check, which holds
     * because the callback sends 0 only after storing a non-null entry.
     */
    @Override
    public void onMessage(Message msg) {
        super.onMessage(msg);
        switch (msg.what) {
            case 0:
                // getImg() is appended to a fixed base string, so the value is expected to be a
                // path relative to that base.
                String url = ApiUrls.HOST + medicalAssistanceData.getImg();
                ImageLoader.getInstance().displayImage(url, imageview, ImageLoader2.getDisplayOptions());
                nameTextview.setText(medicalAssistanceData.getS_name());
                jobTextview.setText(medicalAssistanceData.getZhiwei());
                typeTextview.setText(medicalAssistanceData.getKemu());
                expertFieldTextview.setText(medicalAssistanceData.getS_content());
                introductionTextview.setText(medicalAssistanceData.getS_content1());
                // The content layout stays GONE, as set in initView, until the fields are filled,
                // so a half-empty page is never shown.
                relativelayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this, R.color.medical_assistance);
        setContentView(R.layout.activity_medical_assistance_detail);
        ButterKnife.bind(this);
        // loadData runs before initView, so the request is already issued before the loading
        // dialog exists and before the content is hidden.
        loadData();
        initView();
    }

    private void loadData(){
        // The record id comes from the launching intent. A missing extra gives null, which is
        // passed along as the "id" parameter.
        String id = getIntent().getStringExtra("id");
        OkGo.<String>post(ApiUrls.MEDICAL_ASSISTANCE_DETAIL_URL)
                .params(CommonUtils.getRequestParams(this), new boolean[0])
                .params("id", id, new boolean[0]).execute(new StringCallback() {
            // Parses the text from response.body() into MedicalAssistanceDetailData and keeps only
            // the first ylxiangxi entry. An empty or missing list leaves the content hidden and
            // sends no message.
            @Override
            public void onSuccess(Response<String> response) {
                DialogUtils.dismissDialog(loadingDialog);
                String json = response.body();
                LogUtils.logInfo("OkGo医疗救助详情页面返回数据:" + json);
                MedicalAssistanceDetailData medicalAssistanceDetailData = gson.fromJson(json, MedicalAssistanceDetailData.class);
                if (medicalAssistanceDetailData == null) {
                    return;
                }
                List<MedicalAssistanceData> ylxiangxi = medicalAssistanceDetailData.getYlxiangxi();
                if (ylxiangxi != null && !ylxiangxi.isEmpty()) {
                    medicalAssistanceData = ylxiangxi.get(0);
                    if (medicalAssistanceData != null) {
                        // The views are not touched here. Filling them is handed to onMessage
                        // through the handler's message 0.
                        handler.sendEmptyMessage(0);
                    }
                }
            }

            // Only the dialog is dismissed here, so the content layout stays hidden and the page
            // shows just the title bar.
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                DialogUtils.dismissDialog(loadingDialog);
            }
        });
    }

    private void initView() {
        loadingDialog = DialogUtils.createLoadingDialog(this, getString(R.string.loading));
        // Hidden until onMessage receives message 0.
        relativelayout.setVisibility(View.GONE);
        titleTextview.setText("");
        layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.medical_assistance));
    }

    @OnClick({R.id.back_relativelayout, R.id.consult_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_relativelayout:
                finish();
                break;
            case R.id.consult_button:
                // Does nothing until a record is loaded. If the loaded record has an empty phone
                // value, a toast is shown instead of dialling.
                if (medicalAssistanceData != null) {
                    String s_tel = medicalAssistanceData.getS_tel();
                    if (!TextUtils.isEmpty(s_tel)) {
                        CommonUtils.callPhone(this, s_tel);
                    } else {
                        Toast.makeText(this, "暂无联系方式", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }
}
