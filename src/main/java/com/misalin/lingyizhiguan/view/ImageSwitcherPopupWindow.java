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
 * 底部弹出的“拍照 / 从相册选择 / 取消”：拍照(R.id.photograph)和相册(R.id.photo_album)的点击交给调用方的监听者，
 * 由它关闭弹窗；取消直接关闭
 */
public class ImageSwitcherPopupWindow extends PopupWindow {
    private final String className;

    /**
     * @param listener  接收拍照、相册的点击
     * @param className 调用方的类名，写进日志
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

    /** 在anchor所在窗口的底部弹出 */
    public void show(View anchor) {
        LogUtils.logInfo(className + "：选择拍照或相册");
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }
}
