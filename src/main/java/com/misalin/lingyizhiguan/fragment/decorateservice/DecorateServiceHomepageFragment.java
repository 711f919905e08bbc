/*
 * Builds the decoration service landing page: a rotating banner, a grid of recommended companies,
 * and lists of cases and guides, all filled with fixed sample data in onCreate. onCreateView binds
 * the views, then initView wires pull-to-refresh, scroll listening, the banner and the three
 * adapters. A pull to refresh only posts a delayed message 0, which onMessage handles by stopping
 * the spinner. Scrolling fades the top navigation bar from transparent to opaque white over the
 * distance between the banner and bar heights. The back icon and search box style switch at the
 * two ends of that distance.
 */
package com.misalin.lingyizhiguan.fragment.decorateservice;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.decorate.adapter.DecorateCaseAdapter;
import com.misalin.lingyizhiguan.decorate.adapter.DecorateCompanyListAdapter;
import com.misalin.lingyizhiguan.decorate.adapter.DecorateStrategyListAdapter;
import com.misalin.lingyizhiguan.entity.decorateservice.DecorateCaseData;
import com.misalin.lingyizhiguan.entity.decorateservice.DecorateCompanyData;
import com.misalin.lingyizhiguan.entity.decorateservice.DecorateStrategyData;
import com.misalin.lingyizhiguan.fragment.BaseFragment;
import com.misalin.lingyizhiguan.util.BannerImageLoader;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.misalin.lingyizhiguan.view.MyGridView;
import com.misalin.lingyizhiguan.view.MySwipeRefreshLayout;
import com.misalin.lingyizhiguan.view.TranslucentScrollView;
import com.misalin.lingyizhiguan.view.WrapperListView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/***
 * 装修服务首页页面
 */
