/*
 * Shows the owner identity-verification form: real-name and ID-number inputs, three picture slots
 * and a submit button, all bound by ButterKnife. All five clickable views go to onViewClicked,
 * which switches on the view id. The back row returns to MainActivity with extra "id" set to 3.
 */
package com.misalin.lingyizhiguan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.util.CommonUtils;

/**
 * 业主身份验证页面
 */
public class OwnerIdentifyActivity extends BaseActivity {

    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.real_name_edittext)
    EditText realNameEdittext;
    @BindView(R.id.id_number_edittext)
    EditText idNumberEdittext;
    @BindView(R.id.id_fore_picture_imageview)
    ImageView idForePictureImageview;
    @BindView(R.id.id_back_picture_imageview)
    ImageView idBackPictureImageview;
    @BindView(R.id.owner_certificate_imageview)
    ImageView ownerCertificateImageview;
    @BindView(R.id.immediate_authentication_button)
    Button immediateAuthenticationButton;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CommonUtils.setStatusBarColor(this, R.color.modify_personal_data);
        setContentView(R.layout.activity_owneridentify);
        // bind must come after setContentView so the views exist, and titleTextview is used on the
        // very next line, so this order matters.
        ButterKnife.bind(this);
        titleTextview.setText(getResources().getString(R.string.owner_identify));
    }

    @OnClick({R.id.back_relativelayout, R.id.id_fore_picture_imageview, R.id.id_back_picture_imageview, R.id.owner_certificate_imageview, R.id.immediate_authentication_button})
    public void onViewClicked(View view) {
        // Each bound id appears once here; a view that is not listed in @OnClick never reaches
        // this method.
        switch (view.getId()) {
            case R.id.back_relativelayout:
                Intent intent = new Intent(this, MainActivity.class);
                // No flags are added to this intent, and this branch never calls finish().
                intent.putExtra("id", 3);
                startActivity(intent);
                break;

            case R.id.id_fore_picture_imageview:

                break;

            case R.id.id_back_picture_imageview:

                break;

            case R.id.owner_certificate_imageview:

                break;

            case R.id.immediate_authentication_button:

                break;
        }
    }

}
