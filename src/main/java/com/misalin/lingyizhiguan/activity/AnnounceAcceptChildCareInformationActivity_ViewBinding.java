/*
 * Ties the sex-picking form's views to the activity's annotated fields and forwards their clicks.
 * The constructor resolves each id in source and assigns it. For the three clickable views (back,
 * sex selector and release button) it also keeps a reference and installs a listener that calls
 * onViewClicked with the clicked view, which then branches on its id. unbind reverses this exactly
 * once: it nulls the activity's fields, then detaches the listeners through the kept references.
 */
package com.misalin.lingyizhiguan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;

public class AnnounceAcceptChildCareInformationActivity_ViewBinding implements Unbinder {
    private AnnounceAcceptChildCareInformationActivity target;

    /**
     * These references outlive the activity's fields during unbind, which is the only way left to
     * reach the views and clear their listeners.
     */
    private View backRelativelayoutView;
    private View sexSelTextviewView;
    private View immediateReleaseButtonView;

    @UiThread
    public AnnounceAcceptChildCareInformationActivity_ViewBinding(final AnnounceAcceptChildCareInformationActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException, with the quoted field name in the message, if the id is
        // missing or the view has the wrong type, so a layout mismatch surfaces when binding.
        target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
        target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
        backRelativelayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.layoutTitlebar = Utils.findRequiredViewAsType(source, R.id.layout_titlebar, "field 'layoutTitlebar'", RelativeLayout.class);
        target.nameEdittext = Utils.findRequiredViewAsType(source, R.id.name_edittext, "field 'nameEdittext'", EditText.class);
        target.ageEdittext = Utils.findRequiredViewAsType(source, R.id.age_edittext, "field 'ageEdittext'", EditText.class);
        // Lookup and cast are split because the raw view is needed for both the listener and the
        // kept reference. The description names both the field and the method, so an error points
        // at either use.
        view = Utils.findRequiredView(source, R.id.sex_sel_textview, "field 'sexSelTextview' and method 'onViewClicked'");
        target.sexSelTextview = Utils.castView(view, R.id.sex_sel_textview, "field 'sexSelTextview'", TextView.class);
        sexSelTextviewView = view;
        // The debounced listener ignores a second tap arriving before the first has been handled,
        // so quick double taps do not open two sex dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.selfDescriptionEdittext = Utils.findRequiredViewAsType(source, R.id.self_description_edittext, "field 'selfDescriptionEdittext'", EditText.class);
        view = Utils.findRequiredView(source, R.id.immediate_release_button, "field 'immediateReleaseButton' and method 'onViewClicked'");
        target.immediateReleaseButton = Utils.castView(view, R.id.immediate_release_button, "field 'immediateReleaseButton'", Button.class);
        immediateReleaseButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AnnounceAcceptChildCareInformationActivity target = this.target;
        // Calling unbind twice throws rather than dereferencing the already-nulled state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextview = null;
        target.backRelativelayout = null;
        target.layoutTitlebar = null;
        target.nameEdittext = null;
        target.ageEdittext = null;
        target.sexSelTextview = null;
        target.selfDescriptionEdittext = null;
        target.immediateReleaseButton = null;

        // The listeners hold target, so they are removed to release the activity from its views.
        backRelativelayoutView.setOnClickListener(null);
        backRelativelayoutView = null;
        sexSelTextviewView.setOnClickListener(null);
        sexSelTextviewView = null;
        immediateReleaseButtonView.setOnClickListener(null);
        immediateReleaseButtonView = null;
    }
}
