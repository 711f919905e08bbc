/*
 * Connects MaintenanceService2Activity's annotated fields to views found under a given root view
 * and sends clicks on four of them to onViewClicked. unbind later undoes all of this. The four
 * clickable views are also kept here, so unbind can remove their listeners after the activity's
 * fields are cleared. Each instance binds once: after unbind its target is null, and a second call
 * throws.
 */
package com.misalin.lingyizhiguan.activity.maintenanceservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.view.MyRadioGroup;

public class MaintenanceService2Activity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to mark that the bindings are
     * already cleared.
     */
    private MaintenanceService2Activity target;

    /**
     * Kept apart from the activity's fields because unbind nulls those first and still needs these
     * views to detach listeners.
     */
    private View backView;
    private View orderView;
    private View buttonView;
    private View imageView;

    @UiThread
    public MaintenanceService2Activity_ViewBinding(final MaintenanceService2Activity target, View source) {
        this.target = target;

        View view;
        target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
        // A clickable view is found once, cast for its field and reused for the listener, so the
        // field and the listener always refer to the same view.
        view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
        target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
        backView = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one's
        // re-enable has run, so a fast double tap cannot submit twice or open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.layoutTitlebar = Utils.findRequiredViewAsType(source, R.id.layout_titlebar, "field 'layoutTitlebar'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.order_relativelayout, "field 'orderRelativelayout' and method 'onViewClicked'");
        target.orderRelativelayout = Utils.castView(view, R.id.order_relativelayout, "field 'orderRelativelayout'", RelativeLayout.class);
        orderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The fifteen buttons are bound one by one; initRadioButtons later copies them into rbs in
        // this order.
        target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
        target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
        target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb_3, "field 'rb3'", RadioButton.class);
        target.rb4 = Utils.findRequiredViewAsType(source, R.id.rb_4, "field 'rb4'", RadioButton.class);
        target.rb5 = Utils.findRequiredViewAsType(source, R.id.rb_5, "field 'rb5'", RadioButton.class);
        target.rb6 = Utils.findRequiredViewAsType(source, R.id.rb_6, "field 'rb6'", RadioButton.class);
        target.rb7 = Utils.findRequiredViewAsType(source, R.id.rb_7, "field 'rb7'", RadioButton.class);
        target.rb8 = Utils.findRequiredViewAsType(source, R.id.rb_8, "field 'rb8'", RadioButton.class);
        target.rb9 = Utils.findRequiredViewAsType(source, R.id.rb_9, "field 'rb9'", RadioButton.class);
        target.rb10 = Utils.findRequiredViewAsType(source, R.id.rb_10, "field 'rb10'", RadioButton.class);
        target.rb11 = Utils.findRequiredViewAsType(source, R.id.rb_11, "field 'rb11'", RadioButton.class);
        target.rb12 = Utils.findRequiredViewAsType(source, R.id.rb_12, "field 'rb12'", RadioButton.class);
        target.rb13 = Utils.findRequiredViewAsType(source, R.id.rb_13, "field 'rb13'", RadioButton.class);
        target.rb14 = Utils.findRequiredViewAsType(source, R.id.rb_14, "field 'rb14'", RadioButton.class);
        target.rb15 = Utils.findRequiredViewAsType(source, R.id.rb_15, "field 'rb15'", RadioButton.class);
        target.edittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", EditText.class);
        view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
        target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
        buttonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The group gets no click listener here; initViews registers its selection listener.
        target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", MyRadioGroup.class);
        view = Utils.findRequiredView(source, R.id.imageview, "field 'imageview' and method 'onViewClicked'");
        target.imageview = Utils.castView(view, R.id.imageview, "field 'imageview'", AppCompatImageView.class);
        imageView = view;
        // Image taps go to onViewClicked, which opens the photo source popup.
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
        // Copying target to a local and nulling the field before anything else makes a second
        // unbind throw IllegalStateException instead of clearing twice.
        MaintenanceService2Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Nulls every bound field, so activity code that runs after unbind sees null views.
        target.titleTextview = null;
        target.backRelativelayout = null;
        target.layoutTitlebar = null;
        target.orderRelativelayout = null;
        target.rb1 = null;
        target.rb2 = null;
        target.rb3 = null;
        target.rb4 = null;
        target.rb5 = null;
        target.rb6 = null;
        target.rb7 = null;
        target.rb8 = null;
        target.rb9 = null;
        target.rb10 = null;
        target.rb11 = null;
        target.rb12 = null;
        target.rb13 = null;
        target.rb14 = null;
        target.rb15 = null;
        target.edittext = null;
        target.button = null;
        target.radiogroup = null;
        target.imageview = null;

        // The anonymous listeners hold a reference to target, so removing them breaks the link
        // from these views to the activity.
        backView.setOnClickListener(null);
        backView = null;
        orderView.setOnClickListener(null);
        orderView = null;
        buttonView.setOnClickListener(null);
        buttonView = null;
        imageView.setOnClickListener(null);
        imageView = null;
    }
}
