/*
 * Shows one guide page whose address comes from the url intent extra, hiding the WebView behind a
 * loading dialog until the page is ready. The extra must be read before initViews, which loads it.
 * When a page finishes, onPageFinished injects a script that removes the element with id top2,
 * then posts message 0 to DetailHandler, which makes the WebView visible. DetailChromeClient
 * separately dismisses the dialog at progress 100.
 */
package com.misalin.lingyizhiguan.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.DialogUtils;

import java.lang.ref.WeakReference;

public class OperationalGuideDetailActivity extends BaseActivity implements View.OnClickListener {

    private String url;
    private DetailHandler handler = new DetailHandler(this);
    private Dialog loadingDialog;

    private TextView titleTextview;
    private RelativeLayout backRelativelayout;
    private WebView webView;
    private RelativeLayout layoutTitlebar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this, R.color.operational_guide);
        setContentView(R.layout.activity_operationalguidedetail);

        readUrlExtra();
        initViews();
    }

    private void readUrlExtra(){
        Intent intent = getIntent();
        // Null when the starting intent lacks the extra. This value is the first page loaded.
        url = intent.getStringExtra("url");
    }

    private void initViews(){
        titleTextview = (TextView) findViewById(R.id.title_textview);
        titleTextview.setText(getString(R.string.operational_guide_detail));
        backRelativelayout = (RelativeLayout) findViewById(R.id.back_relativelayout);
        backRelativelayout.setOnClickListener(this);
        layoutTitlebar = (RelativeLayout) findViewById(R.id.layout_titlebar);
        layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.operational_guide));
        loadingDialog = DialogUtils.showLoading(this, "加载中...");
        webView = (WebView) findViewById(R.id.mWebView);
        webView.setVisibility(View.GONE);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);//开启javascript
        settings.setUseWideViewPort(true);//屏幕适配
        settings.setLoadWithOverviewMode(true);//屏幕适配
        webView.setWebChromeClient(new DetailChromeClient());
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {//重定向
                // The requested link is loaded in this WebView.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //隐藏js标签元素
                view.loadUrl("javascript:function hideOther(){" +
                        "var header = document.getElementById('top2');" +
                        "header.parentNode.removeChild(header);" +
                        "}");
                view.loadUrl("javascript:hideOther();");
                // Posted on every finished load, including the links loaded above.
                handler.sendEmptyMessage(0);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_relativelayout:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.destroy();
    }

    public class DetailChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Dismisses the dialog only at exactly 100. The WebView itself is shown by message 0,
            // not here.
            if(newProgress == 100) {
                DialogUtils.dismissLoading(loadingDialog);
            }
        }
    }

    /**
     * Static, and holds the activity through a WeakReference, so queued messages don't keep a
     * finished activity alive. Messages for a collected activity are ignored.
     */
    private static class DetailHandler extends Handler {

        WeakReference<OperationalGuideDetailActivity> activityRef;

        public DetailHandler(OperationalGuideDetailActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            OperationalGuideDetailActivity activity = activityRef.get();
            if(activity != null){
                switch (msg.what) {
                    case 0://页面加载完成
                        activity.webView.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
