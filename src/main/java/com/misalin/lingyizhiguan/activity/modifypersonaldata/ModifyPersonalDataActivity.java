/*
 * Shows the user's profile name, sex and email, lets each one be edited, and sends all three back
 * to the server after every change. onCreate starts loadUserData. Its callback stores the parsed
 * user in userData and posts message 0, so onMessage fills the text views and reveals the
 * list. Name and email are edited in EditPersonalDataActivity, started for result with request
 * codes 0 and 1; sex is edited in a single-choice dialog. Both paths update the text view first
 * and then call submitData with all three current text values, so the text views are the working
 * copy of the profile.
 */
package com.misalin.lingyizhiguan.activity.modifypersonaldata;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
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
import com.misalin.lingyizhiguan.entity.modifypersonaldata.ModifyPersonalData;
import com.misalin.lingyizhiguan.entity.modifypersonaldata.UserData;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.DialogUtils;
import com.misalin.lingyizhiguan.util.LogUtils;

public class ModifyPersonalDataActivity extends BaseActivity{

    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.layout_titlebar)
    RelativeLayout layoutTitlebar;
    @BindView(R.id.name_relativelayout)
    RelativeLayout nameRelativelayout;
    @BindView(R.id.sex_relativelayout)
    RelativeLayout sexRelativelayout;
    @BindView(R.id.area_relativelayout)
    RelativeLayout areaRelativelayout;
    @BindView(R.id.email_relativelayout)
    RelativeLayout emailRelativelayout;
    @BindView(R.id.name_textview)
    TextView nameTextview;
    @BindView(R.id.sex_textview)
    TextView sexTextview;
    @BindView(R.id.area_textview)
    TextView areaTextview;
    @BindView(R.id.email_textview)
    TextView emailTextview;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;
    /**
     * A new builder is created each time the sex dialog opens.
     */
    private AlertDialog.Builder dialogBuilder;
    /**
     * Null until loading succeeds. It stays null if the parsed response has no user.
     */
    private UserData userData;
    private Dialog loadingDialog;

    @Override
    public void onMessage(Message msg) {
        super.onMessage(msg);
        switch (msg.what) {
            case 0:
                // The list is made visible even when userData is null, so the user can still edit
                // and submit starting from empty fields.
                if (userData != null) {
                    nameTextview.setText(userData.getYezhuname());
                    sexTextview.setText(userData.getSex());
                    emailTextview.setText(userData.getMail());
                }
                linearlayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this, R.color.forget_password);
        setContentView(R.layout.activity_modifypersonaldata);
        ButterKnife.bind(this);
        loadUserData();
        initView();
    }

    private void initView() {
        loadingDialog = DialogUtils.createLoadingDialog(this, getString(R.string.loading));
        linearlayout.setVisibility(View.GONE);
        titleTextview.setText(R.string.modify_data);
        layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.forget_password));
    }

    private void showSexDialog() {
        // Preselects index 0 only when the current text equals that literal. Any other text,
        // including an empty view before loading, preselects index 1.
        int i = sexTextview.getText().toString().equals("男士") ? 0 : 1;
        dialogBuilder = new AlertDialog.Builder(this);
        // Picking an item saves right away, with no confirm step. The text view is updated, then
        // submitData sends the three current values, then the dialog closes.
        dialogBuilder.setSingleChoiceItems(R.array.sex2, i, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // This i is the tapped index, which shadows the preselected index above. It is
                // used to pick the matching entry of R.array.sex2.
                sexTextview.setText(getResources().getStringArray(R.array.sex2)[i]);
                submitData(nameTextview.getText().toString(), sexTextview.getText().toString(), emailTextview.getText().toString());
                dialogInterface.dismiss();
            }
        });
        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    @OnClick({R.id.back_relativelayout, R.id.name_relativelayout, R.id.email_relativelayout, R.id.sex_relativelayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_relativelayout:
                finish();
                break;
            case R.id.name_relativelayout:
                // Request code 0 and "id" 0 both mean name. onActivityResult decides by the
                // request code alone.
                Intent intent = new Intent(this,EditPersonalDataActivity.class);
                intent.putExtra("id", 0);
                intent.putExtra("title", getResources().getString(R.string.nickname));
                intent.putExtra("name", nameTextview.getText().toString());
                startActivityForResult(intent, 0);
                break;
            case R.id.sex_relativelayout:
                showSexDialog();
                break;
            case R.id.email_relativelayout:
                // Request code 1 and "id" 1 both mean email. EditPersonalDataActivity then
                // validates the input as an email.
                Intent intent1 = new Intent(this,EditPersonalDataActivity.class);
                intent1.putExtra("id", 1);
                intent1.putExtra("title",getResources().getString(R.string.email));
                intent1.putExtra("email", emailTextview.getText().toString());
                startActivityForResult(intent1, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, such as the back button in the editor, are ignored and nothing is
        // submitted.
        if(resultCode == RESULT_OK) {
            // Any request code other than 0 is treated as the email result.
            if (requestCode == 0) {
                String s = data.getStringExtra("name");
                nameTextview.setText(s);
            }else {
                String s = data.getStringExtra("email");
                emailTextview.setText(s);
            }
            // All three values are sent, not just the changed one, and they are read back from the
            // text views, so earlier edits are included.
            submitData(nameTextview.getText().toString(), sexTextview.getText().toString(), emailTextview.getText().toString());
        }
    }

    /**
     * Requests PERSONAL_DATA_URL with only the common parameters. submitData uses the same URL
     * with extra fields.
     */
    private void loadUserData() {
        OkGo.<String>post(ApiUrls.PERSONAL_DATA_URL)
                .params(CommonUtils.getRequestParams(this), new boolean[0]).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DialogUtils.dismissDialog(loadingDialog);
                LogUtils.logInfo("OkGo修改资料返回数据:" + response.body());
                String str = response.body();
                // Only getUser() of the parsed ModifyPersonalData is kept.
                ModifyPersonalData data = gson.fromJson(str, ModifyPersonalData.class);
                userData = data == null ? null : data.getUser();
                // Posted even when userData is null, so the list is still revealed.
                handler.sendEmptyMessage(0);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                DialogUtils.dismissDialog(loadingDialog);
                // The rows stay hidden, so no empty value can be saved over the profile.
                Toast.makeText(ModifyPersonalDataActivity.this, R.string.connect_network_fail, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends the three values plus "action" set to "add" to the same URL that loadUserData uses.
     * The screen keeps the edited values; a failed request says so.
     */
    private void submitData(String s_name, String s_sex, String s_mail) {

        OkGo.<String>post(ApiUrls.PERSONAL_DATA_URL)
                .params(CommonUtils.getRequestParams(this), new boolean[0])
                .params("action", "add", new boolean[0])
                .params("s_name", s_name, new boolean[0])
                .params("s_sex", s_sex, new boolean[0])
                .params("s_mail", s_mail, new boolean[0]).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                LogUtils.logInfo("OkGo提交修改资料返回数据:" + response.body());
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Toast.makeText(ModifyPersonalDataActivity.this, R.string.modify_fail, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
