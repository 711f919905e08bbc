/*
 * Checks salon screens in isolation: the my-orders fragment hosted in a bare FragmentActivity,
 * where deletes change the list locally until an empty hint appears, and the booking and stylist
 * pages, whose back buttons finish their activity.
 */
package com.misalin.lingyizhiguan.activity;

import static com.misalin.lingyizhiguan.testing.Views.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.fragment.MyBeautySalonOrderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Salon: local deletion in my orders; back from the booking and stylist pages. */
@RunWith(RobolectricTestRunner.class)
public class SalonTest {

    @Test
    public void myOrdersShowSamplesAndDeletingAllShowsTheEmptyHint() {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        // commitNow attaches the fragment synchronously, so its views are already in the host's
        // tree for the findViewById that follows.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyBeautySalonOrderFragment()).commitNow();
        ListView list = host.findViewById(R.id.beauty_salon_order_listview);
        // The fragment starts with three sample orders and makes no network request.
        assertEquals(3, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("洗剪吹1", ((TextView) row.findViewById(R.id.content_textview)).getText().toString());
        assertEquals("¥39", ((TextView) row.findViewById(R.id.price_textview)).getText().toString());
        // Deleting the middle row moves the next sample into position 1, which shows that the
        // delete changes the adapter's data and not just the row view.
        tap(row.findViewById(R.id.delete_linearlayout));
        assertEquals("洗剪吹2", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.content_textview)).getText().toString());
        // While rows remain, the empty hint stays gone.
        assertEquals(View.GONE, host.findViewById(R.id.no_order_textview).getVisibility());
        // Always deletes row 0, re-read on each pass because the adapter shrinks by one per tap,
        // and stops once the count reaches zero.
        while (list.getAdapter().getCount() > 0) {
            tap(list.getAdapter().getView(0, null, list).findViewById(R.id.delete_linearlayout));
        }
        assertEquals(View.VISIBLE, host.findViewById(R.id.no_order_textview).getVisibility());
    }

    @Test
    public void appointmentShowsStruckPricesAndNineDaysAndBackCloses() {
        MakeBeautySalonAppointmentActivity activity = Robolectric.setupActivity(MakeBeautySalonAppointmentActivity.class);
        TextView previous = activity.findViewById(R.id.previous_price_textview1);
        // The former price is struck through with the paint's strike-through flag, not with styled
        // text.
        assertTrue((previous.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        // The day selector holds nine radio buttons.
        assertEquals(9, ((RadioGroup) activity.findViewById(R.id.sel_day_radiogroup)).getChildCount());
        tap(activity.findViewById(R.id.back_relativelayout));
        // isFinishing shows that back calls finish rather than starting another screen.
        assertTrue(activity.isFinishing());

        BarberIntroductionActivity barber = Robolectric.setupActivity(BarberIntroductionActivity.class);
        assertEquals("美容美发", ((TextView) barber.findViewById(R.id.title_textview)).getText().toString());
        tap(barber.findViewById(R.id.back_relativelayout));
        assertTrue(barber.isFinishing());
    }
}
