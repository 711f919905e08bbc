/*
 * Exercises the splash, login and main screens against an in-process test server, using
 * Robolectric shadows to read started intents, toasts and dialogs. State is shared through the
 * app's "config" preferences: login writes the token, owner and user id keys there, and logout
 * empties the token. TestServer.loginAs is called before the splash or main screen is built, and
 * TestServer.waitFor blocks until a condition holds, such as a toast appearing or a view turning
 * visible, so that asynchronous requests finish before the asserts. Tests that reroute an endpoint
 * to throw re-register the default handlers in a finally block so later tests see the normal
 * server.
 */
package com.misalin.lingyizhiguan.activity;

import static com.misalin.lingyizhiguan.testing.Views.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.activity.opendoor.OpenDoor2Activity;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.receiver.PushReceiver;
import com.misalin.lingyizhiguan.testing.TestServer;

import java.io.IOException;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;
import stubserver.HomeEndpoints;

/** Start, login, main screen: splash routing, right/wrong login, bottom tabs, one-tap door opening, home data and entries. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Opens the same preference file the assertions expect the app to write, so stored credentials
     * can be read back directly.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("config", Context.MODE_PRIVATE);
    /**
     * Handlers on the shared test server that record help alarms and door openings for the
     * assertions.
     */
    private HomeEndpoints home;

    @Before
    public void setUp() {
        home = HomeEndpoints.of(TestServer.get());
        // The server outlives a single test, so both records are emptied before each test, which
        // keeps index 0 and sizes tied to this test's taps.
        home.helpAlarms.clear();
        home.houseOpenings.clear();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        // Searches the whole window decor view, so ids anywhere on the screen are found.
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Enter phone and password, tap login, wait for a toast */
    private LoginActivity login(String mobile, String password) throws Exception {
        // A fresh login screen per call, so cases in a loop don't share typed text or state.
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) activity.findViewById(R.id.mobile_edittext)).setText(mobile);
        ((EditText) activity.findViewById(R.id.pass_edittext)).setText(password);
        // Clears earlier toasts so the wait below ends only on the toast caused by this tap.
        ShadowToast.reset();
        tap(activity.findViewById(R.id.login_button));
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return activity;
    }

    @Test
    public void rightPasswordLogsInAndOpensTheMainScreen() throws Exception {
        // The number is typed with spaces, yet the stored user id has none.
        LoginActivity activity = login("138 0000 0001", "123456");
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1001", prefs.getString("yezhu", ""));
        assertEquals("13800000001", prefs.getString("userid", ""));
        assertFalse(prefs.getString("dltoke", "").isEmpty());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A dialog must have been raised during login, and it must be closed by the time the toast
        // shows.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void failedLoginsSayWhyAndStayOnTheLoginScreen() throws Exception {
        // Each row is phone, password and expected toast: a wrong password, an unregistered
        // number, then either field empty, where both of the last two expect the same message.
        String[][] cases = {
                {"13800000001", "654321", "密码错误"},
                {"13700000000", "123456", "该手机号未注册"},
                {"13800000001", "", "手机号和密码不能为空"},
                {"", "123456", "手机号和密码不能为空"}};
        for (String[] c : cases) {
            LoginActivity activity = login(c[0], c[1]);
            // The failure message names the case as phone/password so a failing row can be
            // identified.
            assertEquals(c[0] + "/" + c[1], c[2], ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(activity).getNextStartedActivity());
            // Accepts either no dialog at all or a closed one, since not every case has to raise a
            // dialog.
            assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        }
        // After every failed case, no token has been stored.
        assertEquals("", prefs.getString("dltoke", ""));
    }

    @Test
    public void aWrongPasswordAfterALogInOnTheSameScreenIsRefused() throws Exception {
        // The same screen is reused: a successful login first, then a second attempt on it.
        LoginActivity activity = login("13800000001", "123456");
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Back from the main screen, the log-in screen is still there
        ((EditText) activity.findViewById(R.id.pass_edittext)).setText("654321");
        // Reset so that the toast left by the successful login does not end this wait.
        ShadowToast.reset();
        tap(activity.findViewById(R.id.login_button));
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // The refused attempt starts nothing, so the earlier success is not reused.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** The screen the splash opens after two seconds */
    private String splashOpens() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Advances the main looper clock two seconds so the splash's delayed routing runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashSendsFirstLaunchAndLoggedOutUsersToLogin() throws Exception {
        TestServer.loginAs(app, "13800000001");
        // The first run lands on login even with stored credentials, and the second run goes to
        // the main screen, so the first run records that the app has been launched.
        assertEquals(LoginActivity.class.getName(), splashOpens());   // first start
        assertEquals(MainActivity.class.getName(), splashOpens());
        // Removing only the token is enough for the splash to treat the user as logged out.
        prefs.edit().remove("dltoke").commit();
        assertEquals(LoginActivity.class.getName(), splashOpens());
    }

    private MainActivity openMain(String phone) throws Exception {
        TestServer.loginAs(app, phone);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The scroll view turns visible only once home data has loaded (it stays gone when that
        // load fails), so this wait means the request has finished.
        TestServer.waitFor(() -> main.findViewById(R.id.scrollview).getVisibility() == View.VISIBLE);
        return main;
    }

    @Test
    public void mainScreenStartsWithTheHomeTabMarked() throws Exception {
        MainActivity main = openMain("13800000001");
        // Each row holds an icon view, its expected background resource, a label view and its
        // expected colour; only the home tab uses the selected icon and the marked colour.
        int[][] tabs = {
                {R.id.home_image_view, R.mipmap.homepage_tab_home_selected, R.id.homepage_textview, R.color.forget_password},
                {R.id.service_image_view, R.mipmap.homepage_tab_customerservice_unselected, R.id.service_textview, R.color.main_unselected},
                {R.id.message_image_view, R.mipmap.homepage_tab_message_unselected, R.id.message_textview, R.color.main_unselected},
                {R.id.mine_image_view, R.mipmap.homepage_tab_personalcenter_unselected, R.id.mine_textview, R.color.main_unselected}};
        for (int[] tab : tabs) {
            View icon = main.findViewById(tab[0]);
            assertTrue(icon.getBackground() != null);
            // getCreatedFromResId reports the resource id the background drawable was loaded from.
            assertEquals(tab[1], shadowOf(icon.getBackground()).getCreatedFromResId());
            assertEquals(main.getResources().getColor(tab[3]), ((TextView) main.findViewById(tab[2])).getCurrentTextColor());
        }
    }

    @Test
    public void mainTabsShowHomeMessagesAndMine() throws Exception {
        MainActivity main = openMain("13800000001");
        // Home: this community's announcements and news
        ListView news = main.findViewById(R.id.hot_news_listview);
        assertEquals(2, news.getAdapter().getCount());
        assertEquals("2026-12-10", text(news.getAdapter().getView(0, null, news), R.id.news_time_textview));
        assertEquals("周末社区亲子运动会报名开始", text(main, R.id.tv1));
        assertEquals("冬季消防安全讲座", text(main, R.id.tv2));
        news.performItemClick(news.getAdapter().getView(1, null, news), 1, 1);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(HomepageWebViewActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen gets the news item's own id as a string, not the row position 1.
        assertEquals("22", detail.getStringExtra("id"));

        tap(main.findViewById(R.id.message_layout_view));
        ListView messages = main.findViewById(R.id.message_listview);
        // The message list's adapter is set only after the messages request returns, so the wait
        // is on the adapter becoming non-null.
        TestServer.waitFor(() -> messages.getAdapter() != null);
        assertEquals(2, messages.getAdapter().getCount());
        assertEquals("12月15日9:00至17:00 3栋、5栋停水", text(messages.getAdapter().getView(0, null, messages), R.id.message_title_textview));

        tap(main.findViewById(R.id.mine_layout_view));
        // The profile fields fill in asynchronously after the tab is tapped.
        TestServer.waitFor(() -> "张明".equals(text(main, R.id.name_textview)));
        assertEquals("张明", text(main, R.id.name_textview));
        assertEquals("120", text(main, R.id.integral_textview));

        // Push registration ID uploaded and stored
        String regId = JPushInterface.getRegistrationID(app);
        // The registration id was uploaded during main-screen setup: the server's record for this
        // owner and the local preference both hold it.
        assertEquals(regId, TestServer.get().owners.get("13800000001").get("shebeiid").getAsString());
        assertEquals(regId, prefs.getString("shebeiid", ""));

        tap(main.findViewById(R.id.logout_relativelayout));
        // Logout empties the token and opens the login screen.
        assertEquals("", prefs.getString("dltoke", ""));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void quickOpenDoorAndHelpAlarmReachTheServer() throws Exception {
        MainActivity main = openMain("13800000002");
        tap(main.findViewById(R.id.btn));
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("开门成功", ShadowToast.getTextOfLatestToast());
        // The quick open-door button records this owner's house id on the server.
        assertEquals("1002", home.houseOpenings.get(0));

        tap(main.findViewById(R.id.theft_alarm_help_linearlayout));
        assertEquals("确定发出盗警求助吗？", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.hint_content_textview));
        ShadowToast.reset();
        // Confirming the dialog sends the alarm; the leixing field recorded for this entry is "2".
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button));
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("求助信息已发出，请耐心等待", ShadowToast.getTextOfLatestToast());
        assertEquals("2", home.helpAlarms.get(0).get("leixing").getAsString());

        // Expired credentials: opening the door fails
        prefs.edit().putString("dltoke", "expired").commit();
        ShadowToast.reset();
        tap(main.findViewById(R.id.btn));
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("开门失败", ShadowToast.getTextOfLatestToast());
        assertEquals(1, home.houseOpenings.size());
    }

    @Test
    public void aHelpAlarmTheServerFailsSaysSo() throws Exception {
        MainActivity main = openMain("13800000002");
        // Replaces the help-alarm handler with one that throws, so the request fails on the server
        // side.
        TestServer.get().route(ApiUrls.helpAlarmUrl, call -> {
            throw new IOException("服务器出错");
        });
        try {
            tap(main.findViewById(R.id.theft_alarm_help_linearlayout));
            // Reset after opening the dialog but before confirming, so only the confirm's toast
            // ends the wait.
            ShadowToast.reset();
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button));
            TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        } finally {
            // Restores the default endpoints even if the wait times out, and the assertion runs
            // only after that.
            HomeEndpoints.register(TestServer.get());
        }
        assertEquals("请求失败，请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pushRegistrationIsUploadedAndATappedNoticeOpensTheMessage() throws Exception {
        MainActivity main = openMain("13800000001");
        // Feeds the receiver a registration broadcast with a new id, which it uploads for the
        // logged-in owner and stores locally; the wait is on the preference.
        Intent registered = new Intent("cn.jpush.android.intent.REGISTRATION").putExtra("cn.jpush.android.REGISTRATION_ID", "push-42");
        new PushReceiver().onReceive(app, registered);
        TestServer.waitFor(() -> "push-42".equals(prefs.getString("shebeiid", "")));
        assertEquals("push-42", TestServer.get().owners.get("13800000001").get("shebeiid").getAsString());

        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").putExtra("cn.jpush.android.EXTRA", "{\"id\":\"31\"}");
        new PushReceiver().onReceive(app, opened);
        // The receiver starts the message screen from the application context, so the intent is
        // read from the application's shadow.
        Intent message = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MessageWebViewActivity.class.getName(), message.getComponent().getClassName());
        // The notification's JSON extra reaches the message screen unchanged under the same key.
        assertEquals("{\"id\":\"31\"}", message.getStringExtra("cn.jpush.android.EXTRA"));
    }

    @Test
    public void offlineHomeAndMessagesSayTheNetworkFailed() throws Exception {
        TestServer.loginAs(app, "13800000001");
        // A null active network marks the device offline, and both requests are also made to
        // throw, so they fail whichever path the app takes.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        for (String url : new String[]{ApiUrls.indexUrl, ApiUrls.messageUrl}) {
            TestServer.get().route(url, call -> {
                throw new IOException("网络不通");
            });
        }
        try {
            MainActivity main = Robolectric.setupActivity(MainActivity.class);
            TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("网络连接失败，请检查网络设置", ShadowToast.getTextOfLatestToast());
            // After the failed home load, the scroll view stays gone.
            assertEquals(View.GONE, main.findViewById(R.id.scrollview).getVisibility());
            ShadowToast.reset();
            tap(main.findViewById(R.id.message_layout_view));
            TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("网络连接失败，请检查网络设置", ShadowToast.getTextOfLatestToast());
        } finally {
            HomeEndpoints.register(TestServer.get());
        }
    }

    private static void assertOpens(Activity from, int id, Class<?> screen) {
        tap(from.findViewById(id));
        // Taps the view and checks the class of the next started screen, consuming that intent.
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeTilesAndAllModulesOpenTheirScreens() throws Exception {
        MainActivity main = openMain("13800000001");
        // Each home tile starts its own module screen, and the last opens the full module list.
        assertOpens(main, R.id.opendoor_linearlayout, OpenDoor2Activity.class);
        assertOpens(main, R.id.property_management_fee_linearlayout, PropertyManagementFee2Activity.class);
        assertOpens(main, R.id.emergency_release_linearlayout, EmergencyReleaseActivity.class);
        assertOpens(main, R.id.child_care_manager_linearlayout, ChildCareManagerActivity.class);
        assertOpens(main, R.id.intelligent_park_linearlayout, OrderParkActivity.class);
        assertOpens(main, R.id.more_function_linearlayout, WholeModulesActivity.class);

        WholeModulesActivity all = Robolectric.setupActivity(WholeModulesActivity.class);
        assertEquals("物业缴费", text(all, R.id.textview_2));
        // Some entries in the full list open the same screens as the home tiles, for example the
        // parking entry.
        assertOpens(all, R.id.regular_service_1_linearlayout, OpenDoor2Activity.class);
        assertOpens(all, R.id.regular_service_3_linearlayout, EmergencyAlarmSystemActivity.class);
        assertOpens(all, R.id.decorate_service_linearlayout, DecorateServiceActivity.class);
        assertOpens(all, R.id.intelligent_park_linearlayout, OrderParkActivity.class);
        // The parking screen's title is checked on a separately built instance.
        assertEquals("预约停车", text(Robolectric.setupActivity(OrderParkActivity.class), R.id.title_textview));
    }
}
