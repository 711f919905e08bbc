/*
 * Builds the fresh-produce home screen from fixed in-memory lists filled in onCreate, then binds
 * them in onCreateView to a carousel, two horizontal lists and a vertical list. A Handler runs a
 * once-per-second countdown. The runnable and the hours/minutes/seconds fields it changes are
 * shared state: the runnable is posted when the views are built and removed in onDestroyView.
 * Scrolling fades the top bar from transparent to white and swaps its icons at either end.
 * Pull-to-refresh waits two seconds through a static weakly-referencing Handler and then stops the
 * spinner. Taps on the tiles open other screens.
 */
package com.misalin.lingyizhiguan.fragment.freshfruitsandvegetablesfragments;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.util.BannerImageLoader;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.misalin.lingyizhiguan.freshadapter.FreshDailyRecommandationAdapter;
import com.misalin.lingyizhiguan.freshadapter.FreshFlashSaleAdapter;
import com.misalin.lingyizhiguan.activity.freshfruitsandvegetables.FreshCouponAreaActivity;
import com.misalin.lingyizhiguan.activity.freshfruitsandvegetables.FreshCutfruitInstantEatActivity;
import com.misalin.lingyizhiguan.activity.freshfruitsandvegetables.FreshHealthyDietActivity;
import com.misalin.lingyizhiguan.activity.freshfruitsandvegetables.FreshHomePageFunctionAreaCommonActivity;
import com.misalin.lingyizhiguan.activity.freshfruitsandvegetables.FreshInstantRefundActivity;
import com.misalin.lingyizhiguan.activity.freshfruitsandvegetables.FreshSearchProductsActivity;
import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshDailyRecommandationData;
import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshFlashSaleData;
import com.misalin.lingyizhiguan.view.HorizontalListView;
import com.misalin.lingyizhiguan.view.MySwipeRefreshLayout;
import com.misalin.lingyizhiguan.view.TranslucentScrollView;
import com.misalin.lingyizhiguan.view.WrapperListView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The fragment registers itself as the refresh, click and scroll listener in initViews, so each of
 * these callbacks reaches the fields set up there.
 */
public class FreshFruitsHomeFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener,View.OnClickListener,TranslucentScrollView.OnScrollChangedListener{

    private MySwipeRefreshLayout swipeRefreshLayout;

    private TranslucentScrollView scrollView;
    private LinearLayout navigationBarLayout;
    private LinearLayout searchLayout;
    private LinearLayout backLayout;

    private LinearLayout newProductsForetasteLayout;
    private LinearLayout cutfruitInstantEatLayout;
    private LinearLayout freshJuiceLayout;
    private LinearLayout healthyDietLayout;
    private LinearLayout giftsLayout;
    private LinearLayout enterpriseWelfareLayout;
    private LinearLayout couponAreaLayout;
    private LinearLayout instantRefundLayout;

    /**
     * Both heights are in pixels and are read from dimension resources in initDimensions. Their
     * difference is the scroll distance over which the top bar fades in.
     */
    private float bannerHeight;
    private float navigationHeight;

    private ImageView backImageView;
    private ImageView searchImageView;
    private TextView searchHintTextView;
    private Banner banner;
    private HorizontalListView flashSaleListView;
    private FreshFlashSaleAdapter flashSaleAdapter;
    private HorizontalListView newArriveListView;
    private FreshFlashSaleAdapter newArriveAdapter;
    private WrapperListView dailyRecommandationListView;
    private FreshDailyRecommandationAdapter dailyRecommandationAdapter;
    /**
     * These lists are created with the fragment and filled once in onCreate, then handed to the
     * carousel and adapters in initViews.
     */
    private List<String> bannerImages=new ArrayList<>();
    private List<FreshFlashSaleData> flashSaleList=new ArrayList<>();
    private List<FreshFlashSaleData> newArriveList=new ArrayList<>();
    private List<FreshDailyRecommandationData> dailyRecommandationList=new ArrayList<>();
    //倒计时相关
    private int hours = 0;
    /**
     * The countdown starts at 0:00:10. Ten ticks bring it to 0:00:00, and one more tick shows zero
     * without reposting.
     */
    private int minutes = 0;
    private int seconds = 10;
    private TextView lastTimeTextView;
    /**
     * Made at field initialisation with this fragment, which it keeps only through a
     * WeakReference.
     */
    private RefreshHandler refreshHandler=new RefreshHandler(this);

