/*
 * Shows a product search screen with a title, a row of fixed suggestion tags that toast their text
 * when tapped, and a list of sample recommended products. onCreate sets the status bar color and
 * content view, fills the tag and product lists, binds views through ButterKnife and then
 * configures them. The lists are filled before binding and only read afterwards by initViews.
 * Clicks on the back and search rows both arrive at onViewClicked.
 */
package com.misalin.lingyizhiguan.activity.freshfruitsandvegetables;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dl7.tag.TagLayout;
import com.dl7.tag.TagView;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.freshadapter.FreshDailyRecommandationAdapter;
import com.misalin.lingyizhiguan.activity.BaseActivity;
import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshDailyRecommandationData;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.view.WrapperListView;

import java.util.ArrayList;
import java.util.List;

public class FreshSearchProductsActivity extends BaseActivity{

    @BindView(R.id.fresh_back_linearlayout)
    LinearLayout freshBackLinearlayout;
    @BindView(R.id.title_name_textview)
    TextView titleNameTextview;
    @BindView(R.id.search_edittext)
    EditText searchEdittext;
    @BindView(R.id.search_linearlayout)
    LinearLayout searchLinearlayout;
    @BindView(R.id.tagLayout)
    TagLayout tagLayout;
    @BindView(R.id.recommandation_listview)
    WrapperListView recommandationListview;

    /**
     * Backing data for the list. The adapter is given this list in initViews, so it must be filled
     * before that call.
     */
    private List<FreshDailyRecommandationData> recommandationList = new ArrayList<>();
    private List<String> tagNames = new ArrayList<>();

    private FreshDailyRecommandationAdapter productAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this, R.color.fresh_selected);
        setContentView(R.layout.activity_fresh_search_products);
        initData();
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout. It must come before initViews, which uses the bound fields.
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * Adds 9 tag names, with some repeated, and 7 sample products: 2 with tag "1" followed by 5
     * with tag "0". The products are otherwise identical.
     */
    private void initData() {
        tagNames.add("水果拼盘");
        tagNames.add("鲜榨果汁");
        tagNames.add("水果礼盒");
        tagNames.add("苹果");
        tagNames.add("荔枝");
        tagNames.add("水果拼盘");
        tagNames.add("鲜榨果汁");
        tagNames.add("水果礼盒");
        tagNames.add("香蕉");

        for(int i=0; i<2; i++){
            FreshDailyRecommandationData data = new FreshDailyRecommandationData();
            data.setImgUrl(ApiUrls.HOST + "xb/fresh/images/pro_2.jpg");
            data.setName("红富士苹果500g");
            data.setTag("1");
            data.setWeight("500");
            data.setMark("3.6");
            data.setPrice("19.6");
            data.setPersons("56");
            recommandationList.add(data);
        }

        for(int i=0; i<5; i++){
            FreshDailyRecommandationData data = new FreshDailyRecommandationData();
            data.setImgUrl(ApiUrls.HOST + "xb/fresh/images/pro_2.jpg");
            data.setName("红富士苹果500g");
            data.setTag("0");
            data.setWeight("500");
            data.setMark("3.6");
            data.setPrice("19.6");
            data.setPersons("56");
            recommandationList.add(data);
        }
    }

    private void initViews() {
        titleNameTextview.setText("搜索商品");
        tagLayout.addTags(tagNames);
        tagLayout.setTagTextSize(35);
        // The callback receives the tapped position, its text s and a third int. Only the text is
        // used, shown as a short toast.
        tagLayout.setTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String s, int i1) {
                Toast.makeText(FreshSearchProductsActivity.this, s, Toast.LENGTH_SHORT).show();
            }
        });
        productAdapter = new FreshDailyRecommandationAdapter(this, recommandationList);
        recommandationListview.setAdapter(productAdapter);
    }


    @OnClick({R.id.fresh_back_linearlayout, R.id.search_linearlayout})
    public void onViewClicked(View view) {
        // Only the back row has a case, and it closes the activity. A click on the search row
        // matches no case and returns with no effect.
        switch (view.getId()) {
            case R.id.fresh_back_linearlayout:
                finish();
                break;
        }
    }
}
