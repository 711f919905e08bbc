/*
 * Connects SiteReservationHomepageFragment's @BindView fields to the views in a given root view
 * and disconnects them again. The constructor looks up each id in source and assigns the view,
 * cast to the field's type, straight to the fragment's package-private field. unbind sets all
 * those fields to null and forgets the target. A second unbind throws, so each binding instance
 * can be released only once.
 */
package com.misalin.lingyizhiguan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.view.MySwipeRefreshLayout;

public class SiteReservationHomepageFragment_ViewBinding implements Unbinder {
    /**
     * A null value marks that unbind has already run. The constructor always sets it to a non-null
     * fragment.
     */
    private SiteReservationHomepageFragment target;

    @UiThread
    public SiteReservationHomepageFragment_ViewBinding(SiteReservationHomepageFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if source has no view with this id or the view is not of
        // the given class. The quoted text names the field in that error.
        target.greetingTextview = Utils.findRequiredViewAsType(source, R.id.greeting_textview, "field 'greetingTextview'", TextView.class);
        target.yezhuTextview = Utils.findRequiredViewAsType(source, R.id.yezhu_textview, "field 'yezhuTextview'", TextView.class);
        target.announceContentTextview = Utils.findRequiredViewAsType(source, R.id.announce_content_textview, "field 'announceContentTextview'", TextView.class);
        target.mGridView = Utils.findRequiredViewAsType(source, R.id.mGridView, "field 'mGridView'", GridView.class);
        target.temperatureTextview = Utils.findRequiredViewAsType(source, R.id.temperature_textview, "field 'temperatureTextview'", TextView.class);
        target.weatherImageview = Utils.findRequiredViewAsType(source, R.id.weather_imageview, "field 'weatherImageview'", ImageView.class);
        target.msgTitleTextview = Utils.findRequiredViewAsType(source, R.id.msg_title_textview, "field 'msgTitleTextview'", TextView.class);
        target.msgContentTextview = Utils.findRequiredViewAsType(source, R.id.msg_content_textview, "field 'msgContentTextview'", TextView.class);
        target.announceTextview = Utils.findRequiredViewAsType(source, R.id.announce_textview, "field 'announceTextview'", TextView.class);
        // Only the @BindView field is set. The fragment's refreshLayout is assigned separately in
        // its own initViews from the same id.
        target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", MySwipeRefreshLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SiteReservationHomepageFragment target = this.target;
        // Guards against a double unbind, for example if onDestroyView ran twice on one binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so even if something below failed, a repeat call would still
        // hit the guard.
        this.target = null;

        target.greetingTextview = null;
        target.yezhuTextview = null;
        target.announceContentTextview = null;
        target.mGridView = null;
        target.temperatureTextview = null;
        target.weatherImageview = null;
        target.msgTitleTextview = null;
        target.msgContentTextview = null;
        target.announceTextview = null;
        target.swiperefreshlayout = null;
        // Only the eleven bound fields are cleared. Other fragment fields, such as refreshLayout,
        // adapter and loadingDialog, keep their references.
        target.scrollView = null;
    }
}
