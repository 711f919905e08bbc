/*
 * Shows the detail page of one message in a WebView. onCreate sets the status bar, inflates the
 * layout, binds the views and then calls loadMessage. loadMessage takes the message id from one of
 * two extras and reads three stored preference values. It posts them as a form body to
 * ApiUrls.messageDetailUrl. A loading dialog shown before the request is dismissed by
 * ProgressChromeClient when progress reaches 100, and onDestroy detaches and destroys the WebView.
 */
package com.misalin.lingyizhiguan.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.DialogUtils;
import com.misalin.lingyizhiguan.util.LogUtils;
import com.misalin.lingyizhiguan.util.PrefsUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class MessageWebViewActivity extends BaseActivity {
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.mWebView)
    WebView mWebView;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;
    @BindView(R.id.layout_titlebar)
    RelativeLayout layoutTitlebar;
    /**
     * Created in loadMessage and dismissed in ProgressChromeClient.onProgressChanged; this field
     * is how the two share it.
     */
    private Dialog loadingDialog;
    /**
     * Stays empty when the JSON extra is present but cannot be parsed or has no "id" key, so the
     * posted body then starts with "id=&".
     */
    private String messageId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this,R.color.modify_personal_data);

        setContentView(R.layout.activity_messagewebview);
        // Binding must happen before loadMessage, which uses titleTextview, layoutTitlebar and
        // mWebView.
        ButterKnife.bind(this);
        loadMessage();
    }

    /**
     * 收到消息时
     */
    private void loadMessage() {
        Bundle bundle = getIntent().getExtras();
        // The JSON form in "cn.jpush.android.EXTRA" is tried first. The plain "id" extra is used
        // only when that value is empty or absent.
        String idString = bundle == null ? null : bundle.getString("cn.jpush.android.EXTRA");
        if(!TextUtils.isEmpty(idString)) {
            LogUtils.logInfo("idString:" + idString);
            try {
                // Example: the value {"id":"42"} sets messageId to "42". Malformed JSON or a
                // missing "id" key raises JSONException, which is printed and leaves messageId
                // unchanged.
                JSONObject jsonObject = new JSONObject(idString);
                messageId = jsonObject.getString("id");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else if(bundle != null) {
            messageId = bundle.getString("id");
            LogUtils.logInfo("消息通知id:" + messageId);
        }
        // Each value defaults to an empty string, so a missing preference is sent as an empty form
        // value.
        String dltoke = PrefsUtils.getString2(this, "dltoke", "");
        String shenfen = PrefsUtils.getString2(this, "shenfen", "");
        String yezhu = PrefsUtils.getString2(this, "yezhu", "");

        titleTextview.setText(getString(R.string.mine_message));
        layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.modify_personal_data));

        // Shown before the request starts, so it covers the whole first page load.
        loadingDialog = DialogUtils.showLoadingDialog(this, getString(R.string.loading));

        mWebView.getSettings().setJavaScriptEnabled(true);       //支持js
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        // Installs the client that closes loadingDialog once a load completes.
        mWebView.setWebChromeClient(new ProgressChromeClient());

        // The values are form-encoded and joined into form syntax. For example, id 42, dltoke t,
        // shenfen 1 and yezhu 0 give "id=42&dltoke=t&shenfen=1&yezhu=0". It is final so the
        // anonymous client below can reuse the same body.
        final String postData = "id=" + encodeFormValue(messageId) + "&dltoke=" + encodeFormValue(dltoke)
                + "&shenfen=" + encodeFormValue(shenfen) + "&yezhu=" + encodeFormValue(yezhu);
        // The body bytes come from the platform default charset.
        mWebView.postUrl(ApiUrls.messageDetailUrl, postData.getBytes());
        //监听重定向事件
        mWebView.setWebViewClient(new WebViewClient() {
            // Returning true stops the WebView from following the new URL itself; the link or
            // redirect is loaded in this WebView instead.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //这里的url是返回的地址
                view.loadUrl(url);
                return true;
            }
        });
    }

    @OnClick({R.id.back_relativelayout})
    public void onViewClicked() {
        finish();
    }

    private static String encodeFormValue(String value) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /**
     * A non-static inner class so it can reach loadingDialog. Only a progress value of exactly 100
     * acts; intermediate values are ignored.
     */
    public class ProgressChromeClient extends WebChromeClient {

        public ProgressChromeClient() {

        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100) {
                //在这里关闭旋转的progress dialog
                DialogUtils.dismissDialog(loadingDialog);
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //释放WebView资源
        linearlayout.removeView(mWebView);
        // The WebView is first removed from linearlayout, so it is no longer attached to the view
        // tree when destroy releases it.
        mWebView.destroy();
    }
}
