/*
 * Opens a web page in a WebView, choosing the title and the request from an integer tag in the
 * launching intent. Tag 0 loads urlStr with a plain GET and an empty title. Tags 1 and 2 POST form
 * data built from four intent extras to two pages under ApiUrls.HOST. The WebView stays hidden
 * until ProgressChromeClient sees progress reach 100, then it closes the loading dialog and shows
 * the page. onDestroy detaches the WebView from its parent before destroying it.
 */
package com.misalin.lingyizhiguan.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.DialogUtils;

public class HomepageWebViewActivity extends BaseActivity implements View.OnClickListener {

    private TextView titleTextView;
    private RelativeLayout backLayout;
    private RelativeLayout titleBarLayout;
    private WebView webView;
    private LinearLayout linearLayout;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CommonUtils.setStatusBarColor(this,R.color.modify_personal_data);
        setContentView(R.layout.activity_homepagewebview);

        initViews();
    }

    private void initViews() {
        linearLayout = (LinearLayout) findViewById(R.id.linearlayout);
        titleBarLayout = (RelativeLayout) findViewById(R.id.layout_titlebar);
        titleBarLayout.setBackgroundColor(this.getResources().getColor(R.color.modify_personal_data));
        Intent intent = getIntent();
        String id=intent.getStringExtra("id");
        String dltoke=intent.getStringExtra("dltoke");
        String shenfen=intent.getStringExtra("shenfen");
        String yezhu=intent.getStringExtra("yezhu");
        final String urlStr=intent.getStringExtra("urlStr");
        //跳转该界面时的标志值
        final int tag = intent.getIntExtra("tag", 0);
        titleTextView = (TextView) findViewById(R.id.title_textview);
        if (tag == 0) {
            titleTextView.setText("");
        } else if (tag == 1) {
            titleTextView.setText(getString(R.string.activity_announcement));
        } else if (tag == 2) {
            titleTextView.setText(getString(R.string.hot_news));
        }
        backLayout = (RelativeLayout) findViewById(R.id.back_relativelayout);
        backLayout.setOnClickListener(this);

        loadingDialog = DialogUtils.createLoadingDialog(this, getString(R.string.loading));

        webView = (WebView) findViewById(R.id.mWebView);
        webView.setVisibility(View.GONE);
        // JavaScript and wide-viewport layout are enabled before any load starts, so the first
        // page is rendered with these settings.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setWebChromeClient(new ProgressChromeClient());
        // Builds key=value pairs joined by &; for example id 5, dltoke a, shenfen b, yezhu c give
        // id=5&dltoke=a&shenfen=b&yezhu=c, and a missing extra is concatenated as the text null.
        final String postData = "id="+id+"&dltoke="+dltoke+"&shenfen="+shenfen+"&yezhu="+yezhu;
        // A tag other than 0, 1 or 2 leaves the WebView empty and hidden, since no load starts and
        // progress never reaches 100.
        if (tag == 0) {
            webView.loadUrl(urlStr);
        } else if (tag == 1) {
            // getBytes uses the platform default charset to encode the form body.
            webView.postUrl(ApiUrls.HOST + "appputinet/huodong_xx.php", postData.getBytes());
        } else if (tag == 2) {
            webView.postUrl(ApiUrls.HOST + "appputinet/news_xx.php", postData.getBytes());
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps every followed link inside this
                // WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_relativelayout:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //先从布局移除WebView，再销毁
        linearLayout.removeView(webView);
        webView.destroy();
    }

    /**
     * WebView进度变化监听器
     */
    private class ProgressChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {

            // Intermediate progress values are ignored; each time a load reaches 100, the dialog
            // is closed and the page is shown, including for later navigations.
            if (newProgress == 100) {
                DialogUtils.closeDialog(loadingDialog);
                //加载完毕后，显示WebView
                webView.setVisibility(View.VISIBLE);
            }

        }

    }

}
