/*
 * Shows the doors the user may open and opens one on request, reporting the outcome in a reusable
 * dialog. onCreate fetches the door list from the server; the success callback parses it into
 * openDoorList and posts message 0, which builds the adapter and reveals the list. The adapter
 * receives the handler, and a message 1 carrying a key_name starts requestOpenDoor. That request
 * shows the "opening" state, and its parsed result posts 2 or 3 to show success or failure.
 * Network callbacks never touch views directly: they post codes to onMessage, and a lost
 * connection becomes a toast via message 4.
 */
package com.misalin.lingyizhiguan.activity.opendoor;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.fresco.helper.Phoenix;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.activity.BaseActivity;
import com.misalin.lingyizhiguan.opendoor.adapter.OpenDoorAdapter;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.entity.OpenDoorData;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.DialogUtils;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.misalin.lingyizhiguan.view.CustomDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OpenDoor2Activity extends BaseActivity {
    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.add_relativelayout)
    RelativeLayout addRelativelayout;
    @BindView(R.id.mListView)
    ListView mListView;
    @BindView(R.id.linearlayout)
    LinearLayoutCompat linearlayout;

    /**
     * Created in initViews and dismissed by both callbacks of loadDoorList.
     */
    private Dialog loadingDialog;
    /**
     * Filled only by parseDoorList, which appends without clearing, and shared with the adapter
     * built for message 0.
     */
    private List<OpenDoorData> openDoorList = new ArrayList<>();
    private OpenDoorAdapter openDoorAdapter;

    /**
     * One dialog serves all three door states; showDialogState swaps its image and text instead of
     * creating a new one.
     */
    private CustomDialog dialog;
    private SimpleDraweeView dialogImage;
    private AppCompatTextView hintTextview;
    private AppCompatTextView contactAdministratorTextview;
    private AppCompatTextView deleteTextview;

    /**
     * isDestroyed in showDialogState needs API 17, so this method and the other callers of
     * showDialogState carry the same annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onMessage(Message msg) {
        super.onMessage(msg);
        switch (msg.what) {
            case 0:
                // A new adapter replaces any previous one each time message 0 arrives. The adapter
                // gets the handler, and a what 1 message with a "key_name" string in its data
                // Bundle triggers the door request.
                openDoorAdapter = new OpenDoorAdapter(this, openDoorList, handler);
                mListView.setAdapter(openDoorAdapter);
                // Kept GONE by initViews until the parsed list is attached.
                linearlayout.setVisibility(View.VISIBLE);
                break;

            case 1:
                requestOpenDoor(msg.getData().getString("key_name"));
                break;

            case 2:
                //开门成功
                dialog.dismiss();
                showDialogState(2);
                break;

            case 3:
                //开门失败
                dialog.dismiss();
                showDialogState(3);
                break;

            case 4:
                //没有联网
                Toast.makeText(this, R.string.connect_network_fail,Toast.LENGTH_SHORT).show();
                break;


        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void requestOpenDoor(String key_name) {
        // Shows the opening state before sending. The request carries the shared request params
        // plus key_name; onSuccess handles success and onError handles errors.
        showDialogState(1);
        OkGo.<String>post(ApiUrls.doorOkUrl)
                .params(CommonUtils.getRequestParams(this), new boolean[0])
                .params("key_name", key_name, new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // body() yields the response body string, which parseOpenDoorResult turns
                        // into message 2 or 3.
                        String showDoorJson = response.body();
                        LogUtils.logInfo("OkGo开门返回数据:" + showDoorJson);
                        parseOpenDoorResult(showDoorJson);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On error, a missing connection produces a toast through message 4;
                        // any other failure shows the failure state through message 3.
                        if (!CommonUtils.isConnectNet(OpenDoor2Activity.this)) {
                            //没有联网
                            handler.sendEmptyMessage(4);
                            return;
                        }
                        handler.sendEmptyMessage(3);
                    }
                });
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void showDialogState(int result) {
        // Showing a dialog on the window of a finishing or destroyed activity fails, so results
        // that arrive late are dropped here.
        if (isDestroyed() || isFinishing()) {
            return;
        }

        switch (result) {
            case 1:
                //开门中

                Phoenix.with(dialogImage).load(R.mipmap.door_animate);
                hintTextview.setText(R.string.open_door_hint_1);
                // The contact view is hidden in every state this method handles.
                contactAdministratorTextview.setVisibility(View.GONE);
                break;

            case 2:
                //开门成功
                Phoenix.with(dialogImage).load(R.mipmap.door2);
                hintTextview.setText(R.string.open_door_hint_2);
                contactAdministratorTextview.setVisibility(View.GONE);
                break;

            case 3:
                //开门失败
                Phoenix.with(dialogImage).load(R.mipmap.door);
                hintTextview.setText(R.string.open_door_hint_3);
                contactAdministratorTextview.setVisibility(View.GONE);
                break;

            default:
                break;
        }

        // Reassigned on every call; it only dismisses the dialog and does not cancel a request in
        // flight.
        deleteTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    private void parseOpenDoorResult(String jsonData) {
        try {
            // Expects {"jieguo":{"status":N}}: status 1 sends message 2, and any other number such
            // as 0 sends message 3.
            JSONObject jsonObject = new JSONObject(jsonData);
            JSONObject jieguoJsonObject = jsonObject.getJSONObject("jieguo");
            int status = jieguoJsonObject.getInt("status");

            if (status == 1) {
                handler.sendEmptyMessage(2);
            } else {
                //开门失败
                handler.sendEmptyMessage(3);
            }
        } catch (JSONException e) {
            // Malformed JSON or a missing key is treated as a failed opening.
            e.printStackTrace();
            handler.sendEmptyMessage(3);

        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this, R.color.forget_password);
        setContentView(R.layout.activity_open_door_2);
        ButterKnife.bind(this);
        // The request is issued before initViews runs; its callbacks rely on loadingDialog and
        // dialog having been created by then.
        loadDoorList();
        initViews();
    }

    private void loadDoorList() {
        OkGo.<String>post(ApiUrls.openDoorUrl)
                .params(CommonUtils.getRequestParams(this), new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        DialogUtils.dismissDialog(loadingDialog);
                        String openDoorJson = response.body();
                        LogUtils.logInfo("OkGo返回开门数据:" + openDoorJson);
                        parseDoorList(openDoorJson);

                        // Sent even if parsing threw, so the list area appears with whatever
                        // entries were parsed before the error.
                        handler.sendEmptyMessage(0);//显示门禁列表

                    }

                    @Override
                    public void onError(Response<String> response) {
                        DialogUtils.dismissDialog(loadingDialog);
                        super.onError(response);
                        // Offline or not, a failed list load shows the connection toast.
                        handler.sendEmptyMessage(4);
                    }
                });

    }

    /**
     * 解析门禁列表
     */
    private void parseDoorList(String openDoorJson) {
        try {
            JSONObject jsonObject = new JSONObject(openDoorJson);
            // Each element of "opendoor" needs string fields key_name, door_name and quanxian. If,
            // say, the third element lacks door_name, the first two stay in the list and the loop
            // stops at the exception.
            JSONArray opendoorArray = jsonObject.getJSONArray("opendoor");
            for (int i = 0; i < opendoorArray.length(); i++) {
                JSONObject opendoorJsonObject = (JSONObject) opendoorArray.get(i);
                OpenDoorData openDoorData = new OpenDoorData();
                openDoorData.setKey_name(opendoorJsonObject.getString("key_name"));
                LogUtils.logInfo(opendoorJsonObject.getString("key_name"));
                openDoorData.setDoor_name(opendoorJsonObject.getString("door_name"));
                LogUtils.logInfo(opendoorJsonObject.getString("door_name"));
                openDoorData.setQuanxian(opendoorJsonObject.getString("quanxian"));
                openDoorList.add(openDoorData);
            }

        } catch (JSONException e) {
            e.printStackTrace();

        }
    }

    private void initViews() {
        loadingDialog = DialogUtils.createLoadingDialog(this, getString(R.string.loading));
        linearlayout.setVisibility(View.GONE);

        // Not cancelable, so the back key cannot close it; the delete view is the way out.
        dialog = new CustomDialog(this, R.layout.dialog_open_door, R.style.Theme_dialog, Gravity.CENTER);
        dialog.setCancelable(false);
        dialogImage = dialog.findViewById(R.id.mSimpleDraweeView);
        hintTextview = dialog.findViewById(R.id.hint_textview);
        contactAdministratorTextview = dialog.findViewById(R.id.contact_administrator_textview);
        deleteTextview = dialog.findViewById(R.id.delete_textview);
    }

    @OnClick({R.id.back_relativelayout, R.id.add_relativelayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_relativelayout://退出
                finish();
                break;

            case R.id.add_relativelayout://增加一个门禁
                // Opens the add screen on top of this one, which stays on the back stack.
                startActivity(new Intent(this,AddNewDoorActivity.class));
                break;

            default:
                break;
        }
    }
}
