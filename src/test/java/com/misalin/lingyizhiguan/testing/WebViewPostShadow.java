package com.misalin.lingyizhiguan.testing;

import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/** 测试用：WebView.postUrl 在 Robolectric 里什么也不做；这里记下最后一次 POST 的地址和正文。 */
@Implements(WebView.class)
public class WebViewPostShadow extends ShadowWebView {

    public String lastPostedUrl;
    public String lastPostData;

    @Implementation
    protected void postUrl(String url, byte[] postData) {
        lastPostedUrl = url;
        lastPostData = new String(postData);
    }
}
