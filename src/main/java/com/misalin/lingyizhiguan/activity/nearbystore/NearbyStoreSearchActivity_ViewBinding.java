/*
 * Connects the search activity's view fields and click handler to its inflated layout, in the form
 * ButterKnife's binder uses. The constructor finds each required view by id in source, casts it to
 * the field's type and stores it on target. Four of these views also get a debouncing click
 * listener that calls target.onViewClicked, and they are kept here so unbind can detach them.
 * unbind reverses all of this: it nulls every field on the activity and removes the four
 * listeners.
 */
package com.misalin.lingyizhiguan.activity.nearbystore;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dl7.tag.TagLayout;
import com.misalin.lingyizhiguan.R;
import com.misalin.refreshrecyclerview.RefreshRecyclerView;

public class NearbyStoreSearchActivity_ViewBinding implements Unbinder {
    /**
     * Set for the binding's lifetime and null after unbind, which is how a second unbind is
     * detected.
     */
    private NearbyStoreSearchActivity target;

    /**
     * These four view references are held only so unbind can clear the listeners set on them.
     */
    private View backRelativelayoutView;
    private View searchRelativelayoutView;
    private View deleteLinearlayoutView;
    private View clearImagebuttonView;

    @UiThread
    public NearbyStoreSearchActivity_ViewBinding(final NearbyStoreSearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is not in source. The description string names the
        // field and method for that error. The same view is then cast to the field's type.
        view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
        target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
        backRelativelayoutView = view;
        // The debouncing listener ignores a click that follows another too closely, then forwards
        // to onViewClicked, whose switch on the view id picks the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Views with no click binding are found and cast in one step and are not kept here.
        target.searchEdittext = Utils.findRequiredViewAsType(source, R.id.search_edittext, "field 'searchEdittext'", EditText.class);
        view = Utils.findRequiredView(source, R.id.search_relativelayout, "field 'searchRelativelayout' and method 'onViewClicked'");
        target.searchRelativelayout = Utils.castView(view, R.id.search_relativelayout, "field 'searchRelativelayout'", RelativeLayout.class);
        searchRelativelayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.hotTaglayout = Utils.findRequiredViewAsType(source, R.id.hot_taglayout, "field 'hotTaglayout'", TagLayout.class);
        view = Utils.findRequiredView(source, R.id.delete_linearlayout, "field 'deleteLinearlayout' and method 'onViewClicked'");
        target.deleteLinearlayout = Utils.castView(view, R.id.delete_linearlayout, "field 'deleteLinearlayout'", LinearLayoutCompat.class);
        deleteLinearlayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.historyTaglayout = Utils.findRequiredViewAsType(source, R.id.history_taglayout, "field 'historyTaglayout'", TagLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", ListView.class);
        target.refreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.refreshRecyclerView, "field 'refreshRecyclerView'", RefreshRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.clear_imagebutton, "field 'clearImagebutton' and method 'onViewClicked'");
        target.clearImagebutton = Utils.castView(view, R.id.clear_imagebutton, "field 'clearImagebutton'", AppCompatImageButton.class);
        clearImagebuttonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local before nulling the field lets the method mark the binding
        // cleared and still reach the activity's fields.
        NearbyStoreSearchActivity target = this.target;
        // A second unbind throws here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backRelativelayout = null;
        target.searchEdittext = null;
        target.searchRelativelayout = null;
        target.hotTaglayout = null;
        target.deleteLinearlayout = null;
        target.historyTaglayout = null;
        target.scrollView = null;
        target.mListView = null;
        target.refreshRecyclerView = null;
        target.clearImagebutton = null;

        // Removing the listeners stops these views from reaching the activity through the
        // anonymous listeners, which capture target. The saved view references are then dropped.
        backRelativelayoutView.setOnClickListener(null);
        backRelativelayoutView = null;
        searchRelativelayoutView.setOnClickListener(null);
        searchRelativelayoutView = null;
        deleteLinearlayoutView.setOnClickListener(null);
        deleteLinearlayoutView = null;
        clearImagebuttonView.setOnClickListener(null);
        clearImagebuttonView = null;
    }
}
