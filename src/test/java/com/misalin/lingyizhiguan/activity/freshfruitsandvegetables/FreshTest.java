/*
 * Walks the fresh-produce screens under Robolectric. Static helpers from Views tap views, idle the
 * looper and read text. The helpers here pick a bottom tab, build the Activity a screen queued
 * from its recorded Intent, and lay out a RecyclerView so that its rows exist as children. Each
 * test starts from a new activity and follows one path: browsing, the cart total and payment,
 * recreating the coupon page, orders with delete, refund and detail, evaluation, the home entries,
 * and paging of the goods list.
 */
package com.misalin.lingyizhiguan.activity.freshfruitsandvegetables;

import static com.misalin.lingyizhiguan.testing.Views.idle;
import static com.misalin.lingyizhiguan.testing.Views.tap;
import static com.misalin.lingyizhiguan.testing.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshOrderData;
import com.misalin.refreshrecyclerview.RefreshRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Fresh produce: home → category → goods list → goods details, cart → order payment, my orders → order details (all local sample data, no network). */
@RunWith(RobolectricTestRunner.class)
public class FreshTest {

    /** Tab i of the bottom tab bar */
    private static void tab(Activity activity, int i) {
        // The tab bar's children are its tabs in display order, so i is a zero-based tab index.
        tap(((ViewGroup) activity.findViewById(R.id.commonTabLayout)).getChildAt(i));
    }

