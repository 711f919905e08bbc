/*
 * Shows a tabbed product screen and a dialog for entering body information. onCreate inflates the
 * layout and binds views through ButterKnife. It then builds six grid pages that all share one
 * adapter over the same six products built in code. Finally it hands those pages to the pager and
 * tab strip and prepares the dialog. The back and reselect views reach onViewClicked through the
 * generated binding, while the dialog's buttons use this class as an ordinary click listener.
 */
package com.misalin.lingyizhiguan.activity.freshfruitsandvegetables;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.activity.BaseActivity;
import com.misalin.lingyizhiguan.adapter.ViewPagerAdapter;
import com.misalin.lingyizhiguan.freshadapter.FreshFunctionAreaProductAdapter;
import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshFunctionAreaProductData;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.view.CustomDialog;
import com.misalin.lingyizhiguan.view.MyViewPager;

import java.util.ArrayList;
import java.util.List;

public class FreshHealthyDietActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.back_textview)
    TextView backTextview;
    @BindView(R.id.age_textview)
    TextView ageTextview;
    @BindView(R.id.weight_textview)
    TextView weightTextview;
    @BindView(R.id.height_textview)
    TextView heightTextview;
    @BindView(R.id.reselect_linearlayout)
    LinearLayout reselectLinearlayout;
    @BindView(R.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.mViewPager)
    MyViewPager mViewPager;
    /**
     * Tab labels. Their length sets how many grid pages initPages inflates, and the tab strip
     * shows them in this order, so page i pairs with title i.
     */
    private String[] tabTitles = new String[]{"水果", "新鲜蔬菜", "肉食荤菜", "水产海鲜", "果汁饮料", "休闲零食"};
    /**
     * Page roots in tab order, handed to ViewPagerAdapter; pageGridViews holds the matching grid
     * at the same index.
     */
    private List<View> pageViews = new ArrayList<View>();
    private List<GridView> pageGridViews = new ArrayList<GridView>();
    private FreshFunctionAreaProductAdapter productAdapter;
    private List <FreshFunctionAreaProductData> products = new ArrayList<FreshFunctionAreaProductData>();
    private CustomDialog bodyInfoDialog;
    private EditText ageEditText, weightEditText, heightEditText;
    private Button confirmButton, cancelButton;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBar(this, R.color.fresh_selected);
        setContentView(R.layout.activity_fresh_healthy_diet);
        // Must follow setContentView, because the generated binding looks up the bound views in
        // the layout just set and throws if a required id is missing.
        ButterKnife.bind(this);
        // Runs before initTabsAndDialog so pageViews already holds every page when the pager
        // adapter is built from it.
        initPages();
        initTabsAndDialog();
    }

    private void initPages() {
        FreshFunctionAreaProductData product;
        for (int i = 0; i < 6; ++i) {
            product = new FreshFunctionAreaProductData();
            product.setImgUrl(ApiUrls.HOST + "zg/fresh/images/pro_36.jpg");
            product.setName("现切水果500g");
            product.setStandard("80g/个");
            product.setCurrentPrice("20.00");
            product.setOriginalPrice("36.00");
            product.setMark("3.6");
            products.add(product);
        }
        // A single adapter instance is set on every grid, so all six tabs show the same product
        // list.
        productAdapter = new FreshFunctionAreaProductAdapter(this, products);
        for (int i = 0; i < tabTitles.length; ++i) {
            // Inflated with a null parent and not attached here; each page becomes its own view
            // tree that reaches the pager only through pageViews.
            View pageView = LayoutInflater.from(this).inflate(R.layout.gridview_fresh_common_layout, null);
            GridView pageGridView = (GridView) pageView.findViewById(R.id.mGridView);
            pageGridView.setAdapter(productAdapter);
            pageViews.add(pageView);
            pageGridViews.add(pageGridView);
        }
    }

    private void initTabsAndDialog() {
        mViewPager.setAdapter(new ViewPagerAdapter(pageViews, this));
        // The titles are passed explicitly, so their count has to stay equal to the number of
        // pages added in initPages.
        mSlidingTabLayout.setViewPager(mViewPager, tabTitles);

        bodyInfoDialog = new CustomDialog(this, R.layout.dialog_fill_in_body_information, R.style.Theme_dialog);
        // Not cancelable, so the back key and outside touches leave it open, and the cancel button
        // handled in onClick is what closes it.
        bodyInfoDialog.setCancelable(false);
        ageEditText = (EditText) bodyInfoDialog.findViewById(R.id.age_edittext);
        weightEditText = (EditText) bodyInfoDialog.findViewById(R.id.weight_edittext);
        heightEditText = (EditText) bodyInfoDialog.findViewById(R.id.height_edittext);
        confirmButton = (Button) bodyInfoDialog.findViewById(R.id.confirm_submit_button);
        // The dialog's buttons are not in the activity layout, so ButterKnife cannot bind them.
        // This activity is registered as their listener instead, and onClick tells them apart by
        // id.
        confirmButton.setOnClickListener(this);
        //取消按钮
        cancelButton = (Button) bodyInfoDialog.findViewById(R.id.cancel_fill_in_button);
        cancelButton.setOnClickListener(this);
    }

    @OnClick({R.id.back_textview, R.id.reselect_linearlayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_textview:
                finish();
                break;
            case R.id.reselect_linearlayout:
                // The same dialog instance is shown on every tap, so its text fields keep whatever
                // was typed last time.
                bodyInfoDialog.show();
                break;
        }
    }

    /**
     * Receives clicks from the dialog buttons registered in initTabsAndDialog. dismiss hides the
     * dialog but keeps it for the next show().
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_fill_in_button:
                bodyInfoDialog.dismiss();
                break;
        }
    }
}
