/*
 * Drives the decoration request screen against TestServer. setUp logs in and keeps the server's
 * decorations list, so assertions see what the app added or deleted. open() sets up the screen and
 * waits for the scrollview to show, which marks a finished load. submit() sets the description,
 * taps submit and returns the resulting toast. One test walks through submitting, the pending and
 * served tabs, and a confirmed delete; the other covers an overwritten dltoke and a request that
 * fails with no network, then restores the normal handlers.
 */
package com.misalin.lingyizhiguan.activity;

import static com.misalin.lingyizhiguan.testing.Views.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.testing.TestServer;

import java.io.IOException;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.RepairEndpoints;

/** Decoration service: submit a request, pending/served tabs, delete a pending request; expired credentials and no network. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class DecorateServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Live list from RepairEndpoints; the app's adds and deletes change it directly, so no refetch
     * is needed.
     */
    private List<JsonObject> decorations;

    @Before
    public void setUp() throws Exception {
        TestServer.loginAs(app, "13800000001");
        decorations = RepairEndpoints.of(TestServer.get()).decorations;
    }

    private DecorateServiceActivity open() throws Exception {
        DecorateServiceActivity activity = Robolectric.setupActivity(DecorateServiceActivity.class);
        // Waiting on visibility ensures the lists are filled before tests read them.
        TestServer.waitFor(() -> activity.findViewById(R.id.scrollview).getVisibility() == View.VISIBLE);
        return activity;
    }

    private String submit(DecorateServiceActivity activity, String text) throws Exception {
        ((EditText) activity.findViewById(R.id.issue_describe_edittext)).setText(text);
        // Cleared so an older toast cannot end the wait early.
        ShadowToast.reset();
        tap(activity.findViewById(R.id.submit_repair_button));
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Inflates a fresh row from the list's adapter, so no layout pass is needed.
     */
    private static View row(DecorateServiceActivity activity, int listId, int position) {
        ListView list = activity.findViewById(listId);
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void requestListAndDeleteDecoration() throws Exception {
        DecorateServiceActivity activity = open();
        // Before any request is submitted, the empty hint is shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.without_record_textview1).getVisibility());
        // An empty description is rejected before anything is sent.
        assertEquals(app.getString(R.string.without_msg_hint), submit(activity, ""));
        assertEquals(app.getString(R.string.decorate_service_submit_success_hint), submit(activity, "客厅刷墙，换地板"));
        // No new request is taken while one is pending
        assertEquals(app.getString(R.string.decorate_service_undeal__hint), submit(activity, "再来一单"));
        // The accepted request is the last entry in the server list.
        JsonObject added = decorations.get(decorations.size() - 1);
        assertEquals("客厅刷墙，换地板", added.get("s_content").getAsString());

        // Reopened so both lists reload and include the new request.
        activity = open();
        tap(activity.findViewById(R.id.tab2));
        View served = row(activity, R.id.processed_wrapperlistview, 0);
        // A served row shows its order number but hides the cancel control.
        assertEquals("ZX20261110100000", ((TextView) served.findViewById(R.id.order_number_textview)).getText().toString());
        assertEquals(View.GONE, served.findViewById(R.id.cancel_textview).getVisibility());

        ListView pending = activity.findViewById(R.id.unprocessed_wrapperlistview);
        assertEquals(1, pending.getAdapter().getCount());
        View row = row(activity, R.id.unprocessed_wrapperlistview, 0);
        // The pending row shows the orderid that the server assigned.
        assertEquals(added.get("orderid").getAsString(), ((TextView) row.findViewById(R.id.order_number_textview)).getText().toString());
        tap(row.findViewById(R.id.cancel_textview));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // Delete first asks for confirmation with this message.
        assertEquals(app.getString(R.string.confirm_delete), shadowOf(confirm).getMessage().toString());
        ShadowToast.reset();
        tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.getString(R.string.delete_success), ShadowToast.getTextOfLatestToast());
        // After the confirmed delete, both the adapter and the server list lose the request, so
        // nothing needs restoring.
        assertEquals(0, pending.getAdapter().getCount());
        assertEquals(false, decorations.contains(added));
    }

    @Test
    public void staleSessionFailsAndNoNetworkSaysSo() throws Exception {
        // The token is overwritten before opening, so the load also fails: the empty hint stays,
        // and submit gets the failure hint.
        app.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("dltoke", "expired").commit();
        DecorateServiceActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.without_record_textview1).getVisibility());
        assertEquals(app.getString(R.string.decorate_service_fail_hint), submit(activity, "厨房翻新"));

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network and a route that throws IOException, the submit takes the offline
        // path.
        shadowOf(cm).setActiveNetworkInfo(null);
        TestServer.get().route(ApiUrls.decorationAddUrl, call -> {
            throw new IOException("网络不通");
        });
        try {
            assertEquals(app.getString(R.string.connect_network_fail), submit(activity, "厨房翻新"));
        } finally {
            // Re-registers the normal repair handlers even if the assertion fails.
            RepairEndpoints.register(TestServer.get());
        }
    }
}
