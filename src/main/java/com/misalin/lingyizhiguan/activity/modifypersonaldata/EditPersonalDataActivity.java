/*
 * Edits a single text value, either a name or an email, and returns it to the activity that
 * started this one for a result. initView reads the "id" extra into dataType, sets the title and
 * prefills the edit box from the matching extra. onViewClicked checks the input and, when it is
 * valid, returns it with RESULT_OK under the same key it was read from. ModifyPersonalDataActivity
 * starts this screen and reads the result by that key.
 */
package com.misalin.lingyizhiguan.activity.modifypersonaldata;

import android.content.Intent;
import android.os.Bundle;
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

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.activity.BaseActivity;
import com.misalin.lingyizhiguan.util.CommonUtils;

public class EditPersonalDataActivity extends BaseActivity{

    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.save_button)
    Button saveButton;
    @BindView(R.id.layout_titlebar)
    RelativeLayout layoutTitlebar;
    @BindView(R.id.edittext)
    EditText edittext;
    /**
     * 0 selects name editing. Any other value, including the 1 sent for email, selects email
     * editing.
     */
    private int dataType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this, R.color.forget_password);
        setContentView(R.layout.activity_edit_personal_data);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        // A missing extra defaults to 0, so the screen then edits a name.
        dataType = intent.getIntExtra("id", 0);
        String title = intent.getStringExtra("title");
        // An empty or missing title leaves whatever text the layout gives the title view.
        if (!TextUtils.isEmpty(title)) {
            titleTextview.setText(title);
        }
        if (dataType == 0) {
            String name = intent.getStringExtra("name");
            edittext.setText(name);
        } else {
            String email = intent.getStringExtra("email");
            edittext.setText(email);
        }

        layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.forget_password));


    }

    @OnClick({R.id.back_relativelayout, R.id.save_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Finishing without setResult delivers RESULT_CANCELED, which the caller ignores.
            case R.id.back_relativelayout:
                finish();
                break;
            case R.id.save_button:
                // Empty text is rejected with a toast and the screen stays open. A name is
                // accepted as any non-empty text. An email must also pass CommonUtils.isEmail, or
                // a hint toast is shown and nothing is returned.
                if (!TextUtils.isEmpty(edittext.getText().toString())) {
                    Intent intent = new Intent();
                    if (dataType == 0) {
                        intent.putExtra("name", edittext.getText().toString());
                        // The "name" key here matches the key onActivityResult in the caller reads
                        // for request code 0.
                        setResult(RESULT_OK, intent);
                        finish();
                    }else {
                        if(CommonUtils.isEmail(edittext.getText().toString())){
                            intent.putExtra("email", edittext.getText().toString());
                            setResult(RESULT_OK, intent);
                            finish();
                        }else {
                            Toast.makeText(this, R.string.edit_personal_data_hint, Toast.LENGTH_SHORT).show();
                        }
                    }
                }else {
                    Toast.makeText(this, R.string.no_empty_hint, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
