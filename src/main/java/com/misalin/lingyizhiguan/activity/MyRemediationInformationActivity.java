/*
 * Lists entries with id, title, s_leixing, s_content and addtime in a pull-to-refresh list, and
 * lets the user delete an entry after confirming. loadData starts a call built from
 * ApiUrls.trainingUpdate1Url. Its callback parses the "shuju" array into dataList and posts
 * message 0, or posts message 4 when the load fails. ActivityHandler turns these message
 * codes into UI changes: 0 builds the adapter or shows the empty view, 1 opens the delete dialog,
 * 2 and 3 apply a delete result, and 4 and 5 report a network error. Message 1 leads through
 * confirmDelete and deleteItem to handleDeleteResult, which answers with message 2 or 3.
 */
package com.misalin.lingyizhiguan.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.adapter.MyRemediationInformationAdapter;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.entity.MyRemediationInformationData;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.misalin.lingyizhiguan.view.MyPullToRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own refresh and empty/error listener; initViews registers it on
 * pullToRefreshLayout.
 */
public class MyRemediationInformationActivity extends BaseActivity implements BaseRefreshListener, MyPullToRefreshLayout.OnEmptyOrErrorClickListener {

    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.mListView)
    ListView mListView;
    @BindView(R.id.layout_titlebar)
    RelativeLayout layoutTitlebar;
    @BindView(R.id.pulltorefreshlayout)
    MyPullToRefreshLayout pullToRefreshLayout;

    /**
     * Shared by parseList and the adapter. parseList only appends, so each reload path clears the
     * list first when it needs a fresh one.
     */
    private List<MyRemediationInformationData> dataList = new ArrayList<>();
    /**
     * Set only when a load returns at least one entry; message 2 uses it to redraw after a
     * removal.
     */
    private MyRemediationInformationAdapter adapter;
    /**
     * handleMessage runs on the thread that created this handler, the main thread here, no matter
     * which thread posts to it.
     */
    private Handler handler = new ActivityHandler(this);

    @Override
    public void refresh() {
        // Clearing first keeps the reloaded entries from being appended after the old ones.
        dataList.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        loadData();
        pullToRefreshLayout.finishRefresh();    //完成刷新操作
    }

    @Override
    public void loadMore() { }

    @Override
    public void clickEmptyView() {
        // The showView codes seen here are 0 for the list, 1 for loading, 2 for empty and 3 for no
        // network.
        pullToRefreshLayout.showView(1);    //显示加载页面
        loadData();
    }

    @Override
    public void clickErrorView() {
        dataList.clear();
        pullToRefreshLayout.showView(1);    //显示加载页面
        loadData();
    }

    /**
     * Static, so it holds no hidden reference to the activity. The weak reference lets a finished
     * activity be collected, and any message that arrives after that is ignored.
     */
    private static class ActivityHandler extends Handler {
        WeakReference<MyRemediationInformationActivity> activityRef;

        public ActivityHandler(MyRemediationInformationActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MyRemediationInformationActivity activity = activityRef.get();
            if (activity != null) {
                switch (msg.what) {
                    case 0:
                        // Message 0 follows every completed load. With zero parsed entries it
                        // shows the empty page; otherwise it builds a new adapter over dataList,
                        // passing it this same handler, and shows the list.
                        if (activity.dataList.size() == 0) {
                            activity.pullToRefreshLayout.showView(2);    //显示空白页面
                        } else {
                            activity.adapter = new MyRemediationInformationAdapter(activity, activity.dataList, activity.handler);
                            activity.mListView.setAdapter(activity.adapter);
                            activity.pullToRefreshLayout.showView(0);
                        }
                        break;
                    case 1:
                        // Reads "id" and "position" from the message bundle. A missing "position"
                        // reads as 0.
                        activity.confirmDelete(msg.getData().getString("id"), msg.getData().getInt("position"));
                        break;
                    case 2:
                        Toast.makeText(activity, R.string.delete_success, Toast.LENGTH_SHORT).show();
                        // The message carries the deleted entry itself, so it is removed wherever
                        // it now stands, even after an earlier delete moved the later entries.
                        activity.dataList.remove(msg.obj);
                        activity.adapter.notifyDataSetChanged();

                        // After a successful delete the user is sent on to
                        // EducationalTrainingActivity. finish is not called, so this activity
                        // stays on the back stack.
                        activity.startActivity(new Intent(activity, EducationalTrainingActivity.class));
                        break;
                    case 3:
                        Toast.makeText(activity, R.string.delete_fail, Toast.LENGTH_SHORT).show();
                        break;
                    case 4:
                        Toast.makeText(activity, R.string.connect_network_fail, Toast.LENGTH_SHORT).show();
                        // Message 4 comes only from a failed load, so it swaps the
                        // page for the no-network view. Message 5 comes from a delete and only
                        // shows a toast, leaving the list in place.
                        activity.pullToRefreshLayout.showView(3);    //显示无网络页面
                        break;
                    case 5:
                        Toast.makeText(activity, R.string.connect_network_fail, Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        }
    }

    /**
     * The cancel button does nothing beyond the dialog's default dismissal. Only the confirm
     * button goes on to deleteItem, with the same id and position.
     */
    private void confirmDelete(final String id, final int position) {
        new AlertDialog.Builder(this).setMessage(R.string.confirm_delete)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteItem(id, position);
                    }
                }).show();
    }

    /**
     * Starts a call built from ApiUrls.trainingDeleteUrl with the shared headers and the entry's
     * id under "id". The first override passes the body and the entry to handleDeleteResult. The
     * second posts message 5 when isNetworkConnected reports no connection, and message 3 otherwise.
     */
    private void deleteItem(String id, final int position) {
        final MyRemediationInformationData item = dataList.get(position);
        OkGo.<String>post(ApiUrls.trainingDeleteUrl)
                .params(CommonUtils.getHeaders(this))
                .params("id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        LogUtils.logInfo("我的发布删除返回数据" + body);
                        handleDeleteResult(body, item);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (!CommonUtils.isNetworkConnected(MyRemediationInformationActivity.this)) {
                            handler.sendEmptyMessage(5);
                        } else {
                            handler.sendEmptyMessage(3);
                        }
                    }
                });
    }

    /**
     * Reads jieguo.status from the body. A value of 1 posts message 2 carrying the entry, and any
     * other value posts message 3. A JSONException is printed and also posts message 3.
     */
    private void handleDeleteResult(String response, MyRemediationInformationData item) {
        try {
            JSONObject jsonObjieguo = new JSONObject(response);
            JSONObject jsonObject = jsonObjieguo.getJSONObject("jieguo");
            int status = jsonObject.getInt("status");
            if (status == 1) {
                // Message.obtain returns a message already aimed at handler, so sendToTarget needs
                // no handler argument.
                Message.obtain(handler, 2, item).sendToTarget();
            } else {
                Message.obtain(handler, 3).sendToTarget();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Message.obtain(handler, 3).sendToTarget();
        }
    }

    @OnClick(R.id.back_relativelayout)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this, R.color.educational_training);
        setContentView(R.layout.activity_myremediationinformation);
        ButterKnife.bind(this);
        // initViews runs later in this same onCreate call. Handler messages are handled only after
        // onCreate returns, so the loading view and listeners are in place before message 0 or 4
        // is handled.
        loadData();
        initViews();
    }

    private void loadData() {
        OkGo.<String>post(ApiUrls.trainingUpdate1Url)
                .params(CommonUtils.getHeaders(this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        LogUtils.logInfo("我的发布页面返回数据" + body);
                        // Message 0 is sent even if parsing stopped early. If nothing was parsed,
                        // the empty page is shown.
                        parseList(body);
                        handler.sendEmptyMessage(0);

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        handler.sendEmptyMessage(4);
                    }
                });
    }


    /**
     * Appends one entry per element of the "shuju" array; for example, a three-element array adds
     * three entries. A JSONException ends the loop, so entries parsed before the bad element stay
     * in dataList and the rest are skipped.
     */
    private void parseList(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray dataArray = jsonObject.getJSONArray("shuju");
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject subObject = (JSONObject) dataArray.get(i);
                MyRemediationInformationData data = new MyRemediationInformationData();
                data.setId(subObject.getString("id"));
                LogUtils.logInfo("id" + subObject.getString("id"));
                data.setTitle(subObject.getString("title"));
                data.setS_leixing(subObject.getString("s_leixing"));
                data.setS_content(subObject.getString("s_content"));
                data.setAddtime(subObject.getString("addtime"));
                dataList.add(data);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    private void initViews() {
        titleTextview.setText(R.string.my_release_list);
        layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.educational_training));

        pullToRefreshLayout.setRefreshListener(this);   //设置刷新回调
        pullToRefreshLayout.setOnEmptyOrErrorClickListener(this);   //设置空值或错误视图点击监听
        // Load-more is off, so the empty loadMore is not expected to run.
        pullToRefreshLayout.setCanLoadMore(false);
        // The loading page stays up until message 0 or 4 replaces it.
        pullToRefreshLayout.showView(1);    //显示加载页面

    }
}
