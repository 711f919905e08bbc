/*
 * Runs the community-service screens against the shared TestServer. setUp logs in before each test
 * and takes the CommunityEndpoints state, whose complaints and donations lists hold the JSON the
 * app posted. Tests type into a screen and tap a button, then wait for a toast or a view turning
 * visible to mark a finished request. After that they compare screen text with the recorded JSON.
 * Tests that add donations remove them, and tests that replace a route re-register the normal
 * handlers in finally; the config qualifiers select Chinese resources and a 900dp height.
 */
package com.misalin.lingyizhiguan.activity;

import static com.misalin.lingyizhiguan.testing.Views.rows;
import static com.misalin.lingyizhiguan.testing.Views.text;
import static com.misalin.lingyizhiguan.testing.Views.type;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.activity.environmentalpublicwelfare.EnvironmentalPublicWelfare2Activity;
import com.misalin.lingyizhiguan.activity.environmentalpublicwelfare.EnvironmentalPublicWelfareRecordActivity;
import com.misalin.lingyizhiguan.activity.expresslogistics.ExpressLogisticsActivity;
import com.misalin.lingyizhiguan.activity.medicalassistance.MedicalAssistanceActivity;
import com.misalin.lingyizhiguan.activity.medicalassistance.MedicalAssistanceDetailActivity;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.testing.TestServer;

import java.io.IOException;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.CommunityEndpoints;

