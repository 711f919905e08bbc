/*
 * Connects EditPersonalDataActivity's view fields to the views inside a root view, and sends
 * clicks on the back layout and the save button to its onViewClicked. The constructor looks up
 * each id, casts it to the field's type, and keeps the two clickable views. unbind nulls the
 * fields, removes those listeners, and throws if it is run a second time.
 */
package com.misalin.lingyizhiguan.activity.modifypersonaldata;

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

public class EditPersonalDataActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind. That null is how a repeated unbind call is detected.
     */
    private EditPersonalDataActivity target;
    private View backView;
    private View saveView;

    @UiThread
    public EditPersonalDataActivity_ViewBinding(final EditPersonalDataActivity target, View source) {
        this.target = target;
        target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
        // The back view serves both as a field and as a click source, so it is kept in backView
        // for listener removal.
        View view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
        target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
        this.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The local view variable is reused for the save button and kept in saveView, so unbind
        // can detach its listener.
        view = Utils.findRequiredView(source, R.id.save_button, "field 'saveButton' and method 'onViewClicked'");
        target.saveButton = Utils.castView(view, R.id.save_button, "field 'saveButton'", Button.class);
        this.saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.layoutTitlebar = Utils.findRequiredViewAsType(source, R.id.layout_titlebar, "field 'layoutTitlebar'", RelativeLayout.class);
        target.edittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditPersonalDataActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.titleTextview = null;
            target.backRelativelayout = null;
            target.saveButton = null;
            target.layoutTitlebar = null;
            target.edittext = null;
            // Detaching the listeners drops the references the anonymous listeners hold to the
            // activity.
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.saveView.setOnClickListener(null);
            this.saveView = null;
        } else {
            // Thrown on a second unbind call, since the first one cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
