/*
 * Binds RelocateServiceEvaluateActivity's seven annotated views from source and routes clicks on
 * the back layout and the submit button to its onViewClicked through debouncing listeners. unbind
 * undoes all of this once, nulling the activity's fields and detaching both listeners.
 */
package com.misalin.lingyizhiguan.activity.relocateservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;

public class RelocateServiceEvaluateActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses it to reject a second call.
     */
    private RelocateServiceEvaluateActivity target;

    /**
     * Kept only so unbind can remove the two listeners set in the constructor.
     */
    private View backView;
    private View submitView;

    @UiThread
    public RelocateServiceEvaluateActivity_ViewBinding(final RelocateServiceEvaluateActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the field, if source lacks the id or the view is of another
        // type. So a missing view fails during ButterKnife.bind in onCreate.
        target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
        target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.layoutTitlebar = Utils.findRequiredViewAsType(source, R.id.layout_titlebar, "field 'layoutTitlebar'", RelativeLayout.class);
        target.evaluateTypeRadiogroup = Utils.findRequiredViewAsType(source, R.id.evaluate_type_radiogroup, "field 'evaluateTypeRadiogroup'", RadioGroup.class);
        target.evaluatePhotosRecycleview = Utils.findRequiredViewAsType(source, R.id.evaluate_photos_recycleview, "field 'evaluatePhotosRecycleview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.submit_button, "field 'submitButton' and method 'onViewClicked'");
        target.submitButton = Utils.castView(view, R.id.submit_button, "field 'submitButton'", Button.class);
        submitView = view;
        // Debounced like the back button, so a rapid double tap on submit does not start the
        // success activity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The radio group, the recycler and the edit text get no listeners here. The activity
        // attaches its own in initViews.
        target.evaluateContentEdittext = Utils.findRequiredViewAsType(source, R.id.evaluate_content_edittext, "field 'evaluateContentEdittext'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RelocateServiceEvaluateActivity target = this.target;
        // Clearing target before the fields makes a repeated unbind throw IllegalStateException
        // instead of failing on the nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextview = null;
        target.backRelativelayout = null;
        target.layoutTitlebar = null;
        target.evaluateTypeRadiogroup = null;
        target.evaluatePhotosRecycleview = null;
        target.submitButton = null;
        target.evaluateContentEdittext = null;

        // Both anonymous listeners capture target, so removing them releases the views' link back
        // to the activity.
        backView.setOnClickListener(null);
        backView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
