package com.misalin.lingyizhiguan.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * 自定义布局的对话框：可指定主题、位置、宽高和进出动画
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int layoutRes, int themeRes) {
        this(context, layoutRes, themeRes, Gravity.CENTER);
    }

    public CustomDialog(Context context, int layoutRes, int themeRes, int gravity) {
        super(context, themeRes);
        setContentView(layoutRes);
        getWindow().setGravity(gravity);
    }

    /** width、height为像素或LayoutParams.WRAP_CONTENT / MATCH_PARENT */
    public CustomDialog(Context context, int width, int height, int layoutRes, int themeRes, int gravity, int animRes) {
        this(context, layoutRes, themeRes, gravity);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        params.height = height;
        window.setAttributes(params);
        window.setWindowAnimations(animRes);
    }
}
