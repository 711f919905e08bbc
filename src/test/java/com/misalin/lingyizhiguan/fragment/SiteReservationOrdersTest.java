/*
 * Drives the booking order pages (undone, done and unpaid fragments) against the server's site
 * routes. Each test logs in as a seeded owner, attaches a fragment to a bare Activity, waits for
 * its ListView adapter and reads the row texts. Orders live in SiteEndpoints' orders list, which
 * lasts for the whole JVM, so tests that change it write it back: an added order is removed, a
 * types value is reset, and routes are registered again. The last test checks the label
 * RemediationDetailActivity shows for a notice type extra.
 */
package com.misalin.lingyizhiguan.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.activity.RemediationDetailActivity;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.testing.TestServer;

import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.SiteEndpoints;

/** Clubhouse booking order tabs (unpaid / unfinished / finished) and tutoring details. */
@RunWith(RobolectricTestRunner.class)
public class SiteReservationOrdersTest {

    /**
     * The Robolectric application. loginAs writes prefs into it, and the expected strings are read
     * from its resources.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** Put a page on screen as SiteReservationActivity does; wait for the list */
    private ListView show(Fragment fragment) throws Exception {
        // A plain Activity is enough. commitNow runs the transaction synchronously, so the
        // fragment's list can be found on the next line.
        Activity activity = Robolectric.setupActivity(Activity.class);
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ListView list = activity.findViewById(R.id.mListView);
        // The adapter is only set once the order reply comes back from another thread, so the main
        // looper is pumped until then, for at most 5 s.
        TestServer.waitFor(() -> list.getAdapter() != null);
        // ListView creates row views only during layout. Measuring and laying it out at 480 by 800
        // fills getChildAt for the rows that fit.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list;
    }

    /**
     * position counts on-screen children. That matches adapter positions only while the list is at
     * its top, as it is right after show.
     */
    private static String row(ListView list, int position, int id) {
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void confirmingAnUndoneOrderMovesItToTheDoneTab() throws Exception {
        TestServer.loginAs(app, "13800000001");
        ListView undone = show(new UndoneReservationFragment());
        assertEquals(1, undone.getAdapter().getCount());
        assertEquals("羽毛球二号场", row(undone, 0, R.id.title_textview));
        assertEquals("80", row(undone, 0, R.id.total_price_textview));

        // The confirm button first opens an AlertDialog; idle lets the click handler show it
        // before getLatestAlertDialog fetches it.
        undone.getChildAt(0).findViewById(R.id.confirm_done_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.site_reservation_hint_5), shadowOf(dialog).getMessage().toString());
        // Accepting starts the confirm request. waitFor pumps the looper until the undone list is
        // empty, then the toast is checked.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.waitFor(() -> undone.getAdapter().getCount() == 0);
        assertEquals(app.getString(R.string.confirm_successful), ShadowToast.getTextOfLatestToast());
        // On the server side, the confirm must have set order 101's types to "3".
        JsonObject order = SiteEndpoints.of(TestServer.get()).orders.stream()
                .filter(o -> o.get("id").getAsString().equals("101")).findFirst().get();
        assertEquals("3", order.get("types").getAsString());

        ListView done = show(new DoneReservationFragment());
        // The done tab must now hold two rows, and the first row's button shows the done label.
        assertEquals(2, done.getAdapter().getCount());
        assertEquals(app.getString(R.string.done), row(done, 0, R.id.button));
        // Writes types back to "2" on the shared order list, which outlives this test. This runs
        // only when every assert above passed, unlike the finally blocks in the other tests.
        order.addProperty("types", "2");
    }

    @Test
    public void unpaidOrderIsPaidAtTheFrontDesk() throws Exception {
        TestServer.loginAs(app, "13800000001");
        List<JsonObject> orders = SiteEndpoints.of(TestServer.get()).orders;
        // An order with types "1" is added so the unpaid tab has exactly one row for this owner to
        // show.
        JsonObject order = new JsonObject();
        order.addProperty("id", "150");
        order.addProperty("yezhu", "1001");
        order.addProperty("place_id", "21");
        order.addProperty("hour", "1小时");
        order.addProperty("start_time", "2026-12-28 19:00");
        order.addProperty("types", "1");
        orders.add(order);
        // finally removes the added order even when an assert fails, so later tests see the list
        // as seeded.
        try {
            ListView unpaid = show(new UnpaidReservationFragment());
            assertEquals(1, unpaid.getAdapter().getCount());
            assertEquals("棋牌室A间", row(unpaid, 0, R.id.title_textview));
            assertEquals(app.getString(R.string.go_to_pay), row(unpaid, 0, R.id.button));
            // Tapping the pay button must leave site_reservation_hint_1 as the latest toast.
            unpaid.getChildAt(0).findViewById(R.id.button).performClick();
            assertEquals(app.getString(R.string.site_reservation_hint_1), ShadowToast.getTextOfLatestToast());
        } finally {
            orders.remove(order);
        }
    }

    @Test
    public void withoutNetworkTheOrderTabSaysSo() throws Exception {
        TestServer.loginAs(app, "13800000001");
        // Two failures are set up at once: no active network, and a venue order route that throws
        // IOException. The fragment reaches the failure toast whichever of the two it checks.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        TestServer.get().route(ApiUrls.venueOrderUrl, call -> {
            throw new IOException("网络不通");
        });
        try {
            Activity activity = Robolectric.setupActivity(Activity.class);
            activity.getFragmentManager().beginTransaction().add(android.R.id.content, new DoneReservationFragment()).commitNow();
            // Waits only until some toast appears; its text is compared after the routes are
            // restored.
            TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        } finally {
            // Registering SiteEndpoints again in finally is what undoes the throwing route for
            // later tests, even when waitFor times out.
            SiteEndpoints.register(TestServer.get());
        }
        assertEquals(app.getString(R.string.connect_network_fail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void remediationDetailNamesTheKindOfNotice() {
        // s_leixing "1" is the notice type whose label is asserted below; the other extras fill
        // the remaining fields.
        Intent intent = new Intent(app, RemediationDetailActivity.class)
                .putExtra("title", "初二数学找家教").putExtra("s_content", "周末上午辅导").putExtra("tel", "13800000002")
                .putExtra("yezhuname", "李芳").putExtra("s_leixing", "1").putExtra("addtime", "2026-12-10");
        Activity activity = Robolectric.buildActivity(RemediationDetailActivity.class, intent).setup().get();
        // setup() takes the activity through resume; idling runs any posted work that fills the
        // views before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("家长发布", ((TextView) activity.findViewById(R.id.remediation_type_textview)).getText().toString());
        assertEquals("初二数学找家教", ((TextView) activity.findViewById(R.id.remediation_title_textview)).getText().toString());
    }
}
