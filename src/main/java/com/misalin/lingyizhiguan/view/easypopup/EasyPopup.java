/*
 * Wraps a PopupWindow set up through chained setters that only store values. apply() inflates the
 * layout, lets the listener set up its views and builds the window; findViewById() and both show
 * calls use what apply() creates, so it must run first. showAtAnchorView() measures the content,
 * works out offsets from the anchor and shows the window. When dimming is on, a translucent black
 * drawable is added to the dim layout's overlay on show, and the window's dismiss listener removes
 * it before calling the caller's listener.
 */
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
 * Popup set up by chaining: after create()…apply(), showAtAnchorView() shows it next to a view,
 * optionally dimming another layout (dimView) while shown
 */
public class EasyPopup {
    /** Positions for showAtAnchorView: 1 above (2 below), 4 right-aligned (3 left-aligned) */
    private static final int ABOVE = 1;
    private static final int ALIGN_RIGHT = 4;

    private Context context;
    private int layoutRes;
    private int animationStyle;
    private OnViewListener onViewListener;
    private boolean focusAndOutsideEnable;
    /**
     * Only used when setFocusAndOutsideEnable was left off; that mode always makes the window
     * focusable.
     */
    private boolean focusable = true;
    /**
     * WRAP_CONTENT (negative) means the content is measured; zero or more is taken as an exact
     * size in pixels.
     */
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean backgroundDimEnable;
    private ViewGroup dimView;
    private PopupWindow.OnDismissListener onDismissListener;

    private PopupWindow popupWindow;
    private View contentView;
    /**
     * One shared instance, so the drawable added to the overlay on show is the same one removed on
     * dismiss.
     */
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

    /** Focusable; a tap outside the popup closes it */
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

    /** Inflates the layout and builds the popup from the settings above */
    public EasyPopup apply() {
        // Inflated with no parent, so the root's layout params are dropped and the window size
        // comes from width and height.
        contentView = LayoutInflater.from(context).inflate(layoutRes, null);
        if (onViewListener != null) {
            onViewListener.initViews(contentView);
        }
        popupWindow = new PopupWindow(contentView, width, height);
        // 0 keeps the window's default animation.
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
        // dimView and onDismissListener are read when the dismiss happens, so values set after
        // apply() still take effect here.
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
     * @param yGravity 1 above anchor, 2 below
     * @param xGravity 3 left edges aligned with anchor, 4 right edges aligned
     * @param x        extra offset to the right
     * @param y        extra offset downwards
     */
    public void showAtAnchorView(View anchor, int yGravity, int xGravity, int x, int y) {
        // Measured on each show so that WRAP_CONTENT sizes are known before placing; a negative
        // size is measured UNSPECIFIED, a fixed one EXACTLY.
        contentView.measure(measureSpec(width), measureSpec(height));
        int popupWidth = width >= 0 ? width : contentView.getMeasuredWidth();
        int popupHeight = height >= 0 ? height : contentView.getMeasuredHeight();
        // E.g. anchor 200 wide, popup 120 wide, ALIGN_RIGHT gives offsetX 80, so the right edges
        // line up; any other xGravity keeps the left edges aligned.
        int offsetX = xGravity == ALIGN_RIGHT ? anchor.getWidth() - popupWidth : 0;
        // showAsDropDown places the popup below the anchor, so moving up by anchor height plus
        // popup height puts it just above; e.g. anchor 40, popup 100 gives -140.
        int offsetY = yGravity == ABOVE ? -(anchor.getHeight() + popupHeight) : 0;
        if (backgroundDimEnable && dimView != null) {
            // Bounds come from the dim layout's size at this moment, so that layout must already
            // be laid out.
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