    public FreshFruitsHomeFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Filling the lists here rather than in onCreateView means a recreated view reuses them
        // instead of appending duplicates.
        initData();
    }

    private void initData() {
        //模拟测试的
        bannerImages.add(ApiUrls.HOST + "fresh/images/banner_1.jpg");
        // Five carousel entries, all pointing at the same image path under ApiUrls.HOST.
        bannerImages.add(ApiUrls.HOST + "fresh/images/banner_1.jpg");
        bannerImages.add(ApiUrls.HOST + "fresh/images/banner_1.jpg");
        bannerImages.add(ApiUrls.HOST + "fresh/images/banner_1.jpg");
        bannerImages.add(ApiUrls.HOST + "fresh/images/banner_1.jpg");

        // Fifteen identical flash-sale items.
        for (int i=0;i<15;i++){
            FreshFlashSaleData freshFlashSaleData=new FreshFlashSaleData();
            freshFlashSaleData.setImgUrl(ApiUrls.HOST + "fresh/images/pro_2.jpg");
            freshFlashSaleData.setName("苹果");
            freshFlashSaleData.setPrice("5.00");
            flashSaleList.add(freshFlashSaleData);
        }
        // Two items tagged "1" are added before five tagged "0", so the daily list holds seven
        // entries with the tag "1" entries first.
        for (int i=0;i<2;i++){
            FreshDailyRecommandationData freshDailyRecommandationData=new FreshDailyRecommandationData();
            freshDailyRecommandationData.setImgUrl(ApiUrls.HOST + "fresh/images/pro_9.jpg");
            freshDailyRecommandationData.setName("红富士苹果500g");
            freshDailyRecommandationData.setTag("1");
            freshDailyRecommandationData.setWeight("500");
            freshDailyRecommandationData.setMark("3.6");
            freshDailyRecommandationData.setPrice("19.6");
            freshDailyRecommandationData.setPersons("56");
            dailyRecommandationList.add(freshDailyRecommandationData);
        }
        for (int i=0;i<5;i++){
            FreshDailyRecommandationData freshDailyRecommandationData=new FreshDailyRecommandationData();
            freshDailyRecommandationData.setImgUrl(ApiUrls.HOST + "fresh/images/pro_9.jpg");
            freshDailyRecommandationData.setName("红富士苹果500g");
            freshDailyRecommandationData.setTag("0");
            freshDailyRecommandationData.setWeight("500");
            freshDailyRecommandationData.setMark("3.6");
            freshDailyRecommandationData.setPrice("19.6");
            freshDailyRecommandationData.setPersons("56");
            dailyRecommandationList.add(freshDailyRecommandationData);
        }

        // Fifteen new-arrival items of the same type as the flash-sale items, so both lists can
        // use FreshFlashSaleAdapter.
        for (int i=0;i<15;i++){
            FreshFlashSaleData freshFlashSaleData=new FreshFlashSaleData();
            freshFlashSaleData.setImgUrl(ApiUrls.HOST + "fresh/images/pro_2.jpg");
            freshFlashSaleData.setName("苹果");
            freshFlashSaleData.setPrice("5.00");
            newArriveList.add(freshFlashSaleData);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        // The container only supplies layout parameters.
        View view= inflater.inflate(R.layout.fragment_fresh_fruits_and_vegetables_homepage,container,false);
        initViews(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Stops the countdown chain; otherwise the runnable would keep reposting itself and
        // writing into the TextView of a destroyed view.
        handler.removeCallbacks(runnable);
        super.onDestroyView();
    }

    private void initViews(View view) {
        //顶部导航栏的返回布局
        backLayout=(LinearLayout)view.findViewById(R.id.fresh_back_linearlayout);
        backLayout.setOnClickListener(this);

        scrollView=(TranslucentScrollView)view.findViewById(R.id.scrollview);
        scrollView.setOnScrollChangedListener(this);
        navigationBarLayout=(LinearLayout)view.findViewById(R.id.navigationbar_linearlayout);
        // Alpha 0 makes the bar fully transparent over the banner at scroll 0, matching offset 0
        // in onScrollChanged.
        navigationBarLayout.setBackgroundColor(Color.argb(0,255,255,255));
        // Must run before any scroll callback, because onScrollChanged uses bannerHeight and
        // navigationHeight.
        initDimensions();

        backImageView=(ImageView)view.findViewById(R.id.fresh_back_imageview);

        searchImageView=(ImageView)view.findViewById(R.id.search_imageview);
        searchHintTextView=(TextView)view.findViewById(R.id.search_hint_textview);

        searchLayout=(LinearLayout)view.findViewById(R.id.search_linearlayout);
        searchLayout.setOnClickListener(this);

        banner=(Banner)view.findViewById(R.id.banner);
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new BannerImageLoader());
        //设置图片集合
        banner.setImages(bannerImages);
        //设置轮播时间
        banner.setDelayTime(2000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
        // The click only shows a toast with the position the banner reports.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Toast.makeText(getActivity(),"点击位置"+position,Toast.LENGTH_SHORT).show();
            }
        });

        //限时购倒计时相关
        lastTimeTextView=(TextView)view.findViewById(R.id.last_time_textview);
        // The first tick comes one second after the views are built; after that the runnable
        // reposts itself.
        handler.postDelayed(runnable, 1000);
        flashSaleListView=(HorizontalListView)view.findViewById(R.id.flash_sale_horizontallistview);
        flashSaleAdapter=new FreshFlashSaleAdapter(getActivity(),flashSaleList);
        flashSaleListView.setAdapter(flashSaleAdapter);
        //每日推荐
        dailyRecommandationListView=(WrapperListView)view.findViewById(R.id.daily_recommandation_listview);
        dailyRecommandationAdapter=new FreshDailyRecommandationAdapter(getActivity(),dailyRecommandationList);
        dailyRecommandationListView.setAdapter(dailyRecommandationAdapter);
        //新鲜到货
        newArriveListView=(HorizontalListView)view.findViewById(R.id.new_arrive_horizontallistview);
        // The same adapter class as the flash-sale list, fed with the new-arrival list.
        newArriveAdapter=new FreshFlashSaleAdapter(getActivity(),newArriveList);
        newArriveListView.setAdapter(newArriveAdapter);

        swipeRefreshLayout = (MySwipeRefreshLayout) view.findViewById(R.id.swiperefreshlayout);
        //设置加载监听
        swipeRefreshLayout.setOnRefreshListener(this);
        //设置颜色
        swipeRefreshLayout.setColorSchemeResources(R.color.theme);

        newProductsForetasteLayout=(LinearLayout)view.findViewById(R.id.new_products_foretaste_linearlayout);
        newProductsForetasteLayout.setOnClickListener(this);

        cutfruitInstantEatLayout=(LinearLayout)view.findViewById(R.id.cutfruit_instant_eat_linearlayout);
        cutfruitInstantEatLayout.setOnClickListener(this);

        freshJuiceLayout=(LinearLayout)view.findViewById(R.id.fresh_juice_linearlayout);
        freshJuiceLayout.setOnClickListener(this);

        healthyDietLayout=(LinearLayout)view.findViewById(R.id.healthy_diet_linearlayout);
        healthyDietLayout.setOnClickListener(this);

        giftsLayout=(LinearLayout)view.findViewById(R.id.gifts_linearLayout);
        giftsLayout.setOnClickListener(this);

        enterpriseWelfareLayout=(LinearLayout)view.findViewById(R.id.enterprise_welfare_linearLayout);
        enterpriseWelfareLayout.setOnClickListener(this);

        couponAreaLayout=(LinearLayout)view.findViewById(R.id.coupon_area_linearlayout);
        couponAreaLayout.setOnClickListener(this);

        instantRefundLayout=(LinearLayout)view.findViewById(R.id.instant_refund_linearlayout);
        instantRefundLayout.setOnClickListener(this);
    }

    /**
     * getDimension converts the resource to pixels for the current display density and returns a
     * float.
     */
    private void initDimensions() {
        bannerHeight=getResources().getDimension(R.dimen.fresh_banner_height);
        navigationHeight=getResources().getDimension(R.dimen.fresh_navigation_height);
    }

    /**
     * The handler and runnable are package-private fields; the runnable reads and writes hours,
     * minutes and seconds on every tick.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // At 0:00:00 it shows zero and does not repost, which ends the countdown chain.
            if (hours == 0 && minutes == 0 && seconds == 0){
                lastTimeTextView.setText(hours + ":" + 0 + minutes + ":" + 0 + seconds);
            }else{
                // Borrows from the largest unit first. For example, 1:00:00 becomes 0:59:59,
                // 0:05:00 becomes 0:04:59, and otherwise only seconds drop.
                if (hours > 0 && minutes == 0 && seconds == 0) {
                    hours--;
                    minutes=59;
                    seconds=59;
                } else if (minutes > 0 && seconds == 0) {
                    minutes--;
                    seconds=59;
                } else if (seconds > 0) {
                    seconds--;
                }
                // Minutes and seconds below 10 get a literal 0 in front; hours are never padded.
                // For example, minutes 4 and seconds 7 gives "0:04:07". The four branches cover
                // every combination.
                if (minutes >= 10 && seconds < 10) {
                    lastTimeTextView.setText(hours + ":" + minutes + ":" + 0 + seconds);
                }else if (minutes < 10 && seconds >= 10) {
                    lastTimeTextView.setText(hours + ":" + 0 + minutes + ":" + seconds);
                }else if (minutes < 10 && seconds < 10) {
                    lastTimeTextView.setText(hours + ":" + 0 + minutes + ":" + 0 + seconds);
                }else if (minutes >= 10 && seconds >= 10) {
                    lastTimeTextView.setText(hours + ":" + minutes + ":" + seconds);
                }
                // The repost happens only in this branch, so the chain stops once zero has been
                // shown.
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public void onScrollChanged(TranslucentScrollView v, int l, int t, int oldl, int oldt) {
        float scrollOffsetY = v.getScrollY();
        // sub is the scroll distance at which the bar's bottom edge reaches the banner's bottom
        // edge.
        float sub=bannerHeight-navigationHeight;
        // (sub - y)/sub falls from 1 to 0 as y goes from 0 to sub, and max clamps larger scrolls
        // to 0. With sub = 400 and y = 100 this gives 300/400 = 0.75, so offset = 0.25. Any y of
        // 400 or more gives exactly 1.
        float offset = 1-Math.max((sub - scrollOffsetY)/sub, 0);
        LogUtils.logInfo("offset="+offset);
        // Alpha is 255 times offset, truncated; offset 0.25 gives alpha 63.
        navigationBarLayout.setBackgroundColor(Color.argb((int)(255*offset),255,255,255));
        // Icons and colours change only at the exact ends. At scroll 0 the formula yields exactly
        // 0, and at or past sub it yields exactly 1. Between the ends the last set stays in place.
        if(offset==1){
            backImageView.setImageResource(R.mipmap.fresh_home_navigationbar_back_grey);
            searchImageView.setImageResource(R.mipmap.fresh_home_navigationbar_search_grey);
            searchHintTextView.setTextColor(getResources().getColor(R.color.checkbox2));
            Drawable drawable= getResources().getDrawable(R.drawable.fresh_home_navigation_search_bg2);
            searchLayout.setBackground(drawable);
        }else if(offset==0){
            backImageView.setImageResource(R.mipmap.fresh_home_navigationbar_back);
            searchImageView.setImageResource(R.mipmap.fresh_home_navigationbar_search);
            searchHintTextView.setTextColor(getResources().getColor(R.color.white));
            Drawable drawable= getResources().getDrawable(R.drawable.fresh_home_navigation_search_bg);
            searchLayout.setBackground(drawable);
        }
    }

    @Override
    public void onRefresh() {
        // Posts message 0 after 2000 ms; RefreshHandler then hides the spinner.
        refreshHandler.sendEmptyMessageDelayed(0,2000);
    }

    /**
     * Static with a WeakReference so that a pending delayed message does not keep the fragment
     * strongly reachable.
     */
    private static class RefreshHandler extends Handler {
        WeakReference<FreshFruitsHomeFragment> fragmentRef;
        public RefreshHandler(FreshFruitsHomeFragment fragment) {
            fragmentRef=new WeakReference<>(fragment);
        }
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            FreshFruitsHomeFragment fragment=fragmentRef.get();
            // If the fragment has already been collected, the message is dropped.
            if(fragment!=null){
                switch (message.what) {
                    case 0:
                        //关闭刷新
                        fragment.swipeRefreshLayout.setRefreshing(false);
                        break;
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Four tiles open FreshHomePageFunctionAreaCommonActivity and differ only in the "tag"
        // extra: new products 0, juice 1, gifts 2, enterprise welfare 3. The other tiles open
        // their own activities.
        switch (v.getId()){
            case R.id.search_linearlayout:
                startActivity(new Intent(getActivity(), FreshSearchProductsActivity.class));
                break;
            case R.id.fresh_back_linearlayout:
                // Back closes the whole host activity, not just this fragment.
                getActivity().finish();
                break;
            case R.id.new_products_foretaste_linearlayout:
                Intent intent1=new Intent(getActivity(), FreshHomePageFunctionAreaCommonActivity.class);
                intent1.putExtra("tag",0);
                startActivity(intent1);
                break;
            case R.id.cutfruit_instant_eat_linearlayout:
                startActivity(new Intent(getActivity(), FreshCutfruitInstantEatActivity.class));
                break;
            case R.id.fresh_juice_linearlayout:
                Intent intent2=new Intent(getActivity(), FreshHomePageFunctionAreaCommonActivity.class);
                intent2.putExtra("tag",1);
                startActivity(intent2);
                break;
            case R.id.healthy_diet_linearlayout:
                startActivity(new Intent(getActivity(), FreshHealthyDietActivity.class));
                break;
            case R.id.gifts_linearLayout:
                Intent intent3=new Intent(getActivity(), FreshHomePageFunctionAreaCommonActivity.class);
                intent3.putExtra("tag",2);
                startActivity(intent3);
                break;
            case R.id.enterprise_welfare_linearLayout:
                Intent intent4=new Intent(getActivity(), FreshHomePageFunctionAreaCommonActivity.class);
                intent4.putExtra("tag",3);
                startActivity(intent4);
                break;
            case R.id.coupon_area_linearlayout:
                startActivity(new Intent(getActivity(), FreshCouponAreaActivity.class));
                break;
            case R.id.instant_refund_linearlayout:
                startActivity(new Intent(getActivity(), FreshInstantRefundActivity.class));
                break;
            default:
                break;
        }
    }
}
