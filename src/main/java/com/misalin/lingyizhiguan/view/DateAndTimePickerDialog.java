/*
 * Builds and shows a picker dialog in one of three modes and hands results back through the
 * Context, which doubles as the listener. The date picker and both number pickers are created in
 * every mode, and only the requested ones are added to the layout. OK therefore always fills all
 * five fields, and pickers that were not shown still hold the current date or time. Results stay
 * in the fields until the next OK, and the getters return zero before the first one.
 */
package com.misalin.lingyizhiguan.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.misalin.lingyizhiguan.R;

import java.util.Calendar;

/**
 * Dialog to pick a date, a time, or both. The Context must implement TimePickerDialogInterface:
 * after OK, getYear() etc. return the values and positiveListener() is called; Cancel or Back calls negativeListener().
 * Months start at 1; with date and time, minutes go in 5-minute steps and getMinute() returns the step index (0-11)
 */
public class DateAndTimePickerDialog {
    private final Context context;
    private final TimePickerDialogInterface listener;
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;

    public interface TimePickerDialogInterface {
        void positiveListener();

        void negativeListener();
    }

    public DateAndTimePickerDialog(Context context) {
        this.context = context;
        // The cast throws ClassCastException at construction when the Context does not implement
        // TimePickerDialogInterface.
        this.listener = (TimePickerDialogInterface) context;
    }

    public void showDatePickerDialog() {
        show(true, false, false);
    }

    public void showTimePickerDialog() {
        show(false, true, false);
    }

    public void showDateAndTimePickerDialog() {
        show(true, true, true);
    }

    private void show(boolean withDate, boolean withTime, final boolean fiveMinuteSteps) {
        Calendar now = Calendar.getInstance();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);

        final DatePicker datePicker = new DatePicker(context);
        datePicker.setCalendarViewShown(false);
        // A null change listener is enough because the values are read only when OK is pressed.
        datePicker.init(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH), null);
        if (withDate) {
            layout.addView(datePicker);
        }

        LinearLayout timeLayout = new LinearLayout(context);
        timeLayout.setGravity(Gravity.CENTER);
        final NumberPicker hourPicker = numberPicker(23, now.get(Calendar.HOUR_OF_DAY));
        final NumberPicker minutePicker;
        // In step mode the picker holds indices 0-11, shown as labels 00-55. The start index
        // rounds the current minute down, e.g. 37 / 5 = 7, which is shown as 35.
        if (fiveMinuteSteps) {
            String[] values = new String[12];
            for (int i = 0; i < values.length; i++) {
                values[i] = String.format("%02d", i * 5);
            }
            minutePicker = numberPicker(11, now.get(Calendar.MINUTE) / 5);
            minutePicker.setDisplayedValues(values);
        } else {
            minutePicker = numberPicker(59, now.get(Calendar.MINUTE));
        }
        timeLayout.addView(hourPicker);
        timeLayout.addView(minutePicker);
        if (withTime) {
            layout.addView(timeLayout);
        }

        new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        year = datePicker.getYear();
                        // DatePicker months start at 0, so adding 1 makes January 1.
                        month = datePicker.getMonth() + 1;
                        day = datePicker.getDayOfMonth();
                        hour = hourPicker.getValue();
                        // In step mode this is the index, not minutes: the label 35 gives 7, so
                        // the minute is this value times 5.
                        minute = minutePicker.getValue();
                        listener.positiveListener();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.negativeListener();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    // Back cancels the dialog without a button press, so this routes it to the
                    // same callback as Cancel.
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        listener.negativeListener();
                    }
                })
                .show();
    }

    /**
     * The range is 0 to max inclusive, so 23 yields hours 0-23, 59 yields minutes 0-59 and 11
     * yields the twelve step indices.
     */
    private NumberPicker numberPicker(int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(0);
        picker.setMaxValue(max);
        picker.setValue(value);
        return picker;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }
}
