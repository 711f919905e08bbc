/*
 * Lets the user enter a title and content, pick a type from a single-choice dialog, and post all
 * three with the base request parameters to ApiUrls.trainingAddUrl. Clicks on back, the type text
 * and the submit button all go through onViewClicked, which checks the fields before calling
 * submitInformation. The request callbacks either parse the reply in handleSubmitResponse or check
 * the network, and both only post codes 0, 1 or 2 to AnnounceHandler. That handler shows the
 * matching toast and, on success, opens EducationalTrainingActivity.
 */
package com.misalin.lingyizhiguan.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.misalin.lingyizhiguan.util.CommonUtils;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class AnnounceRemediationInformationActivity extends BaseActivity {

    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.layout_titlebar)
    RelativeLayout layoutTitlebar;
    @BindView(R.id.content_edittext)
    EditText contentEdittext;

    @BindView(R.id.type_textview)
    TextView typeTextview;

    @BindView(R.id.submit_button)
    Button submitButton;
    @BindView(R.id.title_edittext)
    EditText titleEdittext;
    private android.app.AlertDialog.Builder dialogBuilder;
    /**
     * Position preselected each time the type dialog opens.
     */
    private int selectedTypeIndex = 0;
    /**
     * Separate from BaseActivity.handler, so the onDestroy clean-up there does not touch it. It is
     * created with the activity on its thread, so the results of the request are shown from that
     * thread's looper.
     */
    private AnnounceHandler announceHandler = new AnnounceHandler(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this, R.color.educational_training);
        // setContentView must come before ButterKnife.bind, because bind looks the views up by id
        // in the inflated layout. initTitleBar in turn needs the bound fields.
        setContentView(R.layout.activity_announceremediationinformation);
        ButterKnife.bind(this);
        initTitleBar();
    }

    private void initTitleBar() {
        titleTextview.setText(R.string.release_information);
        layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.educational_training));
    }

    @OnClick({R.id.back_relativelayout, R.id.submit_button, R.id.type_textview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_relativelayout:
                finish();
                break;
            case R.id.submit_button:
                // All three values are taken as plain text, so a title of only spaces still passes
                // the isEmpty check.
                String title = titleEdittext.getText().toString();
                String content = contentEdittext.getText().toString();
                // Until a dialog choice is made, this is whatever text the layout gives
                // typeTextview. It counts as empty only if that text is empty.
                String type = typeTextview.getText().toString();
                if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content) || TextUtils.isEmpty(type)) {
                    Toast.makeText(this, getString(R.string.not_complete_information_hint), Toast.LENGTH_SHORT).show();
                } else {
                    submitInformation(title, content, type);
                }
                break;
            case R.id.type_textview:
                showTypeDialog();
                break;
        }
    }

    private void submitInformation(String title, String content, String type) {
        // Chains the URL, the shared parameters from CommonUtils.getBaseParams and the form values
        // under the keys title, s_content and s_leixing, then ends with the anonymous callback
        // below.
        OkGo.<String>post(ApiUrls.trainingAddUrl)
                .params(CommonUtils.getBaseParams(this))
                .params("title", title)
                .params("s_content", content)
                .params("s_leixing", getString(R.string.parent_announce).equals(type) ? "1" : "2")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The body text is logged in full before it is parsed.
                        String responseString = response.body();
                        LogUtils.logInfo("发布信息返回数据" + responseString);
                        handleSubmitResponse(responseString);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Code 2 is posted only when CommonUtils reports no connection. Otherwise
                        // this path shows nothing of its own after super.onError.
                        if (!CommonUtils.isNetworkConnected(AnnounceRemediationInformationActivity.this)) {
                            announceHandler.sendEmptyMessage(2);
                        }
                    }
                });
    }

    /**
     * Expects a JSON object with a nested jieguo object that holds an integer status. Status 1
     * posts code 0, and any other status posts code 1. For example, {"jieguo":{"status":0}} gives
     * code 1 and the failure toast. Text that is not JSON, or that lacks jieguo or status, throws
     * JSONException. That exception is printed and code 1 is posted, so the failure toast is
     * shown.
     */
    private void handleSubmitResponse(String responseString) {
        try {
            JSONObject jsonObject = new JSONObject(responseString);
            if (jsonObject.getJSONObject("jieguo").getInt("status") == 1) {
                announceHandler.sendEmptyMessage(0);
            } else {
                announceHandler.sendEmptyMessage(1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            announceHandler.sendEmptyMessage(1);
        }
    }

    private void showTypeDialog() {
        // A new builder on every open, so the dialog always starts from selectedTypeIndex.
        dialogBuilder = new android.app.AlertDialog.Builder(this);
        dialogBuilder.setSingleChoiceItems(R.array.type, selectedTypeIndex, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the tapped position in R.array.type, so the same array is read again to
                // show the chosen entry's text.
                typeTextview.setText(getResources().getStringArray(R.array.type)[which]);
                dialog.dismiss();
            }
        });

        android.app.AlertDialog ad = dialogBuilder.create();
        // Tapping outside or pressing back closes the dialog and leaves typeTextview unchanged.
        ad.setCanceledOnTouchOutside(true);
        ad.setCancelable(true);
        ad.show();
    }

    /**
     * Static, holding the activity through a WeakReference, so queued messages do not keep a
     * closed screen alive. If the activity has been collected, the message is dropped.
     */
    private static class AnnounceHandler extends Handler {
        WeakReference<AnnounceRemediationInformationActivity> activityRef;

        public AnnounceHandler(AnnounceRemediationInformationActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AnnounceRemediationInformationActivity activity = activityRef.get();
            if (activity != null) {
                switch (msg.what) {
                    case 0:
                        //发布信息成功
                        Toast.makeText(activity, R.string.submit_success, Toast.LENGTH_SHORT).show();
                        // This activity is not finished, so pressing back from the training screen
                        // returns to the filled-in form.
                        activity.startActivity(new Intent(activity, EducationalTrainingActivity.class));
                        break;
                    case 1:
                        //发布信息失败
                        Toast.makeText(activity, "请填写正确的信息", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        //连接服务器失败
                        Toast.makeText(activity, R.string.connect_network_fail, Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        }
    }
}
