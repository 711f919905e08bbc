/*
 * Tests for door opening against routes that DoorsEndpoints registers on the test server. They
 * cover three screens: the door list (OpenDoor2Activity), the new-door request
 * (AddNewDoorActivity) and the older pager (OpenDoorActivity). Owner 13800000001 sees five doors,
 * three of them marked valid; owner 13900000003 sees none. Each opening the server accepts is
 * appended to openings, which setUp empties, so the count shows how many requests got through.
 * Helpers read rows by inflating adapter views and read text from the latest dialog. The
 * no-network test swaps the open-door route and puts the normal ones back in finally, so later
 * tests are unaffected.
 */
package com.misalin.lingyizhiguan.activity;

import static com.misalin.lingyizhiguan.testing.Views.tap;
import static com.misalin.lingyizhiguan.testing.Views.text;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.activity.opendoor.AddNewDoorActivity;
import com.misalin.lingyizhiguan.activity.opendoor.OpenDoor2Activity;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.testing.TestServer;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.DoorsEndpoints;

/** Door opening: the stand-in lists doors and permissions by the owner's community; only permitted doors open; openings are recorded in the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OpenDoorTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private List<JsonObject> openings;

    @Before
    public void setUp() {
        // The list lives on the shared server and survives between tests, so it is emptied before
        // each one.
        openings = DoorsEndpoints.of(TestServer.get()).openings;
        openings.clear();
    }

    /** Open the door list as the home page's “开门” does; wait for the list */
    private OpenDoor2Activity openDoorList(String phone) throws Exception {
        // The login must come before setupActivity, because the screen sends its request while it
        // is being created.
        TestServer.loginAs(app, phone);
        OpenDoor2Activity activity = Robolectric.setupActivity(OpenDoor2Activity.class);
        // The content layout becomes visible only after the reply is shown, which makes it the
        // signal that loading has finished.
        TestServer.waitFor(() -> activity.findViewById(R.id.linearlayout).getVisibility() == View.VISIBLE);
        return activity;
    }

    /** Each list row's shown door name and status */
    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Inflating with a null convertView reads every row, including rows the ListView has
            // not laid out.
            View row = list.getAdapter().getView(i, null, list);
            rows.add(((TextView) row.findViewById(R.id.door_name_textview)).getText() + " "
                    + ((TextView) row.findViewById(R.id.status_textview)).getText());
        }
        return rows;
    }

    private static String dialogText(int id) {
        // Only views inside the most recent dialog are reachable, so this must be called while the
        // wanted dialog is the latest one shown.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    @Test
    public void doorListOpensOnlyTheDoorsTheOwnerMayOpen() throws Exception {
        OpenDoor2Activity activity = openDoorList("13800000001");
        ListView list = activity.findViewById(R.id.mListView);
        // "有效" marks doors this owner may open and "未验证" marks the rest. The order is the order
        // the server replies in.
        assertEquals(asList("翠湖花园北大门 有效", "翠湖花园南大门 有效", "3栋单元门 有效", "5栋单元门 未验证", "地下车库入口 未验证"),
                rows(list));

        // Robolectric lays out the ListView, so child 0 is the on-screen row for the first door.
        tap(list.getChildAt(0).findViewById(R.id.open_door_button));
        TestServer.waitFor(() -> "开门成功".equals(dialogText(R.id.hint_textview)));
        assertEquals("开门成功", dialogText(R.id.hint_textview));
        assertEquals(1, openings.size());
        // The server records the key name of the door that was opened, here the north gate.
        assertEquals("CHHY-N", openings.get(0).get("key_name").getAsString());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.delete_textview));
        // Tapping delete_textview closes the result dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Unverified door: the button is grey; tapping sends no request
        tap(list.getChildAt(3).findViewById(R.id.open_door_button));
        // A request sent from a background thread would need time, and then a main-looper turn, to
        // show a result. The sleep and idle give it both before checking that nothing happened.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, openings.size());
        // Nor does a row view scrolled over from a usable door to that one
        View reused = list.getAdapter().getView(3, list.getAdapter().getView(0, null, list), list);
        tap(reused.findViewById(R.id.open_door_button));
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, openings.size());
    }

    @Test
    public void ownerOfAnotherCommunityGetsAnEmptyList() throws Exception {
        OpenDoor2Activity activity = openDoorList("13900000003");
        // A different community has no doors in the server's data, so the adapter gets no rows.
        assertEquals(0, ((ListView) activity.findViewById(R.id.mListView)).getAdapter().getCount());
    }

    @Test
    public void askForANewDoorFromTheDoorList() throws Exception {
        OpenDoor2Activity list = openDoorList("13800000001");
        tap(list.findViewById(R.id.add_relativelayout));
        // The screen is built from the intent the list actually started, so whatever extras the
        // list passes are used exactly as in the app.
        AddNewDoorActivity activity = Robolectric.buildActivity(AddNewDoorActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("新增门禁", text(activity, R.id.title_textview));

        tap(activity.findViewById(R.id.select_door_relativelayout));
        PopupWindow spinner = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView choices = (ListView) spinner.getContentView();
        // The door picker is a PopupWindow whose content is a ListView of three choices.
        assertEquals(3, choices.getAdapter().getCount());
        // Position 1 picks the second choice; the popup must close, and the chosen name must
        // appear on the form.
        choices.performItemClick(choices.getAdapter().getView(1, null, choices), 1, 1);
        assertFalse(spinner.isShowing());
        assertEquals("荔山公园南大门", text(activity, R.id.door_name_textview));

        ((EditText) activity.findViewById(R.id.edittext)).setText("新搬进3栋");
        // The counter shows the number of characters typed: "新搬进3栋" has 5, so it reads "5".
        assertEquals("5", text(activity, R.id.input_quantity_textview));

        tap(activity.findViewById(R.id.confirm_submit_button));
        assertEquals("提交成功！待审核中...", dialogText(R.id.hint_textview));
        // Counts down each second, then closes itself
        for (String left : new String[]{"3", "2", "1", "0"}) {
            assertEquals(left, dialogText(R.id.last_seconds_textview));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void olderPagerOpensTheDoorOnTheCurrentPage() throws Exception {
        TestServer.loginAs(app, "13800000001");
        OpenDoorActivity activity = Robolectric.setupActivity(OpenDoorActivity.class);
        TestServer.waitFor(() -> activity.findViewById(R.id.content_linearlayout).getVisibility() == View.VISIBLE);
        ViewPager pager = activity.findViewById(R.id.door_viewpager);
        // The older screen shows one page per door, so it has the same five doors as the list.
        assertEquals(5, pager.getAdapter().getCount());

        tap(activity.findViewById(R.id.open_door_imageview));
        // The status text switches to the responding state as soon as the button is tapped, before
        // any reply arrives.
        assertEquals("响应中…", text(activity, R.id.door_status_textview));
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("翠湖花园北大门已开启", ShadowToast.getTextOfLatestToast());
        // When the reply arrives, the status returns to "开门" and the toast names the opened door.
        assertEquals("开门", text(activity, R.id.door_status_textview));
        assertEquals("CHHY-N", openings.get(0).get("key_name").getAsString());

        // Page 4 is the building 5 unit door; this owner has no permission: the stand-in refuses
        ShadowToast.reset();
        // Pages are zero-based, so index 3 is the fourth door, which this owner may not open.
        pager.setCurrentItem(3);
        tap(activity.findViewById(R.id.open_door_imageview));
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请求失败", ShadowToast.getTextOfLatestToast());
        // The refused request adds nothing, so the count stays at the one earlier opening.
        assertEquals(1, openings.size());
    }

    @Test
    public void olderPagerWithoutDoorsSaysOpeningFailed() throws Exception {
        TestServer.loginAs(app, "13900000003");
        OpenDoorActivity activity = Robolectric.setupActivity(OpenDoorActivity.class);
        TestServer.waitFor(() -> activity.findViewById(R.id.content_linearlayout).getVisibility() == View.VISIBLE);
        // With no pages, tapping still sends a request; it fails, and the status label is left at
        // "开门".
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.door_viewpager)).getAdapter().getCount());
        tap(activity.findViewById(R.id.open_door_imageview));
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请求失败", ShadowToast.getTextOfLatestToast());
        assertEquals("开门", text(activity, R.id.door_status_textview));
    }

    /** The page the loading layer shows (error, no network, ...) */
    private static View shownStatusPage(ViewGroup loading) {
        // Children are scanned from last to first because later children draw on top, so the
        // topmost visible page wins. null means no status page is showing.
        for (int i = loading.getChildCount() - 1; i >= 0; i--) {
            if (loading.getChildAt(i).getVisibility() == View.VISIBLE) {
                return loading.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void noNetworkShowsTheRetryPage() throws Exception {
        TestServer.loginAs(app, "13800000001");
        // Both conditions are set: the device reports no active network, and the route itself
        // throws. This covers a screen that checks connectivity first as well as one that only
        // fails on the request.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        TestServer.get().route(ApiUrls.openDoorUrl, call -> {
            throw new IOException("网络不通");
        });
        OpenDoorActivity old;
        ViewGroup loading;
        try {
            // The newer list screen reports no connection only with a toast.
            Robolectric.setupActivity(OpenDoor2Activity.class);
            TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(app.getString(R.string.connect_network_fail), ShadowToast.getTextOfLatestToast());
            // Old screen: the loading layer turns to the no-network page; tap it to retry
            old = Robolectric.setupActivity(OpenDoorActivity.class);
            loading = old.findViewById(R.id.loading);
            // The older screen's loading layer instead switches to a TextView page; the wait stops
            // when that page is the visible one.
            TestServer.waitFor(() -> shownStatusPage(loading) instanceof TextView);
        } finally {
            // Restoring in finally puts the normal routes back even if an assertion inside fails,
            // so other tests do not inherit a route that always throws.
            DoorsEndpoints.register(TestServer.get());
        }
        // Checked after the routes are restored, ready for the retry below.
        assertEquals("网络连接失败，点击重试", ((TextView) shownStatusPage(loading)).getText().toString());

        // Network back: one tap retries
        tap(shownStatusPage(loading));
        TestServer.waitFor(() -> old.findViewById(R.id.content_linearlayout).getVisibility() == View.VISIBLE);
        assertEquals(5, ((ViewPager) old.findViewById(R.id.door_viewpager)).getAdapter().getCount());
    }
}
