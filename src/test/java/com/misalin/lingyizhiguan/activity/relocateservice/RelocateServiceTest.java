/*
 * Drives the moving-service screens end to end under Robolectric. Each test starts the hub
 * activity, finds a visible list by its adapter's class, builds rows straight from that adapter
 * and clicks them. The intent each click queues is checked for its target class and then used to
 * build the next activity. Dialogs and toasts are read back through Robolectric's shadows. The
 * main looper is idled wherever posted work must finish before an assertion can see it.
 */
package com.misalin.lingyizhiguan.activity.relocateservice;

import static com.misalin.lingyizhiguan.testing.Views.tap;
import static com.misalin.lingyizhiguan.testing.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Moving service: package → details → confirm booking → pay → booked; my orders, coupons, reviews, refunds. All local data, no server. */
@RunWith(RobolectricTestRunner.class)
public class RelocateServiceTest {

    /** The first visible ListView on screen whose adapter is adapterClass */
    private static ListView list(View root, String adapterClass) {
        // The isShown check skips lists on hidden pages or tabs, so the same adapter class can sit
        // in an inactive view without being matched.
        if (root instanceof ListView && root.isShown()
                && ((ListView) root).getAdapter().getClass().getSimpleName().equals(adapterClass)) {
            return (ListView) root;
        }
        // Depth-first search over children in index order, so the first visible match in layout
        // order wins.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                ListView found = list(((ViewGroup) root).getChildAt(i), adapterClass);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null means no shown ListView in this subtree uses that adapter.
        return null;
    }

    private static View row(ListView list, int pos) {
        // Passing a null convertView makes the adapter inflate a fresh, detached row. Its texts
        // and any click listeners the adapter binds are still real, so taps on its buttons reach
        // the activity.
        return list.getAdapter().getView(pos, null, list);
    }

    private static Intent next(Activity activity, Class<?> expected) {
        // getNextStartedActivity consumes the intent, so each call moves on to the next activity
        // started after the previous check.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start, resume and visible before the test
        // touches its views.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static RelocateServiceActivity hub() {
        RelocateServiceActivity hub = Robolectric.setupActivity(RelocateServiceActivity.class);
        // Lets work that the hub posts to the main looper run, so its lists are filled before they
        // are searched.
        shadowOf(Looper.getMainLooper()).idle();
        return hub;
    }

