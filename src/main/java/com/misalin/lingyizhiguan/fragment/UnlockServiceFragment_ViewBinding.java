/*
 * Connects UnlockServiceFragment's bound fields to views found by id in a root view, and hooks the
 * order button's clicks to the fragment's onViewClicked. The button is looked up once and used
 * both for the field and for the listener, and it is also kept in immediatelyOrderView. unbind
 * first nulls the target's fields, then uses that saved view to remove the listener. A second
 * unbind throws because target is already null.
 */
package com.misalin.lingyizhiguan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;

public class UnlockServiceFragment_ViewBinding implements Unbinder {
    private UnlockServiceFragment target;

    /**
     * Held separately because unbind nulls target.immediatelyOrderButton before the listener is
     * detached, so that field can no longer reach the view.
     */
    private View immediatelyOrderView;

    @UiThread
    public UnlockServiceFragment_ViewBinding(final UnlockServiceFragment target, View source) {
        this.target = target;

        target.preferentialPriceTextview = Utils.findRequiredViewAsType(source, R.id.preferential_price_textview, "field 'preferentialPriceTextview'", TextView.class);
        // One lookup serves both the field and the click binding. The description names both, so a
        // missing view reports the method as well as the field.
        View view = Utils.findRequiredView(source, R.id.immediately_order_button, "field 'immediatelyOrderButton' and method 'onViewClicked'");
        target.immediatelyOrderButton = Utils.castView(view, R.id.immediately_order_button, "field 'immediatelyOrderButton'", Button.class);
        immediatelyOrderView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before forwarding to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The captured target is called directly, so this works only while the listener
                // stays attached, which unbind ends.
                target.onViewClicked();
            }
        });
        target.unlockServiceIntroductionRadiobutton = Utils.findRequiredViewAsType(source, R.id.unlock_service_introduction_radiobutton, "field 'unlockServiceIntroductionRadiobutton'", RadioButton.class);
        target.unlockServicePriceStandardRadiobutton = Utils.findRequiredViewAsType(source, R.id.unlock_service_price_standard_radiobutton, "field 'unlockServicePriceStandardRadiobutton'", RadioButton.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        target.unlockServiceIntroductionImageview = Utils.findRequiredViewAsType(source, R.id.unlock_service_introduction_imageview, "field 'unlockServiceIntroductionImageview'", ImageView.class);
        target.unlockServicePriceStandardImageview = Utils.findRequiredViewAsType(source, R.id.unlock_service_price_standard_imageview, "field 'unlockServicePriceStandardImageview'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UnlockServiceFragment target = this.target;
        // Guards against a second unbind, which would otherwise fail with a null pointer at
        // immediatelyOrderView below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.preferentialPriceTextview = null;
        target.immediatelyOrderButton = null;
        target.unlockServiceIntroductionRadiobutton = null;
        target.unlockServicePriceStandardRadiobutton = null;
        target.radioGroup = null;
        target.unlockServiceIntroductionImageview = null;
        target.unlockServicePriceStandardImageview = null;

        // Removing the listener drops the view's path to the captured fragment, so a view that
        // outlives the fragment does not keep it alive.
        immediatelyOrderView.setOnClickListener(null);
        immediatelyOrderView = null;
    }
}
