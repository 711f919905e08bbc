/*
 * Shows the user's decoration service orders in two tabs, pending and served, lets the user submit
 * a new request text, and deletes pending orders after confirmation. Each network call is built as
 * an OkGo chain with an anonymous StringCallback. Its onSuccess hands the response string to a parse
 * or handle method, and those methods post numbered messages to MessageHandler, which does all the
 * UI work: 0 binds the adapters, 1 is the no-network toast, 2 to 4 are submit results, 5 opens the
 * delete dialog, 6 removes a deleted row, and 7 reports a failed delete. The two order lists are
 * shared by reference with the adapters, which also receive the handler. The scroll view stays
 * hidden until message 0 arrives or the load's onError runs.
 */
package com.misalin.lingyizhiguan.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.adapter.DecorateOrderAdapter;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.entity.DecorateOrderData;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.DialogUtils;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.misalin.lingyizhiguan.util.ToastUtils;
import com.misalin.lingyizhiguan.view.WrapperListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**装修服务界面*/

public class DecorateServiceActivity extends AppCompatActivity implements View.OnClickListener {
    private ScrollView scrollView;
    private RelativeLayout titleBarLayout;
    private RelativeLayout backRelativeLayout;
    private TextView titleTextview;
    private TextView withoutRecordTextview1, withoutRecordTextview2;
    private FrameLayout unprocessedFrameLayout, processedFrameLayout;
    private EditText issueDescribeEditText;
    private Button submitRepairButton;
    private WrapperListView unprocessedListView, processedListView;
    private DecorateOrderAdapter unprocessedAdapter, processedAdapter;
    private LinearLayout tab1Layout, tab2Layout;
    private TextView unprocessedTextview, processedTextview;
    private View indicator1, indicator2;
    private Dialog loadingDialog;
    /**
     * Filled by parseOrders and handed by reference to the adapters, so any change here must be
     * followed by notifyDataSetChanged on the matching adapter.
     */
    private List<DecorateOrderData> unprocessedOrders = new ArrayList<>();
    private List<DecorateOrderData> processedOrders = new ArrayList<>();
    /**
     * Constructed during field initialisation, so it is tied to the looper of the thread that
     * creates the activity. It holds the activity only weakly.
     */
    private MessageHandler handler = new MessageHandler(this);

