package com.misalin.lingyizhiguan.view.easypopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 链式设置的弹窗：create()…apply()后用showAtAnchorView()贴着某个控件显示，
 * 可在显示时把另一块布局(dimView)调暗
 */
public class EasyPopup {
    /** showAtAnchorView的位置：1在上方（2在下方），4右边对齐（3左边对齐） */
    private static final int ABOVE = 1;
    private static final int ALIGN_RIGHT = 4;

    private Context context;
    private int layoutRes;
    private int animationStyle;
    private OnViewListener onViewListener;
    private boolean focusAndOutsideEnable;
    private boolean focusable = true;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean backgroundDimEnable;
    private ViewGroup dimView;
    private PopupWindow.OnDismissListener onDismissListener;

    private PopupWindow popupWindow;
    private View contentView;
    private final ColorDrawable dimDrawable = new ColorDrawable(0x66000000);

    public interface OnViewListener {
        void initViews(View view);
    }

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContext(Context context) {
        this.context = context;
        return this;
    }

    public EasyPopup setContentView(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public EasyPopup setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
        return this;
    }

    public EasyPopup setOnViewListener(OnViewListener listener) {
        this.onViewListener = listener;
        return this;
    }

    /** 可获得焦点，点弹窗外面就关闭 */
    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        this.focusAndOutsideEnable = enable;
        return this;
    }

    public EasyPopup setFocusable(boolean focusable) {
        this.focusable = focusable;
        return this;
    }

    public EasyPopup setWidth(int width) {
        this.width = width;
        return this;
    }

    public EasyPopup setHeight(int height) {
        this.height = height;
        return this;
    }

    public EasyPopup setBackgroundDimEnable(boolean enable) {
        this.backgroundDimEnable = enable;
        return this;
    }

    public EasyPopup setDimView(ViewGroup dimView) {
        this.dimView = dimView;
        return this;
    }

    public EasyPopup setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.onDismissListener = listener;
        return this;
    }

    /** 按前面的设置加载布局、建好弹窗 */
    public EasyPopup apply() {
        contentView = LayoutInflater.from(context).inflate(layoutRes, null);
        if (onViewListener != null) {
            onViewListener.initViews(contentView);
        }
        popupWindow = new PopupWindow(contentView, width, height);
        if (animationStyle != 0) {
            popupWindow.setAnimationStyle(animationStyle);
        }
        if (focusAndOutsideEnable) {
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } else {
            popupWindow.setFocusable(focusable);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (dimView != null) {
                    dimView.getOverlay().remove(dimDrawable);
                }
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            }
        });
        return this;
    }

    public View findViewById(int id) {
        return contentView.findViewById(id);
    }

    public void showAtAnchorView(View anchor, int yGravity, int xGravity) {
        showAtAnchorView(anchor, yGravity, xGravity, 0, 0);
    }

    /**
     * @param yGravity 1在anchor上方，2在下方
     * @param xGravity 3左边与anchor对齐，4右边与anchor对齐
     * @param x        再向右偏移
     * @param y        再向下偏移
     */
    public void showAtAnchorView(View anchor, int yGravity, int xGravity, int x, int y) {
        contentView.measure(measureSpec(width), measureSpec(height));
        int popupWidth = width >= 0 ? width : contentView.getMeasuredWidth();
        int popupHeight = height >= 0 ? height : contentView.getMeasuredHeight();
        int offsetX = xGravity == ALIGN_RIGHT ? anchor.getWidth() - popupWidth : 0;
        int offsetY = yGravity == ABOVE ? -(anchor.getHeight() + popupHeight) : 0;
        if (backgroundDimEnable && dimView != null) {
            dimDrawable.setBounds(0, 0, dimView.getWidth(), dimView.getHeight());
            dimView.getOverlay().add(dimDrawable);
        }
        popupWindow.showAsDropDown(anchor, offsetX + x, offsetY + y, Gravity.NO_GRAVITY);
    }

    private static int measureSpec(int size) {
        return size >= 0 ? View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
