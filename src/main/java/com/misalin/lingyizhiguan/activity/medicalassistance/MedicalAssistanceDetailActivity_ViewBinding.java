/*
 * Connects MedicalAssistanceDetailActivity's view fields to the views inside a given root, and
 * routes clicks on the back layout and the consult button to its onViewClicked. The constructor
 * looks up each required id, casts it to the field's type, and keeps the two clickable views so
 * unbind can detach their listeners. unbind clears every field and listener and may run only once.
 */
package com.misalin.lingyizhiguan.activity.medicalassistance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;

public class MedicalAssistanceDetailActivity_ViewBinding implements Unbinder {

    /**
     * Cleared to null by unbind. A null value is how a second unbind call is detected.
     */
    private MedicalAssistanceDetailActivity target;
    /**
     * Kept only so unbind can remove the click listener from the back view.
     */
    private View backView;
    /**
     * Kept only so unbind can remove the click listener from the consult view.
     */
    private View consultView;

    @UiThread
    public MedicalAssistanceDetailActivity_ViewBinding(final MedicalAssistanceDetailActivity target, View source) {
        this.target = target;
        target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
        // The same view object fills the field and gets the listener, so unbind later detaches it
        // from exactly that view.
        View view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
        target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
        this.backView = view;
        // The debouncing listener drops a second click within the same frame, so a double tap
        // cannot run onViewClicked twice at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.layoutTitlebar = Utils.findRequiredViewAsType(source, R.id.layout_titlebar, "field 'layoutTitlebar'", RelativeLayout.class);
        target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
        target.nameTextview = Utils.findRequiredViewAsType(source, R.id.name_textview, "field 'nameTextview'", TextView.class);
        target.jobTextview = Utils.findRequiredViewAsType(source, R.id.job_textview, "field 'jobTextview'", TextView.class);
        target.typeTextview = Utils.findRequiredViewAsType(source, R.id.type_textview, "field 'typeTextview'", TextView.class);
        target.expertFieldTextview = Utils.findRequiredViewAsType(source, R.id.expert_field_textview, "field 'expertFieldTextview'", TextView.class);
        target.introductionTextview = Utils.findRequiredViewAsType(source, R.id.introduction_textview, "field 'introductionTextview'", TextView.class);
        // The local view variable is reused for the consult button. Its reference is then kept in
        // consultView for unbind.
        view = Utils.findRequiredView(source, R.id.consult_button, "field 'consultButton' and method 'onViewClicked'");
        target.consultButton = Utils.castView(view, R.id.consult_button, "field 'consultButton'", Button.class);
        this.consultView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.relativelayout = Utils.findRequiredViewAsType(source, R.id.relativelayout, "field 'relativelayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets this.target be cleared first, while the fields of the activity are
        // still reachable for nulling.
        MedicalAssistanceDetailActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.titleTextview = null;
            target.backRelativelayout = null;
            target.layoutTitlebar = null;
            target.imageview = null;
            target.nameTextview = null;
            target.jobTextview = null;
            target.typeTextview = null;
            target.expertFieldTextview = null;
            target.introductionTextview = null;
            target.consultButton = null;
            target.relativelayout = null;
            // Removing the listeners drops the references the anonymous listeners hold to the
            // activity through target.
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.consultView.setOnClickListener(null);
            this.consultView = null;
        } else {
            // Reached on a second unbind call, because the first call already set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
