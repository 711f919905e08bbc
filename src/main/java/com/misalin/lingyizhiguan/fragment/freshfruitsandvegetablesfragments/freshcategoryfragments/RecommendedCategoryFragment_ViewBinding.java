/*
 * Connects RecommendedCategoryFragment's four annotated view fields to views in an inflated
 * layout, and clears them again. The constructor looks up each id in the source view and assigns
 * it after a type check. unbind nulls the same fields and may run only once per binding.
 */
package com.misalin.lingyizhiguan.fragment.freshfruitsandvegetablesfragments.freshcategoryfragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.view.MyGridView;

public class RecommendedCategoryFragment_ViewBinding implements Unbinder {
    private RecommendedCategoryFragment target;

    @UiThread
    public RecommendedCategoryFragment_ViewBinding(RecommendedCategoryFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class, naming the field in the message.
        target.typeTextview1 = Utils.findRequiredViewAsType(source, R.id.type_textview1, "field 'typeTextview1'", TextView.class);
        target.mGridView1 = Utils.findRequiredViewAsType(source, R.id.mGridView_1, "field 'mGridView1'", MyGridView.class);
        target.typeTextview2 = Utils.findRequiredViewAsType(source, R.id.type_textview2, "field 'typeTextview2'", TextView.class);
        target.mGridView2 = Utils.findRequiredViewAsType(source, R.id.mGridView_2, "field 'mGridView2'", MyGridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendedCategoryFragment target = this.target;
        // target is cleared before the fields, so a second unbind call reaches this check and
        // fails instead of silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.typeTextview1 = null;
        target.mGridView1 = null;
        target.typeTextview2 = null;
        target.mGridView2 = null;
    }
}
