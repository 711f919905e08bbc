/*
 * Builds a Dialog from a layout resource and a theme. The shorter constructors chain into the
 * longer ones, so every instance first gets its theme, content and gravity. The seven-argument
 * form then resizes the window and sets its animation style.
 */
package com.misalin.lingyizhiguan.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog with a custom layout: theme, gravity, size and enter/exit animation can be set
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

    /** width, height in pixels or LayoutParams.WRAP_CONTENT / MATCH_PARENT */
    public CustomDialog(Context context, int width, int height, int layoutRes, int themeRes, int gravity, int animRes) {
        this(context, layoutRes, themeRes, gravity);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        params.height = height;
        // The edited params are handed back to setAttributes so the window lays itself out with
        // the new width and height.
        window.setAttributes(params);
        window.setWindowAnimations(animRes);
    }
}
