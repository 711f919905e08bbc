/*
 * Shows the user's notification messages, fetched by POST to ApiUrls.messageUrl with the login
 * parameters, inside a pull-to-refresh layout. The network callbacks refill messages through
 * parseMessages and then post a code to the inherited handler. onMessage turns that code into
 * screen state: 0 shows the list or the empty view, 1 shows a network-failure toast and the error
 * view, and 2 shows a toast for a non-success status. The first request starts in onCreate.
 * Pulling to refresh, onRefresh and taps on the empty or error view send the same request again,
 * and onResume clears all JPush notifications from the notification bar.
 */
package com.misalin.lingyizhiguan.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.activity.MessageWebViewActivity;
import com.misalin.lingyizhiguan.adapter.MessageNotificationAdapter;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.entity.MessageNotificationData;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.misalin.lingyizhiguan.util.SafeItemClickListener;
import com.misalin.lingyizhiguan.view.MyPullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息Fragment
 */

public class MessageFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        MyPullToRefreshLayout.OnEmptyOrErrorClickListener {
    private View statusBarView;
    private ListView listView;
    private MyPullToRefreshLayout pullToRefreshLayout;
    private List<MessageNotificationData> messages = new ArrayList<>();
    private MessageNotificationAdapter adapter;
    /**
     * parseMessages reads entries only when this is 1; any other value leaves messages empty.
     */
    private int status;//解析json时，状态码，1表示成功

    @Override
    public void onMessage(Message msg) {
        super.onMessage(msg);
        switch (msg.what) {
            case 0://更新列表
                // An empty list covers an empty array, a non-1 status and a parse failure, because
                // messages is cleared before each parse. For example, with status 0 the handler
                // gets 2 and then 0, so the hint toast appears and then the empty view.
                if (messages.size() == 0) {
                    pullToRefreshLayout.showView(2);
                } else {
                    // Each success builds a new adapter and a new click listener over the current
                    // messages.
                    adapter = new MessageNotificationAdapter(getActivity(), messages);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new SafeItemClickListener() {
                        @Override
                        public void onSafeItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent = new Intent(getActivity(), MessageWebViewActivity.class);
                            // The clicked message's id goes to MessageWebViewActivity in a Bundle
                            // under the key "id".
                            String id_url=messages.get(position).getId();
                            Bundle bundle=new Bundle();
                            bundle.putString("id",id_url);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    });
                    pullToRefreshLayout.showView(0);
                }
                break;
            case 1://连接失败
                Toast.makeText(getActivity(), R.string.connect_network_fail, Toast.LENGTH_SHORT).show();
                pullToRefreshLayout.showView(3);
                break;
            case 2://状态码不为1
                Toast.makeText(getActivity(), R.string.message_hint, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request starts before the view exists, and its results reach the views only through
        // the handler.
        requestMessages();
    }

    @Override
    public void onResume() {
        super.onResume();
        JPushInterface.clearAllNotifications(getActivity());//清除通知栏上所有通知
    }

    /**
     * 请求消息列表的网络请求
     */
    private void requestMessages() {
        OkGo.<String>post(ApiUrls.messageUrl).params(CommonUtils.getLoginParams(getActivity())).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtils.logInfo("消息页面返回数据" + body);
                // The list is cleared before parsing, so a refresh replaces the entries instead of
                // adding to them.
                messages.clear();//清空旧数据
                parseMessages(body);
                handler.sendEmptyMessage(0);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Every failure gets message 1, so the layout leaves the loading view for the
                // error view.
                handler.sendEmptyMessage(1);
            }
        });
    }

    /**
     * 解析json数据
     *
     * @param body 消息返回数据
     */
    private void parseMessages(String body) {
        try {
            JSONObject object = new JSONObject(body);
            // getInt throws JSONException if "status" is missing. That is caught below, messages
            // stays empty, and message 0 then shows the empty view.
            status = object.getInt("status");
            LogUtils.logInfo("status" + status + "");
            if (status == 1) {
                JSONArray jsonArray = object.getJSONArray("tongzhi");
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Every entry needs id, s_name, addtime and s_content. A missing key throws
                    // and ends the loop, and the entries already added stay in messages.
                    JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                    MessageNotificationData data = new MessageNotificationData();
                    data.setType("1");
                    data.setId(jsonObject.getString("id"));
                    data.setS_name(jsonObject.getString("s_name"));
                    data.setAddtime(jsonObject.getString("addtime"));
                    data.setS_content(jsonObject.getString("s_content"));
                    messages.add(data);
                }
            } else {
                // This is sent before onSuccess sends 0, so the toast is handled first.
                handler.sendEmptyMessage(2);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_message_layout, container, false);
        initViews(rootView);
        return rootView;
    }

    private void initViews(View rootView) {
        statusBarView = rootView.findViewById(R.id.view);
        int statusBarHeight = CommonUtils.getStatusBarHeight(getActivity());
        LogUtils.logInfo("statusBarHeight = " + statusBarHeight);
        // -1 is taken to mean no height is known, so the spacer keeps its layout height.
        if (statusBarHeight != -1) {
            // The cast requires the spacer's parent to be a LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) statusBarView.getLayoutParams();
            params.height = statusBarHeight;
            statusBarView.setLayoutParams(params);
        }
        if (CommonUtils.hasNavigationBar(getActivity(), getActivity().getWindowManager())) {
            // Only on API 19 and 20 with a navigation bar is the spacer removed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                statusBarView.setVisibility(View.GONE);
            }
        }
        pullToRefreshLayout = (MyPullToRefreshLayout) rootView.findViewById(R.id.message_pulltorefreshlayout);
        pullToRefreshLayout.setOnEmptyOrErrorClickListener(this);
        listView = (ListView) rootView.findViewById(R.id.message_listview);
        // Only pull-down refresh is used here, so loadMore does nothing.
        pullToRefreshLayout.setCanLoadMore(false);//不加载更多
        pullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                refreshMessages();
            }

            @Override
            public void loadMore() {
            }
        });
        // View code 1 stays on screen until the first response posts 0 or 1.
        pullToRefreshLayout.showView(1);
    }

    @Override
    public void onRefresh() {
        // The swipe-refresh callback follows the same path as the layout's own refresh listener.
        refreshMessages();
    }

    /**
     * 加载消息列表数据。
     */
    private void refreshMessages() {
        // This sends the same request as requestMessages but also ends the refresh animation, on
        // success and on failure alike.
        OkGo.<String>post(ApiUrls.messageUrl).params(CommonUtils.getLoginParams(getActivity())).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtils.logInfo("消息页面返回数据" + body);
                messages.clear();//清空旧数据
                parseMessages(body);
                handler.sendEmptyMessage(0);
                pullToRefreshLayout.finishRefresh();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                handler.sendEmptyMessage(1);
                pullToRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void clickEmptyView() {
        // The screen goes back to the loading view, and the request runs again through
        // requestMessages, which has no refresh animation to end.
        pullToRefreshLayout.showView(1);
        requestMessages();
    }

    @Override
    public void clickErrorView() {
        pullToRefreshLayout.showView(1);
        // An error tap is handled the same way as an empty tap.
        requestMessages();
    }
}
