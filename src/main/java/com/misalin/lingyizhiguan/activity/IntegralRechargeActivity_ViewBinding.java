/*
 * Binds IntegralRechargeActivity's thirteen views. The constructor looks up each one in the source
 * view and stores it in the activity's field, and for six of them it also installs a click
 * listener that forwards to onViewClicked. unbind clears the fields, then detaches those six
 * listeners, and may run only once.
 */
package com.misalin.lingyizhiguan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;

public class IntegralRechargeActivity_ViewBinding implements Unbinder {
    private IntegralRechargeActivity target;

    /**
     * These six hold the clickable views apart from the activity's fields, so unbind can still
     * reach them after those fields are set to null.
     */
    private View backView;
    private View recordView;
    private View wechatPayView;
    private View alipayView;
    private View confirmButtonView;
    private View agreementView;

    @UiThread
    public IntegralRechargeActivity_ViewBinding(final IntegralRechargeActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it is looked up untyped, cast to the field's type, saved
        // in its holder field and then given a listener.
        View view;
        // The field is a plain View, so no type check is needed.
        target.statusbarView = Utils.findRequiredView(source, R.id.statusbar_view, "field 'statusbarView'");
        // The message names both the field and the method, so a missing id reports which binding
        // failed.
        view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
        target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
        backView = view;
        // Each listener ignores a click that comes right after another one, then passes the
        // clicked view to onViewClicked, which tells the six views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.record_relativelayout, "field 'recordRelativelayout' and method 'onViewClicked'");
        target.recordRelativelayout = Utils.castView(view, R.id.record_relativelayout, "field 'recordRelativelayout'", RelativeLayout.class);
        recordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without click handling are found with a type check and need no holder field.
        target.titlebarRelativelayout = Utils.findRequiredViewAsType(source, R.id.titlebar_relativelayout, "field 'titlebarRelativelayout'", RelativeLayout.class);
        target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
        target.integralTextview = Utils.findRequiredViewAsType(source, R.id.integral_textview, "field 'integralTextview'", TextView.class);
        target.edittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", EditText.class);
        target.wechatTextview = Utils.findRequiredViewAsType(source, R.id.wechat_textview, "field 'wechatTextview'", TextView.class);
        view = Utils.findRequiredView(source, R.id.wechat_pay_linearlayout, "field 'wechatPayLinearlayout' and method 'onViewClicked'");
        target.wechatPayLinearlayout = Utils.castView(view, R.id.wechat_pay_linearlayout, "field 'wechatPayLinearlayout'", LinearLayout.class);
        wechatPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.alipayTextview = Utils.findRequiredViewAsType(source, R.id.alipay_textview, "field 'alipayTextview'", TextView.class);
        view = Utils.findRequiredView(source, R.id.alipay_linearlayout, "field 'alipayLinearlayout' and method 'onViewClicked'");
        target.alipayLinearlayout = Utils.castView(view, R.id.alipay_linearlayout, "field 'alipayLinearlayout'", LinearLayout.class);
        alipayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_recharge_button, "field 'confirmRechargeButton' and method 'onViewClicked'");
        target.confirmRechargeButton = Utils.castView(view, R.id.confirm_recharge_button, "field 'confirmRechargeButton'", Button.class);
        confirmButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.recharge_agreement_textview, "field 'rechargeAgreementTextview' and method 'onViewClicked'");
        target.rechargeAgreementTextview = Utils.castView(view, R.id.recharge_agreement_textview, "field 'rechargeAgreementTextview'", TextView.class);
        agreementView = view;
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
        IntegralRechargeActivity target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views.
        target.statusbarView = null;
        target.backRelativelayout = null;
        target.recordRelativelayout = null;
        target.titlebarRelativelayout = null;
        target.linearlayout = null;
        target.integralTextview = null;
        target.edittext = null;
        target.wechatTextview = null;
        target.wechatPayLinearlayout = null;
        target.alipayTextview = null;
        target.alipayLinearlayout = null;
        target.confirmRechargeButton = null;
        target.rechargeAgreementTextview = null;

        // Detaching the listeners removes their references to the activity. This step goes through
        // the holder fields because the activity's fields are already null.
        backView.setOnClickListener(null);
        backView = null;
        recordView.setOnClickListener(null);
        recordView = null;
        wechatPayView.setOnClickListener(null);
        wechatPayView = null;
        alipayView.setOnClickListener(null);
        alipayView = null;
        confirmButtonView.setOnClickListener(null);
        confirmButtonView = null;
        agreementView.setOnClickListener(null);
        agreementView = null;
    }
}
