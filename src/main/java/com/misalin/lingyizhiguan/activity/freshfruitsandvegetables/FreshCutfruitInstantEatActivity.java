/*
 * Shows two product grids behind a two-item tab header, where text and underline colours mark
 * which grid is visible. onCreate sets the status bar colour, inflates the layout and binds views.
 * It then fills two in-memory lists with fixed sample entries before handing them to adapters, so
 * the adapters see the data when they are created. Tapping a header swaps the colours and toggles
 * the grids between VISIBLE and GONE, and the back label finishes the activity. A static Handler
 * that holds only a weak reference is created along with the activity.
 */
package com.misalin.lingyizhiguan.activity.freshfruitsandvegetables;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.activity.BaseActivity;
import com.misalin.lingyizhiguan.freshadapter.FreshFunctionAreaProductAdapter;
import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshFunctionAreaProductData;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.view.MyGridView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 现切水果，果切即食
 */
public class FreshCutfruitInstantEatActivity extends BaseActivity {

    @BindView(R.id.existing_textview)
    TextView existingTextview;
    @BindView(R.id.existing_view)
    View existingView;
    @BindView(R.id.existing_linearlayout)
    LinearLayout existingLinearlayout;
    @BindView(R.id.free_textview)
    TextView freeTextview;
    @BindView(R.id.free_view)
    View freeView;
    @BindView(R.id.free_linearlayout)
    LinearLayout freeLinearlayout;
    @BindView(R.id.existingGridView)
    MyGridView existingGridView;
    @BindView(R.id.freeGridView)
    MyGridView freeGridView;
    @BindView(R.id.back_textview)
    TextView backTextview;

    /**
     * The Handler is static and reaches the activity through a WeakReference, so queued messages
     * do not keep a finished activity reachable.
     */
    private ActivityHandler handler = new ActivityHandler(this);

    private FreshFunctionAreaProductAdapter existingAdapter;
    private FreshFunctionAreaProductAdapter freeAdapter;

    /**
     * Filled by initData, and then the same list instances are passed to the adapters in
     * initViews.
     */
    private List<FreshFunctionAreaProductData> existingProducts = new ArrayList<>();
    private List<FreshFunctionAreaProductData> freeProducts = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this, R.color.fresh_selected);
        setContentView(R.layout.activity_fresh_cutfruit_instant_eat);
        // Binding must come before initViews, which dereferences every bound field.
        ButterKnife.bind(this);
        // initData runs first so both lists are already populated when the adapters are
        // constructed.
        initData();
        initViews();
    }

    private void initData() {
        //模拟现有列表数据
        for (int i = 0; i < 6; i++) {
            FreshFunctionAreaProductData data = new FreshFunctionAreaProductData();
            data.setImgUrl(ApiUrls.HOST + "zg/fresh/images/pro_44.jpg");
            data.setName("现切水果500g");
            data.setStandard("500g/盒");
            data.setCurrentPrice("20.00");
            existingProducts.add(data);
        }
        //模拟必选果切数据
        FreshFunctionAreaProductData data = new FreshFunctionAreaProductData();
        data.setImgUrl(ApiUrls.HOST + "zg/fresh/images/pro_46.jpg");
        data.setName("果切即食(必选)");
        data.setStandard("500g/盒");
        data.setCurrentPrice("2.00");
        freeProducts.add(data);
        //模拟自选果切数据
        for (int i = 0; i < 5; i++) {
            // A fresh object is created on each pass; reusing data would add the same instance
            // five times.
            data = new FreshFunctionAreaProductData();
            data.setImgUrl(ApiUrls.HOST + "zg/fresh/images/pro_36.jpg");
            data.setName("现切水果500g");
            data.setStandard("80g/个");
            data.setCurrentPrice("20.00");
            freeProducts.add(data);
        }
    }

    private void initViews() {
        existingAdapter = new FreshFunctionAreaProductAdapter(this, existingProducts);
        existingGridView.setAdapter(existingAdapter);

        freeAdapter = new FreshFunctionAreaProductAdapter(this, freeProducts);
        freeGridView.setAdapter(freeAdapter);

        // The initial state matches the first header being selected: the highlight colour on its
        // text and underline, and muted text with a white underline on the second.
        existingTextview.setTextColor(Color.parseColor("#09bfab"));
        existingView.setBackgroundColor(Color.parseColor("#09bfab"));
        freeTextview.setTextColor(Color.parseColor("#666666"));
        freeView.setBackgroundColor(getResources().getColor(R.color.white));

        // Only one grid is shown at a time; GONE also removes the hidden grid from layout, so the
        // visible one takes its space.
        existingGridView.setVisibility(View.VISIBLE);
        freeGridView.setVisibility(View.GONE);
    }

    @OnClick({R.id.existing_linearlayout, R.id.free_linearlayout, R.id.back_textview})
    public void onViewClicked(View view) {
        // Each header case applies the same colour and visibility pairs as initViews, mirrored for
        // the tapped side. Tapping the header that is already selected just reapplies the current
        // state.
        switch (view.getId()) {
            case R.id.existing_linearlayout:
                existingTextview.setTextColor(Color.parseColor("#09bfab"));
                existingView.setBackgroundColor(Color.parseColor("#09bfab"));
                freeTextview.setTextColor(Color.parseColor("#666666"));
                freeView.setBackgroundColor(getResources().getColor(R.color.white));

                existingGridView.setVisibility(View.VISIBLE);
                freeGridView.setVisibility(View.GONE);
                break;
            case R.id.free_linearlayout:
                existingTextview.setTextColor(Color.parseColor("#666666"));
                existingView.setBackgroundColor(getResources().getColor(R.color.white));
                freeTextview.setTextColor(Color.parseColor("#09bfab"));
                freeView.setBackgroundColor(Color.parseColor("#09bfab"));

                existingGridView.setVisibility(View.GONE);
                freeGridView.setVisibility(View.VISIBLE);
                break;
            case R.id.back_textview:
                finish();
                break;
        }
    }

    /**
     * Being a static nested class, it holds no implicit reference to the outer activity.
     */
    private static class ActivityHandler extends Handler {
        WeakReference<FreshCutfruitInstantEatActivity> activityRef;

        public ActivityHandler(FreshCutfruitInstantEatActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // get() returns null once the activity has been collected, and in that case the
            // message is ignored.
            FreshCutfruitInstantEatActivity context = activityRef.get();
            if (context != null) {
                switch (msg.what) {
                }
            }
        }
    }
}
