/*
 * A form for announcing child-care information: theme, date, time, combined date-and-time, reward
 * and requirement. One DateAndTimePickerDialog, created with this activity as its
 * TimePickerDialogInterface, serves all three date fields. onViewClicked opens the matching picker
 * mode and raises a flag. positiveListener then reads the picker's values, formats them, writes
 * them only into the text views whose flags are set, and clears those flags. negativeListener
 * clears every flag, so a cancelled pick leaves the text views unchanged.
 */
package com.misalin.lingyizhiguan.activity;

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
import com.misalin.lingyizhiguan.view.DateAndTimePickerDialog;

public class AnnounceChildCareInformationActivity extends BaseActivity implements DateAndTimePickerDialog.TimePickerDialogInterface {
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.layout_titlebar)
    RelativeLayout layoutTitlebar;
    @BindView(R.id.theme_edittext)
    EditText themeEdittext;
    @BindView(R.id.date_textview)
    TextView dateTextview;
    @BindView(R.id.time_textview)
    TextView timeTextview;
    @BindView(R.id.date_and_time_textview)
    TextView dateAndTimeTextview;
    @BindView(R.id.reward_edittext)
    EditText rewardEdittext;
    @BindView(R.id.requirement_edittext)
    EditText requirementEdittext;
    @BindView(R.id.immediate_release_button)
    Button immediateReleaseButton;

    private DateAndTimePickerDialog pickerDialog;
    /**
     * The three flags record which text view launched the picker. If pickers are opened again
     * without a confirm or cancel in between, several flags can be set together, and each flagged
     * view then receives the same values.
     */
    private boolean dateChanged;
    private boolean timeChanged;
    private boolean dateTimeChanged;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this, R.color.child_care_manager);
        setContentView(R.layout.activity_announcechildcareinformation);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // This is created here, before any click can reach onViewClicked, which calls it without a
        // null check.
        pickerDialog = new DateAndTimePickerDialog(this);
        titleTextview.setText(getString(R.string.announce_child_care_information));
        layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.child_care_manager));
    }

    @OnClick({R.id.back_relativelayout,
                    R.id.date_textview,
                    R.id.time_textview,
                    R.id.date_and_time_textview,
                    R.id.immediate_release_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_relativelayout:
                finish();
                break;
            case R.id.date_textview:
                pickerDialog.showDatePickerDialog();
                dateChanged = true;
                break;
            case R.id.time_textview:
                pickerDialog.showTimePickerDialog();
                timeChanged = true;
                break;
            case R.id.date_and_time_textview:
                pickerDialog.showDateAndTimePickerDialog();
                dateTimeChanged = true;
                break;
            case R.id.immediate_release_button:
                break;
        }
    }

    @Override
    public void positiveListener() {
        int year = pickerDialog.getYear();
        int month = pickerDialog.getMonth();
        int day = pickerDialog.getDay();
        int hour = pickerDialog.getHour();
        int minute = pickerDialog.getMinute();
        String toShowMonth, toShowDay, toShowHour, toShowMinute;
        // Single digits are padded to two: month 3 becomes "03", while 12 stays "12". Day, hour
        // and minute are padded the same way below.
        if (month < 10) {
            toShowMonth = "0" + month;
        } else {
            toShowMonth = month + "";
        }
        if (day < 10) {
            toShowDay = "0" + day;
        } else {
            toShowDay = day + "";
        }
        if (hour < 10) {
            toShowHour = "0" + hour;
        } else {
            toShowHour = hour + "";
        }
        if (minute < 10) {
            toShowMinute = "0" + minute;
        } else {
            toShowMinute = minute + "";
        }
        // Example: year 2020, month 3, day 7 gives "2020-03-07". Hour 9 with minute 5 gives
        // "09:05" on the time field.
        if (dateChanged) {
            dateTextview.setText(year + "-" + toShowMonth + "-" + toShowDay);
            dateChanged = false;
        }
        if (timeChanged) {
            timeTextview.setText(toShowHour + ":" + toShowMinute);
            timeChanged = false;
        }
        if (dateTimeChanged) {
            // For the combined field the minute is multiplied by 5 before display, and
            // toShowMinute is not used. Only 0 and 1 get a leading zero: 0 gives ":00", 1 gives
            // ":05", 3 gives ":15".
            if (minute < 2)
                dateAndTimeTextview.setText(year + "-" + toShowMonth + "-" + toShowDay + " " + toShowHour + ":0" + minute * 5);
            else
                dateAndTimeTextview.setText(year + "-" + toShowMonth + "-" + toShowDay + " " + toShowHour + ":" + minute * 5);
            dateTimeChanged = false;
        }
    }

    @Override
    public void negativeListener() {
        // Clearing all flags means a later confirm only updates the field whose picker was opened
        // after this cancel.
        dateChanged = false;
        timeChanged = false;
        dateTimeChanged = false;
    }
}