/** Community services: complaints and suggestions, green charity donations and records, express delivery, medical aid, how-to guides; data from the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-h900dp")
public class CommunityServicesTest {

    /**
     * Application context used for resource strings, shared preferences and system services.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Live server-side lists of complaints and donations; the app's posts land here, so assertions
     * check what was actually sent.
     */
    private CommunityEndpoints state;

    @Before
    public void setUp() throws Exception {
        // Logs in as this number before every test; some tests later overwrite the stored dltoke
        // in the same preferences.
        TestServer.loginAs(app, "13800000001");
        state = CommunityEndpoints.of(TestServer.get());
    }

    /**
     * Clicks the view with this id and drains the tasks already queued on the main looper; work on
     * other threads is not waited for, which is why the toast helper also polls.
     */
    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Tap, wait for a toast and return it */
    private static String tapForToast(Activity activity, int id) throws Exception {
        // Reset first, so a toast from an earlier step cannot end the wait early.
        ShadowToast.reset();
        tap(activity, id);
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Consumes the next started intent, checks that it targets type, and builds that activity from
     * the same intent so its extras arrive.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Test
    public void complaintIsCountedDownAndSubmitted() throws Exception {
        ComplaintAdviceActivity activity = Robolectric.setupActivity(ComplaintAdviceActivity.class);
        // Cleared so the size checks below count only this test's posts.
        state.complaints.clear();
        // Empty text is rejected on the client; the later size of 1 shows that nothing was posted
        // for it.
        assertEquals(app.getString(R.string.without_msg_hint), tapForToast(activity, R.id.button));

        type(activity, R.id.edittext, "电梯经常停运，请尽快检修");
        // The counter shows characters left: the typed text is 12 characters, and 288 remain, so
        // it counts down from 300.
        assertEquals("288", text(activity, R.id.last_word_count_textview));
        assertEquals(app.getString(R.string.submit_success), tapForToast(activity, R.id.button));
        assertEquals(1, state.complaints.size());
        // The post carries yezhu 1001 for the logged-in number and the typed text as s_content.
        assertEquals("1001", state.complaints.get(0).get("yezhu").getAsString());
        assertEquals("电梯经常停运，请尽快检修", state.complaints.get(0).get("s_content").getAsString());

        // Expired credentials: the stand-in refuses; submit-failed toast
        app.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("dltoke", "expired").commit();
        // The same text is sent again, and the size staying at 1 shows that the refused request
        // was not stored.
        assertEquals(app.getString(R.string.submit_fail), tapForToast(activity, R.id.button));
        assertEquals(1, state.complaints.size());
    }

    @Test
    public void complaintWithoutNetworkSaysSo() throws Exception {
        ComplaintAdviceActivity activity = Robolectric.setupActivity(ComplaintAdviceActivity.class);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network and a complaint route that throws IOException, the failure is hit
        // whether the app checks connectivity first or learns it from the request.
        shadowOf(cm).setActiveNetworkInfo(null);
        TestServer.get().route(ApiUrls.complaintSuggestUrl, call -> {
            throw new IOException("网络不通");
        });
        type(activity, R.id.edittext, "楼道灯坏了");
        try {
            assertEquals(app.getString(R.string.connect_network_fail), tapForToast(activity, R.id.button));
        } finally {
            // Re-registers the normal handlers even when the assertion fails, so the throwing
            // route does not leak into later tests.
            CommunityEndpoints.register(TestServer.get());
        }
    }

    @Test
    public void donationShowsUpInTheRecords() throws Exception {
        EnvironmentalPublicWelfare2Activity activity = Robolectric.setupActivity(EnvironmentalPublicWelfare2Activity.class);
        type(activity, R.id.edittext, "   ");
        // Text made only of spaces counts as empty.
        assertEquals(app.getString(R.string.no_empty_hint), tapForToast(activity, R.id.confirm_submit_button));

        // Choosing this category makes the posted donation carry s_leixing 2.
        tap(activity, R.id.daily_articles_radiobutton);
        type(activity, R.id.edittext, "九成新电饭煲一个");
        assertEquals(app.getString(R.string.submit_success), tapForToast(activity, R.id.confirm_submit_button));
        // The new donation is appended last, and it is removed at the end so later tests see the
        // original list.
        JsonObject latest = state.donations.get(state.donations.size() - 1);
        assertEquals("2 九成新电饭煲一个", latest.get("s_leixing").getAsString() + " " + latest.get("s_content").getAsString());

        tap(activity, R.id.record_relativelayout);
        EnvironmentalPublicWelfareRecordActivity records = next(activity, EnvironmentalPublicWelfareRecordActivity.class);
        // The records screen shows its content view only after loading, so waiting on visibility
        // avoids reading an empty list.
        TestServer.waitFor(() -> records.findViewById(R.id.linearlayout).getVisibility() == View.VISIBLE);
        ViewGroup list = ((com.misalin.refreshrecyclerview.RefreshRecyclerView) records.findViewById(R.id.recyclerView)).getRecyclerView();
        // Without a measure and layout pass the RecyclerView has no child views for rows() to
        // read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        List<String> shown = rows(list);
        // Newest first: the donation just posted leads, with its server-set addtime and an
        // unprocessed status, and the oldest sample ends the list.
        assertEquals("生活用品 " + latest.get("addtime").getAsString() + " 未处理 九成新电饭煲一个", shown.get(0));
        assertEquals("书籍玩具 2026-11-02 10:15 已处理 儿童绘本二十本", shown.get(shown.size() - 1));
        // Row 0's unprocessed status must be drawn in this exact ARGB colour.
        assertEquals(0xFFE54848, ((TextView) list.getChildAt(0).findViewById(R.id.status_textview)).getCurrentTextColor());
        state.donations.remove(latest);
    }

    @Test
    public void couriersOfTheOwnersCommunityAreListedAndCalled() throws Exception {
        ExpressLogisticsActivity activity = Robolectric.setupActivity(ExpressLogisticsActivity.class);
        // root_linearlayout turning visible marks the end of loading.
        TestServer.waitFor(() -> activity.findViewById(R.id.root_linearlayout).getVisibility() == View.VISIBLE);
        ViewGroup list = activity.findViewById(R.id.mListView);
        // Two couriers are listed, each row giving a name and an address.
        assertEquals(asList("顺丰速运翠湖站 翠湖花园南门商铺12号", "中通快递翠湖点 翠湖花园北门物业旁"), rows(list));

        list.getChildAt(1).findViewById(R.id.call_imageview).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        assertEquals(Intent.ACTION_DIAL + " tel:0755-26001002", dial.getAction() + " " + dial.getData());

        // Expired credentials: the stand-in replies status 0; the screen says the network failed
        app.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("dltoke", "expired").commit();
        ShadowToast.reset();
        // A new activity is set up because the list loads during setup, and that load is the
        // request that fails now.
        Robolectric.setupActivity(ExpressLogisticsActivity.class);
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.getString(R.string.connect_network_fail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void doctorsAreGroupedByDepartmentAndOneOpens() throws Exception {
        FragmentActivity activity = Robolectric.setupActivity(MedicalAssistanceActivity.class);
        TestServer.waitFor(() -> activity.findViewById(R.id.linearlayout).getVisibility() == View.VISIBLE);
        // The sliding tab strip's labels are read in order and joined with spaces.
        assertEquals("全部 内科 儿科 口腔科", String.join(" ", rows((ViewGroup) activity.findViewById(R.id.mSlidingTabLayout))));
        // Fragment 0 is the 全部 page; its root is a RefreshRecyclerView, and the inner RecyclerView
        // holds the rows.
        ViewGroup all = ((com.misalin.refreshrecyclerview.RefreshRecyclerView) activity.getSupportFragmentManager()
                .getFragments().get(0).getView()).getRecyclerView();
        // The first three doctors appear in server order, and each row ends with the consult
        // label.
        assertEquals(asList("陈静 主任医师 内科 高血压、糖尿病等慢性病管理 咨询", "周华 副主任医师 儿科 儿童常见病、生长发育评估 咨询",
                "吴磊 主治医师 内科 消化系统疾病 咨询"), rows(all).subList(0, 3));

        ((com.misalin.lingyizhiguan.view.CustomViewPager) activity.findViewById(R.id.mViewPager)).setCurrentItem(1);
        // Idling after the page switch lets page 1's fragment build and bind its list.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup internal = ((com.misalin.refreshrecyclerview.RefreshRecyclerView) activity.getSupportFragmentManager()
                .getFragments().get(1).getView()).getRecyclerView();
        // Two rows on the 内科 page mention 内科.
        assertEquals(2, rows(internal).stream().filter(row -> row.contains("内科")).count());

        // The third row, 吴磊, opens the detail screen, which loads that doctor's record itself.
        all.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MedicalAssistanceDetailActivity detail = next(activity, MedicalAssistanceDetailActivity.class);
        TestServer.waitFor(() -> detail.findViewById(R.id.relativelayout).getVisibility() == View.VISIBLE);
        assertEquals(asList("吴磊", "主治医师", "内科", "消化系统疾病", "周二、周四上午在社区坐诊。"),
                asList(text(detail, R.id.name_textview), text(detail, R.id.job_textview), text(detail, R.id.type_textview),
                        text(detail, R.id.expert_field_textview), text(detail, R.id.introduction_textview)));
        // This doctor has no phone
        assertEquals("暂无联系方式", tapForToast(detail, R.id.consult_button));
        // The toast takes the place of a dial intent, so nothing is started.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void olderWelfareScreenSubmitsWithoutACategory() throws Exception {
        EnvironmentalPublicWelfareActivity activity = Robolectric.setupActivity(EnvironmentalPublicWelfareActivity.class);
        // The older screen rejects an empty submit with its own hint string.
        assertEquals(app.getString(R.string.environmental_public_welfare_hint), tapForToast(activity, R.id.button));
        type(activity, R.id.edittext, "旧书架一个");
        assertEquals(app.getString(R.string.submit_success), tapForToast(activity, R.id.button));
        // A successful submit clears the input.
        assertEquals("", text(activity, R.id.edittext));
        // This screen posts s_leixing 4 without any category choice; the entry is removed at once
        // to keep the shared list unchanged.
        JsonObject latest = state.donations.remove(state.donations.size() - 1);
        assertEquals("4 旧书架一个", latest.get("s_leixing").getAsString() + " " + latest.get("s_content").getAsString());
    }

    @Test
    public void guidePagesComeFromTheServer() throws Exception {
        OperationalGuideActivity activity = Robolectric.setupActivity(OperationalGuideActivity.class);
        WebView page = activity.findViewById(R.id.mWebView);
        // The guide comes from the caozuozhinan path under the API host.
        assertEquals(ApiUrls.HOST + "caozuozhinan/guide.html", shadowOf(page).getLastLoadedUrl());
        // Robolectric's WebView only records the URL, so the HTML is fetched directly to check its
        // link to door.html.
        String guide = TestServer.page(shadowOf(page).getLastLoadedUrl(), null);
        assertTrue(guide, guide.contains("<a href=\"door.html\">手机开门</a>"));
        tap(activity, R.id.back_textview);
        // The back control finishes the screen.
        assertEquals(true, activity.isFinishing());

        // Detail page: loads the URL passed in; in-page links load in place
        String url = ApiUrls.HOST + "caozuozhinan/door.html";
        // The detail screen loads whatever URL arrives in the url extra.
        OperationalGuideDetailActivity detail = Robolectric.buildActivity(OperationalGuideDetailActivity.class,
                new Intent(app, OperationalGuideDetailActivity.class).putExtra("url", url)).setup().get();
        WebView detailPage = detail.findViewById(R.id.mWebView);
        assertEquals(url, shadowOf(detailPage).getLastLoadedUrl());
        assertTrue(TestServer.page(url, null).contains("<h1>手机开门</h1>"));
        // Calling the client's shouldOverrideUrlLoading directly acts as a link tap, and the
        // client then loads the link in the same WebView.
        shadowOf(detailPage).getWebViewClient().shouldOverrideUrlLoading(detailPage, ApiUrls.HOST + "other.html");
        assertEquals(ApiUrls.HOST + "other.html", shadowOf(detailPage).getLastLoadedUrl());
    }
}
