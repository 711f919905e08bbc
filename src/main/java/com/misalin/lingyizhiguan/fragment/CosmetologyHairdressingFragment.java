/*
 * Builds a beauty salon page with a swipeable carousel of store cards above a list of stores, both
 * filled from fixed sample data. onCreate calls initData before any view exists, so the card views
 * and the store list are ready when onCreateView runs initViews. initViews hands the cards to a
 * ViewPager with a circle indicator, and hands the stores to BeautySalonStoreAdapter on a
 * WrapperListView. A tap on any card or list row opens BeautySalonStoreDetailActivity with the
 * extra "tag" set to 0.
 */
package com.misalin.lingyizhiguan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.adapter.BeautySalonStoreAdapter;
import com.misalin.lingyizhiguan.adapter.ViewPagerAdapter;
import com.misalin.lingyizhiguan.activity.BeautySalonStoreDetailActivity;
import com.misalin.lingyizhiguan.entity.BeautySalonStoreData;
import com.misalin.lingyizhiguan.view.RoundImageViewByXfermode;
import com.misalin.lingyizhiguan.view.WrapperListView;
import com.misalin.lingyizhiguan.view.viewpagerindicator.CirclePageIndicator;
import com.zhy.magicviewpager.transformer.AlphaPageTransformer;
import com.zhy.magicviewpager.transformer.ScaleInTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 美容美发的Fragment
 */

public class CosmetologyHairdressingFragment extends BaseFragment {
    private ViewPager viewPager;
    private CirclePageIndicator pageIndicator;
    private WrapperListView storeListView;
    private BeautySalonStoreAdapter storeAdapter;
    private List<BeautySalonStoreData> stores = new ArrayList<>();

    /**
     * These four lists stay index-aligned: entry i of each comes from the same inflated card, and
     * storeViews is the one the pager adapter gets.
     */
    List<View> storeViews = new ArrayList<>();
    List<RoundImageViewByXfermode> storeImages = new ArrayList<>();
    List<TextView> storeNameViews = new ArrayList<>();
    List<TextView> orderNumberViews = new ArrayList<>();

    /**
     * initData reads storeNames and orderCounts with the same index, and the card count follows
     * storeNames.length (5 here). orderCounts needs at least as many entries, or the loop throws
     * ArrayIndexOutOfBoundsException.
     */
    String[] storeNames = {"名都发型设计1", "名都发型设计2", "名都发型设计3", "名都发型设计4", "名都发型设计5"};
    String[] orderCounts = {"260人预约", "260人预约", "260人预约", "260人预约", "260人预约"};

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data is built here, before onCreateView, so initViews can pass the already-filled
        // storeViews and stores straight to their adapters.
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, final Bundle savedInstanceState) {
        activity = getActivity();
        View rootView = inflater.inflate(R.layout.fragment_cosmetologyhairdressing_layout, container, false);
        initViews(rootView);
        return rootView;
    }

    private void initData() {
        for (int i = 0; i < storeNames.length; i++) {
            // The card is inflated without a parent, so its root layout attributes have nothing to
            // resolve against until the pager places the view.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_store, null);
            RoundImageViewByXfermode storeImageview = (RoundImageViewByXfermode) view.findViewById(R.id.store_imageview);
            storeImageview.setScaleType(ImageView.ScaleType.FIT_XY);
            storeImageview.setImageResource(R.mipmap.mine_background);
            TextView storeNameTextview = (TextView) view.findViewById(R.id.store_name_textview);
            storeNameTextview.setText(storeNames[i]);
            TextView orderNumberTextview = (TextView) view.findViewById(R.id.order_number_textview);
            orderNumberTextview.setText(orderCounts[i]);
            // Every card opens the same detail screen with tag 0, whatever its index i, so the
            // card position does not reach the detail activity.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), BeautySalonStoreDetailActivity.class);
                    intent.putExtra("tag", 0);
                    startActivity(intent);
                }
            });
            storeViews.add(view);
            storeImages.add(storeImageview);
            storeNameViews.add(storeNameTextview);
            orderNumberViews.add(orderNumberTextview);
        }
        //模拟数据
        for (int i = 0; i < 5; i++) {
            BeautySalonStoreData data = new BeautySalonStoreData();
            data.setImageUrl("");
            data.setStoreName("名都发型设计");
            data.setPersons("260");
            data.setPrice("¥35");
            data.setAddress("示例路1号");
            data.setArea("宝安");
            stores.add(data);
        }
    }

    private void initViews(View rootView) {
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(storeViews, getActivity());
        pageIndicator = (CirclePageIndicator) rootView.findViewById(R.id.circlePageIndicator);
        pageIndicator.setRadius(7.0F);
        viewPager = (ViewPager) rootView.findViewById(R.id.mViewPager);
        // The 20 px page margin is a raw pixel value, so the visible gap changes with screen
        // density.
        viewPager.setPageMargin(20);
        viewPager.setAdapter(pagerAdapter);
        // With five cards, a limit of 3 keeps every page within three steps of the current one
        // alive. From card 0 that retains cards 1 to 3, and from card 2 it retains all five.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setCurrentItem(0);
        // Passing true reverses the drawing order, so pages drawn later can overlap earlier ones
        // while the transformer scales and fades them.
        viewPager.setPageTransformer(true, new ScaleInTransformer(new AlphaPageTransformer()));
        // The indicator is bound after setAdapter so that the pager already holds the adapter
        // whose pages it counts.
        pageIndicator.setViewPager(viewPager);

        storeListView = (WrapperListView) rootView.findViewById(R.id.store_listview);
        storeAdapter = new BeautySalonStoreAdapter(getActivity(), stores);
        storeListView.setAdapter(storeAdapter);
        // As with the cards, the row position is ignored, and every row opens the detail screen
        // with tag 0.
        storeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), BeautySalonStoreDetailActivity.class);
                intent.putExtra("tag", 0);
                startActivity(intent);
            }
        });
    }
}
