package com.misalin.lingyizhiguan.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.util.LogUtils;

/**
 * Bottom popup with take photo / choose from album / cancel: photo (R.id.photograph) and album (R.id.photo_album) clicks go to the caller's listener,
 * which closes the popup; cancel just closes it
 */
public class ImageSwitcherPopupWindow extends PopupWindow {
    private final String className;

    /**
     * @param listener  receives the photo and album clicks
     * @param className the caller's class name, for the log
     */
    public ImageSwitcherPopupWindow(Context context, View.OnClickListener listener, String className) {
        super(LayoutInflater.from(context).inflate(R.layout.weight_photo_switcher, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.className = className;
        View content = getContentView();
        content.findViewById(R.id.photograph).setOnClickListener(listener);
        content.findViewById(R.id.photo_album).setOnClickListener(listener);
        content.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setAnimationStyle(R.style.pop_anim_style);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** Shows at the bottom of anchor's window */
    public void show(View anchor) {
        LogUtils.logInfo(className + "：选择拍照或相册");
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }
}
