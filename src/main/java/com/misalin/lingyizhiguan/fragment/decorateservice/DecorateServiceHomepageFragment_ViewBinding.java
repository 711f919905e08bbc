/*
 * Connects the homepage fragment to its inflated views and later disconnects it. The constructor
 * looks up seventeen views by id in a fixed order and writes them into the fragment's fields. For
 * the nine clickable ones it also keeps the raw view and attaches a listener that forwards the
 * tapped view to the single onViewClicked handler. unbind, allowed only once, nulls the fragment's
 * fields, then removes each listener and drops the kept views. The fragment's onCreateView creates
 * this through ButterKnife.bind, and its onDestroyView calls unbind.
 */
package com.misalin.lingyizhiguan.fragment.decorateservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.view.MyGridView;
import com.misalin.lingyizhiguan.view.MySwipeRefreshLayout;
import com.misalin.lingyizhiguan.view.TranslucentScrollView;
import com.misalin.lingyizhiguan.view.WrapperListView;
import com.youth.banner.Banner;

public class DecorateServiceHomepageFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that null is how a repeated unbind is detected.
     */
    private DecorateServiceHomepageFragment target;

    private View freeDesignView;
    private View calculateQuotationView;
    private View decorateCompanyView;
    private View decorateStrategyView;
    private View moreCompanyView;
    private View moreCaseView;
    private View moreStrategyView;
    private View decorateBackView;
    private View searchView;

    /**
     * Must run on the UI thread. Lookups happen one after another, so a missing or mistyped view
     * throws at that point, leaving the earlier fields already assigned.
     */
    @UiThread
    public DecorateServiceHomepageFragment_ViewBinding(final DecorateServiceHomepageFragment target, View source) {
        this.target = target;

        // Views without a click handler use the combined find-and-cast call.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        View view;
        // Clickable views are found and cast in two steps because the uncast View is also kept and
        // given the listener. The description text names both the field and the method for the
        // error message.
        view = Utils.findRequiredView(source, R.id.free_design_linearlayout, "field 'freeDesignLinearlayout' and method 'onViewClicked'");
        target.freeDesignLinearlayout = Utils.castView(view, R.id.free_design_linearlayout, "field 'freeDesignLinearlayout'", LinearLayoutCompat.class);
        freeDesignView = view;
        // Passing p0 lets the shared handler switch on its id. The debouncing base class drops a
        // click that arrives before the previous click's re-enable step has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining clickable views repeat this pattern, each with its own kept field and
        // listener.
        view = Utils.findRequiredView(source, R.id.calculate_quotation_linearlayout, "field 'calculateQuotationLinearlayout' and method 'onViewClicked'");
        target.calculateQuotationLinearlayout = Utils.castView(view, R.id.calculate_quotation_linearlayout, "field 'calculateQuotationLinearlayout'", LinearLayoutCompat.class);
        calculateQuotationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.decorate_company_linearlayout, "field 'decorateCompanyLinearlayout' and method 'onViewClicked'");
        target.decorateCompanyLinearlayout = Utils.castView(view, R.id.decorate_company_linearlayout, "field 'decorateCompanyLinearlayout'", LinearLayoutCompat.class);
        decorateCompanyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.decorate_strategy_linearlayout, "field 'decorateStrategyLinearlayout' and method 'onViewClicked'");
        target.decorateStrategyLinearlayout = Utils.castView(view, R.id.decorate_strategy_linearlayout, "field 'decorateStrategyLinearlayout'", LinearLayoutCompat.class);
        decorateStrategyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The grid, case list and guide list are bound without listeners; the fragment only sets
        // adapters on them.
        target.mGridView = Utils.findRequiredViewAsType(source, R.id.mGridView, "field 'mGridView'", MyGridView.class);
        view = Utils.findRequiredView(source, R.id.more_company_textview, "field 'moreCompanyTextview' and method 'onViewClicked'");
        target.moreCompanyTextview = Utils.castView(view, R.id.more_company_textview, "field 'moreCompanyTextview'", AppCompatTextView.class);
        moreCompanyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.decorateCaseListview = Utils.findRequiredViewAsType(source, R.id.decorate_case_listview, "field 'decorateCaseListview'", WrapperListView.class);
        view = Utils.findRequiredView(source, R.id.more_case_textview, "field 'moreCaseTextview' and method 'onViewClicked'");
        target.moreCaseTextview = Utils.castView(view, R.id.more_case_textview, "field 'moreCaseTextview'", AppCompatTextView.class);
        moreCaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.decorateStrategyListview = Utils.findRequiredViewAsType(source, R.id.decorate_strategy_listview, "field 'decorateStrategyListview'", WrapperListView.class);
        view = Utils.findRequiredView(source, R.id.more_strategy_textview, "field 'moreStrategyTextview' and method 'onViewClicked'");
        target.moreStrategyTextview = Utils.castView(view, R.id.more_strategy_textview, "field 'moreStrategyTextview'", AppCompatTextView.class);
        moreStrategyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The scroll view and the back icon image are plain bindings; the fragment listens to
        // scrolling and swaps the icon in code.
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", TranslucentScrollView.class);
        target.decorateBackImageview = Utils.findRequiredViewAsType(source, R.id.decorate_back_imageview, "field 'decorateBackImageview'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.decorate_back_linearlayout, "field 'decorateBackLinearlayout' and method 'onViewClicked'");
        target.decorateBackLinearlayout = Utils.castView(view, R.id.decorate_back_linearlayout, "field 'decorateBackLinearlayout'", LinearLayout.class);
        decorateBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Trace: tapping the back container calls onViewClicked with that view, its id
                // matches decorate_back_linearlayout, and the hosting activity finishes.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_linearlayout, "field 'searchLinearlayout' and method 'onViewClicked'");
        target.searchLinearlayout = Utils.castView(view, R.id.search_linearlayout, "field 'searchLinearlayout'", LinearLayout.class);
        searchView = view;
        // The search container is the same view the fragment restyles on scroll; it is bound once
        // and used for both the field and the click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.navigationbarLinearlayout = Utils.findRequiredViewAsType(source, R.id.navigationbar_linearlayout, "field 'navigationbarLinearlayout'", LinearLayout.class);
        // The refresh layout is bound last; it is one of the fields onMessage may find null after
        // unbind.
        target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", MySwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be cleared first, which makes any later unbind call
        // fail at the check below.
        DecorateServiceHomepageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All seventeen view fields are nulled, so the fragment holds no views after its view is
        // destroyed.
        target.banner = null;
        target.freeDesignLinearlayout = null;
        target.calculateQuotationLinearlayout = null;
        target.decorateCompanyLinearlayout = null;
        target.decorateStrategyLinearlayout = null;
        target.mGridView = null;
        target.moreCompanyTextview = null;
        target.decorateCaseListview = null;
        target.moreCaseTextview = null;
        target.decorateStrategyListview = null;
        target.moreStrategyTextview = null;
        target.scrollview = null;
        target.decorateBackImageview = null;
        target.decorateBackLinearlayout = null;
        target.searchLinearlayout = null;
        target.navigationbarLinearlayout = null;
        target.swiperefreshlayout = null;

        // Removing each listener drops the view's reference to the fragment, held through the
        // anonymous listener, before the kept view references are cleared.
        freeDesignView.setOnClickListener(null);
        freeDesignView = null;
        calculateQuotationView.setOnClickListener(null);
        calculateQuotationView = null;
        decorateCompanyView.setOnClickListener(null);
        decorateCompanyView = null;
        decorateStrategyView.setOnClickListener(null);
        decorateStrategyView = null;
        moreCompanyView.setOnClickListener(null);
        moreCompanyView = null;
        moreCaseView.setOnClickListener(null);
        moreCaseView = null;
        moreStrategyView.setOnClickListener(null);
        moreStrategyView = null;
        decorateBackView.setOnClickListener(null);
        decorateBackView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
