/*
 * Shows one of four product categories, chosen by the integer extra "tag" of the starting intent,
 * which defaults to 0. onCreate binds the views, reads the category and fills the product list for
 * it. It then picks a banner and attaches a grid adapter over that list. Both switches cover only
 * 0 to 3; any other value leaves the list empty and the banner as the layout set it.
 */
package com.misalin.lingyizhiguan.activity.freshfruitsandvegetables;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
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

import java.util.ArrayList;
import java.util.List;

public class FreshHomePageFunctionAreaCommonActivity extends BaseActivity {

    @BindView(R.id.back_textview)
    TextView backTextview;
    @BindView(R.id.banner_imageview)
    ImageView bannerImageview;
    @BindView(R.id.mGridView)
    MyGridView mGridView;
    private FreshFunctionAreaProductAdapter productAdapter;
    private List<FreshFunctionAreaProductData> products = new ArrayList<FreshFunctionAreaProductData>();
    /**
     * Assigned from the intent before loadProducts and initBannerAndGrid run, since both switch on
     * it.
     */
    private int category = 0;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBar(this, R.color.fresh_selected);
        setContentView(R.layout.activity_fresh_homepage_function_area_common);
        ButterKnife.bind(this);
        // getIntExtra returns the default 0 when the extra is absent. A plain launch therefore
        // shows six items under R.mipmap.new_products_banner.
        category = getIntent().getIntExtra("tag", 0);
        loadProducts();
        initBannerAndGrid();
    }

    private void loadProducts() {
        // Each case appends six new product objects to products without clearing the list first.
        FreshFunctionAreaProductData product;
        switch (category) {
            case 0:
                for (int i = 0; i < 6; ++i) {
                    product = new FreshFunctionAreaProductData();
                    product.setImgUrl(ApiUrls.HOST + "zg/fresh/images/pro_33.jpg");
                    product.setName("大红石榴500g");
                    product.setStandard("500g/盒");
                    product.setCurrentPrice("20.00");
                    product.setOriginalPrice("36.00");
                    // Cases 0 and 1 set a remaining quantity. Cases 2 and 3 leave it unset, so the
                    // adapter gets those items without one.
                    product.setLastQuantity("20");
                    products.add(product);
                }
                break;
            case 1:
                for (int i = 0; i < 6; ++i) {
                    product = new FreshFunctionAreaProductData();
                    product.setImgUrl(ApiUrls.HOST + "zg/fresh/images/pro_38.jpg");
                    product.setName("大红石榴500g");
                    product.setStandard("500g/盒");
                    product.setCurrentPrice("20.00");
                    product.setOriginalPrice("36.00");
                    product.setLastQuantity("20");
                    products.add(product);
                }
                break;
            case 2:
                for (int i = 0; i < 6; ++i) {
                    product = new FreshFunctionAreaProductData();
                    // Cases 2 and 3 build identical entries; only the banner chosen in
                    // initBannerAndGrid differs between them.
                    product.setImgUrl(ApiUrls.HOST + "zg/fresh/images/pro_41.jpg");
                    product.setName("大红石榴500g");
                    product.setStandard("500g/盒");
                    product.setCurrentPrice("20.00");
                    product.setOriginalPrice("36.00");
                    products.add(product);
                }
                break;
            case 3:
                for (int i = 0; i < 6; ++i) {
                    product = new FreshFunctionAreaProductData();
                    product.setImgUrl(ApiUrls.HOST + "zg/fresh/images/pro_41.jpg");
                    product.setName("大红石榴500g");
                    product.setStandard("500g/盒");
                    product.setCurrentPrice("20.00");
                    product.setOriginalPrice("36.00");
                    products.add(product);
                }
                break;
        }
    }

    /**
     * Runs after loadProducts, so the adapter is created over the already filled list. For
     * example, tag 3 gives six items without a remaining quantity under
     * R.mipmap.enterprise_welfare_banner.
     */
    private void initBannerAndGrid() {
        switch (category) {
            case 0:
                bannerImageview.setImageResource(R.mipmap.new_products_banner);
                break;
            case 1:
                bannerImageview.setImageResource(R.mipmap.fresh_juice_banner);
                break;
            case 2:
                bannerImageview.setImageResource(R.mipmap.gifts_banner);
                break;
            case 3:
                bannerImageview.setImageResource(R.mipmap.enterprise_welfare_banner);
                break;
        }
        productAdapter = new FreshFunctionAreaProductAdapter(this, products);
        mGridView.setAdapter(productAdapter);
    }

    /**
     * Reached through the generated binding, which calls this no-argument form, so the signature
     * has to stay without a View parameter.
     */
    @OnClick(R.id.back_textview)
    public void onViewClicked() {
        finish();
    }
}
