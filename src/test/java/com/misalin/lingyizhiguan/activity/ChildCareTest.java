/*
 * Drives the childcare screens under Robolectric without any server. Each test builds an activity,
 * taps views or list rows through the Views helpers, and then checks which activity started next,
 * which views are shown, and what the pickers write. page() looks a tab up through the ViewPager
 * and reads the fragment at the same index from the fragment manager, so tab order and fragment
 * order must match. Row clicks and deletes inflate a fresh row from the adapter instead of using
 * laid-out children, so no list needs measuring.
 */
package com.misalin.lingyizhiguan.activity;

import static com.misalin.lingyizhiguan.testing.Views.idle;
import static com.misalin.lingyizhiguan.testing.Views.tap;
import static com.misalin.lingyizhiguan.testing.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Childcare: the four tabs' sample lists, screens reached from rows and buttons, local deletion, the post form's pickers, the complaint panel. */
@RunWith(RobolectricTestRunner.class)
public class ChildCareTest {

    /** Open childcare at page tab; return that page's root view */
    private static View page(ChildCareManagerActivity activity, int tab) {
        // Selecting the tab and then idling lets the pager create that page's fragment before it
        // is fetched; getFragments() is indexed by tab here, so tab 2 must be the third fragment.
        ViewPager pager = activity.findViewById(R.id.mViewPager);
        pager.setCurrentItem(tab);
        idle();
        return activity.getSupportFragmentManager().getFragments().get(tab).getView();
    }

