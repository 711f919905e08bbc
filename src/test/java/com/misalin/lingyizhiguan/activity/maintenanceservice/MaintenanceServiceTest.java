/*
 * Runs the repair screens against TestServer. setUp logs in as one owner and takes the repairs
 * list from RepairEndpoints, which the tests read to see what a submit stored. The submit helper
 * taps the submit button and waits for a toast, returning its text, so refusals and success are
 * checked the same way. The tests cover a form with a type, text and an album photo whose bytes
 * come back through the photo viewer, an English type toast, orders split by status with the
 * detail and pay dialog, and the old screen submitting a camera bitmap. Tests that add a repair
 * remove it before they end.
 */
package com.misalin.lingyizhiguan.activity.maintenanceservice;

import static com.misalin.lingyizhiguan.testing.Views.tap;
import static com.misalin.lingyizhiguan.testing.Views.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.facebook.fresco.helper.photoview.PictureBrowse;
import com.facebook.fresco.helper.photoview.entity.PhotoInfo;
import com.google.gson.JsonObject;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.activity.MaintenanceServiceActivity;
import com.misalin.lingyizhiguan.activity.PhotoBrowseActivity;
import com.misalin.lingyizhiguan.entity.maintenanceservice.MaintenanceServiceOrderData;
import com.misalin.lingyizhiguan.testing.TestServer;
import com.misalin.refreshrecyclerview.RefreshRecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.RepairEndpoints;