public class DecorateServiceHomepageFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, TranslucentScrollView.OnScrollChangedListener {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.free_design_linearlayout)
    LinearLayoutCompat freeDesignLinearlayout;
    @BindView(R.id.calculate_quotation_linearlayout)
    LinearLayoutCompat calculateQuotationLinearlayout;
    @BindView(R.id.decorate_company_linearlayout)
    LinearLayoutCompat decorateCompanyLinearlayout;
    @BindView(R.id.decorate_strategy_linearlayout)
    LinearLayoutCompat decorateStrategyLinearlayout;
    @BindView(R.id.mGridView)
    MyGridView mGridView;
    @BindView(R.id.more_company_textview)
    AppCompatTextView moreCompanyTextview;
    @BindView(R.id.decorate_case_listview)
    WrapperListView decorateCaseListview;
    @BindView(R.id.more_case_textview)
    AppCompatTextView moreCaseTextview;
    @BindView(R.id.decorate_strategy_listview)
    WrapperListView decorateStrategyListview;
    @BindView(R.id.more_strategy_textview)
    AppCompatTextView moreStrategyTextview;
    @BindView(R.id.scrollview)
    TranslucentScrollView scrollview;
    @BindView(R.id.decorate_back_imageview)
    ImageView decorateBackImageview;
    @BindView(R.id.decorate_back_linearlayout)
    LinearLayout decorateBackLinearlayout;
    @BindView(R.id.search_linearlayout)
    LinearLayout searchLinearlayout;
    @BindView(R.id.navigationbar_linearlayout)
    LinearLayout navigationbarLinearlayout;
    @BindView(R.id.swiperefreshlayout)
    MySwipeRefreshLayout swiperefreshlayout;
    Unbinder unbinder;
    /**
     * Both heights come from dimension resources in pixels and stay 0 until initDimensions runs
     * inside initView.
     */
    private float bannerHeight;//装修服务首页头图的高度
    private float navigationHeight;//首页导航栏的高度
    /**
     * Five copies of one URL; the banner receives this list in initBanner.
     */
    private List<String> bannerUrls = new ArrayList<>();
    private DecorateCompanyListAdapter companyAdapter;
    private List<DecorateCompanyData> companies = new ArrayList<>();
    private DecorateCaseAdapter caseAdapter;
    private List<DecorateCaseData> cases = new ArrayList<>();
    private DecorateStrategyListAdapter strategyAdapter;
    private List<DecorateStrategyData> strategies = new ArrayList<>();

    @Override
    public void onMessage(Message message) {
        super.onMessage(message);
        //处理消息
        switch (message.what) {
            case 0://下拉刷新完成
                // The swipe layout is a bound view; a message still queued after onDestroyView
                // finds it null and is dropped.
                if (swiperefreshlayout != null) {
                    swiperefreshlayout.setRefreshing(false);
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Sample data is built here, once per fragment instance, so a view recreated after
        // onDestroyView shows the same items rather than doubled lists.
        super.onCreate(savedInstanceState);
        //初始化数据
        initData();
    }

    /***
     * 初始化数据
     */
    private void initData() {
        //头图
        for (int i = 0; i < 5; i++) {
            bannerUrls.add(ApiUrls.HOST + "xb/renovation/images/banner_1.jpg");
        }

        //推荐装修公司
        for (int i = 0; i < 4; i++) {
            DecorateCompanyData company = new DecorateCompanyData();
            company.setImageUrl(ApiUrls.HOST + "xb/renovation/images/company_1.jpg");
            company.setName("示例公司");
            company.setCaseQuantity("99");
            company.setMemberQuantity("99");
            company.setAddress("福田区大中华国际交易广场A座99号");
            companies.add(company);
        }

        //推荐案例
        for (int i = 0; i < 5; i++) {
            DecorateCaseData data = new DecorateCaseData();
            data.setCompanyImageUrl(ApiUrls.HOST + "xb/renovation/images/img_1.jpg");
            data.setCaseName("古典新主张");
            data.setStandard("3室 / 120㎡ / 预算30万");
            data.setClicksQuantity("999");
            data.setLikesQuantity("999");
            data.setCollectionQuantity("999");
            data.setCaseImageUrl(ApiUrls.HOST + "xb/renovation/images/case_1.jpg");
            data.setCompanyName("装修设计公司");
            cases.add(data);
        }

        //装修攻略
        for (int i = 0; i < 5; i++) {
            DecorateStrategyData data = new DecorateStrategyData();
            data.setImageUrl(ApiUrls.HOST + "xb/renovation/images/img_2.jpg");
            data.setTitle("让员工持股，给员工事业，1200㎡");
            data.setContent("深圳市示例教育是示例投资集团旗下专注于中学生课外辅导学习");
            data.setDate("2017-10-20");
            strategies.add(data);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_decorate_service_homepage, container, false);
        // Views must be bound before initView, which uses several bound fields and would hit nulls
        // otherwise.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /***
     * 初始化UI
     */
    private void initView() {
        //设置下拉刷新
        swiperefreshlayout.setOnRefreshListener(this);
        //通过资源获取颜色
        swiperefreshlayout.setColorSchemeResources(R.color.theme);

        //设置滚动监听
        scrollview.setOnScrollChangedListener(this);

        //设置导航栏透明度为0
        navigationbarLinearlayout.setBackgroundColor(Color.argb(0, 255, 255, 255));

        //初始化尺寸
        initDimensions();

        //初始化头图
        initBanner();

        //推荐装修公司
        companyAdapter = new DecorateCompanyListAdapter(getActivity(), companies, R.layout.item_decorate_company);
        // Each section's adapter receives the list built in onCreate for that section.
        mGridView.setAdapter(companyAdapter);

        //推荐案例
        caseAdapter = new DecorateCaseAdapter(getActivity(), cases);
        decorateCaseListview.setAdapter(caseAdapter);

        //装修攻略
        strategyAdapter = new DecorateStrategyListAdapter(getActivity(), strategies);
        decorateStrategyListview.setAdapter(strategyAdapter);
    }

    /***
     * 初始化头图
     */
    private void initBanner() {
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new BannerImageLoader());
        //设置图片集合
        banner.setImages(bannerUrls);
        //设置轮播时间
        banner.setDelayTime(2000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER);

        //banner设置方法全部调用完毕时最后调用
        banner.start();

        //设置监听器
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The position comes from the banner library and is shown as-is in the toast.
                Toast.makeText(getActivity(), "点击位置" + position, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /***
     * 初始化尺寸
     */
    private void initDimensions() {
        // getDimension returns pixels for the current screen density, the same unit as getScrollY
        // in onScrollChanged.
        bannerHeight = getResources().getDimension(R.dimen.fresh_banner_height);
        navigationHeight = getResources().getDimension(R.dimen.fresh_navigation_height);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind every bound view field is null, so callbacks that arrive later must not
        // touch them.
        unbinder.unbind();
    }

    /***
     * click事件控制id
     */
    @OnClick({R.id.free_design_linearlayout, R.id.calculate_quotation_linearlayout, R.id.decorate_company_linearlayout, R.id.decorate_strategy_linearlayout, R.id.more_company_textview, R.id.more_case_textview, R.id.more_strategy_textview, R.id.decorate_back_linearlayout, R.id.search_linearlayout})
    public void onViewClicked(View view) {
        // Dispatches on the id of the tapped view; the binding class routes all nine clickable
        // views to this method.
        switch (view.getId()) {
            //免费设计
            case R.id.free_design_linearlayout:
                break;
            //算算报价
            case R.id.calculate_quotation_linearlayout:
                break;
            //找装修公司
            case R.id.decorate_company_linearlayout:
                break;
            //省钱攻略
            case R.id.decorate_strategy_linearlayout:
                break;
            //更多-(推荐装修公司)
            case R.id.more_company_textview:
                break;
            //更多-(案例头条)
            case R.id.more_case_textview:
                break;
            //更多-(装修攻略)
            case R.id.more_strategy_textview:
                break;
            //返回按钮
            case R.id.decorate_back_linearlayout:
                // Finishing the hosting activity leaves the page entirely rather than popping this
                // fragment.
                getActivity().finish();
                break;
            //搜索
            case R.id.search_linearlayout:
                break;
        }
    }

    /****
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // No data is reloaded: message 0 is posted to the inherited handler with a 2000 ms delay,
        // and what 0 is the case onMessage handles by stopping the spinner.
        handler.sendEmptyMessageDelayed(0, 2000);
    }

    /****
     * 滚动监听
     */
    @Override
    public void onScrollChanged(TranslucentScrollView view, int x, int y, int oldx, int oldy) {
        float scrollY = view.getScrollY();
        //滚动的距离
        float scroll = bannerHeight - navigationHeight;
        //透明度
        float offset = 1 - Math.max((scroll - scrollY) / (scroll), 0);
        LogUtils.logInfo("offset=" + offset);

        //设置透明度
        navigationbarLinearlayout.setBackgroundColor(Color.argb((int) (255 * offset), 255, 255, 255));
        // Exact comparisons work because offset is exactly 1 once the clamp returns 0, and exactly
        // 0 at scrollY 0, where scroll is divided by itself. Between those ends the icon and
        // search background keep whatever the last end set.
        if (offset == 1) {
            decorateBackImageview.setImageResource(R.mipmap.decoration_homepage_back_grey);
            Drawable myDrawable2= getResources().getDrawable(R.drawable.fresh_home_navigation_search_bg2);
            searchLinearlayout.setBackground(myDrawable2);
        } else if (offset == 0) {
            decorateBackImageview.setImageResource(R.mipmap.decoration_homepage_back);
            Drawable myDrawable2= getResources().getDrawable(R.drawable.fresh_home_navigation_search_bg);
            searchLinearlayout.setBackground(myDrawable2);
        }
    }
}