    /**
     * The negative button is an empty listener and just dismisses the dialog; the positive button
     * starts the delete request for this id and list position.
     */
    private void showDeleteDialog(String id, int position) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.confirm_delete)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteOrder(id,position);
                    }
                })
                .show();


    }

    /**
     * Sends decorationDeleteUrl with the common params plus the order id. The position is carried
     * through unchanged so the reply can remove the right row. The onError override reports the
     * no-network case, and any other failure as a failed delete.
     */
    private void deleteOrder(String id, final int position) {
        OkGo.<String>post(ApiUrls.decorationDeleteUrl)
                .tag(this)
                .params(CommonUtils.getCommonParams(this))
                .params("id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        LogUtils.logDebug("OkGo装修服务删除返回数据:"+data);
                        handleDeleteResponse(data,position);

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (!CommonUtils.isNetworkAvailable(DecorateServiceActivity.this)) {
                            handler.sendEmptyMessage(1);
                        } else {
                            handler.sendEmptyMessage(7);
                        }

                    }
                });
    }

    /**
     * Expects a body of the form {"jieguo":{"status":n}}. Status 1 posts message 6 carrying the
     * position, and any other status posts 7. A JSONException is only printed, so malformed
     * replies produce no message and no feedback.
     */
    private void handleDeleteResponse(String data, int position) {
        try {
            Message msg;
            JSONObject jsonObject = new JSONObject(data);
            JSONObject jieguo = jsonObject.getJSONObject("jieguo");
            int status = jieguo.getInt("status");
            if (status==1){
                // Message.obtain with the handler sets it as the target, which is what
                // sendToTarget needs; the position travels in the Bundle rather than in arg1.
                msg= Message.obtain(handler,6);
                Bundle bundle=new Bundle();
                bundle.putInt("position",position);
                msg.setData(bundle);
                msg.sendToTarget();
            }else {
                handler.obtainMessage(7).sendToTarget();
            }

            
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this, R.color.educational_training);
        setContentView(R.layout.activity_decorateservice);
        // The order request is started before initViews binds the views that its callbacks later
        // use: loadingDialog and scrollView.
        loadOrders();
        initViews();
    }

    /**
     * The onSuccess override closes the loading dialog, fills both lists, and then posts 0 so the adapters
     * are built on the handler's thread. The onError override also closes the dialog, toasts only when
     * offline, and reveals the scroll view so the page is not left blank.
     */
    private void loadOrders() {
        OkGo.<String>post(ApiUrls.decorationServiceUrl)
                .tag(this)
                .params(CommonUtils.getCommonParams(this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        DialogUtils.closeDialog(loadingDialog);
                        String data = response.body();
                        LogUtils.logDebug("装修服务返回数据------" + data);
                        parseOrders(data);
                        handler.sendEmptyMessage(0);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        DialogUtils.closeDialog(loadingDialog);
                        if (!CommonUtils.isNetworkAvailable(DecorateServiceActivity.this)) {
                            handler.sendEmptyMessage(1);
                        }
                        scrollView.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Expected shape: {"shujuxiu":[{"daifuwu":[...]},{"yifuwu":[...]}]}. Element 0 holds the
     * pending orders and element 1 the served ones, and every item supplies the strings id,
     * orderid, addtime and zt. Orders are appended without clearing the lists. If parsing throws
     * partway, the items already added remain; for example, a missing "yifuwu" leaves the pending
     * list filled and the served list empty, and the caller still posts message 0.
     */
    private void parseOrders(String data) {
        try {
            JSONObject object = new JSONObject(data);
            JSONArray jsonArray = object.getJSONArray("shujuxiu");
            JSONObject object1 = (JSONObject) jsonArray.get(0);
            JSONArray jsonArray1 = object1.getJSONArray("daifuwu");
            for (int i = 0; i < jsonArray1.length(); i++) {
                JSONObject object2 = (JSONObject) jsonArray1.get(i);
                DecorateOrderData order = new DecorateOrderData();
                order.setId(object2.getString("id"));
                order.setOrderid(object2.getString("orderid"));
                order.setAddtime(object2.getString("addtime"));
                order.setZt(object2.getString("zt"));
                unprocessedOrders.add(order);
            }
            JSONObject object3 = (JSONObject) jsonArray.get(1);
            JSONArray jsonArray2 = object3.getJSONArray("yifuwu");
            for (int i = 0; i < jsonArray2.length(); i++) {
                JSONObject object4 = (JSONObject) jsonArray2.get(i);
                DecorateOrderData order = new DecorateOrderData();
                order.setId(object4.getString("id"));
                order.setOrderid(object4.getString("orderid"));
                order.setAddtime(object4.getString("addtime"));
                order.setZt(object4.getString("zt"));
                processedOrders.add(order);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }



    /**
     * The scroll view starts hidden and is revealed only by message 0 or the load's onError.
     */
    private void initViews() {
        loadingDialog = DialogUtils.createLoadingDialog(this, getString(R.string.loading));

        scrollView = (ScrollView) findViewById(R.id.scrollview);
        scrollView.setVisibility(View.GONE);
        withoutRecordTextview1 = (TextView) findViewById(R.id.without_record_textview1);
        withoutRecordTextview2 = (TextView) findViewById(R.id.without_record_textview2);
        unprocessedFrameLayout = (FrameLayout) findViewById(R.id.unprocessed_framelayout);
        processedFrameLayout = (FrameLayout) findViewById(R.id.processed_framelayout);

        titleBarLayout = (RelativeLayout) findViewById(R.id.layout_titlebar);
        titleBarLayout.setBackgroundColor(getResources().getColor(R.color.educational_training));
        titleTextview = (TextView) findViewById(R.id.title_textview);
        titleTextview.setText(getResources().getString(R.string.decorate_service));
        backRelativeLayout = (RelativeLayout) findViewById(R.id.back_relativelayout);
        backRelativeLayout.setOnClickListener(this);

        issueDescribeEditText = (EditText) findViewById(R.id.issue_describe_edittext);
        submitRepairButton = (Button) findViewById(R.id.submit_repair_button);
        submitRepairButton.setOnClickListener(this);
        unprocessedListView = (WrapperListView) findViewById(R.id.unprocessed_wrapperlistview);
        processedListView = (WrapperListView) findViewById(R.id.processed_wrapperlistview);

        tab1Layout = (LinearLayout) findViewById(R.id.tab1);
        tab1Layout.setOnClickListener(this);
        tab2Layout = (LinearLayout) findViewById(R.id.tab2);
        tab2Layout.setOnClickListener(this);
        unprocessedTextview = (TextView) findViewById(R.id.unprocessed_textview);
        processedTextview = (TextView) findViewById(R.id.processed_textview);
        indicator1 = findViewById(R.id.indicator1);
        indicator2 = findViewById(R.id.indicator2);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_relativelayout:
                finish();
                break;
            case R.id.submit_repair_button:
                // Only an empty description is rejected; text made of spaces passes
                // TextUtils.isEmpty and is submitted.
                if (TextUtils.isEmpty(issueDescribeEditText.getText().toString())) {
                    Toast.makeText(this, R.string.without_msg_hint, Toast.LENGTH_SHORT).show();
                } else {
                    submitRepair();
                }

                break;

            // Switches to the pending tab by toggling the two frames and swapping the accent
            // colour between the labels and indicators. The no-record hint is only ever made
            // visible here, never hidden.
            case R.id.tab1:
                unprocessedFrameLayout.setVisibility(View.VISIBLE);
                processedFrameLayout.setVisibility(View.GONE);
                unprocessedListView.setVisibility(View.VISIBLE);
                if (unprocessedOrders.size() == 0) {
                    withoutRecordTextview1.setVisibility(View.VISIBLE);
                }
                unprocessedTextview.setTextColor(getResources().getColor(R.color.educational_training));
                processedTextview.setTextColor(getResources().getColor(R.color.color_333333));
                indicator1.setBackgroundColor(getResources().getColor(R.color.educational_training));
                indicator2.setBackgroundColor(getResources().getColor(R.color.indicator2));

                break;
            // Mirror of tab1 for the served list. This is the only place withoutRecordTextview2 is
            // shown, because message 0 only sets the pending hint.
            case R.id.tab2:
                unprocessedFrameLayout.setVisibility(View.GONE);
                processedFrameLayout.setVisibility(View.VISIBLE);
                processedListView.setVisibility(View.VISIBLE);
                if (processedOrders.size() == 0) {
                    withoutRecordTextview2.setVisibility(View.VISIBLE);
                }
                unprocessedTextview.setTextColor(getResources().getColor(R.color.color_333333));
                processedTextview.setTextColor(getResources().getColor(R.color.educational_training));
                indicator1.setBackgroundColor(getResources().getColor(R.color.indicator2));
                indicator2.setBackgroundColor(getResources().getColor(R.color.educational_training));
                break;
        }
    }

    /**
     * Sends the description as s_content together with the common params. The order lists are not
     * reloaded after a successful submit.
     */
    private void submitRepair() {
        OkGo.<String>post(ApiUrls.decorationAddUrl)
                .tag(this)
                .params(CommonUtils.getCommonParams(this))
                .params("s_content", issueDescribeEditText.getText().toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        LogUtils.logDebug("OkGo装修服务提交返回数据：" + data);
                        handleSubmitResponse(response.body());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (!CommonUtils.isNetworkAvailable(DecorateServiceActivity.this)) {
                            handler.sendEmptyMessage(1);
                        } else {
                            handler.sendEmptyMessage(3);
                        }
                    }
                });
    }

    /**
     * Maps the status in "jieguo": 1 posts 2 (success toast), 0 posts 3 (failure toast), and 3
     * posts 4. Any other value, such as 2, posts nothing, and neither does a parse error.
     */
    private void handleSubmitResponse(String data) {
        try {
            JSONObject object = new JSONObject(data);
            JSONObject object1 = object.getJSONObject("jieguo");
            int status = object1.getInt("status");
            switch (status) {
                case 1:
                    handler.sendEmptyMessage(2);
                    break;
                case 0:
                    handler.sendEmptyMessage(3);
                    break;
                case 3:
                    handler.sendEmptyMessage(4);
                    break;

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
        // Passing null removes every pending message and callback, so nothing queued earlier
        // touches the views after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Static, so it keeps no implicit reference to the activity. Messages that arrive after the
     * activity has been collected are simply dropped by the null check below.
     */
    private static class MessageHandler extends Handler {
        WeakReference<DecorateServiceActivity> activityRef;

        public MessageHandler(DecorateServiceActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DecorateServiceActivity activity = activityRef.get();
            if (activity != null) {
                switch (msg.what) {
                    case 0:
                        // Both adapters are created over the shared lists and given the handler.
                        activity.unprocessedAdapter = new DecorateOrderAdapter(activity, activity.unprocessedOrders, activity.handler);
                        activity.unprocessedListView.setAdapter(activity.unprocessedAdapter);
                        activity.processedAdapter = new DecorateOrderAdapter(activity, activity.processedOrders, activity.handler);
                        activity.processedListView.setAdapter(activity.processedAdapter);
                        // Only the pending-tab hint is set here, since the served-tab hint is
                        // handled when tab2 is clicked.
                        if (activity.unprocessedOrders.size() == 0) {
                            activity.withoutRecordTextview1.setVisibility(View.VISIBLE);
                        }
                        activity.scrollView.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        Toast.makeText(activity, R.string.connect_network_fail, Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        ToastUtils.showToast(activity, activity.getString(R.string.decorate_service_submit_success_hint));
                        break;
                    case 3:
                        ToastUtils.showToast(activity, activity.getString(R.string.decorate_service_fail_hint));
                        break;
                    case 4:
                        ToastUtils.showToast(activity, activity.getString(R.string.decorate_service_undeal__hint));
                        break;
                    case 5:
                        // Message 5 must carry a Bundle with the string "id" and the int
                        // "position" of the row to delete.
                        String id = msg.getData().getString("id");
                        activity.showDeleteDialog(id,msg.getData().getInt("position"));
                        break;
                    case 6:
                        Toast.makeText(activity, R.string.delete_success, Toast.LENGTH_SHORT).show();
                        int position = msg.getData().getInt("position");
                        // The position indexes unprocessedOrders, so it has to be the row's index
                        // in the pending list at the moment the dialog was opened; deletes are
                        // applied only to that list.
                        activity.unprocessedOrders.remove(position);
                        activity.unprocessedAdapter.notifyDataSetChanged();
                        break;
                    case 7:
                        Toast.makeText(activity, R.string.delete_fail, Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        }
    }

}
