/*
 * Checks the tutoring notice screens against the notices list in EducationEndpoints, which each
 * test changes and then puts back. notice() finds a server-side notice by title. laidOut() waits
 * until the list has an adapter, then lays it out so rows can be read as children. The first test
 * posts a notice under one account and finds it last on the board with the poster's phone. The
 * second edits and deletes another account's single notice, then re-inserts the original at index
 * 0.
 */
package com.misalin.lingyizhiguan.activity;

import static com.misalin.lingyizhiguan.testing.Views.tap;
import static com.misalin.lingyizhiguan.testing.Views.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.testing.TestServer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.EducationEndpoints;

/** Education: posting and browsing tutoring ads; editing and deleting in my posts. */
@RunWith(RobolectricTestRunner.class)
public class EducationTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Linear search by exact title in which the first match wins; it returns null when no title
     * matches, and the delete wait relies on that.
     */
    private static JsonObject notice(String title) {
        for (JsonObject notice : EducationEndpoints.of(TestServer.get()).notices) {
            if (notice.get("title").getAsString().equals(title)) {
                return notice;
            }
        }
        return null;
    }

    /**
     * The adapter is set once loading finishes; measure and layout then create the child views,
     * and every row read by index must fit in 480x800.
     */
    private static ListView laidOut(Activity activity) throws Exception {
        ListView list = activity.findViewById(R.id.mListView);
        TestServer.waitFor(() -> list.getAdapter() != null);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list;
    }

    @Test
    public void parentPostsANoticeThatShowsOnTheBoard() throws Exception {
        TestServer.loginAs(app, "13800000001");
        Activity announce = Robolectric.setupActivity(AnnounceRemediationInformationActivity.class);
        type(announce, R.id.title_edittext, "三年级语文辅导");
        tap(announce.findViewById(R.id.submit_button));
        // With only a title filled in, submit is rejected, and the toast is read without waiting,
        // so no request is involved.
        assertEquals(app.getString(R.string.not_complete_information_hint), ShadowToast.getTextOfLatestToast());

        type(announce, R.id.content_edittext, "每周二、四晚上一小时");
        tap(announce.findViewById(R.id.type_textview));
        // Item 0 of the type dialog is 家长发布, which later shows up as s_leixing 1.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("家长发布", ((TextView) announce.findViewById(R.id.type_textview)).getText().toString());
        tap(announce.findViewById(R.id.submit_button));
        // peekNextStartedActivity waits without consuming the intent, so the next line can still
        // pop it.
        TestServer.waitFor(() -> shadowOf(announce).peekNextStartedActivity() != null);
        assertEquals(EducationalTrainingActivity.class.getName(), shadowOf(announce).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1", notice("三年级语文辅导").get("s_leixing").getAsString());

        Activity hub = Robolectric.setupActivity(EducationalTrainingActivity.class);
        ListView board = laidOut(hub);
        // The new notice is appended, so it is the last row on the board.
        int last = board.getAdapter().getCount() - 1;
        assertEquals("三年级语文辅导", ((TextView) board.getChildAt(last).findViewById(R.id.remediation_title_textview)).getText());
        assertEquals("张明", ((TextView) board.getChildAt(last).findViewById(R.id.name_textview)).getText());
        board.performItemClick(board.getChildAt(last), last, last);
        Intent detail = shadowOf(hub).getNextStartedActivity();
        assertEquals(RemediationDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the poster's phone number in the tel extra.
        assertEquals("13800000001", detail.getStringExtra("tel"));
        // Removed so the board's sample data is unchanged for later tests.
        EducationEndpoints.of(TestServer.get()).notices.remove(notice("三年级语文辅导"));
    }

    @Test
    public void ownerEditsAndDeletesTheirNotice() throws Exception {
        TestServer.loginAs(app, "13800000002");
        Activity mine = Robolectric.setupActivity(MyRemediationInformationActivity.class);
        ListView list = laidOut(mine);
        // This account owns exactly one sample notice.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("家长发布", ((TextView) list.getChildAt(0).findViewById(R.id.remediation_type_textview)).getText());

        tap(list.getChildAt(0).findViewById(R.id.modify_button));
        Intent edit = shadowOf(mine).getNextStartedActivity();
        // The edit form is built from the button's intent and opens with the current title filled
        // in.
        Activity modify = Robolectric.buildActivity(ModifyAnnounceRemediationInformationActivity.class, edit).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("初二数学找家教", ((EditText) modify.findViewById(R.id.title_edittext)).getText().toString());
        type(modify, R.id.title_edittext, "初二数学、物理找家教");
        tap(modify.findViewById(R.id.submit_button));
        // Waiting on the server list shows that the edit arrived, and the type stays 1.
        TestServer.waitFor(() -> notice("初二数学、物理找家教") != null);
        assertEquals("1", notice("初二数学、物理找家教").get("s_leixing").getAsString());

        tap(list.getChildAt(0).findViewById(R.id.delete_button));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Delete needs a confirmation; its positive button sends the request.
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        List<JsonObject> notices = EducationEndpoints.of(TestServer.get()).notices;
        // Both the removal on the server and the success toast are awaited, since either can come
        // first.
        TestServer.waitFor(() -> notice("初二数学、物理找家教") == null);
        TestServer.waitFor(() -> app.getString(R.string.delete_success).equals(ShadowToast.getTextOfLatestToast()));
        // The other notices survive the delete.
        assertFalse(notices.isEmpty());
        // The deleted sample is rebuilt with its original fields and put back first, so later
        // tests see the starting list.
        JsonObject restored = new JsonObject();
        restored.addProperty("id", "1");
        restored.addProperty("yezhu", "1002");
        restored.addProperty("title", "初二数学找家教");
        restored.addProperty("s_content", "孩子初二，数学基础一般，周末上午辅导两小时。");
        restored.addProperty("s_leixing", "1");
        restored.addProperty("addtime", "2026-12-10");
        notices.add(0, restored);
    }
}
