package com.misalin.lingyizhiguan.testing;

import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/** For tests: WebView.postUrl does nothing in Robolectric; this records the last POST's URL and body. */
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
