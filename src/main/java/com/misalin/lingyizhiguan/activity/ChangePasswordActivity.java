/*
 * Screen where the user types a new password twice and gets live feedback. A text watcher on each
 * field stores the field's text in newPassword or confirmPassword and swaps a tick or cross icon
 * beside it. The confirm button repeats the checks on the stored strings and reports the first
 * failure in a toast. Both entries must be 6 to 16 characters long and equal.
 */
package com.misalin.lingyizhiguan.activity;

import android.os.Bundle;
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

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.util.CommonUtils;

public class ChangePasswordActivity extends BaseActivity {

    @BindView(R.id.back_relativelayout) RelativeLayout backRelativelayout;
    @BindView(R.id.title_textview) TextView titleTextview;
    @BindView(R.id.layout_titlebar) RelativeLayout layoutTitlebar;
    @BindView(R.id.password_edittext_1) EditText passwordEdittext1;
    @BindView(R.id.password_edittext_2) EditText passwordEdittext2;
    @BindView(R.id.comfirm_button) Button comfirmButton;
    @BindView(R.id.identifying_imageview_1) ImageView identifyingImageview1;
    @BindView(R.id.identifying_imageview_2) ImageView identifyingImageview2;

    /**
     * Null until the matching field first changes; the checks use TextUtils.isEmpty, which treats
     * null and "" alike.
     */
    private String newPassword;
    private String confirmPassword;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this, R.color.forget_password);
        setContentView(R.layout.activity_change_password);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        titleTextview.setText("修改密码");
        layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.forget_password));
        passwordEdittext1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                newPassword = s.toString();
                // The range is 6 to 16 characters inclusive: "abc12" (5 characters) shows the
                // cross, "abc123" (6) shows the tick, and 17 characters show the cross again.
                if (s.length() > 5 && s.length() < 17) {
                    identifyingImageview1.setImageResource(R.mipmap.forgetpassword_tick);
                } else {
                    identifyingImageview1.setImageResource(R.mipmap.changepassword_wrong);
                }
            }
        });
        passwordEdittext2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                confirmPassword = s.toString();
                // The confirmation icon is ticked only when both texts are non-empty, equal, and
                // the confirmation is 6 to 16 characters long. It is recomputed only when this
                // field changes, so later edits to the first field leave it as it was.
                if (TextUtils.isEmpty(newPassword) || TextUtils.isEmpty(confirmPassword)
                        || !newPassword.equals(confirmPassword) || !(s.length() > 5 && s.length() < 17)) {
                    identifyingImageview2.setImageResource(R.mipmap.changepassword_wrong);
                } else {
                    identifyingImageview2.setImageResource(R.mipmap.forgetpassword_tick);
                }
            }
        });
    }

    @OnClick({R.id.back_relativelayout, R.id.comfirm_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_relativelayout:
                finish();
                break;
            // The checks run in a fixed order and only the first failing one is reported: empty,
            // then mismatch, then length. For example, "abc" in both fields passes the first two
            // checks and gets the 6-to-16 message, while "abc123" and "abc124" get the mismatch
            // message.
            case R.id.comfirm_button:
                if (TextUtils.isEmpty(newPassword) || TextUtils.isEmpty(confirmPassword)) {
                    Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
                } else if (!newPassword.equals(confirmPassword)) {
                    Toast.makeText(this, "两次输入密码不一致", Toast.LENGTH_SHORT).show();
                } else if (newPassword.length() < 6 || newPassword.length() > 16 || confirmPassword.length() < 6 || confirmPassword.length() > 16) {
                    Toast.makeText(this, "密码位数必须为6至16位", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
