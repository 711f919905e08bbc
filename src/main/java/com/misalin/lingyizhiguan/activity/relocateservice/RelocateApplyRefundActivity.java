/*
 * Collects a refund reason for a relocation order and then moves on to the submit-success screen.
 * initViews sets up the title bar and hint, then builds a dialog whose radio buttons are looked up
 * by id and collected in reasonButtons. Checking one of them marks it with the selected icon,
 * copies its text into refundReasonTextview and closes the dialog. Taps on the bound views arrive
 * in onViewClicked, which opens the dialog or submits, while the dialog's close area uses this
 * class's own onClick. Submitting checks only that some reason text is present and starts the next
 * screen without extras.
 */
package com.misalin.lingyizhiguan.activity.relocateservice;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.activity.BaseActivity;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.view.CustomDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @PackageName: com.misalin.lingyizhiguan.activity.relocateservice
 * @ClassName: RelocateApplyRefundActivity
 */
public class RelocateApplyRefundActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.layout_titlebar)
    RelativeLayout layoutTitlebar;
    @BindView(R.id.order_number_textview)
    TextView orderNumberTextview;
    @BindView(R.id.status_textview)
    TextView statusTextview;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.relocate_set_name_textview)
    TextView relocateSetNameTextview;
    @BindView(R.id.relocate_set_price_textview)
    TextView relocateSetPriceTextview;
    @BindView(R.id.pack_restore_service_price_textview)
    TextView packRestoreServicePriceTextview;
    @BindView(R.id.pack_restore_service_relativelayout)
    RelativeLayout packRestoreServiceRelativelayout;
    @BindView(R.id.coupon_price_textview)
    TextView couponPriceTextview;
    @BindView(R.id.coupon_relativelayout)
    RelativeLayout couponRelativelayout;
    @BindView(R.id.total_price_textview)
    TextView totalPriceTextview;
    @BindView(R.id.refund_reason_textview)
    TextView refundReasonTextview;
    @BindView(R.id.select_refund_reason_linearlayout)
    LinearLayout selectRefundReasonLinearlayout;
    @BindView(R.id.comments_edittext)
    EditText commentsEdittext;
    @BindView(R.id.total_refund_price_textview)
    TextView totalRefundPriceTextview;
    @BindView(R.id.submit_button)
    Button submitButton;
    @BindView(R.id.refund_hint_textview)
    TextView refundHintTextview;
    /**
     * Created once in initViews and reused on every open. Its views are found through the dialog
     * rather than through ButterKnife, because binding covers only the activity's own view tree.
     */
    private CustomDialog refundReasonDialog;
    private LinearLayout deleteLayout;
    private RadioGroup refundReasonGroup;
    private RadioButton reason1Button;
    private RadioButton reason2Button;
    private RadioButton reason3Button;
    private RadioButton reason4Button;
    /**
     * Holds the four reason buttons in id order. The check listener walks this list, so a button
     * left out would never get either icon or write the reason text.
     */
    private List<RadioButton> reasonButtons = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this, R.color.relocate);
        setContentView(R.layout.activity_relocate_apply_refund);
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {
        titleTextview.setText("申请退款");
        layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.relocate));
        // The hint is a fixed literal; nothing here derives it from the price views.
        refundHintTextview.setText("(最多¥358.00，费用将在3-5个工作日内原路返回您的账户)");

        // Display width in pixels, passed to CustomDialog as its width along with WRAP_CONTENT for
        // the height.
        int width = getWindowManager().getDefaultDisplay().getWidth();
        refundReasonDialog = new CustomDialog(this, width, ViewGroup.LayoutParams.WRAP_CONTENT,
                R.layout.dialog_relocate_refund_reason, R.style.Theme_dialog, Gravity.BOTTOM, R.style.pop_anim_style);
        // With cancel turned off, the code here closes the dialog only from onClick's delete case
        // or after a reason is checked.
        refundReasonDialog.setCancelable(false);

        // Each id looked up from the dialog must exist in dialog_relocate_refund_reason, because
        // the results are used without null checks.
        deleteLayout = (LinearLayout) refundReasonDialog.findViewById(R.id.delete_linearlayout);
        deleteLayout.setOnClickListener(this);

        reason1Button = (RadioButton) refundReasonDialog.findViewById(R.id.refund_reason_1_radiobutton);
        reasonButtons.add(reason1Button);
        reason2Button = (RadioButton) refundReasonDialog.findViewById(R.id.refund_reason_2_radiobutton);
        reasonButtons.add(reason2Button);
        reason3Button = (RadioButton) refundReasonDialog.findViewById(R.id.refund_reason_3_radiobutton);
        reasonButtons.add(reason3Button);
        reason4Button = (RadioButton) refundReasonDialog.findViewById(R.id.refund_reason_4_radiobutton);
        reasonButtons.add(reason4Button);

        refundReasonGroup = (RadioGroup) refundReasonDialog.findViewById(R.id.refund_reason_radiogroup);
        refundReasonGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Bounds are set by hand because setCompoundDrawables draws a drawable at its
                // current bounds; left unset, they stay empty and the icon would not show.
                Drawable drawableP = getResources().getDrawable(R.mipmap.applyforrefund_choosereason_selected);
                drawableP.setBounds(0, 0, drawableP.getMinimumWidth(), drawableP.getMinimumHeight());
                Drawable drawableN = getResources().getDrawable(R.mipmap.applyforrefund_choosereason_unselected);
                drawableN.setBounds(0, 0, drawableN.getMinimumWidth(), drawableN.getMinimumHeight());
                // Example: checking the third button matches index 2, which gets the selected icon
                // and writes its text into refundReasonTextview, while indexes 0, 1 and 3 get the
                // unselected icon. A checkedId of -1 matches no button, so all four show
                // unselected and the reason text is left as it was.
                for (int i = 0; i < reasonButtons.size(); i++) {
                    if (reasonButtons.get(i).getId() == checkedId) {
                        reasonButtons.get(i).setCompoundDrawables(null, null, drawableP, null);
                        refundReasonTextview.setText(reasonButtons.get(i).getText().toString());
                        refundReasonTextview.setTextColor(getResources().getColor(R.color.color_333333));
                        // Runs once, when the match is found; the loop still goes on to set the
                        // unselected icon on the buttons after it.
                        refundReasonDialog.dismiss();
                    } else {
                        reasonButtons.get(i).setCompoundDrawables(null, null, drawableN, null);
                    }
                }
            }
        });
    }

    @OnClick({R.id.back_relativelayout, R.id.select_refund_reason_linearlayout, R.id.submit_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_relativelayout:
                finish();
                break;
            case R.id.select_refund_reason_linearlayout:
                refundReasonDialog.show();
                break;
            case R.id.submit_button:
                // The gate tests only that refundReasonTextview is non-empty, and the check
                // listener above is the only code here that writes to it.
                if (!TextUtils.isEmpty(refundReasonTextview.getText())) {
                    startActivity(new Intent(this, RelocateApplyRefundSubmitSuccessActivity.class));
                } else {
                    Toast.makeText(this, "请选择退款原因", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Serves only the dialog's delete_linearlayout, registered in initViews; the bound views go
     * through onViewClicked instead.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.delete_linearlayout:
                refundReasonDialog.dismiss();
                break;
        }
    }
}