/** Repairs: pick a type, write a description, submit with one album photo; my repairs paged by status; tap one for details; the old repair page submits a camera photo. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class MaintenanceServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The server's stored repairs. A test compares the size before and after a submit and takes
     * the new order from the end of this list.
     */
    private List<JsonObject> repairs;

    @Before
    public void setUp() throws Exception {
        // Every test runs logged in as this phone number, and orders stored for it carry yezhu
        // 1001.
        TestServer.loginAs(app, "13800000001");
        repairs = RepairEndpoints.of(TestServer.get()).repairs;
    }

    private String submit(Activity activity) throws Exception {
        // Resets the toast first so waitFor can only be satisfied by a toast from this tap, not an
        // earlier one.
        ShadowToast.reset();
        tap(activity.findViewById(R.id.button));
        // Polls through TestServer.waitFor until some toast exists, then returns its text.
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void repairWithPhotoIsSubmitted() throws Exception {
        // Grants the storage permissions before the screen starts so the album entry below can
        // start the picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MaintenanceService2Activity activity = Robolectric.setupActivity(MaintenanceService2Activity.class);
        int before = repairs.size();
        ((EditText) activity.findViewById(R.id.edittext)).setText("卫生间下水道堵了");
        // Text without a chosen type is refused with maintenance_hint_2. Since the count below is
        // before + 1, this refusal stored nothing.
        assertEquals(app.getString(R.string.maintenance_hint_2), submit(activity));

        // rb_7 is the seventh type, which is why the stored type is element 6 of rb_names.
        tap(activity.findViewById(R.id.rb_7));
        tap(activity.findViewById(R.id.imageview));
        tap(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.photo_album));
        // The picker does not run under Robolectric, so its result is fed back by hand: a 5-byte
        // file in the cache directory, passed by path in the select_result list. That is why
        // image_size is expected to be 5.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        File photo = new File(app.getCacheDir(), "drain.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3, 4, 5});
        }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(photo.getPath()))));

        assertEquals(app.getString(R.string.submit_success), submit(activity));
        // The new order is the last one in repairs, and its fields show what the form sent.
        JsonObject order = repairs.get(repairs.size() - 1);
        assertEquals(before + 1, repairs.size());
        assertEquals("1001", order.get("yezhu").getAsString());
        assertEquals(app.getResources().getStringArray(R.array.rb_names)[6], order.get("s_leixing").getAsString());
        assertEquals("卫生间下水道堵了", order.get("s_content").getAsString());
        assertEquals(5, order.get("image_size").getAsInt());
        // Form cleared: type, text and photo must be picked again
        assertEquals("", ((EditText) activity.findViewById(R.id.edittext)).getText().toString());
        assertEquals(false, ((RadioButton) activity.findViewById(R.id.rb_7)).isChecked());
        assertEquals(app.getString(R.string.maintenance_hint_2), submit(activity));

        // The order detail's photo shows the uploaded bytes
        MaintenanceServiceOrderDetailActivity detail = Robolectric.buildActivity(MaintenanceServiceOrderDetailActivity.class,
                new Intent(app, MaintenanceServiceOrderDetailActivity.class).putExtra("id", order.get("id").getAsString())).setup().get();
        TestServer.waitFor(() -> detail.findViewById(R.id.relativelayout).getVisibility() == View.VISIBLE);
        RecyclerView photos = detail.findViewById(R.id.recyclerView);
        // Measuring with unspecified specs and then laying out in a fixed box gives the
        // RecyclerView children, so position 0 has a view to tap.
        photos.measure(0, 0);
        photos.layout(0, 0, 1080, 400);
        tap(photos.getLayoutManager().findViewByPosition(0));
        // The viewer Intent carries the photo list. Fetching the first original URL must return
        // the same five bytes written earlier, which shows the upload went through intact.
        List<PhotoInfo> shown = (List<PhotoInfo>) shadowOf(detail).getNextStartedActivity().getSerializableExtra(PictureBrowse.PHOTO_LIST_KEY);
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5}, TestServer.fetch(shown.get(0).originalUrl, null));
        // Removes the order so the list returns to the size the other tests expect.
        repairs.remove(order);
    }

    @Test
    @Config(qualifiers = "en-rUS")
    public void englishLocaleNamesTheChosenType() {
        MaintenanceService2Activity activity = Robolectric.setupActivity(MaintenanceService2Activity.class);
        tap(activity.findViewById(R.id.rb_3));
        assertEquals("You have already chosen Locks", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myOrdersByStatusAndOrderDetail() throws Exception {
        MaintenanceService2Activity form = Robolectric.setupActivity(MaintenanceService2Activity.class);
        tap(form.findViewById(R.id.order_relativelayout));
        // The order entry only queues the list screen, which is then built from that Intent so any
        // extras it carries are kept.
        Intent toList = shadowOf(form).getNextStartedActivity();
        MaintenanceServiceOrderListActivity list = Robolectric.buildActivity(MaintenanceServiceOrderListActivity.class, toList).setup().get();
        TestServer.waitFor(() -> list.findViewById(R.id.linearlayout).getVisibility() == View.VISIBLE);
        // Waits for the list content to show, then idles so the pager's fragments have bound their
        // data before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        // “全部” tab: my three orders, not the other owner's
        RecyclerView rows = ((RefreshRecyclerView) list.findViewById(R.id.recyclerView)).getRecyclerView();
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals(3, rows.getAdapter().getItemCount());
        // Position 1 on the all tab is order 32, WX20261203141002 at 120.50. The same order is the
        // only quoted one and is the one opened below.
        View second = rows.getLayoutManager().findViewByPosition(1);
        assertEquals("WX20261203141002", ((TextView) second.findViewById(R.id.order_number_textview)).getText().toString());
        assertEquals("120.50", ((TextView) second.findViewById(R.id.price_textview)).getText().toString());

        // “已报价” tab holds only the quoted order
        ((ViewPager) list.findViewById(R.id.mViewPager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentPagerAdapter tags its fragments as android:switcher:<pager id>:<position>, so
        // page 2 is found by that tag. Its arguments hold the orders it shows under the key data.
        Fragment quoted = list.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.mViewPager + ":2");
        ArrayList<MaintenanceServiceOrderData> quotedOrders = quoted.getArguments().getParcelableArrayList("data");
        assertEquals(1, quotedOrders.size());
        assertEquals("WX20261203141002", quotedOrders.get(0).getOrderid());

        tap(second);
        Intent toDetail = shadowOf(list).getNextStartedActivity();
        // The row passes its server id as a String extra, which is 32 for this order.
        assertEquals("32", toDetail.getStringExtra("id"));
        MaintenanceServiceOrderDetailActivity detail = Robolectric.buildActivity(MaintenanceServiceOrderDetailActivity.class, toDetail).setup().get();
        TestServer.waitFor(() -> detail.findViewById(R.id.relativelayout).getVisibility() == View.VISIBLE);
        assertEquals(app.getString(R.string.order_status_2), text(detail, R.id.status_textview));
        assertEquals("门窗", text(detail, R.id.type_textview));
        assertEquals("卧室窗户关不严", text(detail, R.id.content_textview));
        assertEquals("张明", text(detail, R.id.contacts_textview));
        assertEquals("13800000001", text(detail, R.id.phone_textview));
        // Quoted order: the button opens the pay dialog with the quote
        tap(detail.findViewById(R.id.multiple_function_button));
        Dialog pay = ShadowDialog.getLatestDialog();
        // The quote 120.50 is split into its integer part 120 and its decimal part .50, each shown
        // in its own view.
        assertEquals("120", ((TextView) pay.findViewById(R.id.price_integer_textview)).getText().toString());
        assertEquals(".50", ((TextView) pay.findViewById(R.id.price_decimal_textview)).getText().toString());

        // Tapping a thumbnail opens the photo viewer
        RecyclerView photos = detail.findViewById(R.id.recyclerView);
        photos.measure(0, 0);
        photos.layout(0, 0, 1080, 400);
        tap(photos.getLayoutManager().findViewByPosition(0));
        // Tapping any thumbnail must start PhotoBrowseActivity.
        assertEquals(PhotoBrowseActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void oldRepairScreenSubmitsACameraPhotoAndReloads() throws Exception {
        // Grants CAMERA so the photograph option can start the camera for a result.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        MaintenanceServiceActivity activity = Robolectric.setupActivity(MaintenanceServiceActivity.class);
        // The old screen shows its scroll view only after loading this owner's two pending repairs
        // and one processed repair.
        TestServer.waitFor(() -> activity.findViewById(R.id.scrollview).getVisibility() == View.VISIBLE);
        ListView pending = activity.findViewById(R.id.unprocessed_wrapperlistview);
        assertEquals(2, pending.getAdapter().getCount());
        assertEquals(1, ((ListView) activity.findViewById(R.id.processed_wrapperlistview)).getAdapter().getCount());

        tap(activity.findViewById(R.id.imageview));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.photograph));
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        // The camera result is fed back by hand as a 32 by 24 bitmap in the data extra.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888)));
        ((EditText) activity.findViewById(R.id.maintenance_notes)).setText("楼道灯坏了");
        ShadowToast.reset();
        tap(activity.findViewById(R.id.immediate_repair_button));
        // Success is detected by the pending list growing from two to three, which shows the
        // screen reloads its lists after a submit. The toast is checked only after that.
        TestServer.waitFor(() -> pending.getAdapter().getCount() == 3);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject order = repairs.get(repairs.size() - 1);
        assertEquals("楼道灯坏了", order.get("s_content").getAsString());
        // Removes the added repair so later tests again see the seeded orders.
        repairs.remove(order);
    }

}
