/*
 * Handles sign-in. The login button calls login, which validates the phone number and password,
 * shows a loading dialog and posts the hashed credentials with OkGo. The response is parsed into
 * fields and preferences. A LoginHandler message then closes the dialog and shows the result
 * toast, and on success MainActivity is also opened with the token and owner id. The back key
 * sends the app to the home screen instead of closing this screen.
 */
package com.misalin.lingyizhiguan.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.DialogUtils;
import com.misalin.lingyizhiguan.util.LocaleUtils;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.misalin.lingyizhiguan.util.Md5Utils;
import com.misalin.lingyizhiguan.util.PrefsUtils;

import java.lang.ref.WeakReference;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.imageview)
    ImageView imageview;
    @BindView(R.id.mobile_edittext)
    EditText mobileEdittext;
    @BindView(R.id.pass_edittext)
    EditText passEdittext;
    @BindView(R.id.forget_password_textview)
    TextView forgetPasswordTextview;
    @BindView(R.id.login_button)
    Button loginButton;

    /**
     * dlToken, ownerId and deviceId are filled by parseLoginResponse and also written to
     * preferences under the same keys the server uses.
     */
    private String dlToken = null;  // 登录成功后的标识
    private String ownerId = null;
    private String deviceId;
    /**
     * The last response body, which the success callback shares with both parse methods.
     */
    private String responseBody;
    /**
     * Non-null after a successful parse; login uses it to tell success from failure.
     */
    private JSONObject loginJson;
    private JSONObject putInNetJson;
    private Dialog progressDialog;
    /**
     * Every result goes through this handler, which closes the loading dialog before showing any
     * toast.
     */
    private LoginHandler loginHandler = new LoginHandler(this);
    /**
     * Set by parseStatus; it is 0 when the response has no readable status.
     */
    private int status; // 登录失败时返回的状态
    private WindowManager windowManager;
    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //当输入框获取焦点时，界面整体上移，保证按钮在输入法上方，易于点击操作
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Runs before setContentView, so the window flags are in place when the layout is
        // inflated.
        setupWindow();
        setContentView(R.layout.activity_login);
        // The Unbinder is kept so onDestroy can release the bindings.
        unbinder = ButterKnife.bind(this);
        setBackgroundByLanguage();
    }

    // 根据不同的语言获取不同的背景图片
    private void setBackgroundByLanguage() {
        String languageTag = LocaleUtils.getLocaleTag();
        // Only the exact tag HKzh gets the alternative image; every other locale, including other
        // Chinese tags, uses the default image.
        if (languageTag.equals("HKzh")) {
            imageview.setBackgroundResource(R.mipmap.login_complex_font_2);
        } else {
            imageview.setBackgroundResource(R.mipmap.login_2);
        }
    }

    /**
     * On API 21 and above both branches do the same thing: content is laid out under the status
     * bar, which is made transparent. Below 21, only a device without a navigation bar gets the
     * layout-in-screen and no-limits flags; with a navigation bar nothing changes.
     */
    private void setupWindow() {
        windowManager = getWindowManager();
        if (CommonUtils.hasNavigationBar(this, windowManager)) {
            LogUtils.logInfo("有显示虚拟按键");
            if (Build.VERSION.SDK_INT >= 21) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);// 让内容延伸至状态栏下方
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        } else {
            LogUtils.logInfo("无虚拟按键");
            if (Build.VERSION.SDK_INT >= 21) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            } else {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            }
        }
    }

    @OnClick({R.id.forget_password_textview, R.id.login_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.forget_password_textview:   // 忘记密码
                startActivity(new Intent(LoginActivity.this, ForgetPasswordActivity.class));
                break;
            case R.id.login_button:   // 登录
                // A NoSuchAlgorithmException from the hashing is only printed to the stack trace.
                try {
                    login();
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void login() throws NoSuchAlgorithmException {
        // 获取手机号，并保存至本地
        String mobile = mobileEdittext.getText().toString().replaceAll("\\s*", "");
        // The number is saved with all whitespace removed and before validation, so even an empty
        // entry replaces the stored userid. For example, "138 0000 0000" is sent and stored as
        // 13800000000.
        PrefsUtils.putString2(LoginActivity.this, "userid", mobile);

        // Unlike the phone number, the password only loses leading and trailing spaces.
        String pwd = passEdittext.getText().toString().trim();
        if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(pwd)) {  // 输入框为空，提示输入内容
            Toast.makeText(LoginActivity.this, R.string.login_hint_9, Toast.LENGTH_SHORT).show();
        } else {
            // 显示加载框，提示正在登陆中
            progressDialog = DialogUtils.showLoadingDialog(LoginActivity.this, getResources().getString(R.string.login_hint_8));

            // The hash of this fixed value is recomputed and stored on each login attempt.
            String shenfen = Md5Utils.md5("10000000000");   // 用于识别app身份
            PrefsUtils.putString2(LoginActivity.this, "shenfen", shenfen); // 保存身份信息
            String pwdapp = Md5Utils.md5(pwd);     // 将用户输入的密码加密，密文用于登录接口

            LogUtils.logInfo("shenfen:" + shenfen);

            // Only the hashed password is sent; the number goes as the plain userid.
            OkGo.<String>post(ApiUrls.homeUrl)
                    .params("shenfen", shenfen)// 识别身份
                    .params("userid", mobile)    // 上传手机号作为登录名称
                    .params("pwdapp", pwdapp)   // 上传加密后的登录密码
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // Both parse methods read this saved body; parseLoginResponse runs
                            // first and decides which branch is taken.
                            responseBody = response.body();
                            parseLoginResponse(responseBody);   // 解析登录数据
                            // Success means the body had a login_lyzg object with all three keys;
                            // any missing key or malformed JSON makes loginJson null.
                            if (loginJson != null) {   // 登录成功
                                // Message 1 closes the dialog and shows the success toast;
                                // MainActivity is started right after, and this screen is not
                                // finished.
                                loginHandler.sendEmptyMessage(1);
                                Intent loginIntent = new Intent(LoginActivity.this, MainActivity.class);
                                // The extras reuse the response key names dltoke and yezhu.
                                loginIntent.putExtra("dltoke", dlToken);
                                loginIntent.putExtra("yezhu", ownerId);

                                LogUtils.logInfo("yezhu:" + ownerId);
                                // 跳转至首页
                                startActivity(loginIntent);
                            } else {   // 登录失败，则解析返回数据，获取状态
                                // Status maps to message as follows: 1 gives 4, 2 gives 2, 3 gives
                                // 3, and anything else gives 0. For example,
                                // {"index_putinet":{"status":1}} sets status to 1 and shows
                                // login_hint_4.
                                parseStatus(responseBody);
                                if (status == 1) {
                                    loginHandler.sendEmptyMessage(4);
                                } else if (status == 2) {
                                    loginHandler.sendEmptyMessage(2);
                                } else if (status == 3) {
                                    loginHandler.sendEmptyMessage(3);
                                } else {   // Other statuses also close the loading dialog
                                    loginHandler.sendEmptyMessage(0);
                                }
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            LogUtils.logInfo("OkGo--Error:" + response.body());
                            // A failure while the device is offline shows the network message; any
                            // other failure only closes the dialog.
                            if (!CommonUtils.isNetworkConnected(LoginActivity.this)) {  // 提示网络异常
                                loginHandler.sendEmptyMessage(5);
                            } else {   // Server errors also close the loading dialog
                                loginHandler.sendEmptyMessage(0);
                            }
                        }
                    });
        }
    }

    /**
     * A missing index_putinet object, a missing status or a malformed body throws JSONException
     * and sets status to 0, so the caller only closes the dialog.
     */
    private void parseStatus(String responseBody) {
        try {
            JSONObject jsonObject = new JSONObject(responseBody);
            putInNetJson = jsonObject.getJSONObject("index_putinet");
            if (putInNetJson != null) {
                status = putInNetJson.getInt("status");
                LogUtils.logInfo(String.valueOf(status));
            }
        } catch (JSONException e) {
            status = 0;
            e.printStackTrace();
        }
    }

    // 解析登录返回数据，dltoken表示登录成功后的口令
    private void parseLoginResponse(String responseBody) {
        try {
            JSONObject jsonObject = new JSONObject(responseBody);
            loginJson = jsonObject.getJSONObject("login_lyzg");
            if (loginJson != null) {
                dlToken = loginJson.getString("dltoke");
                PrefsUtils.putString2(LoginActivity.this, "dltoke", dlToken);
                ownerId = loginJson.getString("yezhu");
                PrefsUtils.putString2(LoginActivity.this, "yezhu", ownerId);
                deviceId = loginJson.getString("shebeiid");
                PrefsUtils.putString2(LoginActivity.this, "shebeiid", deviceId);
                LogUtils.logInfo("shebeiid:" + deviceId);
            }
        } catch (JSONException e) {
            loginJson = null;
            e.printStackTrace();
        }
    }

    /**
     * Static and holding only a weak reference, so queued messages do not keep a destroyed
     * activity alive. If the activity is gone, the message is dropped and the dialog is not
     * closed.
     */
    private static class LoginHandler extends Handler {
        WeakReference<LoginActivity> activityRef;

        public LoginHandler(LoginActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LoginActivity activity = activityRef.get();
            if (activity != null) {
                // Runs for every message, so message 0, which has no case, just closes the dialog.
                DialogUtils.closeDialog(activity.progressDialog);
                switch (msg.what) {
                    case 1:
                        Toast.makeText(activity, R.string.login_hint_1, Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(activity, R.string.login_hint_2, Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(activity, R.string.login_hint_3, Toast.LENGTH_SHORT).show();
                        break;
                    case 4:
                        Toast.makeText(activity, R.string.login_hint_4, Toast.LENGTH_SHORT).show();
                        break;
                    case 5:
                        Toast.makeText(activity, R.string.connect_network_fail, Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the view fields bound in onCreate; a second call would throw.
        unbinder.unbind();
    }

    //监听返回键事件，以程序后台运行代替返回退出
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean returnValue;
        // Only the key-down of Back is intercepted. The home intent leaves this activity in its
        // task instead of finishing it, and returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            returnValue = true;
        } else {
            returnValue = super.onKeyDown(keyCode, event);
        }
        return returnValue;
    }
}
