/*
 * Drives the profile editing screens under Robolectric against the in-process TestServer. Each
 * test logs in as a seeded account, opens the profile activity and waits for its content layout to
 * become visible, which happens once the profile request has answered. A change starts from a row
 * click: the name goes through an editor activity launched for a result, and the gender goes
 * through a list dialog. Each change is checked on screen and in the server's record of the last
 * call per path. The server is shared by later tests, so a test that reroutes an endpoint puts the
 * normal handlers back in a finally block.
 */
package com.misalin.lingyizhiguan.activity.modifypersonaldata;

import static com.misalin.lingyizhiguan.testing.Views.click;
import static com.misalin.lingyizhiguan.testing.Views.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.testing.TestServer;

import java.io.IOException;
import java.net.URI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ProfileEndpoints;

/** Edit profile: read the owner's name/gender/email, change the name on the edit page and gender in a dialog; the stand-in saves each change. */
@RunWith(RobolectricTestRunner.class)
public class PersonalDataTest {

    /**
     * Application context used for logging in and for writing shared preferences.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    private ModifyPersonalDataActivity open() throws InterruptedException {
        ModifyPersonalDataActivity activity = Robolectric.setupActivity(ModifyPersonalDataActivity.class);
        // Returning only after the content layout turns visible keeps callers from reading rows
        // before the asynchronous profile load has filled them.
        TestServer.waitFor(() -> activity.findViewById(R.id.linearlayout).getVisibility() == View.VISIBLE);
        return activity;
    }

    private static String profile(ModifyPersonalDataActivity activity) {
        // Joins the three rows with single spaces, so three empty rows read as exactly two spaces;
        // the bad-token test relies on this.
        return text(activity, R.id.name_textview) + " " + text(activity, R.id.sex_textview) + " " + text(activity, R.id.email_textview);
    }

    /** Wait until the stand-in gets a submit with this value (one per change; wait for it before the next change) */
    private static void saved(String key, String value) throws InterruptedException {
        // lastCalls is keyed by URL path alone, so the host part of the configured URL is dropped
        // before the lookup.
        String path = URI.create(ApiUrls.PERSONAL_DATA_URL).getPath();
        // Matching the value as well as the path stops an earlier submit to the same path from
        // ending the wait too soon.
        TestServer.waitFor(() -> TestServer.get().lastCalls.containsKey(path)
                && value.equals(TestServer.get().lastCalls.get(path).param(key)));
        // Checks the action parameter of the same call as well. Putting it in one string with the
        // value shows both in a single failure message.
        assertEquals("add " + value, TestServer.get().lastCalls.get(path).param("action") + " "
                + TestServer.get().lastCalls.get(path).param(key));
    }

    @Test
    public void editNameAndSexAreSavedOnTheServer() throws Exception {
        TestServer.loginAs(app, "13800000002");
        ModifyPersonalDataActivity activity = open();
        assertEquals("李芳 女士 lifang@example.com", profile(activity));

        // Name row → edit page (with the current name) → after saving, the result returns to the profile and is submitted
        click(activity, R.id.name_relativelayout);
        // Robolectric only records the started intent, so the test builds the editor from it
        // itself.
        Intent edit = shadowOf(activity).getNextStartedActivityForResult().intent;
        EditPersonalDataActivity editor = Robolectric.buildActivity(EditPersonalDataActivity.class, edit).setup().get();
        assertEquals("昵称 李芳", text(editor, R.id.title_textview) + " " + text(editor, R.id.edittext));
        ((EditText) editor.findViewById(R.id.edittext)).setText("李芳芳");
        click(editor, R.id.save_button);
        // Robolectric does not route results between activities that were built separately, so the
        // editor's result is handed back here. This is what triggers the submit that saved() then
        // waits for.
        shadowOf(activity).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        saved("s_name", "李芳芳");

        click(activity, R.id.sex_relativelayout);
        // Taps item 0 of the gender list; the assertion below shows it maps to 男士.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        // Runs the queued main-looper work, so the dialog's choice reaches the row before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("李芳芳 男士 lifang@example.com", profile(activity));
        saved("s_sex", "男士");
        // A fresh activity loads the profile again from the server, which shows both changes were
        // stored there and not only displayed.
        assertEquals("李芳芳 男士 lifang@example.com", profile(open()));
    }

    @Test
    public void failedSaveSaysSo() throws Exception {
        TestServer.loginAs(app, "13800000002");
        ModifyPersonalDataActivity activity = open();
        // Every call to the profile URL now throws, so the submit from the gender choice fails and
        // the activity shows its failure toast.
        TestServer.get().route(ApiUrls.PERSONAL_DATA_URL, call -> {
            throw new IOException("服务器出错");
        });
        try {
            click(activity, R.id.sex_relativelayout);
            ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
            TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("修改失败", ShadowToast.getTextOfLatestToast());
        } finally {
            // Registers the normal profile handlers again even when an assertion fails, because
            // later tests use the same server.
            ProfileEndpoints.register(TestServer.get());
        }
    }

    @Test
    public void editorRejectsEmptyTextAndBadEmail() {
        // No login or server is involved: the editor validates input by itself. The extras set it
        // up for the email row, which brings in the format check exercised below.
        Intent intent = new Intent(app, EditPersonalDataActivity.class).putExtra("id", 1).putExtra("title", "邮箱")
                .putExtra("email", "a@b.com");
        EditPersonalDataActivity editor = Robolectric.buildActivity(EditPersonalDataActivity.class, intent).setup().get();
        EditText box = editor.findViewById(R.id.edittext);
        box.setText("");
        click(editor, R.id.save_button);
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        box.setText("not-an-email");
        click(editor, R.id.save_button);
        assertEquals("请输入正确的邮箱地址", ShadowToast.getTextOfLatestToast());
        box.setText("new@example.com");
        click(editor, R.id.save_button);
        // Only non-empty, well-formed text gives RESULT_OK, and the new value comes back under the
        // email extra.
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertEquals("new@example.com", shadowOf(editor).getResultIntent().getStringExtra("email"));
    }

    @Test
    public void badTokenShowsEmptyRows() throws Exception {
        TestServer.loginAs(app, "13800000002");
        // Replaces the stored token after login, so the profile request goes out with a value the
        // server does not accept.
        app.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("dltoke", "stale").commit();
        // The content still becomes visible, because open() returned, but all three rows stay
        // empty; profile() therefore yields two spaces.
        assertEquals("  ", profile(open()));
    }
}
