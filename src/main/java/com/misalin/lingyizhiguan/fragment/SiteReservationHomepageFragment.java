/*
 * Fetches the site reservation homepage from the server with an OkGo POST, parses it with Gson,
 * and shows the result in text views and a category grid. The first load starts in onCreate, and
 * onCreateView then shows a loading dialog and hides the scroll view until a response arrives. A
 * swipe-to-refresh gesture sends the same request through refreshHomePage. The network callbacks
 * only store categories and info in fields and post message codes to MessageHandler: 0 stops the
 * refresh spinner, 1 fills the views, 2 shows a network toast. The handler reads those fields when
 * it handles the message and drops messages once the fragment's view is gone.
 */
package com.misalin.lingyizhiguan.fragment;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.google.gson.Gson;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.activity.sitereservation.SiteReservationListActivity;
import com.misalin.lingyizhiguan.adapter.sitereservation.SiteReservationAdapter;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.entity.sitereservationmodel.SiteReservationData;
import com.misalin.lingyizhiguan.entity.sitereservationmodel.SiteReservationHomePageData;
import com.misalin.lingyizhiguan.entity.sitereservationmodel.SiteReservationHomePageResult;
import com.misalin.lingyizhiguan.entity.sitereservationmodel.SiteReservationInfoData;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.DialogUtils;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.misalin.lingyizhiguan.view.MySwipeRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Because it implements OnRefreshListener, the swipe gesture calls onRefresh once initViews
 * registers this fragment on the refresh layout.
 */
