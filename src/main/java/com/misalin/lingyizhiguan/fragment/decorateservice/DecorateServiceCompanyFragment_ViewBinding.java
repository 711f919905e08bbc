/*
 * Connects the company fragment to its inflated views and later disconnects it. The constructor
 * looks up three views by id and fails when one is missing or of the wrong type. It stores them in
 * the fragment's fields and attaches a click listener that forwards to onViewClicked. unbind
 * reverses this exactly once; a null target field marks the bindings as already cleared.
 */
package com.misalin.lingyizhiguan.fragment.decorateservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;
import com.misalin.refreshrecyclerview.RefreshRecyclerView;

public class DecorateServiceCompanyFragment_ViewBinding implements Unbinder {
    private DecorateServiceCompanyFragment target;

    /**
     * Kept separately so unbind can still detach the listener after the fragment's own field has
     * been nulled.
     */
    private View searchLinearlayoutView;

    @UiThread
    public DecorateServiceCompanyFragment_ViewBinding(final DecorateServiceCompanyFragment target, View source) {
        this.target = target;

        target.searchEdittext = Utils.findRequiredViewAsType(source, R.id.search_edittext, "field 'searchEdittext'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.search_linearlayout, "field 'searchLinearlayout' and method 'onViewClicked'");
        target.searchLinearlayout = Utils.castView(view, R.id.search_linearlayout, "field 'searchLinearlayout'", LinearLayout.class);
        searchLinearlayoutView = view;
        // The debouncing listener drops clicks that arrive before the first click's posted
        // re-enable step has run, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.refreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.refreshRecyclerView, "field 'refreshRecyclerView'", RefreshRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DecorateServiceCompanyFragment target = this.target;
        // A second unbind throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchEdittext = null;
        target.searchLinearlayout = null;
        target.refreshRecyclerView = null;

        // Removing the listener drops the view's reference to the fragment, which the anonymous
        // listener holds through target.
        searchLinearlayoutView.setOnClickListener(null);
        searchLinearlayoutView = null;
    }
}
