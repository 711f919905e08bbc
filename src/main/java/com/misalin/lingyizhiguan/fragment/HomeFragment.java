/*
 * Drives the home screen: it loads one index payload from the server, splits it into banner,
 * announcement and news lists, and fills the matching widgets. Network callbacks only fill the
 * data lists and post numbered messages through the inherited handler, and onMessage switches on
 * those numbers to touch views. The lists are parallel by index, so an item's position in one list
 * also finds its id or URL in another, and openDetailPage depends on that. Grid tiles either open
 * a feature screen directly or, for the three alarm tiles, open a shared confirmation dialog that
 * then posts the alarm request.
 */
package com.misalin.lingyizhiguan.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.activity.ChildCareManagerActivity;
import com.misalin.lingyizhiguan.activity.DecorateServiceActivity;
import com.misalin.lingyizhiguan.activity.EducationalTrainingActivity;
import com.misalin.lingyizhiguan.activity.EmergencyAlarmSystemActivity;
import com.misalin.lingyizhiguan.activity.EmergencyReleaseActivity;
import com.misalin.lingyizhiguan.activity.HomepageWebViewActivity;
import com.misalin.lingyizhiguan.activity.OrderParkActivity;
import com.misalin.lingyizhiguan.activity.PropertyManagementFee2Activity;
import com.misalin.lingyizhiguan.activity.UnlockServiceActivity;
import com.misalin.lingyizhiguan.activity.WholeModulesActivity;
import com.misalin.lingyizhiguan.activity.environmentalpublicwelfare.EnvironmentalPublicWelfare2Activity;
import com.misalin.lingyizhiguan.activity.expresslogistics.ExpressLogisticsActivity;
import com.misalin.lingyizhiguan.activity.freshfruitsandvegetables.FreshFruitsAndVegetablesActivity;
import com.misalin.lingyizhiguan.activity.maintenanceservice.MaintenanceService2Activity;
import com.misalin.lingyizhiguan.activity.medicalassistance.MedicalAssistanceActivity;
import com.misalin.lingyizhiguan.activity.opendoor.OpenDoor2Activity;
import com.misalin.lingyizhiguan.activity.relocateservice.RelocateServiceActivity;
import com.misalin.lingyizhiguan.activity.sitereservation.SiteReservationActivity;
import com.misalin.lingyizhiguan.activity.sitereservation.SiteReservationPrivacyClauseActivity;
import com.misalin.lingyizhiguan.adapter.NewsListAdapter;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.entity.HuodongData;
import com.misalin.lingyizhiguan.entity.LunhuanData;
import com.misalin.lingyizhiguan.entity.NewsData;
import com.misalin.lingyizhiguan.util.BannerImageLoader;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.DialogUtils;
import com.misalin.lingyizhiguan.util.LocaleUtils;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.misalin.lingyizhiguan.util.PrefsUtils;
import com.misalin.lingyizhiguan.util.ToastUtils;
import com.misalin.lingyizhiguan.view.CustomDialog;
import com.misalin.lingyizhiguan.view.MarqueeView;
import com.misalin.lingyizhiguan.view.MySwipeRefreshLayout;
import com.misalin.lingyizhiguan.view.WrapperListView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own pull-to-refresh listener and its own click listener: initViews registers
 * this on the refresh layout and on every grid tile, so one onRefresh and one onClick switch serve
 * all of them.
 */
public class HomeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener{

    //数据刷新相关----------------------------------------------------------------------------------------------------------------------------------------------
    private Dialog loadingDialog;//刷新页面之前需要显示的LoadinDialog
    /**
     * Starts GONE in initViews and only becomes visible on message 5, which is sent only when the
     * banner list came back non-empty.
     */
    private ScrollView scrollView;//数据加载完成之前隐藏
    private MySwipeRefreshLayout swipeRefreshLayout;//下拉刷新控件
    //UI区---------------------------------------------------------------------------------------------------------------------------------------------------------
    private Banner banner;//首页banner
    private MarqueeView marqueeView;//滚动公告
    /**
     * Stays null until the first message 3; loadHomeData checks for null before notifying it on
     * later loads.
     */
    private NewsListAdapter newsAdapter;
    /**
     * Item positions here index straight into newsIds through openDetailPage with tag 2.
     */
    private WrapperListView hotNewsListView;//热点要闻ListView

