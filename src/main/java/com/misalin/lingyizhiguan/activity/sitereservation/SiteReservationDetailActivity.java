/*
 * Shows one venue booking's detail page in a WebView and lets the user go on to the purchase page.
 * loadDetailPage posts the saved dltoke, shenfen and yezhu preferences to the detail URL for the
 * intent's "id". Meanwhile the WebView stays hidden and a loading dialog is created.
 * ProgressChromeClient closes that dialog when progress reaches 100, and onPageFinished sends
 * message 0 to DetailHandler, which makes the WebView visible. The button passes the intent's
 * "cat_id" on to SiteReservationPurchasePageActivity.
 */
package com.misalin.lingyizhiguan.activity.sitereservation;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.activity.BaseActivity;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.DialogUtils;
import com.misalin.lingyizhiguan.util.PrefsUtils;

import java.lang.ref.WeakReference;

/**
 * 会所预约的详情页面
 */
public class SiteReservationDetailActivity extends BaseActivity {
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.back_relativelayout)
    RelativeLayout backRelativelayout;
    @BindView(R.id.layout_titlebar)
    RelativeLayout layoutTitlebar;
    @BindView(R.id.mWebView)
    WebView mWebView;
    @BindView(R.id.custom_service_linearlayout)
    LinearLayout customServiceLinearlayout;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.site_reservation_detail)
    RelativeLayout siteReservationDetail;
    /**
     * Keeps the activity only through a WeakReference, so a message still queued after the
     * activity is gone cannot keep it alive. It is created at field initialisation, so it exists
     * before any page callback can fire.
     */
    private DetailHandler pageHandler = new DetailHandler(this);
    private Dialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this, R.color.site_reservation_titlebar_bg);
        setContentView(R.layout.activity_sitereservationdetail_2);
        // Binding must follow setContentView so the views exist; loadDetailPage then uses the
        // bound titleTextview and layoutTitlebar.
        ButterKnife.bind(this);
        loadDetailPage();
    }

    /**
     * 加载详情页面
     */
    private void loadDetailPage() {
        // These three saved values make up the POST body below, which the WebViewClient captures
        // and sends again on every navigation it intercepts.
        String dltoke = PrefsUtils.getString2(this, "dltoke", "");
        String yezhu = PrefsUtils.getString2(this, "yezhu", "");
        String shenfen = PrefsUtils.getString2(this, "shenfen", "");
        titleTextview.setText(getString(R.string.club_house_booking));
        layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.site_reservation_titlebar_bg));
        String id = getIntent().getStringExtra("id");
        loadingDialog = DialogUtils.createLoadingDialog(this, getResources().getString(R.string.loading));
        // Looks up the same id ButterKnife already bound, then hides the view so no half-loaded
        // page shows until DetailHandler reveals it.
        mWebView = (WebView) findViewById(R.id.mWebView);
        mWebView.setVisibility(View.GONE);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.setWebChromeClient(new ProgressChromeClient());
        // Values are joined as a form body in this fixed order; for example, dltoke "t1", shenfen
        // "s" and yezhu "y" give "dltoke=t1&shenfen=s&yezhu=y".
        String postData = "dltoke=" + dltoke + "&shenfen=" + shenfen + "&yezhu=" + yezhu;
        mWebView.postUrl(ApiUrls.venueBookingDetailUrl + id, postData.getBytes());
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // An intercepted link is cancelled by returning true and loaded in this WebView.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Visibility is changed through the handler, so it happens from the main thread's
                // message queue.
                pageHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * custom_service_linearlayout is bound to this method, but the switch has no case for it, so
     * its clicks fall through and do nothing.
     */
    @OnClick({R.id.back_relativelayout, R.id.button, R.id.custom_service_linearlayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_relativelayout:
                finish();
                break;
            case R.id.button:
                Intent intent = new Intent(this, SiteReservationPurchasePageActivity.class);
                // The purchase page receives the cat_id this activity got from the list, not the
                // venue "id" used for the detail URL.
                intent.putExtra("cat_id", getIntent().getStringExtra("cat_id"));
                startActivity(intent);
                break;
        }
    }


    private static class DetailHandler extends Handler {
        WeakReference<SiteReservationDetailActivity> activityRef;

        public DetailHandler(SiteReservationDetailActivity activity) {
            this.activityRef = new WeakReference<SiteReservationDetailActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SiteReservationDetailActivity activity = activityRef.get();
            if (activity == null)
                return;
            switch (msg.what) {
                case 0:
                    activity.mWebView.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is detached from its parent layout before destroy(), so the destroyed view
        // no longer sits in the hierarchy.
        siteReservationDetail.removeView(mWebView);
        mWebView.destroy();
    }

    /**
     * An inner, non-static class, so it can reach the activity's loadingDialog field.
     */
    public class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Only the final reading of 100 closes the dialog; intermediate progress values are
            // ignored.
            if (newProgress == 100) {
                DialogUtils.closeDialog(loadingDialog);
            }
        }
    }
}
