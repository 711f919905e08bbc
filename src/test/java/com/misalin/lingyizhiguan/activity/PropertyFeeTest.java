/*
 * Tests of the property-fee screens against bills that FeesEndpoints puts on the test server.
 * Owner 13800000001 has three unpaid bills (243 + 245 + 264 = 752) and two paid ones; owner
 * 13900000003 has none. The zh-rCN-h900dp qualifiers select Chinese resources and a tall screen,
 * so enough rows are laid out to reach with getChildAt. openFees logs in and waits for the
 * content; page returns a tab's fragment view; open follows the started intent to a detail screen
 * and waits for it to fill. Tests that replace routes restore FeesEndpoints in finally.
 */
package com.misalin.lingyizhiguan.activity;

import static com.misalin.lingyizhiguan.testing.Views.rows;
import static com.misalin.lingyizhiguan.testing.Views.text;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.testing.TestServer;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.FeesEndpoints;

/** Property fees: total, unpaid/paid bill lists and bill details, from the logged-in owner's bills in the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-h900dp")
public class PropertyFeeTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Open property fees as the home page does (owner logged in); wait until the reply shows */
    private PropertyManagementFee2Activity openFees(String phone) throws Exception {
        // Login comes first because the screen requests the fee list while it is being created.
        TestServer.loginAs(app, phone);
        PropertyManagementFee2Activity activity = Robolectric.setupActivity(PropertyManagementFee2Activity.class);
        TestServer.waitFor(() -> activity.findViewById(R.id.linearlayout).getVisibility() == View.VISIBLE);
        return activity;
    }

    private static View page(FragmentActivity activity, int index) {
        // Fragments are taken in the manager's order: index 0 holds the unpaid bills and index 1
        // the paid ones, as the assertions below rely on.
        Fragment fragment = activity.getSupportFragmentManager().getFragments().get(index);
        return fragment.getView();
    }

    private static <T extends Activity> T open(Activity from, Class<T> type) throws Exception {
        // The intent the list actually started is used, so the bill id it carries reaches the
        // detail screen unchanged.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, next).setup().get();
        // The owner's name is filled only from the detail reply, so a non-empty name means the
        // reply has been shown.
        TestServer.waitFor(() -> !text(activity, R.id.name_textview).isEmpty());
        return activity;
    }

    @Test
    public void feeScreenShowsUnpaidTotalAndBillsByYearAndMonth() throws Exception {
        PropertyManagementFee2Activity activity = openFees("13800000001");

        // The total is the sum of the three unpaid bills: 243 + 245 + 264 = 752.
        assertEquals("752", text(activity, R.id.fee_textview));
        // Year headers are rows of their own, placed before that year's bills.
        assertEquals(asList("2018年", "3月物业管理费 2018-03-01 243", "2月物业管理费 2018-02-01 245",
                "2017年", "12月物业管理费 2017-12-01 264"),
                rows((ViewGroup) page(activity, 0).findViewById(R.id.mRecyclerView)));
        assertEquals(asList("2018年", "1月物业管理费 2018-01-01 267", "2017年", "11月物业管理费 2017-11-01 240"),
                rows((ViewGroup) page(activity, 1).findViewById(R.id.mRecyclerView)));
        // The tab layout's children read as the two tab titles.
        assertEquals("未缴账单 已缴账单", String.join(" ", rows((ViewGroup) activity.findViewById(R.id.mSlidingTabLayout))));
    }

    @Test
    public void billRowOpensItsDetail() throws Exception {
        PropertyManagementFee2Activity activity = openFees("13800000001");
        RecyclerView unpaid = page(activity, 0).findViewById(R.id.mRecyclerView);
        // Child 0 is the "2018年" header, and clicking it must start nothing.
        unpaid.getChildAt(0).performClick();
        // Idling runs work the click posted to the main looper before the started activity is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // Child 1 is the March 2018 bill.
        unpaid.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BillDetail2Activity detail = open(activity, BillDetail2Activity.class);

        // The parts add up to the total: 120 + 35 + 60 + 28 = 243.
        assertEquals(asList("2018年3月", "243", "未缴费", "张明", "3栋2单元501", "翠湖花园", "120", "35", "60", "28"),
                asList(text(detail, R.id.month_textview), text(detail, R.id.fee_textview),
                        text(detail, R.id.status_textview), text(detail, R.id.name_textview),
                        text(detail, R.id.household_number_textview), text(detail, R.id.unit_textview),
                        text(detail, R.id.property_fee_textview), text(detail, R.id.water_fee_textview),
                        text(detail, R.id.electric_fee_textview), text(detail, R.id.gas_fee_textview)));
        // Unpaid status text is green (0xFF3BBC44); the paid test below expects red (0xFFE85656).
        assertEquals(0xFF3BBC44, ((TextView) detail.findViewById(R.id.status_textview)).getCurrentTextColor());
    }

    @Test
    public void paidBillShowsPaidInRed() throws Exception {
        PropertyManagementFee2Activity activity = openFees("13800000001");
        ((RecyclerView) page(activity, 1).findViewById(R.id.mRecyclerView)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BillDetail2Activity detail = open(activity, BillDetail2Activity.class);

        assertEquals("2018年1月 267 已缴费", text(detail, R.id.month_textview) + " "
                + text(detail, R.id.fee_textview) + " " + text(detail, R.id.status_textview));
        assertEquals(0xFFE85656, ((TextView) detail.findViewById(R.id.status_textview)).getCurrentTextColor());
    }

    @Test
    public void olderScreensListBillsAndShowOne() throws Exception {
        TestServer.loginAs(app, "13800000001");
        PropertyManagementFeeActivity activity = Robolectric.setupActivity(PropertyManagementFeeActivity.class);
        TestServer.waitFor(() -> activity.findViewById(R.id.linearlayout).getVisibility() == View.VISIBLE);

        assertEquals("752", text(activity, R.id.fee_textview));
        // The older list has no header rows: each row repeats its year and appends "元" to the
        // amount.
        assertEquals(asList("2018年 2018-03-01 243元 未缴费", "2018年 2018-02-01 245元 未缴费", "2017年 2017-12-01 264元 未缴费"),
                rows((ViewGroup) page(activity, 0).findViewById(R.id.mListView)));
        ListView paid = page(activity, 1).findViewById(R.id.mListView);
        assertEquals(asList("2018年 2018-01-01 267元 已缴费", "2017年 2017-11-01 240元 已缴费"), rows(paid));

        // With no headers, position 0 is already the first paid bill.
        paid.performItemClick(paid.getChildAt(0), 0, 0);
        BillDetailActivity detail = open(activity, BillDetailActivity.class);
        // Parts 120 + 32 + 70 + 45 = 267, matching the total.
        assertEquals(asList("2018年1月", "267", "已缴费", "张明", "120元", "32元", "70元", "45元"),
                asList(text(detail, R.id.month_textview), text(detail, R.id.total_fee_textview),
                        text(detail, R.id.pay_type_textview), text(detail, R.id.name_textview),
                        text(detail, R.id.property_fee_textview), text(detail, R.id.water_fee_textview),
                        text(detail, R.id.electric_fee_textview), text(detail, R.id.gas_fee_textview)));
        // The pay button is hidden for a bill that is already paid.
        assertEquals(View.GONE, detail.findViewById(R.id.immediate_pay_button).getVisibility());
    }

    @Test
    public void ownerWithoutBillsSeesZeroAndEmptyLists() throws Exception {
        PropertyManagementFee2Activity activity = openFees("13900000003");

        assertEquals("0", text(activity, R.id.fee_textview));
        for (int tab = 0; tab < 2; tab++) {
            // On each tab the list is hidden and the no-record text is shown in its place.
            assertEquals(View.VISIBLE, page(activity, tab).findViewById(R.id.without_record_textview).getVisibility());
            assertEquals(View.GONE, page(activity, tab).findViewById(R.id.mRecyclerView).getVisibility());
        }
    }

    @Test
    public void unreadableRepliesSayFailedOrLeaveEmptyValues() throws Exception {
        // Another owner's bill: the stand-in withholds it, no jiesuan in the reply
        TestServer.loginAs(app, "13800000001");
        // Bill 201 belongs to another owner, so the reply has no "jiesuan" and the screen treats
        // it as a failed load.
        BillDetail2Activity detail = Robolectric.buildActivity(BillDetail2Activity.class,
                new Intent(app, BillDetail2Activity.class).putExtra("id", "201")).setup().get();
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.getString(R.string.connect_network_fail), ShadowToast.getTextOfLatestToast());
        // The content stays hidden when the detail cannot be read.
        assertEquals(View.GONE, detail.findViewById(R.id.linearlayout).getVisibility());
        // The older detail screen says so too
        ShadowToast.reset();
        BillDetailActivity old = Robolectric.buildActivity(BillDetailActivity.class,
                new Intent(app, BillDetailActivity.class).putExtra("id", "201")).setup().get();
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.getString(R.string.connect_network_fail), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, old.findViewById(R.id.parent_linearlayout).getVisibility());

        // Expired credentials: no wuyefei in the list reply
        app.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("dltoke", "expired").commit();
        // The content still becomes visible when "wuyefei" is missing, but the total reads 0 and
        // no rows are added.
        PropertyManagementFee2Activity activity = Robolectric.setupActivity(PropertyManagementFee2Activity.class);
        TestServer.waitFor(() -> activity.findViewById(R.id.linearlayout).getVisibility() == View.VISIBLE);
        assertEquals("0", text(activity, R.id.fee_textview));
        assertEquals(0, ((RecyclerView) page(activity, 0).findViewById(R.id.mRecyclerView)).getChildCount());
    }

    @Test
    public void feesWithDecimalsAddUpOnBothFeeScreensAndDetails() throws Exception {
        TestServer.loginAs(app, "13800000001");
        // The bill's parts sum to 120 + 35.5 + 60 + 28 = 243.5 while "jiaofei" says 243. Both
        // lists show 243.5, so the row amount comes from the parts, not from that field.
        TestServer.get().route(ApiUrls.propertyFeeUrl, call -> "{\"wuyefei\":[{\"zongfeiyong\":{\"jiaofei\":243}},"
                + "{\"weijiaoqing\":[{\"id\":\"101\",\"nianfen\":\"2018年\",\"yuefen\":\"3月\",\"addtime\":\"2018-03-01\","
                + "\"wuyefei\":\"120\",\"shuifei\":\"35.5\",\"dianfei\":\"60\",\"ranqifei\":\"28\"}]},{\"yijiaoqing\":[]}]}");
        // The detail reply carries "heji" as the number 243.5, which both detail screens must show
        // with its decimals.
        TestServer.get().route(ApiUrls.propertyFeeDetailUrl, call -> "{\"jiesuan\":{\"dizhi\":\"3栋2单元501\",\"mingzi\":\"张明\","
                + "\"xiaoqu\":\"翠湖花园\",\"wu\":\"120\",\"shui\":\"35.5\",\"dian\":\"60\",\"rang\":\"28\",\"zt\":\"0\","
                + "\"heji\":243.5,\"nianyue\":\"2018年3月\"}}");
        // The replaced routes are restored in finally, so a failure here cannot leave other tests
        // with the altered bill.
        try {
            PropertyManagementFee2Activity fees = Robolectric.setupActivity(PropertyManagementFee2Activity.class);
            TestServer.waitFor(() -> fees.findViewById(R.id.linearlayout).getVisibility() == View.VISIBLE);
            assertEquals(asList("2018年", "3月物业管理费 2018-03-01 243.5"),
                    rows((ViewGroup) page(fees, 0).findViewById(R.id.mRecyclerView)));
            PropertyManagementFeeActivity older = Robolectric.setupActivity(PropertyManagementFeeActivity.class);
            TestServer.waitFor(() -> older.findViewById(R.id.linearlayout).getVisibility() == View.VISIBLE);
            assertEquals(asList("2018年 2018-03-01 243.5元 未缴费"),
                    rows((ViewGroup) page(older, 0).findViewById(R.id.mListView)));
            // Both bill details show the total with its decimals
            Intent bill = new Intent(app, BillDetail2Activity.class).putExtra("id", "101");
            BillDetail2Activity detail = Robolectric.buildActivity(BillDetail2Activity.class, bill).setup().get();
            TestServer.waitFor(() -> !text(detail, R.id.name_textview).isEmpty());
            assertEquals("243.5", text(detail, R.id.fee_textview));
            BillDetailActivity olderDetail = Robolectric.buildActivity(BillDetailActivity.class,
                    bill.setClass(app, BillDetailActivity.class)).setup().get();
            TestServer.waitFor(() -> !text(olderDetail, R.id.name_textview).isEmpty());
            assertEquals("243.5", text(olderDetail, R.id.total_fee_textview));
        } finally {
            FeesEndpoints.register(TestServer.get());
        }
    }

    @Test
    public void noNetworkShowsTheToast() throws Exception {
        TestServer.loginAs(app, "13800000001");
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network, and the fee route throws an IOException as well.
        shadowOf(cm).setActiveNetworkInfo(null);
        TestServer.get().route(ApiUrls.propertyFeeUrl, call -> {
            throw new IOException("网络不通");
        });
        try {
            Robolectric.setupActivity(PropertyManagementFee2Activity.class);
            TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        } finally {
            // The normal fee routes come back before the assertion, so they are restored even if
            // it fails.
            FeesEndpoints.register(TestServer.get());
        }
        assertEquals(app.getString(R.string.connect_network_fail), ShadowToast.getTextOfLatestToast());
    }
}
