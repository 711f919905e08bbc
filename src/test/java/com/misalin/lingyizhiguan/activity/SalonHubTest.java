/*
 * Drives the salon screens under Robolectric and checks where each tap leads by reading the intent
 * the activity would start, without launching that screen. The first test walks the salon home
 * through its pager, the store list, the order and quick-search tabs, a return to the salon page
 * through a new intent, and the back button to the main screen. The second builds the store page
 * with tag 2 and checks its stylist grid and image strip. It then follows the stylist, booking and
 * back taps, and shows that a page opened without a tag sends the user to the salon home with id
 * 0.
 */
package com.misalin.lingyizhiguan.activity;

import static com.misalin.lingyizhiguan.testing.Views.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Salon home's three tabs, the store list leading to the store page; the store page's stylist cards, booking, and the tab its back returns to. */
@RunWith(RobolectricTestRunner.class)
public class SalonHubTest {

    /**
     * Takes the oldest started intent off Robolectric's queue, so each call consumes one, and a
     * second call for the same tap returns null.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Builds the row view from the adapter and passes it to performItemClick with the position as
     * both position and id, so the list's item-click listener runs as for a real tap. The main
     * looper is then drained so that anything the listener posts has run before the test asserts.
     */
    private static void clickRow(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * isShown also requires every ancestor to be visible, so a list on a hidden tab page counts as
     * not shown.
     */
    private static boolean shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    @Test
    public void tabsSwitchPagesAndStoresOpenTheStorePageWithTheirTag() {
        ActivityController<CosmetologyHairdressingActivity> controller = Robolectric.buildActivity(CosmetologyHairdressingActivity.class).setup();
        CosmetologyHairdressingActivity activity = controller.get();
        // The pager adapter is expected to report five pages.
        assertEquals(5, ((ViewPager) activity.findViewById(R.id.mViewPager)).getAdapter().getCount());
        ListView stores = activity.findViewById(R.id.store_listview);
        View row = stores.getAdapter().getView(0, null, stores);
        // The first store row's booking-count text comes from the adapter's own data, and no
        // network call is needed to fill it.
        assertEquals("260人预约", ((TextView) row.findViewById(R.id.order_number_textview)).getText().toString());
        clickRow(stores, 3);
        // A store opened from the salon list passes tag 0, the value the store page later uses to
        // choose where back returns to.
        assertEquals(0, next(activity).getIntExtra("tag", -1));

        tap(activity.findViewById(R.id.my_order_notifyradiobutton));
        assertTrue(shown(activity, R.id.beauty_salon_order_listview));
        // The checked tab's text colour is compared with the resolved value of the salon colour
        // resource.
        assertEquals(activity.getResources().getColor(R.color.cosmetology_hairdressing),
                ((TextView) activity.findViewById(R.id.my_order_notifyradiobutton)).getCurrentTextColor());

        tap(activity.findViewById(R.id.quick_search_radiobutton));
        // Quick search hides both the order list and the store list, leaving only its own results.
        assertTrue(!shown(activity, R.id.beauty_salon_order_listview) && !shown(activity, R.id.store_listview));
        ListView found = activity.findViewById(R.id.mListView);
        clickRow(found, 0);
        Intent detail = next(activity);
        assertEquals(BeautySalonStoreDetailActivity.class.getName(), detail.getComponent().getClassName());
        // A store picked from quick-search results carries tag 2, so the store page's back leads
        // to this tab rather than the salon list.
        assertEquals(2, detail.getIntExtra("tag", -1));

        // The store page returns with id 0: back to the salon tab
        controller.newIntent(new Intent(activity, CosmetologyHairdressingActivity.class).putExtra("id", 0));
        // Drains work posted while the new intent was handled, so the page switch has happened
        // before the store list's visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity, R.id.store_listview));

        tap(activity.findViewById(R.id.back_relativelayout));
        Intent main = next(activity);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The salon home's back button hands MainActivity id 0.
        assertEquals(0, main.getIntExtra("id", -1));
    }

    @Test
    public void storePageLaysOutBarbersOpensProfileAndBookingAndGoesBackToItsTab() {
        BeautySalonStoreDetailActivity activity = Robolectric.buildActivity(BeautySalonStoreDetailActivity.class,
                new Intent().putExtra("tag", 2)).setup().get();
        TableLayout table = activity.findViewById(R.id.tableLayout);
        // Four rows, the last holding only two stylist cards, so the grid leaves the final row
        // partly filled.
        assertEquals(4, table.getChildCount());
        TableRow last = (TableRow) table.getChildAt(3);
        assertEquals(2, last.getChildCount());
        assertEquals("首席发型设计师11", ((TextView) last.getChildAt(1).findViewById(R.id.barber_introduction_textview)).getText().toString());
        // The store image strip holds two image children.
        assertEquals(2, ((LinearLayout) activity.findViewById(R.id.store_image_linearlayout)).getChildCount());

        tap(last.getChildAt(1));
        assertEquals(BarberIntroductionActivity.class.getName(), next(activity).getComponent().getClassName());
        // A card in the last row and the first card of the first row both open the stylist
        // profile, so every card gets the click listener, not just the first row.
        tap(((TableRow) table.getChildAt(0)).getChildAt(0));
        assertEquals(BarberIntroductionActivity.class.getName(), next(activity).getComponent().getClassName());
        tap(activity.findViewById(R.id.immediately_order_button));
        assertEquals(MakeBeautySalonAppointmentActivity.class.getName(), next(activity).getComponent().getClassName());

        tap(activity.findViewById(R.id.back_relativelayout));
        // Opened with tag 2, back reports id 2 to the screen it starts.
        assertEquals(2, next(activity).getIntExtra("id", -1));
        // Built with no extras, the tag defaults so that back leads to the salon home with id 0.
        // The system back key takes this path too and starts that screen instead of only
        // finishing.
        BeautySalonStoreDetailActivity fromHome = Robolectric.setupActivity(BeautySalonStoreDetailActivity.class);
        fromHome.onBackPressed();
        Intent back = next(fromHome);
        assertEquals(CosmetologyHairdressingActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(0, back.getIntExtra("id", -1));
    }
}
