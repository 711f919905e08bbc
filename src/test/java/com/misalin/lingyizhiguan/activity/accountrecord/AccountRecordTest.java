/*
 * Exercises the account record list, which groups rows under sticky month headers. The helpers
 * render one row or one header straight from the adapter with null convertView and parent, so no
 * layout pass is needed. The single test checks the counts and headers, then deletes a whole month
 * through the confirm dialog, showing that cancel keeps the row and that the later headers
 * renumber. Finally it sets a date in the month picker and reads the month label.
 */
package com.misalin.lingyizhiguan.activity.accountrecord;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/** Account records: grouped by month; deleting asks first; an emptied month loses its header; the month picker changes the month label. */
@RunWith(RobolectricTestRunner.class)
public class AccountRecordTest {

    /**
     * Builds a new row view for position and returns its title and signed price joined by one
     * space, for example a shop name followed by -100.00.
     */
    private static String row(ListAdapter adapter, int position) {
        View row = adapter.getView(position, null, null);
        return ((TextView) row.findViewById(R.id.title_textview)).getText() + " "
                + ((TextView) row.findViewById(R.id.price_textview)).getText();
    }

    /**
     * Returns the month text of the header that the adapter gives for the group containing
     * position.
     */
    private static String header(StickyListHeadersAdapter adapter, int position) {
        return ((TextView) adapter.getHeaderView(position, null, null).findViewById(R.id.month_textview)).getText().toString();
    }

    @Test
    public void recordsGroupByMonthAndDeleteAfterConfirm() {
        AccountRecordActivity activity = Robolectric.setupActivity(AccountRecordActivity.class);
        StickyListHeadersListView list = activity.findViewById(R.id.mListView);
        StickyListHeadersAdapter adapter = list.getAdapter();
        assertEquals(15, adapter.getCount());
        assertEquals("青禾水果店 -100.00", row(adapter, 0));
        assertEquals("星河社区积分充值 +100.00", row(adapter, 1));
        // Position 4 is still in 2018-03, 5 is the first row of 2018-02 and 14 is in 2018-01, so
        // the 15 records span three months.
        assertEquals("2018-03 2018-02 2018-01", header(adapter, 4) + " " + header(adapter, 5) + " " + header(adapter, 14));

        // Delete 2018-03's five records: each asks first; cancel keeps it
        adapter.getView(0, null, null).findViewById(R.id.delete_textview).performClick();
        // The click only queues the dialog; idling lets it show before it is taken as the latest
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(15, adapter.getCount());
        // Deletes position 0 each round. After each confirmed delete the next 2018-03 record moves
        // up, so five rounds remove exactly the five rows at positions 0 to 4.
        for (int i = 0; i < 5; i++) {
            adapter.getView(0, null, null).findViewById(R.id.delete_textview).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(10, adapter.getCount());
        // With 2018-03 gone, 2018-02 now has header id 0 and 2018-01 has id 1. This shows the ids
        // follow the groups that remain, not fixed months. Position 9 is the last of the 10 rows
        // left.
        assertEquals("2018-02 0 2018-01 1", header(adapter, 0) + " " + adapter.getHeaderId(0) + " "
                + header(adapter, 9) + " " + adapter.getHeaderId(9));

        activity.findViewById(R.id.month_sel_linearlayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 1 is February and the label must read 2018-02.
        // The day does not appear in the label.
        picker.updateDate(2018, 1, 10);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2018-02", ((TextView) activity.findViewById(R.id.month_textview)).getText().toString());
    }
}
