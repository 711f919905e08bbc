/*
 * Shows the operational guide as a web page. onCreate binds the views, initWebView hides the
 * WebView behind a loading dialog and starts the page load, and GuideChromeClient shows the
 * WebView when progress reaches 100. Links open inside the same WebView, and both the back key and
 * back_textview step through its history before closing the activity. handleGuideResponse stores a
 * guide URL taken from a JSON reply and posts message 0. onMessage passes that message to the
 * superclass and otherwise ignores it.
 */
package com.misalin.lingyizhiguan.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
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

import org.json.JSONException;
import org.json.JSONObject;

public class OperationalGuideActivity extends BaseActivity {

    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.back_textview)
    TextView backTextview;
    @BindView(R.id.layout_titlebar)
    RelativeLayout layoutTitlebar;
    @BindView(R.id.mWebView)
    WebView mWebView;

    private Dialog loadingDialog;
    private String guideUrl;

    @Override
    public void onMessage(Message msg) {
        super.onMessage(msg);
        switch (msg.what) {
            default:
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this, R.color.operational_guide);
        setContentView(R.layout.activity_operationalguide);
        // Must follow setContentView, because the bindings look views up in the content layout,
        // and must precede initWebView, which uses the bound fields.
        ButterKnife.bind(this);
        initWebView();
    }

    /**
     * Expects an object holding jieguo.czzn and joins that value onto a fixed prefix. A reply
     * without those keys throws; the exception is caught and printed, guideUrl stays unchanged and
     * nothing is posted.
     */
    void handleGuideResponse(String guideResponse) {
        try {
            JSONObject jsonObject = new JSONObject(guideResponse);
            JSONObject jieguoObject = jsonObject.getJSONObject("jieguo");
            String czzn = jieguoObject.getString("czzn");
            if (czzn != null) {
                guideUrl = ApiUrls.HOST + czzn;
                handler.sendEmptyMessage(0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initWebView() {

        layoutTitlebar.setVisibility(View.GONE);

        // Stays up until GuideChromeClient sees progress 100, which also makes the WebView
        // visible.
        loadingDialog = DialogUtils.showLoading(this, getString(R.string.loading));

        mWebView.setVisibility(View.GONE);
        titleTextview.setText(getString(R.string.operational_guide));
        layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.operational_guide));
        mWebView.getSettings().setJavaScriptEnabled(true);//开启javascript
        mWebView.getSettings().setAllowContentAccess(true);//打开WebView中的content资源访问
        mWebView.getSettings().setAppCacheEnabled(false);//禁用缓存
        mWebView.getSettings().setBuiltInZoomControls(false);//默认false，设置是否开启WebView的变焦功能
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.getSettings().setUseWideViewPort(true);//具备视口标签
        mWebView.getSettings().setLoadWithOverviewMode(true);//以概览模式来加载网页，自适应屏幕
        mWebView.setWebChromeClient(new GuideChromeClient());
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation loads in this WebView and is reported as handled. Links
                // therefore don't leave the app, and they build the history that the back controls
                // walk.
                view.loadUrl(url);
                return true;
            }
        });
        mWebView.loadUrl(ApiUrls.HOST + "caozuozhinan/guide.html");
    }

    /**
     * back_relativelayout always closes the activity. back_textview first steps back through the
     * page history and closes only when there is none.
     */
    @OnClick({R.id.back_relativelayout, R.id.back_textview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_relativelayout:
                finish();
                break;
            case R.id.back_textview:
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //先从布局中移除WebView再销毁
        linearlayout.removeView(mWebView);
        mWebView.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes back one page while history remains. On the first page it falls
        // through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private class GuideChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {

            // Only the exact value 100 acts, so the dialog and the hidden WebView stay as they are
            // until a load completes.
            if (newProgress == 100) {
                DialogUtils.dismissLoading(loadingDialog);
                mWebView.setVisibility(View.VISIBLE);
            }
        }
    }
}
