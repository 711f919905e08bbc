package com.misalin.lingyizhiguan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.testing.TestServer;
import com.misalin.lingyizhiguan.testing.WebViewPostShadow;
import com.misalin.lingyizhiguan.util.Md5Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;

/** Web pages: the URL and POST body that message details and the home banner/event/news pages give WebView (Robolectric's WebView loads nothing). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WebViewPostShadow.class)
public class WebPageTest {

    private final Context app = RuntimeEnvironment.getApplication();

    private static WebView web(Activity activity) {
        return activity.findViewById(R.id.mWebView);
    }

    private static WebViewPostShadow posted(Activity activity) {
        return (WebViewPostShadow) Shadow.extract(web(activity));
    }

    /** A message-tab row opens with Bundle "id"; the body carries the logged-in owner's credentials; the wait dialog closes after loading */
    @Test
    public void messageRowPostsIdAndCredentials() throws Exception {
        TestServer.loginAs(app, "13800000001");
        Bundle bundle = new Bundle();
        bundle.putString("id", "42");
        Activity activity = Robolectric.buildActivity(MessageWebViewActivity.class,
                new Intent(app, MessageWebViewActivity.class).putExtras(bundle)).setup().get();
        String dltoke = app.getSharedPreferences("config", Context.MODE_PRIVATE).getString("dltoke", "");
        String body = "id=42&dltoke=" + dltoke + "&shenfen=" + Md5Utils.md5("10000000000") + "&yezhu=1001";

        assertEquals("我的消息", ((TextView) activity.findViewById(R.id.title_textview)).getText().toString());
        assertEquals(ApiUrls.messageDetailUrl, posted(activity).lastPostedUrl);
        assertEquals(body, posted(activity).lastPostData);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(web(activity)).getWebChromeClient().onProgressChanged(web(activity), 100);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // In-page links POST the same page again
        posted(activity).lastPostedUrl = null;
        assertTrue(shadowOf(web(activity)).getWebViewClient().shouldOverrideUrlLoading(web(activity), "http://127.0.0.1/x"));
        assertEquals(ApiUrls.messageDetailUrl, posted(activity).lastPostedUrl);
    }

    /** A push notification carries the JSON extra {"id":..}; bad JSON leaves an empty id */
    @Test
    public void pushNotificationIdComesFromJsonExtra() {
        app.getSharedPreferences("config", Context.MODE_PRIVATE).edit().clear().commit();
        Activity activity = Robolectric.buildActivity(MessageWebViewActivity.class, new Intent(app, MessageWebViewActivity.class)
                .putExtra("cn.jpush.android.EXTRA", "{\"id\":\"7\"}")).setup().get();
        assertEquals("id=7&dltoke=&shenfen=&yezhu=", posted(activity).lastPostData);

        activity = Robolectric.buildActivity(MessageWebViewActivity.class, new Intent(app, MessageWebViewActivity.class)
                .putExtra("cn.jpush.android.EXTRA", "not json")).setup().get();
        assertEquals("id=&dltoke=&shenfen=&yezhu=", posted(activity).lastPostData);
    }

    /** Home: the banner (tag 0) loads its URL directly; announcements (tag 1) and hot news (tag 2) POST with credentials to their pages */
    @Test
    public void homepageBannerAnnouncementAndNewsPages() {
        Activity banner = Robolectric.buildActivity(HomepageWebViewActivity.class, new Intent(app, HomepageWebViewActivity.class)
                .putExtra("tag", 0).putExtra("urlStr", ApiUrls.HOST + "banner/1.html")).setup().get();
        assertEquals(ApiUrls.HOST + "banner/1.html", shadowOf(web(banner)).getLastLoadedUrl());
        assertEquals("", ((TextView) banner.findViewById(R.id.title_textview)).getText().toString());
        assertEquals(View.GONE, web(banner).getVisibility());
        shadowOf(web(banner)).getWebChromeClient().onProgressChanged(web(banner), 100);
        assertEquals(View.VISIBLE, web(banner).getVisibility());

        String[][] cases = {{"1", "活动公告", "appputinet/huodong_xx.php"}, {"2", "热点新闻", "appputinet/news_xx.php"}};
        for (String[] c : cases) {
            Activity page = Robolectric.buildActivity(HomepageWebViewActivity.class, new Intent(app, HomepageWebViewActivity.class)
                    .putExtra("tag", Integer.parseInt(c[0])).putExtra("id", "5").putExtra("dltoke", "t")
                    .putExtra("shenfen", "s").putExtra("yezhu", "1001")).setup().get();
            assertEquals(c[1], ((TextView) page.findViewById(R.id.title_textview)).getText().toString());
            assertEquals(ApiUrls.HOST + c[2], posted(page).lastPostedUrl);
            assertEquals("id=5&dltoke=t&shenfen=s&yezhu=1001", posted(page).lastPostData);
        }
    }
}
