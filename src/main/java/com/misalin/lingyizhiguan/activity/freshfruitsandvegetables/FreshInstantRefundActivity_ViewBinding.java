/*
 * Binds FreshInstantRefundActivity's back view from the given layout and sends its clicks to
 * onViewClicked. The constructor throws with the quoted field name if the id is missing or is not
 * a TextView. unbind clears the field and listener and may be called only once.
 */
package com.misalin.lingyizhiguan.activity.freshfruitsandvegetables;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;

public class FreshInstantRefundActivity_ViewBinding implements Unbinder {
    private FreshInstantRefundActivity target;

    /**
     * Kept only so unbind can remove the listener set in the constructor.
     */
    private View viewBackTextview;

    @UiThread
    public FreshInstantRefundActivity_ViewBinding(final FreshInstantRefundActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back_textview, "field 'backTextview' and method 'onViewClicked'");
        target.backTextview = Utils.castView(view, R.id.back_textview, "field 'backTextview'", TextView.class);
        viewBackTextview = view;
        // The debouncing listener ignores clicks that arrive before the previous one has been
        // handled, so rapid taps call finish once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FreshInstantRefundActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field reset, so a second unbind sees null and throws above.
        this.target = null;

        target.backTextview = null;

        // Detaching the listener drops the anonymous class that captured target, so the view no
        // longer reaches the activity.
        viewBackTextview.setOnClickListener(null);
        viewBackTextview = null;
    }
}
