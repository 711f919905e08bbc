/*
 * Exercises the clubhouse booking screens against the TestServer helper. Every test calls
 * TestServer.loginAs first, then builds a single activity. Where the screen fills in only after
 * setup, the test waits with TestServer.waitFor until the views show the result, then follows the
 * intent the activity queues. The venue-detail test swaps in a WebView shadow that records the
 * posted URL and body. The booking test reads the order it created from the server's order list
 * and removes it again.
 */
package com.misalin.lingyizhiguan.activity.sitereservation;

import static com.misalin.lingyizhiguan.testing.Views.tap;
import static com.misalin.lingyizhiguan.testing.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.testing.TestServer;
import com.misalin.lingyizhiguan.testing.WebViewPostShadow;
import com.misalin.lingyizhiguan.util.PrefsUtils;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;

import stubserver.SiteEndpoints;

/** Clubhouse booking: notice, home categories, venue list, booking confirmation and checkout order. */
@RunWith(RobolectricTestRunner.class)
public class SiteReservationTest {

    /**
     * Shared context for the login helper and for reading and writing the preferences the screens
     * use.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    private static Intent next(Activity activity) throws Exception {
        // peek leaves the intent queued while polling, so the activity start may land after later
        // work without being lost. get then consumes it once it exists.
        TestServer.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void agreeingToTheClauseOpensTheHubWithTheOwnersCategories() throws Exception {
        TestServer.loginAs(app, "13800000001");
        Activity clause = Robolectric.setupActivity(SiteReservationPrivacyClauseActivity.class);
        tap(clause.findViewById(R.id.agree_button));
        // Agreeing must persist the agreement flag before the hub opens.
        assertEquals("同意", PrefsUtils.getString2(app, "isAgree", ""));
        Intent hubIntent = next(clause);
        Activity hub = Robolectric.buildActivity(SiteReservationActivity.class, hubIntent).setup().get();
        GridView grid = hub.findViewById(R.id.mGridView);
        // The categories arrive after setup; until then the grid has no adapter.
        TestServer.waitFor(() -> grid.getAdapter() != null);
        assertEquals("张明", text(hub, R.id.yezhu_textview));
        assertEquals(2, grid.getAdapter().getCount());

        // A null view is passed, so this works only because the click handler uses just the
        // position to pick the category.
        grid.performItemClick(null, 0, 0);
        Intent listIntent = shadowOf(hub).getNextStartedActivity();
        assertEquals("1", listIntent.getStringExtra("id"));
        Activity list = Robolectric.buildActivity(SiteReservationListActivity.class, listIntent).setup().get();
        GridView places = list.findViewById(R.id.mGridView);
        TestServer.waitFor(() -> places.getAdapter() != null);
        assertEquals(2, places.getAdapter().getCount());
        // Position 1 is the second of the two venues, whose extras carry id 12 and the category id
        // 1 it came from.
        places.performItemClick(null, 1, 1);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals("12", detail.getStringExtra("id"));
        assertEquals("1", detail.getStringExtra("cat_id"));
    }

    @Test
    public void expiredCredentialsOpenAnEmptyHub() throws Exception {
        TestServer.loginAs(app, "13800000001");
        PrefsUtils.putString2(app, "dltoke", "expired");
        Activity hub = Robolectric.setupActivity(SiteReservationActivity.class);
        // Even when the token is rejected, the scroll view is still made visible, but the grid
        // gets no adapter, as the next two checks show.
        TestServer.waitFor(() -> hub.findViewById(R.id.scrollView).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, hub.findViewById(R.id.scrollView).getVisibility());
        assertEquals(null, ((GridView) hub.findViewById(R.id.mGridView)).getAdapter());
    }

    @Test
    @Config(shadows = WebViewPostShadow.class)
    public void venueDetailPostsTheCredentialsAndLeadsToBooking() throws Exception {
        TestServer.loginAs(app, "13800000001");
        Intent intent = new Intent(app, SiteReservationDetailActivity.class).putExtra("id", "12").putExtra("cat_id", "1");
        Activity detail = Robolectric.buildActivity(SiteReservationDetailActivity.class, intent).setup().get();
        WebViewPostShadow web = (WebViewPostShadow) Shadow.extract(detail.findViewById(R.id.mWebView));
        String dltoke = PrefsUtils.getString2(app, "dltoke", "");
        // The shadowed WebView records the last posted URL and body instead of loading them, so
        // the request can be compared directly.
        assertEquals(ApiUrls.venueBookingDetailUrl + "12", web.lastPostedUrl);
        // The body joins the stored token, the stored identity value and the owner id as form
        // fields in this order.
        assertEquals("dltoke=" + dltoke + "&shenfen=" + PrefsUtils.getString2(app, "shenfen", "") + "&yezhu=1001", web.lastPostData);
        // The stand-in serves that venue's page, and its picture (the placeholder PNG)
        String page = TestServer.page(web.lastPostedUrl, web.lastPostData);
        assertTrue(page, page.contains("<h1>羽毛球二号场</h1>") && page.contains("羽毛球馆") && page.contains("40元/小时")
                && page.contains("<img src=\"/uploads/badminton_2.png\">"));
        // Bytes 1 to 3 of a PNG file's fixed signature read as the ASCII letters PNG, which checks
        // that the image URL returns a PNG.
        assertEquals("PNG", new String(TestServer.fetch(ApiUrls.HOST + "uploads/badminton_2.png", null), 1, 3, "US-ASCII"));
        tap(detail.findViewById(R.id.button));
        Intent purchase = shadowOf(detail).getNextStartedActivity();
        assertEquals(SiteReservationPurchasePageActivity.class.getName(), purchase.getComponent().getClassName());
        assertEquals("1", purchase.getStringExtra("cat_id"));
    }

    @Test
    public void bookingAVenueAddsAnUnpaidOrder() throws Exception {
        TestServer.loginAs(app, "13800000001");
        Intent intent = new Intent(app, SiteReservationPurchasePageActivity.class).putExtra("cat_id", "1");
        SiteReservationPurchasePageActivity purchase = Robolectric.buildActivity(SiteReservationPurchasePageActivity.class, intent).setup().get();
        // The seat counts load after setup; waiting for a total of 2 then allows the used and free
        // values to be checked as 1 each.
        TestServer.waitFor(() -> "2".equals(text(purchase, R.id.total_position_textview)));
        assertEquals("1", text(purchase, R.id.used_position_textview));
        assertEquals("1", text(purchase, R.id.free_position_textview));
        tap(purchase.findViewById(R.id.instant_booking_button));
        // Booking with no service, time or duration chosen only shows the hint toast and queues no
        // intent.
        assertEquals(app.getString(R.string.site_reservation_hint_4), ShadowToast.getTextOfLatestToast());

        // Pick the first service from the drop-down; the time picker sets the start; duration 3 hours
        purchase.onItemClick(0);
        ((TextView) purchase.findViewById(R.id.order_time_textview)).setText("2026-12-25 10:00");
        // The time text is set directly instead of through the picker, so checkout depends only on
        // this text plus the 3-hour choice.
        tap(purchase.findViewById(R.id.hour_3_radiobutton));
        tap(purchase.findViewById(R.id.instant_booking_button));
        Intent checkoutIntent = shadowOf(purchase).getNextStartedActivity();
        Activity checkout = Robolectric.buildActivity(SiteReservationCheckoutCounterActivity.class, checkoutIntent).setup().get();
        // A total of 120 for three hours means 40 per hour for the chosen service.
        TestServer.waitFor(() -> "120".equals(text(checkout, R.id.total_pay_textview)));
        assertEquals("羽毛球一号场", text(checkout, R.id.service_title_textview));
        // The end time is the start plus the duration: 10:00 plus 3 hours gives 13:00.
        assertEquals("2026-12-25 13:00", text(checkout, R.id.end_time_textview));

        tap(checkout.findViewById(R.id.booking_button));
        Intent hub = next(checkout);
        // The returned hub intent carries tag 1, while 0 here would mean the extra is missing.
        assertEquals(1, hub.getIntExtra("tag", 0));
        assertEquals(app.getString(R.string.site_reservation_hint_2), ShadowToast.getTextOfLatestToast());
        List<JsonObject> orders = SiteEndpoints.of(TestServer.get()).orders;
        // The newest order is taken as the one this booking created.
        JsonObject order = orders.get(orders.size() - 1);
        assertEquals("11", order.get("place_id").getAsString());
        assertEquals("3小时", order.get("hour").getAsString());
        assertEquals("1", order.get("types").getAsString());
        // Removing the order keeps it out of the server's order list for any later test; the
        // assert confirms it was found.
        assertTrue(orders.remove(order));
    }
}
