/*
 * Shows a goods list that is filled with sample data after a two-second delay and supports
 * pull-to-refresh and load-more at the bottom. loadData posts a Runnable on the fragment's
 * handler. A refresh clears and refills the adapter, while a load-more appends another batch and
 * shows a no-more footer once page reaches 3. page is shared between the load-more action, which
 * increments it, and the delayed Runnable, which reads it or resets it.
 */
package com.misalin.lingyizhiguan.fragment.freshfruitsandvegetablesfragments.goodslist;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.freshadapter.FreshDailyRecommandationRecyclerAdapter;
import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshDailyRecommandationData;
import com.misalin.refreshrecyclerview.RefreshRecyclerView;
import com.misalin.refreshrecyclerview.adapter.Action;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 默认商品列表Fragment
 */

public class DefaultGoodsFragment extends Fragment {

    private RefreshRecyclerView recyclerView;  //recyclerview
    private FreshDailyRecommandationRecyclerAdapter adapter; //适配器
    /**
     * Passed to the adapter in initViews; after that, changes go through adapter.clear and addAll.
     */
    private List<FreshDailyRecommandationData> goodsList = new ArrayList<>();  //商品列表数据
    /**
     * Starts at 1, is reset to 1 by a refresh and goes up by one with each load-more.
     */
    private int page = 1;  //加载页数记录变量
    private GoodsListHandler handler = new GoodsListHandler(this);


    /**
     * Holds the fragment weakly; its handleMessage takes no action for any message, so it mainly
     * serves as the queue for the delayed Runnable in loadData.
     */
    private static class GoodsListHandler extends Handler{
        WeakReference<DefaultGoodsFragment> fragmentRef;

        public GoodsListHandler(DefaultGoodsFragment fragment) {
            fragmentRef = new WeakReference<DefaultGoodsFragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DefaultGoodsFragment fragment = fragmentRef.get();
            if (fragment != null){
                switch (msg.what){
                    case 1:

                        break;
                }
            }

        }
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first load starts before the view exists; the delayed Runnable uses adapter and
        // recyclerView, so it relies on onCreateView having run within the 2000 ms delay.
        loadData(true);
    }

    /**
     * recycler加载更多数据的事件
     */
    private void loadData(final boolean refresh) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A refresh resets page and replaces the list, then stops the refresh spinner and
                // scrolls back to the top.
                if (refresh) {
                    page = 1;
                    adapter.clear();
                    adapter.addAll(buildGoodsList());
                    recyclerView.dismissSwipeRefresh();
                    recyclerView.getRecyclerView().scrollToPosition(0);
                } else {
                    adapter.addAll(buildGoodsList());
                    // Trace: page is incremented right after loadData(false) is posted, so the
                    // first load-more runs with page 2 and the second with page 3; the footer then
                    // appears after 7 + 7 + 7 = 21 items.
                    if (page >= 3) {
                        recyclerView.getNoMoreView().setText("没有更多了");
                        recyclerView.showNoMore();  //显示无更多项目的提示
                    }
                }
            }
        }, 2000);
    }

    /**
     * 构建商品数据列表
     */
    public List<FreshDailyRecommandationData> buildGoodsList() {

        // Each call builds a new list of 7 items, 2 with tag 1 followed by 5 with tag 0, and
        // otherwise identical.
        List<FreshDailyRecommandationData> data = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            FreshDailyRecommandationData dailyData = new FreshDailyRecommandationData();
            dailyData.setImgUrl(ApiUrls.HOST + "fresh/images/pro_9.jpg");
            dailyData.setName("红富士苹果500g");
            dailyData.setTag("1");
            dailyData.setWeight("500");
            dailyData.setMark("3.6");
            dailyData.setPrice("19.6");
            dailyData.setPersons("56");
            data.add(dailyData);
        }

        for (int i = 0; i < 5; i++) {
            FreshDailyRecommandationData dailyData = new FreshDailyRecommandationData();
            dailyData.setImgUrl(ApiUrls.HOST + "fresh/images/pro_9.jpg");
            dailyData.setName("红富士苹果500g");
            dailyData.setTag("0");
            dailyData.setWeight("500");
            dailyData.setMark("3.6");
            dailyData.setPrice("19.6");
            dailyData.setPersons("56");
            data.add(dailyData);
        }
        return data;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fresh_default_goods_list, container, false);
        initViews(view);
        return view;
    }

    private void initViews(View view){
        recyclerView = (RefreshRecyclerView) view.findViewById(R.id.recyclerView);
        adapter = new FreshDailyRecommandationRecyclerAdapter(getActivity(),goodsList, handler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // 设置下拉刷新的事件
        recyclerView.addRefreshAction(new Action() {
            @Override
            public void onAction() {
                // Pull-to-refresh reuses the same delayed path with refresh true, so page is reset
                // only once the 2000 ms delay has passed.
                loadData(true);
            }
        });

        // 设置到达底部自动加载的事件
        recyclerView.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                // page++ runs at once while the load itself waits 2000 ms, so the Runnable sees
                // the value that has already been incremented.
                loadData(false);
                page++;
            }
        });
    }


}
