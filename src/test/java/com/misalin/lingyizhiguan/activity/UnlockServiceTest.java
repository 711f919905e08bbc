/*
 * Drives the unlock-service screen under Robolectric. It checks the title and the two tab labels,
 * then taps the price-standard radio button and expects the introduction image to hide while the
 * price image shows. Next it selects the second tab and deletes order rows one at a time until the
 * list is empty. After every tab switch or delete, the main looper is idled so queued UI work has
 * run before the pager page, the adapter count or the empty text's visibility is read.
 */
package com.misalin.lingyizhiguan.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Unlock service: two tabs switch intro/prices; the order list is deleted row by row until empty. */
@RunWith(RobolectricTestRunner.class)
public class UnlockServiceTest {

    @Test
    public void tabsSwitchIntroductionAndPriceAndOrdersCanBeDeleted() {
        UnlockServiceActivity activity = Robolectric.setupActivity(UnlockServiceActivity.class);
        TabLayout tabs = activity.findViewById(R.id.mTabLayout);
        assertEquals("开锁服务", ((TextView) activity.findViewById(R.id.title_textview)).getText().toString());
        assertEquals("服务 订单", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText());

        activity.findViewById(R.id.unlock_service_price_standard_radiobutton).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.unlock_service_introduction_imageview).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.unlock_service_price_standard_imageview).getVisibility());

        tabs.getTabAt(1).select();
        // Runs the work queued by the tab selection before the pager's current page is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.mViewPager)).getCurrentItem());
        ListView orders = activity.findViewById(R.id.mListView);
        TextView empty = activity.findViewById(R.id.textView);
        assertEquals(3, orders.getAdapter().getCount());
        // row() joins the five fields of the first order, so this one string pins time, lock type,
        // service type, phone and status together.
        assertEquals("2017-08-02 18:07 十字锁 开锁 15888888888 已支付，等待师傅上门", row(orders.getChildAt(0)));
        assertEquals(View.GONE, empty.getVisibility());

        // Always clicks delete on the first child, fetched again each pass. With three rows, the
        // counts after each click are 2, 1 and 0, and only after the last one is the empty text
        // expected to be visible.
        for (int left = 2; left >= 0; left--) {
            orders.getChildAt(0).findViewById(R.id.delete_linearlayout).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(left, orders.getAdapter().getCount());
        }
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    /**
     * Reads the five text views of one order row in a fixed order and puts a space before each
     * value; trim then drops the leading space, so the result has single spaces between fields.
     */
    private static String row(View row) {
        StringBuilder text = new StringBuilder();
        for (int id : new int[]{R.id.time_textview, R.id.lock_type_textview, R.id.service_type_textview,
                R.id.phone_textview, R.id.status_textview}) {
            text.append(' ').append(((TextView) row.findViewById(id)).getText());
        }
        return text.toString().trim();
    }
}
