/*
 * Collects a relocation booking (time, start and end place, contact name and phone) and opens a
 * bottom payment dialog once all five are filled. Time is chosen through DateAndTimePickerDialog,
 * which calls back positiveListener. That method writes a formatted string into the time text
 * view, and the commit step later reads it back from there. The pay dialog and its inner views are
 * built once in initViews and then reused. Clicks on layout views arrive at onViewClicked, and
 * clicks inside the dialog arrive at onClick.
 */
package com.misalin.lingyizhiguan.activity.relocateservice;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.misalin.lingyizhiguan.view.DateAndTimePickerDialog;

public class RelocateConfirmBookingActivity extends BaseActivity implements View.OnClickListener, DateAndTimePickerDialog.TimePickerDialogInterface {

    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.select_relocate_time_textview)
    TextView selectRelocateTimeTextview;
    @BindView(R.id.start_place_edittext)
    EditText startPlaceEdittext;
    @BindView(R.id.end_place_edittext)
    EditText endPlaceEdittext;
    @BindView(R.id.name_edittext)
    EditText nameEdittext;
    @BindView(R.id.phone_edittext)
    EditText phoneEdittext;
    @BindView(R.id.imageview)
    ImageView imageview;
    @BindView(R.id.relocate_service_name_textview)
    TextView relocateServiceNameTextview;
    @BindView(R.id.describe_textview_1)
    TextView describeTextview1;
    @BindView(R.id.describe_textview_2)
    TextView describeTextview2;
    @BindView(R.id.price_textview)
    TextView priceTextview;
    @BindView(R.id.pack_restore_service_textview)
    TextView packRestoreServiceTextview;
    @BindView(R.id.pack_restore_service_price_textview)
    TextView packRestoreServicePriceTextview;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.coupon_status_textview)
    TextView couponStatusTextview;
    @BindView(R.id.price_textview_2)
    TextView priceTextview2;
    @BindView(R.id.commit_booking_button)
    Button commitBookingButton;
    @BindView(R.id.layout_titlebar)
    RelativeLayout layoutTitlebar;

    private DateAndTimePickerDialog timePickerDialog;
    /**
     * Overwritten from the inputs on every commit press; nothing carries over from an earlier
     * attempt.
     */
    private String selectedTime, startPlace, endPlace, contactName, contactPhone;

    /**
     * These views live inside payDialog and are looked up from the dialog, not bound from the
     * activity layout.
     */
    private CheckBox weixinPayCheckbox, alipayCheckbox;
    private TextView deleteTextview;
    private Button payButton;
    private CustomDialog payDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this, R.color.relocate);
        setContentView(R.layout.activity_relocate_confirm_booking);
        // Must run before initViews, which dereferences the bound fields.
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {
        titleTextview.setText("确认预约");
        layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.relocate));

        // The activity passes itself, so the picker reports confirm or cancel back through
        // positiveListener and negativeListener.
        timePickerDialog = new DateAndTimePickerDialog(this);

        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            }
        });

        // The dialog takes the full display width and wraps its height, anchored to the bottom of
        // the window.
        int diaWidth = getWindowManager().getDefaultDisplay().getWidth();
        payDialog = new CustomDialog(this, diaWidth, ViewGroup.LayoutParams.WRAP_CONTENT, R.layout.dialog_relocate_pay,
                R.style.Theme_dialog, Gravity.BOTTOM, R.style.pop_anim_style);
        // Back presses do not close the dialog; the delete text view, handled in onClick, is the
        // way out.
        payDialog.setCancelable(false);
        deleteTextview = (TextView) payDialog.findViewById(R.id.delete_textview);
        deleteTextview.setOnClickListener(this);

        // The two payment options are mutually exclusive
        weixinPayCheckbox = (CheckBox) payDialog.findViewById(R.id.weixin_pay_checkbox);
        // Each listener unchecks the other only when turning on, so both options can end up
        // unchecked. Unchecking the partner fires its listener with false, which does nothing, so
        // the two listeners never loop.
        weixinPayCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    alipayCheckbox.setChecked(false);
                }
            }
        });
        alipayCheckbox = (CheckBox) payDialog.findViewById(R.id.alipay_checkbox);
        alipayCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    weixinPayCheckbox.setChecked(false);
                }
            }
        });
        payButton = (Button) payDialog.findViewById(R.id.pay_button);
        // Routed to onClick, which has no case for this id.
        payButton.setOnClickListener(this);
    }

    @OnClick({R.id.back_relativelayout, R.id.select_relocate_time_textview, R.id.pack_restore_service_textview, R.id.commit_booking_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_relativelayout:
                finish();
                break;
            case R.id.select_relocate_time_textview:
                timePickerDialog.showDateAndTimePickerDialog();
                break;
            case R.id.pack_restore_service_textview:
                // Opens the pack-and-restore screen on top of this one; this activity stays in the
                // back stack.
                Intent intent = new Intent(this, RelocatePackRestoreServiceActivity.class);
                startActivity(intent);
                break;
            case R.id.commit_booking_button:
                // Every value is trimmed, so an entry made only of spaces counts as empty. The
                // time is read from the text that positiveListener wrote.
                selectedTime = selectRelocateTimeTextview.getText().toString().trim();
                startPlace = startPlaceEdittext.getText().toString().trim();
                endPlace = endPlaceEdittext.getText().toString().trim();
                contactName = nameEdittext.getText().toString().trim();
                contactPhone = phoneEdittext.getText().toString().trim();

                if (!TextUtils.isEmpty(selectedTime) && !TextUtils.isEmpty(startPlace) && !TextUtils.isEmpty(endPlace)
                        && !TextUtils.isEmpty(contactName) && !TextUtils.isEmpty(contactPhone)) {
                    // Shown only when all five values are non-empty; otherwise a short toast asks
                    // for the missing information.
                    payDialog.show();
                } else {
                    Toast.makeText(this, R.string.not_complete_information_hint, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Called by the picker on confirm; rebuilds the displayed time from the picker's fields,
     * zero-padding month, day, hour and minutes to two digits.
     */
    @Override
    public void positiveListener() {
        int year = timePickerDialog.getYear();
        int month = timePickerDialog.getMonth();
        int day = timePickerDialog.getDay();
        int hour = timePickerDialog.getHour();
        // The picker's minute value is treated as a step index, so the displayed minutes are the
        // index times 5.
        int zhongIndex = timePickerDialog.getMinute();

        String monthString, dayString, hourString;
        // Pads single digits, e.g. month 3 → "03", while 12 stays "12"; day and hour follow the
        // same rule.
        if (month < 10) {
            monthString = "0" + month;
        } else {
            monthString = "" + month;
        }
        if (day < 10) {
            dayString = "0" + day;
        } else {
            dayString = "" + day;
        }
        if (hour < 10) {
            hourString = "0" + hour;
        } else {
            hourString = "" + hour;
        }
        // Only indices 0 and 1 give one-digit minutes (0 and 5), so they get a leading "0". Index
        // 1 → ":05"; index 3 → ":15".
        if (zhongIndex < 2) {  // 判断分钟
            selectRelocateTimeTextview.setText(year + "年" + monthString + "月" + dayString + "日" + hourString + ":0" + zhongIndex * 5);
        } else {
            selectRelocateTimeTextview.setText(year + "年" + monthString + "月" + dayString + "日" + hourString + ":" + zhongIndex * 5);
        }
    }

    @Override
    public void negativeListener() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.delete_textview:
                // Dismissing hides the dialog but keeps it, so the next valid commit shows the
                // same instance.
                payDialog.dismiss();
                break;
            case R.id.pay_button:
                payDialog.dismiss();
                startActivity(new Intent(this, RelocateBookingSuccessActivity.class));
                break;
        }
    }

}
