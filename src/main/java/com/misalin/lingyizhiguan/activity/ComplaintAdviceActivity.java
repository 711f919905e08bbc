/*
 * Lets the user type a complaint or suggestion, shows how many of 300 characters remain, and posts
 * the text to the complaint endpoint. The submit button acts only when the text is non-empty;
 * submitComplaint then sends the common parameters plus the content through the OkGo post request chain.
 * Its callbacks never touch the UI themselves but post a message code to SubmitResultHandler,
 * which shows the matching toast while the activity still exists. The background image is chosen
 * from the current locale tag.
 */
package com.misalin.lingyizhiguan.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.LocaleUtils;
import com.misalin.lingyizhiguan.util.LogUtils;

import java.lang.ref.WeakReference;

public class ComplaintAdviceActivity extends BaseActivity {

    /**
     * The handler is created while the activity is constructed on the main thread, so it is tied
     * to the main looper and its toasts run there whatever thread the request callbacks use.
     */
    private SubmitResultHandler handler = new SubmitResultHandler(this);

    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.layout_titlebar)
    RelativeLayout layoutTitlebar;
    @BindView(R.id.edittext)
    EditText edittext;
    @BindView(R.id.last_word_count_textview)
    TextView lastWordCountTextview;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.imageview)
    ImageView imageview;

    @OnClick({R.id.back_relativelayout, R.id.button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_relativelayout:
                finish();
                break;
            case R.id.button:
                // Only a zero-length text counts as empty here; a text made only of spaces still
                // passes and is submitted.
                if(!TextUtils.isEmpty(edittext.getText().toString())){
                    submitComplaint();
                }else {
                    Toast.makeText(this, getString(R.string.without_msg_hint), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this, R.color.complaint_advice);
        setContentView(R.layout.activity_complaintadvice);
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        titleTextview.setText(getString(R.string.complaint_advice));
        layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.complaint_advice));
        String localeTag = LocaleUtils.getLocaleTag();
        // Only the tags HKzh and USen get the alternate background; every other tag falls back to
        // the default image.
        if(localeTag.equals("HKzh") || localeTag.equals("USen")){
            imageview.setBackgroundResource(R.mipmap.suggestion_bg_complex_font);
        }else {
            imageview.setBackgroundResource(R.mipmap.suggestion_bg);
        }

        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The remaining count is 300 minus the current length, read from the field on
                // every change; for example, 120 typed characters show 180.
                int currentLength = edittext.getText().length();
                int lastLength = 300 - currentLength;
                lastWordCountTextview.setText(String.valueOf(lastLength));
            }
        });
    }

    private void submitComplaint(){
        // The chain adds CommonUtils' shared parameters, then the typed text under the key
        // s_content, and registers the callback last.
        OkGo.<String>post(ApiUrls.complaintSuggestUrl)
                .params(CommonUtils.getCommonParams(this))
                .params("s_content", edittext.getText().toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtils.logInfo("OkGo投诉建议提交返回数据：" + response.body());
                        // parseResultCode decides the outcome: only a result code of 1 posts
                        // message 0 (success), and any other code posts 1 (failure).
                        if(CommonUtils.parseResultCode(response.body()) == 1){
                            handler.sendEmptyMessage(0);
                        }else {
                            handler.sendEmptyMessage(1);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // After the superclass handling, message 2 is posted when no network
                        // is available; otherwise message 1 (failure) is posted.
                        super.onError(response);
                        if(!CommonUtils.isNetworkAvailable(ComplaintAdviceActivity.this)){
                            handler.sendEmptyMessage(2);
                        }else {
                            handler.sendEmptyMessage(1);
                        }
                    }
                });
    }

    //投诉建议  handler
    private static class SubmitResultHandler extends Handler {
        /**
         * The handler is a static nested class holding only a weak reference, so a message still
         * queued after the activity is destroyed does not keep it in memory; get() then returns
         * null and the message is dropped.
         */
        WeakReference<ComplaintAdviceActivity> activityRef;

        public SubmitResultHandler(ComplaintAdviceActivity activity) {
            activityRef = new WeakReference<ComplaintAdviceActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            ComplaintAdviceActivity activity = activityRef.get();

            if (activity != null) {
                // These codes match the ones posted by submitComplaint: 0 for success, 1 for a
                // failed submission, 2 for no network. Any other code is ignored.
                switch (msg.what) {
                    case 0:
                        Toast.makeText(activity, activity.getString(R.string.submit_success), Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        Toast.makeText(activity, activity.getString(R.string.submit_fail), Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(activity, R.string.connect_network_fail, Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        }
    }
}
