package com.misalin.lingyizhiguan.view;

import android.content.Context;

/**
 * 选择日期的对话框（月份从0起）
 */
public class DatePickerDialog extends android.app.DatePickerDialog {

    public DatePickerDialog(Context context, int themeResId, OnDateSetListener listener, int year, int month, int dayOfMonth) {
        super(context, themeResId, listener, year, month, dayOfMonth);
    }
}
