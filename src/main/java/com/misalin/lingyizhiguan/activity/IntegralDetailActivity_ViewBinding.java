/*
 * Binds IntegralDetailActivity's views. The constructor looks up four views in the source view,
 * stores them in the activity's fields and routes back-area clicks to onViewClicked; unbind
 * reverses this and may run once.
 */
package com.misalin.lingyizhiguan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;

public class IntegralDetailActivity_ViewBinding implements Unbinder {
    private IntegralDetailActivity target;

    /**
     * Kept so unbind can still detach the click listener after the activity's field has been
     * cleared.
     */
    private View backView;

    @UiThread
    public IntegralDetailActivity_ViewBinding(final IntegralDetailActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw if the id is missing from the source, and the message names
        // the field.
        target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
        target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
        backView = view;
        // The debouncing listener drops a click that comes right after another one, then forwards
        // the click to the activity's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.integralDetailListview = Utils.findRequiredViewAsType(source, R.id.integral_detail_listview, "field 'integralDetailListview'", ListView.class);
        target.withoutRecordTextview = Utils.findRequiredViewAsType(source, R.id.without_record_textview, "field 'withoutRecordTextview'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IntegralDetailActivity target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextview = null;
        target.backRelativelayout = null;
        target.integralDetailListview = null;
        target.withoutRecordTextview = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
