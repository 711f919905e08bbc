/*
 * Binds the banner, grid and back views of FreshHomePageFunctionAreaCommonActivity from the given
 * layout and sends back-view clicks to onViewClicked. Missing or mistyped ids fail in the
 * constructor with the quoted field name. unbind reverses this once.
 */
package com.misalin.lingyizhiguan.activity.freshfruitsandvegetables;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.view.MyGridView;

public class FreshHomePageFunctionAreaCommonActivity_ViewBinding implements Unbinder {
    private FreshHomePageFunctionAreaCommonActivity target;

    /**
     * Kept only so unbind can detach the click listener it installed.
     */
    private View viewBackTextview;

    @UiThread
    public FreshHomePageFunctionAreaCommonActivity_ViewBinding(final FreshHomePageFunctionAreaCommonActivity target, View source) {
        this.target = target;

        View view;
        target.bannerImageview = Utils.findRequiredViewAsType(source, R.id.banner_imageview, "field 'bannerImageview'", ImageView.class);
        target.mGridView = Utils.findRequiredViewAsType(source, R.id.mGridView, "field 'mGridView'", MyGridView.class);
        // The raw view is fetched before casting because it also receives the listener.
        view = Utils.findRequiredView(source, R.id.back_textview, "field 'backTextview' and method 'onViewClicked'");
        target.backTextview = Utils.castView(view, R.id.back_textview, "field 'backTextview'", TextView.class);
        viewBackTextview = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handled, so a double tap calls finish through onViewClicked once.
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
        FreshHomePageFunctionAreaCommonActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeated unbind finds null and throws above.
        this.target = null;

        target.bannerImageview = null;
        target.mGridView = null;
        target.backTextview = null;

        // Removing the listener drops the anonymous class holding target, so the view no longer
        // reaches the activity.
        viewBackTextview.setOnClickListener(null);
        viewBackTextview = null;
    }
}
