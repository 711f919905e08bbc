/*
 * Goods list opened from a goods type on the category page: four sorted pages (default/new/price/sales) under sliding tabs.
 * Same layout as the reviews page (back, title, tabs, pages).
 */
package com.misalin.lingyizhiguan.activity.freshfruitsandvegetables;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.fragment.freshfruitsandvegetablesfragments.goodslist.DefaultGoodsFragment;
import com.misalin.lingyizhiguan.fragment.freshfruitsandvegetablesfragments.goodslist.NewestGoodsFragment;
import com.misalin.lingyizhiguan.fragment.freshfruitsandvegetablesfragments.goodslist.PriceGoodsFragment;
import com.misalin.lingyizhiguan.fragment.freshfruitsandvegetablesfragments.goodslist.SalesVolumeGoodsFragment;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.view.CustomViewPager;

/**
 * The back link closes the screen. Everything else is a pager of four fragments whose tab strip
 * takes its labels from the adapter's page titles.
 */
public class FreshGoodsListActivity extends FragmentActivity implements View.OnClickListener {

    /**
     * Index-aligned with fragments. getPageTitle reads this array with the pager position, so both
     * arrays need the same length and order, or a tab gets the wrong label or an index error.
     */
    private final String[] tabTitles = {"默认", "新品", "价格", "销量"};
    /**
     * Built once per activity instance. After recreation, FragmentPagerAdapter reuses the
     * fragments already restored in the fragment manager and does not call getItem for them.
     */
    private final Fragment[] fragments = {new DefaultGoodsFragment(), new NewestGoodsFragment(),
            new PriceGoodsFragment(), new SalesVolumeGoodsFragment()};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this, R.color.fresh_selected);
        setContentView(R.layout.activity_fresh_comment);
        findViewById(R.id.fresh_back_linearlayout).setOnClickListener(this);
        ((TextView) findViewById(R.id.title_name_textview)).setText("商品列表");
        // The adapter is set before setViewPager because the tab layout builds its tabs from the
        // pager's adapter at that call.
        CustomViewPager viewPager = findViewById(R.id.mViewPager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        });
        ((SlidingTabLayout) findViewById(R.id.mSlidingTabLayout)).setViewPager(viewPager);
    }

    @Override
    public void onClick(View v) {
        // Only the back link is registered with this listener, so no other id arrives here.
        if (v.getId() == R.id.fresh_back_linearlayout) {
            finish();
        }
    }
}
