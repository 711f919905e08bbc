/*
 * A form for announcing a child-care information entry: name, age, sex and a self-description. Sex
 * is picked from a single-choice dialog built from the R.array.sex resource, and the chosen
 * entry's text is written into the sex text view. The other inputs are plain edit texts. Clicks on
 * back, the sex selector and the release button all arrive in onViewClicked, which branches on the
 * view id.
 */
package com.misalin.lingyizhiguan.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.util.CommonUtils;

public class AnnounceAcceptChildCareInformationActivity extends BaseActivity {

    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.layout_titlebar)
    RelativeLayout layoutTitlebar;
    @BindView(R.id.name_edittext)
    EditText nameEdittext;
    @BindView(R.id.age_edittext)
    EditText ageEdittext;
    @BindView(R.id.sex_sel_textview)
    TextView sexSelTextview;
    @BindView(R.id.self_description_edittext)
    EditText selfDescriptionEdittext;
    @BindView(R.id.immediate_release_button)
    Button immediateReleaseButton;
    /**
     * A fresh builder replaces this each time the sex dialog opens, so nothing configured on an
     * earlier dialog carries over.
     */
    private AlertDialog.Builder dialogBuilder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this, R.color.child_care_manager);
        setContentView(R.layout.activity_announceacceptchildcareinformation);
        // This must follow setContentView, because the bound ids are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        setupTitleBar();
    }

    private void setupTitleBar() {
        titleTextview.setText(getString(R.string.announce_accept_child_care_information));
        layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.child_care_manager));
    }

    @OnClick({R.id.back_relativelayout,
                    R.id.sex_sel_textview,
                    R.id.immediate_release_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_relativelayout:
                finish();
                break;
            case R.id.sex_sel_textview:
                showSexDialog();
                break;
            case R.id.immediate_release_button:
                break;
        }
    }

    /**
     * The preselected item is always index 0, whatever the sex text view currently shows.
     */
    private void showSexDialog() {
        dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setSingleChoiceItems(R.array.sex, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which indexes the same array the dialog lists, so the text shown is the entry
                // the user tapped. Dismissing here closes the dialog on the first tap, with no
                // confirm step.
                sexSelTextview.setText(getResources().getStringArray(R.array.sex)[which]);
                dialog.dismiss();
            }
        });
        AlertDialog dialog = dialogBuilder.create();
        // 设置点击外部消失
        dialog.setCanceledOnTouchOutside(true);
        // 设置是否可以取消
        dialog.setCancelable(true);
        dialog.show();
    }
}
