/*
 * Shows a password-recovery screen with a phone field, a code field and a status icon. As the code
 * field changes, afterTextChanged compares the text against a fixed literal once six characters
 * are typed. A match shows a tick; a mismatch shows a toast. The next-step button opens
 * ChangePasswordActivity, and the back area closes the screen.
 */
package com.misalin.lingyizhiguan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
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

public class ForgetPasswordActivity extends BaseActivity {

    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.layout_titlebar)
    RelativeLayout layoutTitlebar;
    @BindView(R.id.mobile_edittext)
    EditText mobileEdittext;
    @BindView(R.id.verification_code_edittext)
    EditText verificationCodeEdittext;
    @BindView(R.id.get_verification_code_button)
    Button getVerificationCodeButton;
    @BindView(R.id.next_step_button)
    Button nextStepButton;
    @BindView(R.id.identifying_imageview)
    ImageView identifyingImageview;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CommonUtils.setStatusBarColor(this,R.color.forget_password);
        setContentView(R.layout.activity_forgetpassword);

        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {
        titleTextview.setText("忘记密码");
        layoutTitlebar.setBackgroundColor(this.getResources().getColor(R.color.forget_password));

        // Only afterTextChanged does work; the other two callbacks are required by TextWatcher and
        // are left empty.
        verificationCodeEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Branches by length. Six characters equal to the literal show the tick. Six
                // characters that differ show an error toast and keep the current icon. Fewer than
                // six reset the icon to the wrong mark. Seven or more characters match no branch,
                // so the icon stays as it was.
                if (s.length()==6 && verificationCodeEdittext.getText().toString().equals("123456")){
                    identifyingImageview.setImageResource(R.mipmap.forgetpassword_tick);
                }else if (s.length()==6 && !verificationCodeEdittext.getText().toString().equals("123456")){
                    Toast.makeText(ForgetPasswordActivity.this,"验证码错误",Toast.LENGTH_SHORT).show();
                }else if (s.length()<6){
                    identifyingImageview.setImageResource(R.mipmap.changepassword_wrong);
                }
            }
        });


    }

    @OnClick({R.id.back_relativelayout, R.id.get_verification_code_button, R.id.next_step_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_relativelayout:
                finish();
                break;
            // ChangePasswordActivity is started without finishing this screen, so pressing back
            // returns here.
            case R.id.next_step_button:
                startActivity(new Intent(this, ChangePasswordActivity.class));
                break;
        }
    }
}