    //底部九宫格相关UI
    private LinearLayout fireAlarmHelpLayout, theftAlarmHelpLayout, emergencyHelpLayout, emergencyReleaseLayout, openDoorLayout, intelligentParkLayout,
            propertyManagementFeeLayout, emergencyAlarmSystemLayout, unlockServiceLayout, educationalTrainingLayout, tradeLayout, childCareManagerLayout,
            decorateServiceLayout, environmentalPublicWelfareLayout, maintenanceServiceLayout, freshFruitsAndVegetablesLayout, moreFunctionLayout,siteReservationLayout,
            expressLogisticsLayout,medicalAssistanceLayout;

    //弹窗相关UI
    private CustomDialog remindDialog;//提醒弹窗
    private TextView alertTypeText;//提醒类型
    private TextView hintContentText;//提醒内容
    private Button confirmButton;//确认按钮
    private Button cancelButton;//取消按钮


    private LayoutInflater layoutInflater;
    /**
     * Rebuilt from scratch by buildAnnouncementViews on each message 2; each view holds two
     * titles, so there are about half as many views as titles.
     */
    List<View> announcementViews = new ArrayList<View>();
    //数据相关------------------------------------------------------------------------------------------------------------------------------------------------
    private List<LunhuanData> bannerDataList = new ArrayList<>();
    /**
     * Index-aligned with bannerUrls and bannerDataList, so the banner page at position p shows
     * image p and opens URL p.
     */
    private List<String> bannerImageUrls = new ArrayList<>();//banner图片地址
    private List<String> bannerUrls = new ArrayList<>();
    private List<HuodongData> activityDataList = new ArrayList<>();
    /**
     * Same order as announcementTitles; a title's index is used to fetch its id for the detail
     * page with tag 1.
     */
    private List<String> activityIds = new ArrayList<>();
    private List<String> announcementTitles = new ArrayList<>();//公告标题
    private List<NewsData> newsDataList = new ArrayList<>();
    /**
     * Same order as newsDataList, so a list row position is also the index of its id.
     */
    private List<String> newsIds = new ArrayList<>();//newsid
    private List<String> newsImages = new ArrayList<>();//新闻图片
    private List<String> newsInfos = new ArrayList<>();//新闻详细
    private List<String> newsTimes = new ArrayList<>();//时间
    // 用户信息相关的参数-------------------------------------------------------------------------------------------------------------------------------------------
    private String token;//token
    private String ownerFlag;//业主
    /**
     * Holds the last successful index response body, overwritten on every load.
     */
    private String responseJson;//json数据
    private String identity;
    @Override
    public void onMessage(Message msg) {
        super.onMessage(msg);
        switch (msg.what) {
            case 1://首次加载数据成功
                //设置Banner相关
                banner.setImageLoader(new BannerImageLoader());
                banner.setImages(bannerImageUrls);
                // Each banner page stays for 2000 ms before the next one.
                banner.setDelayTime(2000);
                banner.setIndicatorGravity(BannerConfig.CENTER);
                banner.start();
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // Banner items with an empty URL open nothing; a non-empty one opens the
                        // web page with tag 0, the same tag openDetailPage uses for banners, but
                        // without the user extras.
                        if (!TextUtils.isEmpty(bannerUrls.get(position))){
                            Intent intent = new Intent(getActivity(), HomepageWebViewActivity.class);
                            intent.putExtra("urlStr",bannerUrls.get(position));
                            intent.putExtra("tag",0);
                            getActivity().startActivity(intent);
                        }
                    }
                });

                break;
            case 2://活动公告数据成功
                //注意该方法的调用位置
                buildAnnouncementViews();
                marqueeView.setViews(announcementViews);
                if (announcementTitles.size() == 1) {//如果活动公告数据为一,则不轮询
                    marqueeView.stopFlipping();
                }

                break;
            case 3://最新要闻数据成功
                //设置最新要闻
                newsAdapter = new NewsListAdapter(getActivity(), newsDataList);
                hotNewsListView.setAdapter(newsAdapter);
                hotNewsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Tag 2 makes openDetailPage read the id from newsIds at this row
                        // position.
                        openDetailPage(position,2);
                    }
                });
                break;
            case 4://下拉刷新
                //重新获取首页数据
                loadHomeData();
                swipeRefreshLayout.setRefreshing(false);
                break;
            case 5://ScrollView设为可见
                // Reached only after banner data was parsed; closes the loading dialog and reveals
                // the content.
                DialogUtils.closeDialog(loadingDialog);
                scrollView.setVisibility(View.VISIBLE);
                break;
            case 6://获取数据失败
                // Sent both for request errors with a network present and for a successful
                // response whose banner list is empty.
                DialogUtils.closeDialog(loadingDialog);
                Toast.makeText(getActivity(), R.string.message_hint, Toast.LENGTH_SHORT).show();
                break;
            case 7://报警失败
                // Message 7 covers an alarm rejected by the server, an unparseable alarm reply,
                // and an alarm request error with the network present.
                Toast.makeText(getActivity(), R.string.message_hint, Toast.LENGTH_SHORT).show();
                break;
            case 8://报警成功
                ToastUtils.showToastResId(getActivity(), R.string.homepage_hint_1);
                break;
            case 9://首次获取数据失败
                // Sent by the index request error path when no network is available.
                DialogUtils.closeDialog(loadingDialog);
                Toast.makeText(getActivity(), R.string.connect_network_fail, Toast.LENGTH_SHORT).show();
                break;
            case 10://报警时网络不好
                Toast.makeText(getActivity(), R.string.connect_network_fail, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * 清空数据集合
     */
    private void clearDataLists() {
        // All eleven lists are cleared together before each parse so that the parallel lists start
        // empty and keep matching indexes; clearing only some would shift ids against titles.
        bannerDataList.clear();
        bannerImageUrls.clear();
        bannerUrls.clear();
        activityDataList.clear();
        activityIds.clear();
        announcementTitles.clear();
        newsDataList.clear();
        newsIds.clear();
        newsImages.clear();
        newsInfos.clear();
        newsTimes.clear();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // User prefs are read first so token, owner flag and identity are set before any detail
        // page can be opened.
        super.onCreate(savedInstanceState);
        loadUserPrefs();//加载用户的sharedPreferences
        // The request is asynchronous; its results are applied to views only through handler
        // messages.
        loadHomeData();//加载首页数据
    }

    @Override
    public void onResume() {
        super.onResume();
        banner.startAutoPlay();//启动Banner轮播
        // onStart runs before onResume and restarts flipping, so with a single announcement the
        // flipping has to be stopped again here.
        if (announcementTitles.size() == 1) {//如果活动公告数据为一,则不轮询
            marqueeView.stopFlipping();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        banner.stopAutoPlay();//停止轮播
    }

    Unbinder unbinder;
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_layout, container, false);
        // Binding has to happen before initViews, which reads the bound textview fields in its
        // locale branch.
        unbinder = ButterKnife.bind(this, view);
        initViews(view);
        return view;
    }

    @BindView(R.id.textview_1)
    TextView textview1;
    @BindView(R.id.textview_2)
    TextView textview2;
    @BindView(R.id.textview_3)
    TextView textview3;
    @BindView(R.id.textview_4)
    TextView textview4;
    @BindView(R.id.textview_5)
    TextView textview5;
    @BindView(R.id.textview_6)
    TextView textview6;
    @BindView(R.id.textview_7)
    TextView textview7;
    @BindView(R.id.textview_8)
    TextView textview8;
    @BindView(R.id.textview_9)
    TextView textview9;
    @BindView(R.id.textview_10)
    TextView textview10;
    @BindView(R.id.textview_11)
    TextView textview11;
    @BindView(R.id.textview_12)
    TextView textview12;
    @BindView(R.id.textview_13)
    TextView textview13;
    @BindView(R.id.textview_14)
    TextView textview14;
    @BindView(R.id.textview_15)
    TextView textview15;
    @Override
    public void onStart() {
        super.onStart();
        // Flipping is paired with onStop so the marquee only animates while the fragment is
        // started.
        marqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        marqueeView.stopFlipping();
    }

    @BindView(R.id.textview_16)
    TextView textview16;
    @BindView(R.id.textview_17)
    TextView textview17;
    private void initViews(View v) {
        // The loading dialog is closed by messages 5, 6 and 9, which are the three outcomes of a
        // home data load.
        loadingDialog = DialogUtils.createLoadingDialog(getActivity(), getString(R.string.loading));
        scrollView = (ScrollView)v.findViewById(R.id.scrollview);
        // Content stays hidden until a load brings back banner data.
        scrollView.setVisibility(View.GONE);
        swipeRefreshLayout = (MySwipeRefreshLayout)v.findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh goes to onRefresh, which posts message 4.
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.theme);
        //顶部banner、滚动公告、热点要闻
        banner = (Banner) v.findViewById(R.id.banner);
        marqueeView = (MarqueeView) v.findViewById(R.id.marqueeview);
        hotNewsListView = (WrapperListView) v.findViewById(R.id.hot_news_listview);
        //下面主体区域
        fireAlarmHelpLayout = (LinearLayout) v.findViewById(R.id.fire_alarm_help_linearlayout);
        fireAlarmHelpLayout.setOnClickListener(this);
        theftAlarmHelpLayout = (LinearLayout) v.findViewById(R.id.theft_alarm_help_linearlayout);
        theftAlarmHelpLayout.setOnClickListener(this);
        emergencyHelpLayout = (LinearLayout) v.findViewById(R.id.emergency_help_linearlayout);
        emergencyHelpLayout.setOnClickListener(this);
        emergencyReleaseLayout = (LinearLayout) v.findViewById(R.id.emergency_release_linearlayout);
        emergencyReleaseLayout.setOnClickListener(this);
        openDoorLayout = (LinearLayout) v.findViewById(R.id.opendoor_linearlayout);
        openDoorLayout.setOnClickListener(this);
        intelligentParkLayout = (LinearLayout) v.findViewById(R.id.intelligent_park_linearlayout);
        intelligentParkLayout.setOnClickListener(this);
        propertyManagementFeeLayout = (LinearLayout) v.findViewById(R.id.property_management_fee_linearlayout);
        propertyManagementFeeLayout.setOnClickListener(this);
        emergencyAlarmSystemLayout = (LinearLayout) v.findViewById(R.id.emergency_alarm_system_linearlayout);
        emergencyAlarmSystemLayout.setOnClickListener(this);
        unlockServiceLayout = (LinearLayout) v.findViewById(R.id.unlock_service_linearlayout);
        unlockServiceLayout.setOnClickListener(this);
        educationalTrainingLayout = (LinearLayout) v.findViewById(R.id.educational_training_linearlayout);
        educationalTrainingLayout.setOnClickListener(this);
        // This field is bound to the relocate-service tile, and onClick sends that id to
        // RelocateServiceActivity.
        tradeLayout = (LinearLayout) v.findViewById(R.id.relocate_service_linearlayout);
        tradeLayout.setOnClickListener(this);
        childCareManagerLayout = (LinearLayout) v.findViewById(R.id.child_care_manager_linearlayout);
        childCareManagerLayout.setOnClickListener(this);
        decorateServiceLayout = (LinearLayout) v.findViewById(R.id.decorate_service_linearlayout);
        decorateServiceLayout.setOnClickListener(this);
        environmentalPublicWelfareLayout = (LinearLayout) v.findViewById(R.id.environmental_public_welfare_linearlayout);
        environmentalPublicWelfareLayout.setOnClickListener(this);
        maintenanceServiceLayout = (LinearLayout) v.findViewById(R.id.maintenance_service_linearlayout);
        maintenanceServiceLayout.setOnClickListener(this);
        freshFruitsAndVegetablesLayout = (LinearLayout) v.findViewById(R.id.fresh_fruits_and_vegetables_linearlayout);
        freshFruitsAndVegetablesLayout.setOnClickListener(this);
        moreFunctionLayout = (LinearLayout) v.findViewById(R.id.more_function_linearlayout);
        moreFunctionLayout.setOnClickListener(this);
        siteReservationLayout = (LinearLayout) v.findViewById(R.id.site_reservation_linearlayout);
        siteReservationLayout.setOnClickListener(this);
        expressLogisticsLayout = (LinearLayout) v.findViewById(R.id.express_logistics_linearlayout);
        expressLogisticsLayout.setOnClickListener(this);
        medicalAssistanceLayout = (LinearLayout) v.findViewById(R.id.medical_assistance_linearlayout);
        medicalAssistanceLayout.setOnClickListener(this);
        //提醒对话框
        remindDialog = new CustomDialog(getActivity(), R.layout.dialog_homepage, R.style.Theme_dialog, Gravity.CENTER);
        alertTypeText = (TextView) remindDialog.findViewById(R.id.alert_type_textview);
        hintContentText = (TextView) remindDialog.findViewById(R.id.hint_content_textview);
        confirmButton = (Button) remindDialog.findViewById(R.id.confirm_button);
        cancelButton = (Button) remindDialog.findViewById(R.id.cancel_button);

        String localeTag = LocaleUtils.getLocaleTag();
        LogUtils.logInfo("当前语言:"+localeTag);
        // Only an exact "USen" tag shrinks the labels; any other tag keeps the sizes from the
        // layout.
        if (localeTag.equals("USen")){//如果是美国的语言
            LogUtils.logInfo("当前文字大小:"+textview1.getTextSize());
            // All seventeen bound labels get 12.1 sp and the dialog hint gets 17 sp, overriding
            // the layout sizes.
            textview1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.1f);
            textview2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.1f);
            textview3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.1f);
            textview4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.1f);
            textview5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.1f);
            textview6.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.1f);
            textview7.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.1f);
            textview8.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.1f);
            textview9.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.1f);
            textview10.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.1f);
            textview11.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.1f);
            textview12.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.1f);
            textview13.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.1f);
            textview14.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.1f);
            textview15.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.1f);
            textview16.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.1f);
            textview17.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.1f);
            hintContentText.setTextSize(TypedValue.COMPLEX_UNIT_SP,17.0f);
        }
    }

    /**
     * 创建用于公告轮询的VIew
     */
    private void buildAnnouncementViews() {
        // The inflater is made lazily here, though loadHomeData also sets it before any message 2
        // can arrive.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(getActivity());
        }
        announcementViews.clear();
        // Steps by two, pairing titles i and i+1 in one view; for 5 titles the views hold (0,1),
        // (2,3) and (4,0), giving 3 views.
        for (int i = 0; i < announcementTitles.size(); i = i + 2) {
            // A fixed copy of i for the click listeners, which run after the loop ends.
            int index = i;
            LinearLayout llContent = (LinearLayout) layoutInflater.inflate(R.layout.item_announcement, null);
            TextView tv1 = (TextView) llContent.findViewById(R.id.tv1);
            TextView tv2 = (TextView) llContent.findViewById(R.id.tv2);
            //如果当前只有一个数据,则将第二个的值隐藏掉
            if (announcementTitles.size() == 1) {
                tv2.setVisibility(View.INVISIBLE);
            }

            llContent.findViewById(R.id.rl).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    openDetailPage(index,1);
                }
            });
            llContent.findViewById(R.id.r2).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // On an odd tail the second slot shows title 0, so clicking it opens item 0 to
                    // match; for 5 titles, the third view's second slot opens index 0.
                    if (announcementTitles.size() > index + 1) {
                        openDetailPage(index + 1,1);
                    } else {
                        openDetailPage(0,1);
                    }
                }
            });

            tv1.setText(announcementTitles.get(i));
            LogUtils.logInfo(announcementTitles.get(i));
            if (announcementTitles.size() > i + 1) {
                tv2.setText(announcementTitles.get(i + 1));
                LogUtils.logInfo(announcementTitles.get(i + 1));
            } else {
                // Wraps around to the first title so the last view never has an empty second line.
                tv2.setText(announcementTitles.get(0));
            }
            announcementViews.add(llContent);
        }
    }
    /**
     * The tag picks the list: 0 reads bannerUrls as "urlStr", 1 reads activityIds and 2 reads
     * newsIds as "id"; position must be valid for that list.
     */
    private void openDetailPage(int position,int tag){
        //携带用户的基本信息,方便跳转网页
        Intent intent = new Intent(getActivity(), HomepageWebViewActivity.class);
        //判断点击的条目类型
        if (tag == 0) {
            intent.putExtra("urlStr", bannerUrls.get(position));
        }else if (tag==1) {
            intent.putExtra("id", activityIds.get(position));
        }else if (tag==2) {
            intent.putExtra("id", newsIds.get(position));
        }
        // The three user values loaded by loadUserPrefs go along with every detail page, under the
        // same keys they are stored under.
        intent.putExtra("shenfen", identity);
        intent.putExtra("dltoke", token);
        intent.putExtra("yezhu", ownerFlag);
        intent.putExtra("tag",tag);
        startActivity(intent);
    }
    //首页数据加载-----------------------------------------------------------------------------------------------------------------------------------------------
    private void loadHomeData() {
        // Sets the inflater before the request so buildAnnouncementViews has one when message 2
        // arrives.
        layoutInflater = LayoutInflater.from(getActivity());
        // Posts the shared request parameters from CommonUtils to the index URL; the body is
        // handled as a plain string.
        OkGo.<String>post(ApiUrls.indexUrl)
                .params(CommonUtils.getRequestParams(getActivity()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        responseJson = response.body();
                        LogUtils.logInfo(responseJson);
                        //清空数据集合
                        clearDataLists();
                        //解析数据
                        parseHomeData(responseJson);
                        // Notifies the existing adapter after the lists are refilled in place; on
                        // the first load it is still null and message 3 creates it.
                        if (newsAdapter != null) {
                            newsAdapter.notifyDataSetChanged();
                        }
                        // Messages are queued in order 2, 3, then 1 and 5, so announcements and
                        // news are set before the banner starts and the page is revealed.
                        if (activityDataList.size() > 0) {
                            handler.sendEmptyMessage(2);
                        }
                        if (newsDataList.size() > 0) {
                            handler.sendEmptyMessage(3);
                        }
                        // Only the banner list decides between revealing the page (5) and the
                        // failure toast (6); activity and news data alone do not reveal it.
                        if (bannerDataList.size() > 0) {
                            handler.sendEmptyMessage(1);
                            handler.sendEmptyMessage(5);
                        } else {
                            handler.sendEmptyMessage(6);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On failure, message 9 is sent when the network is unavailable. Any
                        // other failure sends message 6.
                        if (!CommonUtils.isNetworkAvailable(getActivity())) {
                            handler.sendEmptyMessage(9);
                        } else {
                            handler.sendEmptyMessage(6);
                        }
                    }
                });
    }

    /**
     * 解析获取到的数据
     *
     * @param json
     */
    private void parseHomeData(String json) {
        try {
            // Expects {"lyindex":[{"huodong":[...]},{"lunhuan":[...]},{"news":[...]}]}, reading
            // the three arrays by position 0, 1 and 2 rather than by key.
            JSONObject obj = new JSONObject(json);
            JSONArray array = obj.getJSONArray("lyindex");

            JSONObject activityObj = (JSONObject) array.get(0);
            JSONArray activityArray = activityObj.getJSONArray("huodong");

            JSONObject lunhuanObj = (JSONObject) array.get(1);
            JSONArray lunhuanArray = lunhuanObj.getJSONArray("lunhuan");

            JSONObject newsObj = (JSONObject) array.get(2);
            JSONArray newsArray = newsObj.getJSONArray("news");
            // Each banner item adds one entry to all three banner lists, keeping icon and URL at
            // the same index.
            for (int i = 0; i < lunhuanArray.length(); i++) {
                JSONObject jsonObject = (JSONObject) lunhuanArray.get(i);
                LunhuanData lunhuanData = new LunhuanData();
                String icon = jsonObject.getString("icon");
                LogUtils.logInfo(icon);
                String urlStr = jsonObject.getString("urlStr");
                lunhuanData.setIcon(icon);
                lunhuanData.seturlStr(urlStr);
                bannerDataList.add(lunhuanData);
                bannerImageUrls.add(icon);
                bannerUrls.add(urlStr);
            }

            // Each activity adds its id and its title at the same index, which openDetailPage with
            // tag 1 relies on.
            for (int i = 0; i < activityArray.length(); i++) {
                JSONObject jsonObject = (JSONObject) activityArray.get(i);
                HuodongData huodongData = new HuodongData();
                String id = jsonObject.getString("id");
                String s_name = jsonObject.getString("s_name");
                LogUtils.logInfo(s_name);
                huodongData.setId(id);
                huodongData.setS_name(s_name);
                activityDataList.add(huodongData);
                activityIds.add(id);//活动id
                announcementTitles.add(s_name);//活动标题
            }

            for (int i = 0; i < newsArray.length(); i++) {
                JSONObject jsonObject = (JSONObject) newsArray.get(i);
                NewsData newsData = new NewsData();
                String id = jsonObject.getString("id");
                String img = jsonObject.getString("img");
                String info = jsonObject.getString("info");
                LogUtils.logInfo(info);
                // Keeps the first ten characters of the time; for a value shaped like yyyy-MM-dd
                // HH:mm:ss that is the yyyy-MM-dd part.
                String addtime = jsonObject.getString("addtime").substring(0, 10);
                newsData.setId(id);
                newsData.setImg(img);
                newsData.setInfo(info);
                newsData.setAddtime(addtime);
                newsDataList.add(newsData);
                newsIds.add(id);//新闻id
                newsImages.add(img);//新闻图片
                newsInfos.add(info);//新闻
                newsTimes.add(addtime);//时间
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void loadUserPrefs() {
        // Missing keys come back as empty strings; these three values are sent as extras by
        // openDetailPage.
        token = PrefsUtils.getString2(getActivity(), "dltoke", "");
        ownerFlag = PrefsUtils.getString2(getActivity(), "yezhu", "");
        identity = PrefsUtils.getString2(getActivity(), "shenfen", "");
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        // The reload runs on the handler via message 4 instead of being started here directly.
        handler.sendEmptyMessage(4);
    }

    /**
     * 显示提醒对话框
     */
    private void showRemindDialog(final String type) {
        // Types "1", "2" and "3" each set the icon and text; any other type leaves the dialog with
        // whatever the last call set.
        switch (type) {
            case "1":
                alertTypeText.setBackgroundResource(R.mipmap.firealarm_remind);
                hintContentText.setText(getString(R.string.homepage_hint_2));
                break;
            case "2":
                alertTypeText.setBackgroundResource(R.mipmap.theftalarm_remind);
                hintContentText.setText(getString(R.string.homepage_hint_3));
                break;
            case "3":
                alertTypeText.setBackgroundResource(R.mipmap.medicalhelpalarm_remind);
                hintContentText.setText(getString(R.string.homepage_hint_4));
                break;
        }

        // Listeners are replaced on each show so confirm reports the type of the tile that opened
        // the dialog, not an earlier one.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the request starts; the result only appears later as a
                // toast.
                remindDialog.dismiss();
                switch (type) {
                    case "1":
                        reportAlarm("1");
                        break;
                    case "2":
                        reportAlarm("2");
                        break;
                    case "3":
                        reportAlarm("3");
                        break;
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remindDialog.dismiss();
            }
        });
        remindDialog.show();
    }

    //点击监听---------------------------------------------------------------------------------------------------------------------------------------------------------
    @Override
    public void onClick(View v) {
        // Three tiles open the alarm dialog, the site reservation tile checks a stored agreement
        // flag, and every other tile starts its activity with no extras.
        Intent intent;
        switch (v.getId()) {
            case R.id.fire_alarm_help_linearlayout://火警弹窗
                showRemindDialog("1");
                break;
            case R.id.theft_alarm_help_linearlayout://盗警弹窗
                showRemindDialog("2");
                break;
            case R.id.emergency_help_linearlayout://紧急救助弹窗
                showRemindDialog("3");
                break;
            case R.id.emergency_release_linearlayout://紧急发布
                startActivity(new Intent(getActivity(), EmergencyReleaseActivity.class));
                break;
            case R.id.opendoor_linearlayout://智能开门
                startActivity(new Intent(getActivity(), OpenDoor2Activity.class));
                break;
            case R.id.intelligent_park_linearlayout://智能停车
                startActivity(new Intent(getActivity(), OrderParkActivity.class));
                break;
            case R.id.property_management_fee_linearlayout://物业费
                startActivity(new Intent(getActivity(), PropertyManagementFee2Activity.class));
                break;
            case R.id.emergency_alarm_system_linearlayout://紧急报警系统
                startActivity(new Intent(getActivity(), EmergencyAlarmSystemActivity.class));
                break;
            case R.id.unlock_service_linearlayout://开锁服务
                startActivity(new Intent(getActivity(), UnlockServiceActivity.class));
                break;
            case R.id.educational_training_linearlayout://教育培训
                startActivity(new Intent(getActivity(), EducationalTrainingActivity.class));
                break;
            case R.id.child_care_manager_linearlayout://儿童管理
                startActivity(new Intent(getActivity(), ChildCareManagerActivity.class));
                break;
            case R.id.decorate_service_linearlayout://装修服务
                startActivity(new Intent(getActivity(), DecorateServiceActivity.class));
                break;
            case R.id.environmental_public_welfare_linearlayout://环保公益
                startActivity(new Intent(getActivity(), EnvironmentalPublicWelfare2Activity.class));
                break;
            case R.id.maintenance_service_linearlayout://维修服务
                startActivity(new Intent(getActivity(), MaintenanceService2Activity.class));
                break;
            case R.id.fresh_fruits_and_vegetables_linearlayout://生鲜蔬菜
                startActivity(new Intent(getActivity(), FreshFruitsAndVegetablesActivity.class));
                break;
            case R.id.relocate_service_linearlayout://搬迁服务
                startActivity(new Intent(getActivity(), RelocateServiceActivity.class));
                break;
            case R.id.more_function_linearlayout://更多功能
                startActivity(new Intent(getActivity(), WholeModulesActivity.class));
                break;
            case R.id.site_reservation_linearlayout://公众场地预约
                // Only a stored value equal to the fixed string below opens the reservation screen
                // with tag 1; an empty or any other value goes to the privacy clause page first.
                String isAgree = PrefsUtils.getString2(getActivity(), "isAgree", "");
                if (!TextUtils.isEmpty(isAgree)) {
                    if (isAgree.equals("\u540c\u610f")) {
                        intent = new Intent(getActivity(), SiteReservationActivity.class);
                        intent.putExtra("tag",1);
                        startActivity(intent);
                    }else {
                        startActivity(new Intent(getActivity(), SiteReservationPrivacyClauseActivity.class));
                    }
                }else {
                    startActivity(new Intent(getActivity(), SiteReservationPrivacyClauseActivity.class));
                }
                break;
            case R.id.express_logistics_linearlayout://快递物流
                startActivity(new Intent(getActivity(), ExpressLogisticsActivity.class));
                break;
            case R.id.medical_assistance_linearlayout://医疗救助
                startActivity(new Intent(getActivity(), MedicalAssistanceActivity.class));
                break;
        }
    }

    private void reportAlarm(String type) {
        // Sends the shared parameters plus "leixing" set to the alarm type, which comes from
        // showRemindDialog as "1", "2" or "3".
        OkGo.<String>post(ApiUrls.helpAlarmUrl)
                .params(CommonUtils.getRequestParams(getActivity()))
                .params("leixing", type)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        // The reply body is parsed off the callback; its outcome comes back as
                        // handler message 7 or 8.
                        handleAlarmResult(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // When the network is unavailable, message 10 is sent. Other failures
                        // send message 7.
                        if (!CommonUtils.isNetworkAvailable(getActivity())) {
                            handler.sendEmptyMessage(10);
                        } else {
                            handler.sendEmptyMessage(7);
                        }
                    }
                });
    }

    /**
     * 处理紧急报警的返回结果
     *
     * @param result
     */
    private void handleAlarmResult(String result) {
        try {
            // Expects {"jieguo":{"status":n}}; a missing key or a non-integer status throws
            // JSONException and lands in the catch below.
            JSONObject jsonObject = new JSONObject(result);
            JSONObject jsonObject1 = jsonObject.getJSONObject("jieguo");
            int status = jsonObject1.getInt("status");
            // Only statuses 0 and 1 produce a toast. Any other status is silent. A malformed
            // body is reported as a failed alarm.
            switch (status) {
                case 0://报警失败
                    handler.sendEmptyMessage(7);
                    break;
                case 1://报警成功
                    handler.sendEmptyMessage(8);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            handler.sendEmptyMessage(7);
        }
    }
}
