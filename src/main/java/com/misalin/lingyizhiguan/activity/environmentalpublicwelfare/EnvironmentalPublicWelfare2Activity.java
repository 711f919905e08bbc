/*
 * Form for submitting an environmental public welfare donation. The user picks one of four item
 * categories in a radio group, types a description and confirms. The radio listener keeps
 * selectedCategory, the code sent to the server, in step with selectedCategoryLabel. The confirm
 * click checks that the text is not empty and calls submitDonation, which posts the base params
 * plus s_content and s_leixing to ApiUrls.greenAddUrl. The callback parses the reply into
 * JieguoData and posts a message code through handler, and onMessage turns each code into a
 * toast. onWindowFocusChanged sizes a status-bar placeholder and the header after onCreate calls
 * setTranslucentStatus.
 */
package com.misalin.lingyizhiguan.activity.environmentalpublicwelfare;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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
import com.misalin.lingyizhiguan.entity.result.JieguoData;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.misalin.lingyizhiguan.util.LocaleUtils;
import com.misalin.lingyizhiguan.util.CommonUtils;

/**
 * 提交环保公益的页面
 */

public class EnvironmentalPublicWelfare2Activity extends BaseActivity {
    /**
     * 提交失败
     */
    private static final int MESSAGE_SUBMIT_FAIL = 0;
    /**
     * 提交成功
     */
    private static final int MESSAGE_SUBMIT_SUCCESS = 1;
    /**
     * Posted when the reply status is 3; it shows the environmental_public_welfare_hint_1 string.
     */
    private static final int MESSAGE_CHOOSE_HINT = 2;
    /**
     * 已选择过了
     */
    private static final int MESSAGE_CHOOSED = 3;
    /**
     * These fields are filled by ButterKnife.bind in onCreate. They are null before that call and
     * again after the binding's unbind.
     */
    @BindView(R.id.statusbar_view)
    View statusbarView;
    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.record_relativelayout)
    RelativeLayout recordRelativelayout;
    @BindView(R.id.titlebar_relativelayout)
    RelativeLayout titlebarRelativelayout;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;
    @BindView(R.id.furniture_appliance_radiobutton)
    RadioButton furnitureApplianceRadiobutton;
    @BindView(R.id.daily_articles_radiobutton)
    RadioButton dailyArticlesRadiobutton;
    @BindView(R.id.book_toy_radiobutton)
    RadioButton bookToyRadiobutton;
    @BindView(R.id.other_article_radiobutton)
    RadioButton otherArticleRadiobutton;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.edittext)
    EditText edittext;
    @BindView(R.id.confirm_submit_button)
    Button confirmSubmitButton;
    @BindView(R.id.root_linearlayout)
    LinearLayout rootLinearlayout;
    /**
     * 地区代码
     */
    private String regionCode = LocaleUtils.getLocaleTag();
    /**
     * 选择了的类别的提示语
     */
    private String selectedCategoryLabel = "";
    /**
     * 所选择的类别的编码，在接口中要用
     */
    private String selectedCategory = "1";

    /**
     * Turns each code into a toast. MESSAGE_CHOOSED reads selectedCategoryLabel at the moment the
     * message is handled, so it names whatever category is selected then.
     */
    @Override
    public void onMessage(Message msg) {
        super.onMessage(msg);
        switch (msg.what) {
            case MESSAGE_SUBMIT_FAIL:
                Toast.makeText(this, R.string.submit_fail, Toast.LENGTH_SHORT).show();
                break;
            case MESSAGE_SUBMIT_SUCCESS:
                Toast.makeText(this, R.string.submit_success, Toast.LENGTH_SHORT).show();
                break;
            case MESSAGE_CHOOSE_HINT:
                Toast.makeText(this, R.string.environmental_public_welfare_hint_1, Toast.LENGTH_SHORT).show();
                break;
            case MESSAGE_CHOOSED:
                // Unlike the other toasts, this text is built from an English literal plus the
                // label set in the radio listener, not from a string resource.
                Toast.makeText(this, "You have already chosen " + selectedCategoryLabel, Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    /**
     * Order matters: ButterKnife.bind needs the content view to be set, and initRadioGroup uses
     * the bound rootLinearlayout and radiogroup.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setTranslucentStatus(this);
        setContentView(R.layout.activity_environmental_public_welfare2);
        ButterKnife.bind(this);
        initRadioGroup();
    }

    /**
     * 提交环保公益的信息
     */
    private void submitDonation() {
        // s_content 为填写的内容，s_leixing 为所选类别的编码
        OkGo.<String>post(ApiUrls.greenAddUrl)
                .params(CommonUtils.getBaseParams(this), new boolean[0])
                .params("s_content", edittext.getText().toString().trim(), new boolean[0])
                .params("s_leixing", selectedCategory, new boolean[0]).execute(new StringCallback() {
            // Parses response.body() as JieguoData with the inherited gson and maps its status: 1
            // posts MESSAGE_SUBMIT_SUCCESS, 3 posts MESSAGE_CHOOSE_HINT, and any other value posts
            // MESSAGE_SUBMIT_FAIL, as does an empty body or one without jieguo. No toast is shown
            // here; onMessage shows it.
            @Override
            public void onSuccess(Response<String> response) {
                LogUtils.logInfo("OkGo环保公益提交返回数据：" + response.body());
                String responseString = response.body();
                JieguoData jieguoData = gson.fromJson(responseString, JieguoData.class);
                if (jieguoData == null || jieguoData.getJieguo() == null) {
                    handler.sendEmptyMessage(MESSAGE_SUBMIT_FAIL);
                    return;
                }
                int code = jieguoData.getJieguo().getStatus();
                if (code == 1) {
                    handler.sendEmptyMessage(MESSAGE_SUBMIT_SUCCESS);
                } else if (code == 3) {
                    handler.sendEmptyMessage(MESSAGE_CHOOSE_HINT);
                } else {
                    handler.sendEmptyMessage(MESSAGE_SUBMIT_FAIL);
                }
            }

            // Calls super.onError, logs response.body() and posts MESSAGE_SUBMIT_FAIL so that
            // onMessage shows the fail toast.
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LogUtils.logInfo("错误：" + response.body());
                handler.sendEmptyMessage(MESSAGE_SUBMIT_FAIL);
            }
        });
    }

    /**
     * 初始化选择类型的单选组
     */
    private void initRadioGroup() {
        // The locale tags HKzh and USen get the complex_font background image; every other tag
        // gets the default environmental_protection_bg.
        if (regionCode.equals("HKzh") || regionCode.equals("USen")) {
            rootLinearlayout.setBackgroundResource(R.mipmap.environmental_protection_bg_complex_font);
        } else {
            rootLinearlayout.setBackgroundResource(R.mipmap.environmental_protection_bg);
        }
        // Keeps the code and the label in step for each button, e.g. checking book_toy_radiobutton
        // sets selectedCategory to "3" and the label to "Books or Toys". Until a button is
        // checked, the field initializers apply, so a submit sends code "1" with an empty label.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.furniture_appliance_radiobutton:
                        selectedCategory = "1";
                        selectedCategoryLabel = "Furniture";
                        break;
                    case R.id.daily_articles_radiobutton:
                        selectedCategory = "2";
                        selectedCategoryLabel = "Daily Stuff";
                        break;
                    case R.id.book_toy_radiobutton:
                        selectedCategory = "3";
                        selectedCategoryLabel = "Books or Toys";
                        break;
                    case R.id.other_article_radiobutton:
                        selectedCategory = "4";
                        selectedCategoryLabel = "Others";
                        break;
                }
                // Only the USen tag echoes each choice back as a MESSAGE_CHOOSED toast.
                if (regionCode.equals("USen")) {
                    handler.sendEmptyMessage(MESSAGE_CHOOSED);
                }
            }
        });
    }

    /**
     * 根据状态栏高度调整状态栏占位view和标题栏布局的高度
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus gain and sets the same heights each time. The title height is read
        // from the bar's measured size, and the status bar height comes from CommonUtils.
        if (hasFocus) {
            int titleHeight = titlebarRelativelayout.getMeasuredHeight();   // 标题栏布局的实际高度
            int statusbarHeight = CommonUtils.getStatusBarHeight(this);   // 动态获取状态栏高度
            // 判断是否有底部虚拟按键
            if (CommonUtils.hasNavigationBar(this, getWindowManager())) {
                LogUtils.logInfo("有显示虚拟按键");
                // With a navigation bar, the placeholder and header are resized only on API 21 and
                // above; on lower levels they keep their inflated heights.
                if (Build.VERSION.SDK_INT >= 21) {
                    // 给状态栏占位的view
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) statusbarView.getLayoutParams();
                    params.height = statusbarHeight;
                    statusbarView.setLayoutParams(params);
                    // 调整布局参数
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearlayout.getLayoutParams();
                    // The header grows by the status bar height, e.g. a 96 px title bar and a 72
                    // px status bar give linearlayout a height of 168 px.
                    layoutParams.height = titleHeight + statusbarHeight;
                    linearlayout.setLayoutParams(layoutParams);
                }
            } else {   // 如果没有虚拟按键
                // Without a navigation bar, the same sizing applies from API 19 up.
                if (Build.VERSION.SDK_INT >= 19) {
                    // 给状态栏占位的view
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) statusbarView.getLayoutParams();
                    params.height = statusbarHeight;
                    statusbarView.setLayoutParams(params);
                    // 调整布局参数
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearlayout.getLayoutParams();
                    layoutParams.height = titleHeight + statusbarHeight;
                    linearlayout.setLayoutParams(layoutParams);
                }
            }
        }
    }

    /**
     * 控件点击响应
     */
    @OnClick({R.id.back_relativelayout, R.id.record_relativelayout, R.id.confirm_submit_button})
    public void onViewClicked(View view) {
        // Dispatches by view id for the three views that the binding wires to this method.
        switch (view.getId()) {
            case R.id.back_relativelayout:
                finish();
                break;
            case R.id.record_relativelayout:
                Intent intent = new Intent(this, EnvironmentalPublicWelfareRecordActivity.class);   // 环保公益记录页
                startActivity(intent);
                break;
            case R.id.confirm_submit_button:
                // Trims before the empty check, so input of only spaces counts as empty and shows
                // no_empty_hint instead of submitting. submitDonation reads and trims the text
                // again itself.
                String text = edittext.getText().toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    submitDonation();
                } else {
                    Toast.makeText(this, R.string.no_empty_hint, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