    @Test
    public void bookAMovingSet() {
        RelocateServiceActivity hub = hub();
        ListView sets = list(hub.getWindow().getDecorView(), "RelocateSetAdapter");
        assertEquals(4, sets.getAdapter().getCount());
        assertEquals("双人套餐", ((TextView) row(sets, 1).findViewById(R.id.single_set_textview)).getText().toString());
        // Position 1 is the second of the 4 sets. Its row is passed as the clicked view, with the
        // position reused as the id.
        sets.performItemClick(row(sets, 1), 1, 1);

        RelocateSetDetailActivity detail = start(RelocateSetDetailActivity.class, next(hub, RelocateSetDetailActivity.class));
        assertEquals("双人套餐", text(detail, R.id.title_textview));
        assertEquals("双人搬家套餐", text(detail, R.id.relocate_set_name_textview));
        assertEquals("290", text(detail, R.id.price_textview_2));
        tap(detail.findViewById(R.id.check_all_comment_button));
        Activity comments = start(RelocateAllCommentsActivity.class, next(detail, RelocateAllCommentsActivity.class));
        // The comments screen fills its list through the looper, so it is idled before the 10 rows
        // are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10, list(comments.getWindow().getDecorView(), "RelocateSetCommentAdapter").getAdapter().getCount());
        // The detail activity is still live after opening comments, so its booking button can be
        // tapped without going back.
        tap(detail.findViewById(R.id.booking_button));

        RelocateConfirmBookingActivity booking = start(RelocateConfirmBookingActivity.class,
                next(detail, RelocateConfirmBookingActivity.class));
        tap(booking.findViewById(R.id.commit_booking_button));
        // Submitting before a time, places, name and phone are set must only show the
        // incomplete-information toast and open no dialog.
        assertEquals(booking.getString(R.string.not_complete_information_hint), ShadowToast.getTextOfLatestToast());
        tap(booking.findViewById(R.id.select_relocate_time_textview));
        // Accepting the picker's default selection is enough; the regex below checks only the
        // format, a four-digit year and two-digit month, day, hour and minute.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(text(booking, R.id.select_relocate_time_textview).matches("\\d{4}年\\d\\d月\\d\\d日\\d\\d:\\d\\d"));
        ((EditText) booking.findViewById(R.id.start_place_edittext)).setText("一号楼");
        ((EditText) booking.findViewById(R.id.end_place_edittext)).setText("新家");
        ((EditText) booking.findViewById(R.id.name_edittext)).setText("张三");
        ((EditText) booking.findViewById(R.id.phone_edittext)).setText("13800000001");
        tap(booking.findViewById(R.id.commit_booking_button));

        // With every field filled, the commit opens the payment dialog instead of a toast.
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay.isShowing());
        tap(pay.findViewById(R.id.weixin_pay_checkbox));
        // Tapping the second option after the first must leave only the second checked.
        tap(pay.findViewById(R.id.alipay_checkbox));
        // Only one of WeChat and Alipay can be checked
        assertEquals(false, ((android.widget.CheckBox) pay.findViewById(R.id.weixin_pay_checkbox)).isChecked());
        tap(pay.findViewById(R.id.pay_button));
        // Reaching the success screen is the only check made on payment; no dialog data is
        // inspected.
        next(booking, RelocateBookingSuccessActivity.class);
    }

    @Test
    public void myOrdersOpenDetailEvaluateAndRefund() {
        RelocateServiceActivity hub = hub();
        // Switches the hub to its orders view, so the visibility filter now finds that list
        // instead of the set list.
        tap(hub.findViewById(R.id.my_orders_layout_view));
        ListView orders = list(hub.getWindow().getDecorView(), "RelocateOrderAdapter");
        assertEquals(6, orders.getAdapter().getCount());
        assertEquals("退款中", ((TextView) row(orders, 4).findViewById(R.id.status_textview)).getText().toString());

        // A refunding order opens the refund details
        orders.performItemClick(row(orders, 4), 4, 4);
        Activity refund = start(RelocateServiceRefundOrderDetailActivity.class,
                next(hub, RelocateServiceRefundOrderDetailActivity.class));
        assertEquals("退款中...", text(refund, R.id.status_textview));
        assertEquals("5555555555", text(refund, R.id.order_number_textview));
        assertEquals(View.GONE, refund.findViewById(R.id.pack_restore_service_relativelayout).getVisibility());

        // “去评价” in an order awaiting review: content may not be empty; submits once filled
        orders.performItemClick(row(orders, 2), 2, 2);
        Activity order = start(RelocateServiceOrderDetailActivity.class, next(hub, RelocateServiceOrderDetailActivity.class));
        assertEquals("待评价...", text(order, R.id.status_textview));
        tap(order.findViewById(R.id.multiple_function_button));
        Activity evaluate = start(RelocateServiceEvaluateActivity.class, next(order, RelocateServiceEvaluateActivity.class));
        tap(evaluate.findViewById(R.id.submit_button));
        // A blank review is rejected with a toast and stays on the screen; the second submit after
        // filling the text goes through.
        assertEquals("评价内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) evaluate.findViewById(R.id.evaluate_content_edittext)).setText("师傅很准时");
        tap(evaluate.findViewById(R.id.submit_button));
        next(evaluate, RelocateEvaluateSubmitSuccessActivity.class);

        // “申请退款” on an order in service: a reason must be picked first
        tap(row(orders, 1).findViewById(R.id.cancel_or_refund_button));
        Activity apply = start(RelocateApplyRefundActivity.class, next(hub, RelocateApplyRefundActivity.class));
        tap(apply.findViewById(R.id.submit_button));
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        tap(apply.findViewById(R.id.select_refund_reason_linearlayout));
        Dialog reasons = ShadowDialog.getLatestDialog();
        // Choosing a reason closes the dialog at once and copies that reason's text into the form,
        // as the two checks below confirm.
        tap(reasons.findViewById(R.id.refund_reason_2_radiobutton));
        assertTrue(!reasons.isShowing());
        assertEquals("预约时间选错了", text(apply, R.id.refund_reason_textview));
        tap(apply.findViewById(R.id.submit_button));
        next(apply, RelocateApplyRefundSubmitSuccessActivity.class);
    }

    @Test
    public void giftCoupons() {
        RelocateServiceActivity hub = hub();
        tap(hub.findViewById(R.id.gift_coupon_area_layout_view));
        ListView coupons = list(hub.getWindow().getDecorView(), "ReceivableCouponAdapter");
        View first = row(coupons, 0);
        // The status label has a line break between its two words, while the toast after claiming
        // shows the same words without it.
        assertEquals("立即\n领取", ((TextView) first.findViewById(R.id.status_textview)).getText().toString());
        tap(first.findViewById(R.id.get_coupon_linearlayout));
        assertEquals("立即领取", ShadowToast.getTextOfLatestToast());

        // “我的礼券” without coupons shows the empty state; “去领取” returns to the first page
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) hub.findViewById(R.id.mViewPager);
        // Page 1 is the user's own coupons; idling lets the page build its empty state before the
        // visibility check.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, hub.findViewById(R.id.without_coupons_linearlayout).getVisibility());
        tap(hub.findViewById(R.id.get_coupon_textview));
        // The link on the empty state moves the pager back to page 0, the claimable list.
        assertEquals(0, pager.getCurrentItem());
    }
}