    /** Start the next screen the current Activity started, from its Intent */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        // Robolectric only records a startActivity call without running it. So the queued Intent's
        // class is checked first, and then the screen is built and brought to resumed with that
        // same Intent and its extras.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Runs the work the new screen posted during setup before the caller looks at it.
        idle();
        return activity;
    }

    /** Lay out the list so every row is bound */
    private static RecyclerView rows(View root) {
        View view = root.findViewById(R.id.recyclerView);
        // The id may name a RefreshRecyclerView wrapper or a plain RecyclerView; either way the
        // inner list is returned.
        RecyclerView list = view instanceof RefreshRecyclerView ? ((RefreshRecyclerView) view).getRecyclerView() : (RecyclerView) view;
        // A RecyclerView that is never measured and laid out has no children, so getChildAt would
        // return null. The fixed 480 by 4000 box leaves room to bind the rows the tests reach by
        // child index.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list;
    }

    @Test
    public void browseCategoryGoodsListAndDetail() {
        FreshFruitsAndVegetablesActivity fresh = Robolectric.setupActivity(FreshFruitsAndVegetablesActivity.class);
        idle();
        assertEquals(7, ((ListView) fresh.findViewById(R.id.daily_recommandation_listview)).getAdapter().getCount());

        tab(fresh, 1);
        AdapterView<?> grid = fresh.findViewById(R.id.mGridView_1);
        // performItemClick on a new view for position 0 fires the grid's item listener the same
        // way a tap on the first category would.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        FreshGoodsListActivity list = next(fresh, FreshGoodsListActivity.class);
        // Moves the clock ahead 3 seconds so delayed work posted by the goods list has run before
        // its rows are counted.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        RecyclerView goods = rows(list.findViewById(R.id.mViewPager));
        assertEquals(7, goods.getAdapter().getItemCount());
        tap(goods.getChildAt(0));
        FreshGoodsDetailActivity detail = next(list, FreshGoodsDetailActivity.class);
        assertNotNull(text(detail, R.id.user_name_textview));
        // The reply list under linearlayout holds four items, while the comment screen opened from
        // check-more holds five.
        RecyclerView replies = rows(detail.findViewById(R.id.linearlayout));
        assertEquals(4, replies.getAdapter().getItemCount());
        tap(detail.findViewById(R.id.check_more_comments_linearlayout));
        FreshCommentActivity comments = next(detail, FreshCommentActivity.class);
        assertEquals(5, rows(comments.findViewById(R.id.mViewPager)).getAdapter().getItemCount());
    }

    @Test
    public void cartTotalFollowsTicksAndPayShowsGoodsAndNewAddress() {
        FreshFruitsAndVegetablesActivity fresh = Robolectric.setupActivity(FreshFruitsAndVegetablesActivity.class);
        tab(fresh, 2);
        RecyclerView cart = rows(fresh.findViewById(R.id.content_layout5));
        assertEquals(5, cart.getAdapter().getItemCount());
        // Ticking checkbox2 on row 0 and the line checkbox on row 1 gives 37.80. Unticking row 1
        // then gives 25.20, so row 1 was worth 12.60.
        tap(cart.getChildAt(0).findViewById(R.id.checkbox2));
        tap(cart.getChildAt(1).findViewById(R.id.checkbox));
        TextView total = ((View) cart.getParent()).findViewById(R.id.price_textview);
        assertEquals("37.80", total.getText().toString());
        tap(cart.getChildAt(1).findViewById(R.id.checkbox));
        assertEquals("25.20", total.getText().toString());
        tap(cart.getChildAt(3).findViewById(R.id.checkbox));
        assertEquals("63.00", total.getText().toString()); // 25.20 + 12.60 × 3
        // Row 1 is unticked when it is deleted, and the item count drops to four.
        tap(cart.getChildAt(1).findViewById(R.id.delete_imageview));
        assertEquals(4, cart.getAdapter().getItemCount());
        // Deleting a ticked line takes its price off the total
        cart = rows(fresh.findViewById(R.id.content_layout5));
        // Uses the adapter position rather than the child index, because after a removal the two
        // need not line up.
        tap(cart.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.delete_imageview));
        assertEquals(3, cart.getAdapter().getItemCount());
        assertEquals("25.20", total.getText().toString());

        tap(fresh.findViewById(R.id.instant_pay_linearlayout));
        FreshOrderPayActivity pay = next(fresh, FreshOrderPayActivity.class);
        ListView goods = pay.findViewById(R.id.mListView);
        assertEquals(2, goods.getAdapter().getCount());
        // Collapsed, the pay list shows two goods and expanded it shows five. The ListView is
        // looked up again after the tap before it is counted.
        tap(pay.findViewById(R.id.extend_or_collapse_linearlayout));
        goods = pay.findViewById(R.id.mListView);
        assertEquals(5, goods.getAdapter().getCount());
        tap(goods.getAdapter().getView(0, null, goods).findViewById(R.id.delete_linearlayout));
        // Deleting a pay line asks first, and only the positive button removes it, which leaves
        // four lines.
        tap(((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        assertEquals(4, goods.getAdapter().getCount());
        // The new-address form stays hidden until its radio button is picked.
        assertEquals(View.GONE, pay.findViewById(R.id.new_address_linearlayout).getVisibility());
        tap(pay.findViewById(R.id.new_address_radiobutton));
        assertEquals(View.VISIBLE, pay.findViewById(R.id.new_address_linearlayout).getVisibility());
    }

    @Test
    public void afterTurningThePhoneGetCouponStillLeadsToTheClaimPage() {
        ActivityController<FreshCouponAreaActivity> controller = Robolectric.buildActivity(FreshCouponAreaActivity.class).setup();
        // recreate() tears down the activity and builds it again, as a configuration change would.
        // controller.get() then returns the new instance, so every view is looked up from that
        // instance.
        controller.recreate();
        FreshCouponAreaActivity coupons = controller.get();
        ViewPager pager = coupons.findViewById(R.id.mViewPager);
        // Starting on page 1 shows that the get-coupon text moves the pager back to page 0.
        pager.setCurrentItem(1);
        idle();
        tap(coupons.findViewById(R.id.get_coupon_textview));
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void myOrdersDeleteRefundAndDetail() {
        FreshFruitsAndVegetablesActivity fresh = Robolectric.setupActivity(FreshFruitsAndVegetablesActivity.class);
        tab(fresh, 3);
        RecyclerView orders = rows(fresh.findViewById(R.id.mViewPager));
        assertEquals(5, orders.getAdapter().getItemCount());
        // On row 0 this button deletes the order, but only after the confirm dialog's positive
        // button.
        tap(orders.getChildAt(0).findViewById(R.id.delete_contact_refund_button));
        android.app.AlertDialog confirm = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        tap(confirm.getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        orders = rows(fresh.findViewById(R.id.mViewPager));
        assertEquals(4, orders.getAdapter().getItemCount());
        // Once the first order is gone, 2222222222 is child 0, and child 2 is the order that the
        // refund screen shows as 4444444444.
        assertEquals("2222222222", ((TextView) orders.getChildAt(0).findViewById(R.id.order_number_textview)).getText().toString());

        tap(orders.getChildAt(2).findViewById(R.id.multiple_function_button));
        FreshApplyRefundActivity refund = next(fresh, FreshApplyRefundActivity.class);
        assertEquals("4444444444", text(refund, R.id.order_number_textview));
        tap(refund.findViewById(R.id.choose_refund_reason_relativelayout));
        android.app.Dialog reasons = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Picking a reason copies that radio button's own text into the reason field and must
        // dismiss the dialog.
        tap(reasons.findViewById(R.id.refund_reason_2_radiobutton));
        assertEquals(((TextView) reasons.findViewById(R.id.refund_reason_2_radiobutton)).getText().toString(), text(refund, R.id.refund_reason_textview));
        assertEquals(false, reasons.isShowing());

        tap(orders.getChildAt(0));
        FreshOrderDetailActivity detail = next(fresh, FreshOrderDetailActivity.class);
        assertEquals("待收货", text(detail, R.id.order_status_textview));
        assertEquals("2222222222", text(detail, R.id.order_number_textview));
        // The detail gets the whole order as the Parcelable extra order_data, and its item list
        // has three entries.
        assertEquals(3, ((FreshOrderData) detail.getIntent().getParcelableExtra("order_data")).getDataList().size());
    }

    @Test
    public void evaluateAnOrderItem() {
        FreshFruitsAndVegetablesActivity fresh = Robolectric.setupActivity(FreshFruitsAndVegetablesActivity.class);
        tab(fresh, 3);
        RecyclerView orders = rows(fresh.findViewById(R.id.mViewPager));
        // With nothing deleted, child 2 is order 3333333333, and its function button opens the
        // evaluation list. On 4444444444 in the test above, the same button opened refund, so what
        // the button does depends on the order in that row.
        tap(orders.getChildAt(2).findViewById(R.id.multiple_function_button));
        FreshEvaluateListActivity list = next(fresh, FreshEvaluateListActivity.class);
        ListView goods = list.findViewById(R.id.mListView);
        assertEquals(3, goods.getAdapter().getCount());
        tap(goods.getAdapter().getView(2, null, goods).findViewById(R.id.evaluate_button));
        FreshEvaluateDetailActivity evaluate = next(list, FreshEvaluateDetailActivity.class);
        assertEquals("3333333333", text(evaluate, R.id.order_number_textview));
        RecyclerView photos = evaluate.findViewById(R.id.evaluate_photos_recycleview);
        assertEquals(1, photos.getAdapter().getItemCount());
    }

    /** Home section entries open their screens, which show their goods, coupons, hot words */
    @Test
    public void homeEntriesOpenTheirScreens() {
        FreshFruitsAndVegetablesActivity fresh = Robolectric.setupActivity(FreshFruitsAndVegetablesActivity.class);
        idle();
        tap(fresh.findViewById(R.id.fresh_juice_linearlayout));
        FreshHomePageFunctionAreaCommonActivity juice = next(fresh, FreshHomePageFunctionAreaCommonActivity.class);
        // The shared section screen learns which entry opened it from the int extra tag. The juice
        // entry passes 1, while the fallback of 0 used in the read would mean the extra is absent.
        assertEquals(1, juice.getIntent().getIntExtra("tag", 0));
        assertEquals(6, ((AdapterView<?>) juice.findViewById(R.id.mGridView)).getAdapter().getCount());

        tap(fresh.findViewById(R.id.cutfruit_instant_eat_linearlayout));
        FreshCutfruitInstantEatActivity cut = next(fresh, FreshCutfruitInstantEatActivity.class);
        // The free option hides the existing grid and shows the free grid with its six items.
        tap(cut.findViewById(R.id.free_linearlayout));
        assertEquals(View.GONE, cut.findViewById(R.id.existingGridView).getVisibility());
        assertEquals(6, ((AdapterView<?>) cut.findViewById(R.id.freeGridView)).getAdapter().getCount());

        tap(fresh.findViewById(R.id.coupon_area_linearlayout));
        FreshCouponAreaActivity coupons = next(fresh, FreshCouponAreaActivity.class);
        RecyclerView unreceived = rows(coupons.findViewById(R.id.mViewPager));
        // Page 0 of the coupon pager lists unclaimed coupons, each offering the claim action.
        assertEquals("立即领取", ((TextView) unreceived.getChildAt(0).findViewById(R.id.receive_immediately_textview)).getText().toString());

        tap(fresh.findViewById(R.id.healthy_diet_linearlayout));
        FreshHealthyDietActivity diet = next(fresh, FreshHealthyDietActivity.class);
        assertEquals(6, ((ViewGroup) diet.findViewById(R.id.mSlidingTabLayout)).getChildCount());
        // Reselect opens a dialog, and its cancel button must close it.
        tap(diet.findViewById(R.id.reselect_linearlayout));
        android.app.Dialog body = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        tap(body.findViewById(R.id.cancel_fill_in_button));
        assertEquals(false, body.isShowing());

        tap(fresh.findViewById(R.id.search_linearlayout));
        FreshSearchProductsActivity search = next(fresh, FreshSearchProductsActivity.class);
        ViewGroup tags = search.findViewById(R.id.tagLayout);
        assertEquals(9, tags.getChildCount());
        tap(tags.getChildAt(0));
        // Tapping a hot-word tag shows a toast with that tag's own text.
        assertEquals(((TextView) tags.getChildAt(0)).getText().toString(), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(7, ((ListView) search.findViewById(R.id.recommandation_listview)).getAdapter().getCount());
    }

    /** Scrolling to the end of the goods list loads the next batch (7 each); from page 3 it shows “没有更多了” and loads no more */
    @Test
    public void goodsListLoadsMoreUntilNoMore() throws Exception {
        FreshGoodsListActivity list = Robolectric.setupActivity(FreshGoodsListActivity.class);
        // counts[i] is the item count after the i-th 3-second step. The values 7, 14, 22, 22 are
        // three pages of 7 goods plus the no-more footer, which counts as an adapter item; the
        // fourth step loads nothing new.
        int[] counts = new int[4];
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
            counts[i] = rows(list.findViewById(R.id.mViewPager)).getAdapter().getItemCount();
        }
        RefreshRecyclerView goods = list.findViewById(R.id.recyclerView);
        assertEquals("[7, 14, 22, 22]", java.util.Arrays.toString(counts));
        // Index 21 comes straight after the 21 goods, so the footer view is the last child.
        assertEquals(goods.getNoMoreView(), goods.getRecyclerView().getChildAt(21));

        // a pull to refresh starts the paging anew (the pull's listener is called directly: under
        // Robolectric the spinner is never drawn, so its end, which calls the listener, never comes)
        java.lang.reflect.Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        // mListener is private in SwipeRefreshLayout, so reflection reads the listener the list
        // registered. Child 0 of the RefreshRecyclerView must be the SwipeRefreshLayout, or the
        // cast on the next line fails.
        pull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(goods.getChildAt(0))).onRefresh();
        // Reuses the first two slots of counts. After the refresh, the first two steps must again
        // give 7 and 14, which shows the paging started over from page one.
        for (int i = 0; i < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
            counts[i] = rows(list.findViewById(R.id.mViewPager)).getAdapter().getItemCount();
        }
        assertEquals("[7, 14]", java.util.Arrays.toString(java.util.Arrays.copyOf(counts, 2)));
    }
}
