/*
 * A PopupWindow whose content is a white ListView of a spinner adapter's options; tapping a row
 * closes the window, then passes that row's position to the item listener. It is focusable and
 * touchable outside with a transparent background, so a tap outside closes it.
 */
package com.misalin.lingyizhiguan.view.spinnerpopwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * Dropdown picker: lists the options below a view; tapping one closes it and notifies the listener
 */
public class SpinnerPopWindow extends PopupWindow {
    private final ListView listView;
    private AbstractSpinnerAdapter.IOnItemSelectListener itemListener;

    public SpinnerPopWindow(Context context) {
        super(context);
        listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The window is dismissed before the listener runs, so the listener sees it
                // already closed; the position is the row index, which is also the adapter's item
                // index.
                dismiss();
                if (itemListener != null) {
                    itemListener.onItemClick(position);
                }
            }
        });
        setContentView(listView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setAdatper(AbstractSpinnerAdapter adapter) {
        listView.setAdapter(adapter);
    }

    public void setItemListener(AbstractSpinnerAdapter.IOnItemSelectListener listener) {
        this.itemListener = listener;
    }
}
