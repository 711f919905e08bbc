/*
 * Checks what the message-detail and home web screens hand to their WebView. The class-level
 * @Config installs WebViewPostShadow, which records each posted URL and form body so the tests can
 * read them back. TestServer.page turns that same URL and body into the page the server would
 * send, so the served content can be asserted too. The message tests cover a Bundle id with the
 * saved credentials, a push extra in JSON or garbage, progress-driven closing of the wait dialog
 * and in-place link loading. The home test covers the banner's plain load and two POSTed pages.
 */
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

    /**
     * Robolectric's application context, used for the config SharedPreferences and for every
     * Intent built below.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Both activities expose their WebView under the same id, so this helper and posted() work for
     * either screen.
     */
    private static WebView web(Activity activity) {
        return activity.findViewById(R.id.mWebView);
    }

    private static WebViewPostShadow posted(Activity activity) {
        return (WebViewPostShadow) Shadow.extract(web(activity));
    }

    /** A message-tab row opens with Bundle "id"; the body carries the logged-in owner's credentials; the wait dialog closes after loading */
    @Test
    public void messageRowPostsIdAndCredentials() throws Exception {
        // Logs in before the screen starts. The expected body below reads dltoke from the same
        // config preferences, so the screen must take its token from there when it posts.
        TestServer.loginAs(app, "13800000001");
        Bundle bundle = new Bundle();
        bundle.putString("id", "31");
        Activity activity = Robolectric.buildActivity(MessageWebViewActivity.class,
                new Intent(app, MessageWebViewActivity.class).putExtras(bundle)).setup().get();
        String dltoke = app.getSharedPreferences("config", Context.MODE_PRIVATE).getString("dltoke", "");
        // The expected body has the fields in this order: the Bundle id, the saved token, the MD5
        // of a fixed number as shenfen, and owner 1001. The whole string is compared, so both
        // field order and encoding must match exactly.
        String body = "id=31&dltoke=" + dltoke + "&shenfen=" + Md5Utils.md5("10000000000") + "&yezhu=1001";

        assertEquals("我的消息", ((TextView) activity.findViewById(R.id.title_textview)).getText().toString());
        assertEquals(ApiUrls.messageDetailUrl, posted(activity).lastPostedUrl);
        assertEquals(body, posted(activity).lastPostData);
        // The wait dialog is already up once the POST is issued. The WebView reports no progress
        // here by itself, so progress 100 is delivered through its WebChromeClient by hand, and
        // that is what must close the dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(web(activity)).getWebChromeClient().onProgressChanged(web(activity), 100);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The stand-in serves the owner that message's page
        String page = TestServer.page(ApiUrls.messageDetailUrl, body);
        assertTrue(page, page.contains("<h1>停水通知</h1>") && page.contains("3栋、5栋停水"));

        // In-page links load in place
        assertTrue(shadowOf(web(activity)).getWebViewClient().shouldOverrideUrlLoading(web(activity), "http://127.0.0.1/x"));
        // A true return from shouldOverrideUrlLoading means the client handled the URL itself. The
        // shadow's last loaded URL shows it called loadUrl on this same WebView.
        assertEquals("http://127.0.0.1/x", shadowOf(web(activity)).getLastLoadedUrl());
    }

    /** A push notification carries the JSON extra {"id":..}; bad JSON leaves an empty id */
    @Test
    public void pushNotificationIdComesFromJsonExtra() throws Exception {
        // Clears the config preferences so no token from another test remains; that is why all
        // three credential fields below are empty.
        app.getSharedPreferences("config", Context.MODE_PRIVATE).edit().clear().commit();
        Activity activity = Robolectric.buildActivity(MessageWebViewActivity.class, new Intent(app, MessageWebViewActivity.class)
                .putExtra("cn.jpush.android.EXTRA", "{\"id\":\"31\"}")).setup().get();
        // The id comes out of the JSON held under the push extra key. The credential keys are
        // still sent, just with empty values.
        assertEquals("id=31&dltoke=&shenfen=&yezhu=", posted(activity).lastPostData);
        // Logged out: refused as the JSON calls are
        assertEquals("{\"jieguo\":{\"status\":0}}", TestServer.page(ApiUrls.messageDetailUrl, posted(activity).lastPostData));

        // A second screen with an unparsable extra must still start and post, with the id left
        // empty rather than missing.
        activity = Robolectric.buildActivity(MessageWebViewActivity.class, new Intent(app, MessageWebViewActivity.class)
                .putExtra("cn.jpush.android.EXTRA", "not json")).setup().get();
        assertEquals("id=&dltoke=&shenfen=&yezhu=", posted(activity).lastPostData);
    }

    /** Home: the banner (tag 0) loads its URL directly; announcements (tag 1) and hot news (tag 2) POST with credentials to their pages */
    @Test
    public void homepageBannerAnnouncementAndNewsPages() throws Exception {
        // With tag 0 the screen loads urlStr directly, so it is checked through getLastLoadedUrl
        // and not through the posted URL and body.
        Activity banner = Robolectric.buildActivity(HomepageWebViewActivity.class, new Intent(app, HomepageWebViewActivity.class)
                .putExtra("tag", 0).putExtra("urlStr", ApiUrls.HOST + "page/winter_sports.html")).setup().get();
        assertEquals(ApiUrls.HOST + "page/winter_sports.html", shadowOf(web(banner)).getLastLoadedUrl());
        assertTrue(TestServer.page(ApiUrls.HOST + "page/winter_sports.html", null).contains("<h1>冬季全民健身月</h1>"));
        // A banner page gets an empty title. Its WebView stays GONE until progress 100 is reported
        // and is VISIBLE after that.
        assertEquals("", ((TextView) banner.findViewById(R.id.title_textview)).getText().toString());
        assertEquals(View.GONE, web(banner).getVisibility());
        shadowOf(web(banner)).getWebChromeClient().onProgressChanged(web(banner), 100);
        assertEquals(View.VISIBLE, web(banner).getVisibility());

        // tag, title, address, the tapped item's id and its heading on the served page
        String[][] cases = {{"1", "活动公告", "appputinet/huodong_xx.php", "11", "周末社区亲子运动会报名开始"},
                {"2", "热点新闻", "appputinet/news_xx.php", "21", "小区二次供水设施完成清洗消毒"}};
        // openSession returns a live token for the owner. It goes in as an Intent extra here
        // rather than through preferences, so the served pages below contain their headings
        // instead of the refused status seen for a logged-out body.
        String dltoke = TestServer.get().openSession("13800000001");
        for (String[] c : cases) {
            // The tag picks both title and address. For example, tag 1 with id 11 must post to
            // HOST + appputinet/huodong_xx.php with a body that starts with id=11&dltoke=.
            Activity page = Robolectric.buildActivity(HomepageWebViewActivity.class, new Intent(app, HomepageWebViewActivity.class)
                    .putExtra("tag", Integer.parseInt(c[0])).putExtra("id", c[3]).putExtra("dltoke", dltoke)
                    .putExtra("shenfen", "s").putExtra("yezhu", "1001")).setup().get();
            assertEquals(c[1], ((TextView) page.findViewById(R.id.title_textview)).getText().toString());
            assertEquals(ApiUrls.HOST + c[2], posted(page).lastPostedUrl);
            assertEquals("id=" + c[3] + "&dltoke=" + dltoke + "&shenfen=s&yezhu=1001", posted(page).lastPostData);
            assertTrue(TestServer.page(posted(page).lastPostedUrl, posted(page).lastPostData).contains("<h1>" + c[4] + "</h1>"));
        }
    }
}
