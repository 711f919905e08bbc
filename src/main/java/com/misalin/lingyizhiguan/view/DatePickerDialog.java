package com.misalin.lingyizhiguan.view;

import android.content.Context;

/**
 * Dialog to pick a date (months start at 0)
 */
public class DatePickerDialog extends android.app.DatePickerDialog {

    public DatePickerDialog(Context context, int themeResId, OnDateSetListener listener, int year, int month, int dayOfMonth) {
        super(context, themeResId, listener, year, month, dayOfMonth);
    }
}