public class SiteReservationHomepageFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.greeting_textview)
    TextView greetingTextview;
    @BindView(R.id.yezhu_textview)
    TextView yezhuTextview;
    @BindView(R.id.announce_content_textview)
    TextView announceContentTextview;
    @BindView(R.id.mGridView)
    GridView mGridView;
    @BindView(R.id.temperature_textview)
    TextView temperatureTextview;
    @BindView(R.id.weather_imageview)
    ImageView weatherImageview;
    @BindView(R.id.msg_title_textview)
    TextView msgTitleTextview;
    @BindView(R.id.msg_content_textview)
    TextView msgContentTextview;
    @BindView(R.id.announce_textview)
    TextView announceTextview;
    /**
     * This field is bound by ButterKnife and cleared by unbind. The handler uses refreshLayout,
     * which initViews looks up separately from the same id.
     */
    @BindView(R.id.swiperefreshlayout)
    MySwipeRefreshLayout swiperefreshlayout;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    Unbinder unbinder;
    /**
     * This is set by findViewById in initViews, and unbind does not clear it.
     */
    private MySwipeRefreshLayout refreshLayout;
    private Dialog loadingDialog;
    /**
     * Written by the success callbacks and read by handler case 1, so its value is whatever the
     * most recent successful response held.
     */
    private SiteReservationInfoData info;
    /**
     * Starts as an empty list, but each successful response replaces the reference with
     * data.getCat(), which may be null.
     */
    private List<SiteReservationData> categories = new ArrayList<>();
    private SiteReservationAdapter adapter;
    /**
     * Created during field initialisation, so it is bound to the looper of the thread that
     * constructs the fragment. Both requests post to it.
     */
    private MessageHandler handler = new MessageHandler(this);
    /**
     * One Gson instance parses the responses of both loadHomePage and refreshHomePage.
     */
    private Gson gson = new Gson();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //加载数据
        loadHomePage();

    }

    /**
     * Unlike refreshHomePage, this path dismisses the loading dialog and reveals the hidden scroll
     * view on every outcome. On failure it also shows a toast.
     */
    private void loadHomePage() {
        // The request URL and parameters are identical to refreshHomePage; only the callbacks
        // differ.
        OkGo.<String>post(ApiUrls.SITE_RESERVATION_HOMEPAGE_URL).params(CommonUtils.getRequestParams(getActivity()), new boolean[0])
                .execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The loading dialog is created in initViews, so it is dismissed here on success,
                // and on failure.
                DialogUtils.dismissDialog(loadingDialog);

                // Logs the raw body before parsing, so a body that Gson cannot map still shows up
                // in the log.
                LogUtils.logInfo("场地预约首页数据：" + response.body());

                //解析数据
                String json = response.body();
                // A body without a data object only shows the empty page; getCat and getInfo are
                // read without checks.
                SiteReservationHomePageResult result = gson.fromJson(json, SiteReservationHomePageResult.class);
                // Gson returns null for an empty body, which lands in this branch rather than
                // throwing.
                if (result == null || result.getData() == null) {
                    if (scrollView != null) {
                        scrollView.setVisibility(View.VISIBLE);
                    }
                    return;
                }
                SiteReservationHomePageData data = result.getData();

                // The fields are assigned here but read later on the handler's looper, so the
                // handler always sees the latest assignment.
                categories = data.getCat();
                info = data.getInfo();

                if (categories!=null){
                    //向主线程发消息，更新界面
                    handler.sendEmptyMessage(1);
                }
                // The scroll view stays hidden from initViews until the first response,
                // including when categories is null.
                if (scrollView != null) {
                    scrollView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                LogUtils.logInfo("OkGo:" + response.body());

                // A failure dismisses the loading dialog, shows the scroll view and the network
                // toast.
                DialogUtils.dismissDialog(loadingDialog);
                if (scrollView != null) {
                    scrollView.setVisibility(View.VISIBLE);
                }
                // Message 2 only shows a toast. The grid and texts keep whatever they held before.
                handler.sendEmptyMessage(2);//提示没有网
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_site_reservation_homepage, container, false);
        // Binding must come before initViews, because initViews touches scrollView, which is null
        // until bound.
        unbinder = ButterKnife.bind(this, contentView);

        initViews(contentView);

        return contentView;
    }

    private void initViews(View contentView) {
        // A new dialog is shown each time the view is created. Only the network callbacks dismiss
        // it.
        loadingDialog = DialogUtils.showLoadingDialog(getActivity(), getString(R.string.loading));

        // The page stays hidden until a response arrives, so the user never sees empty placeholder
        // views next to the dialog.
        scrollView.setVisibility(View.GONE);

        refreshLayout = (MySwipeRefreshLayout) contentView.findViewById(R.id.swiperefreshlayout);
        refreshLayout.setOnRefreshListener(this);
        // Sets the spinner colour to R.color.theme.
        refreshLayout.setColorSchemeResources(R.color.theme);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null. Handler messages that arrive later are dropped by
        // the getView() check.
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        // Runs on each swipe. The spinner stays visible until message 0 is handled.
        refreshHomePage();
    }

    /**
     * Every outcome here sends message 0, so the spinner always stops. A failure shows no toast
     * and leaves the current content in place.
     */
    private void refreshHomePage() {
        OkGo.<String>post(ApiUrls.SITE_RESERVATION_HOMEPAGE_URL).params(CommonUtils.getRequestParams(getActivity()), new boolean[0])
                .execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                LogUtils.logInfo("场地预约首页数据：" + response.body());

                //解析数据
                String json = response.body();
                SiteReservationHomePageResult result = gson.fromJson(json, SiteReservationHomePageResult.class);
                if (result == null || result.getData() == null) {
                    handler.sendEmptyMessage(0);//停止刷新
                    return;
                }
                SiteReservationHomePageData data = result.getData();

                categories = data.getCat();
                info = data.getInfo();

                if (categories!=null){
                    //向主线程发消息，更新界面
                    handler.sendEmptyMessage(1);
                }

                // This is queued after message 1 with no delay, so the handler refreshes the views
                // before it stops the spinner.
                handler.sendEmptyMessage(0);
                if (scrollView != null) {
                    scrollView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                LogUtils.logInfo("OkGo" + response.body());

                handler.sendEmptyMessage(0);//停止刷新
            }
        });
    }

    /**
     * A static class holding only a weak reference, so queued messages do not keep the fragment
     * alive.
     */
    private static class MessageHandler extends Handler {
        WeakReference<SiteReservationHomepageFragment> fragmentRef;

        public MessageHandler(SiteReservationHomepageFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SiteReservationHomepageFragment fragment = fragmentRef.get();
            // Skips the message if the fragment has been collected or its view destroyed. After
            // onDestroyView getView() returns null, so no view is touched once unbind has cleared
            // the fields.
            if (fragment != null && fragment.getView() != null) {

                switch (msg.what) {
                    case 0://停止刷新
                        fragment.refreshLayout.setRefreshing(false);
                        break;
                    case 1://更新界面
                        // Maps four info fields to the announcement title, message title, message
                        // content and resident name text views.
                        fragment.announceTextview.setText(fragment.info.getTitle());
                        fragment.msgTitleTextview.setText(fragment.info.getMsgTitle());
                        fragment.msgContentTextview.setText(fragment.info.getMsgContent());
                        fragment.yezhuTextview.setText(fragment.info.getZhuhuxiansheng());

                        final List<SiteReservationData> shownCategories = fragment.categories;
                        // A new adapter is built on every update rather than the old one being
                        // refreshed, so the grid always shows exactly shownCategories.
                        fragment.adapter = new SiteReservationAdapter(fragment.getActivity(), shownCategories);
                        fragment.mGridView.setAdapter(fragment.adapter);
                        fragment.mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // The category's id is sent as the "id" extra, so the list screen
                                // knows which category was tapped.
                                Intent intent = new Intent(fragment.getActivity(), SiteReservationListActivity.class);
                                // Reads the list given to the adapter when the listener was set,
                                // so a position maps to the displayed entry.
                                intent.putExtra("id", shownCategories.get(position).getId());
                                fragment.startActivity(intent);
                            }
                        });
                        break;
                    case 2://提示连接网络
                        // Message 2 comes only from loadHomePage's onError.
                        Toast.makeText(fragment.getActivity(), R.string.connect_network_fail, Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