    /**
     * Inflates row position from the adapter and fires the list's item click with the position
     * also passed as the row id. It then idles so the click handler runs and returns the class of
     * the activity the handler started.
     */
    private static Class<?> clickRow(Activity activity, ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, position);
        idle();
        return classOf(activity);
    }

    private static Class<?> classOf(Activity activity) {
        try {
            // Each call pops one started intent from the shadow, so two starts need two calls; if
            // nothing was started, getNextStartedActivity returns null and this line throws
            // NullPointerException rather than an assertion.
            return Class.forName(shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // An unknown class name becomes a test failure instead of a checked exception the
            // callers would have to declare.
            throw new AssertionError(e);
        }
    }

    /** Delete row position (its “删除”) */
    private static void delete(ListView list, int position) {
        // The freshly inflated row carries the delete listener the adapter attached; callers read
        // the adapter count again afterwards to see the removal.
        View row = list.getAdapter().getView(position, null, list);
        tap(row.findViewById(R.id.delete_linearlayout));
    }

    @Test
    public void boardsListSamplesAndOpenDetailAndAnnounceScreens() {
        ChildCareManagerActivity activity = Robolectric.setupActivity(ChildCareManagerActivity.class);
        TabLayout tabs = activity.findViewById(R.id.mTabLayout);
        // Four tabs; the label at index 3 is checked because page(activity, 3) later relies on
        // that position.
        assertEquals(4, tabs.getTabCount());
        assertEquals("我的承接", tabs.getTabAt(3).getText().toString());

        // Childcare requests: others' needs, no delete
        View requests = page(activity, 0);
        ListView list = requests.findViewById(R.id.mListView);
        // The requests page starts with five sample rows, and row 0 shows its price with the 元
        // suffix.
        assertEquals(5, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("200元", ((TextView) row.findViewById(R.id.price_textview)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.delete_linearlayout).getVisibility());
        // Row 2 opens the request detail screen.
        assertEquals(ChildCareInformationActivity.class, clickRow(activity, list, 2));
        tap(requests.findViewById(R.id.button));
        // tap returns nothing, so classOf reads the activity the page's button started, which is
        // the request posting form.
        assertEquals(AnnounceChildCareInformationActivity.class, classOf(activity));

        // Offers
        View offers = page(activity, 1);
        list = offers.findViewById(R.id.mListView);
        row = list.getAdapter().getView(0, null, list);
        assertEquals("李大姐", ((TextView) row.findViewById(R.id.name_textview)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.delete_linearlayout).getVisibility());
        assertEquals(AcceptChildCareInformationActivity.class, clickRow(activity, list, 0));
        tap(offers.findViewById(R.id.button));
        assertEquals(AnnounceAcceptChildCareInformationActivity.class, classOf(activity));
    }

    @Test
    public void myPostsAndMyJobsDeleteRowsUntilTheEmptyHintShows() {
        ChildCareManagerActivity activity = Robolectric.setupActivity(ChildCareManagerActivity.class);
        // Tab 2 holds two lists, requests and offers, and only one of them is shown at a time.
        View mine = page(activity, 2);
        ListView requests = mine.findViewById(R.id.require_child_care_listview);
        // The row click is checked before any delete; it starts my post's screen and does not
        // remove the row.
        assertEquals(MyChildCareAnnounceActivity.class, clickRow(activity, requests, 0));
        delete(requests, 0);
        // One delete takes the five sample rows down to four, and the empty hint stays hidden
        // while rows remain.
        assertEquals(4, requests.getAdapter().getCount());
        assertEquals(View.GONE, mine.findViewById(R.id.without_record_textview1).getVisibility());
        // Deleting position 0 each time empties the list whatever its length; each delete must
        // shrink the count, or this loop never ends.
        while (requests.getAdapter().getCount() > 0) {
            delete(requests, 0);
        }
        assertEquals(View.VISIBLE, mine.findViewById(R.id.without_record_textview1).getVisibility());

        // Switch to “承接信息”
        tap(mine.findViewById(R.id.accept_child_care_radiobutton));
        assertEquals(View.GONE, mine.findViewById(R.id.require_child_care_framelayout).getVisibility());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.accept_child_care_framelayout).getVisibility());
        ListView offers = mine.findViewById(R.id.accept_child_care_listview);
        // Position 4 is the last of five offer rows, so deleting it leaves four.
        assertEquals(AcceptChildCareInformationActivity.class, clickRow(activity, offers, 4));
        delete(offers, 4);
        assertEquals(4, offers.getAdapter().getCount());

        // Tab 3 has a single list, and its empty hint uses a different id from tab 2's.
        View jobs = page(activity, 3);
        ListView list = jobs.findViewById(R.id.mListView);
        assertEquals(MyAcceptChildCareActivity.class, clickRow(activity, list, 1));
        while (list.getAdapter().getCount() > 0) {
            delete(list, 0);
        }
        assertEquals(View.VISIBLE, jobs.findViewById(R.id.without_record_textview).getVisibility());
    }

    @Test
    public void requestFormWritesPickedDateAndTimeAndCancelChangesNothing() {
        AnnounceChildCareInformationActivity activity = Robolectric.setupActivity(AnnounceChildCareInformationActivity.class);
        // The time field's starting text is kept to prove that later dialogs leave it unchanged.
        String hint = text(activity, R.id.time_textview);
        tap(activity.findViewById(R.id.date_textview));
        // Confirming the date dialog without moving it writes today's date in yyyy-MM-dd form,
        // which is what LocalDate.toString gives.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(LocalDate.now().toString(), text(activity, R.id.date_textview));
        assertEquals(hint, text(activity, R.id.time_textview));

        tap(activity.findViewById(R.id.time_textview));
        // The negative button cancels the time dialog, so the time field must keep its hint.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        tap(activity.findViewById(R.id.date_and_time_textview));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // A cancelled time field stays; the date-and-time field's minutes step by 5
        assertEquals(hint, text(activity, R.id.time_textview));
        // The pattern wants today's date, a space, a two-digit hour and minutes ending in 0 or 5,
        // so 08:35 passes and 08:37 fails; the actual text is the failure message.
        assertTrue(text(activity, R.id.date_and_time_textview),
                text(activity, R.id.date_and_time_textview).matches(LocalDate.now() + " \\d\\d:\\d[05]"));
    }

    @Test
    public void offerFormPicksSexAndMyPostOpensAndClosesTheComplaint() {
        AnnounceAcceptChildCareInformationActivity form = Robolectric.setupActivity(AnnounceAcceptChildCareInformationActivity.class);
        tap(form.findViewById(R.id.sex_sel_textview));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // clickOnItem picks entry 1 of the sex list, which must write 女 into the field.
        shadowOf(dialog).clickOnItem(1);
        idle();
        assertEquals("女", text(form, R.id.sex_sel_textview));

        MyChildCareAnnounceActivity mine = Robolectric.setupActivity(MyChildCareAnnounceActivity.class);
        View complaint = mine.findViewById(R.id.complaint_linearlayout);
        // The complaint button toggles the panel from gone to visible and back to gone on the
        // second tap.
        assertEquals(View.GONE, complaint.getVisibility());
        tap(mine.findViewById(R.id.complaint_button));
        assertEquals(View.VISIBLE, complaint.getVisibility());
        tap(mine.findViewById(R.id.complaint_button));
        assertEquals(View.GONE, complaint.getVisibility());
    }
}
