/*
 * Walks the nearby-store screens end to end under Robolectric, with a fixed Chinese locale and a
 * 900dp screen height. Each test logs in as a seeded account and loads its data over HTTP from the
 * shared TestServer. Activities are built by hand from the intents their predecessors recorded,
 * and every asynchronous result is awaited with TestServer.waitFor before rows are read. Within a
 * test the server remembers carts, addresses and collections changed by earlier steps. Store pages
 * that react to cart events are destroyed at the end of the tests that open them, so later tests
 * do not reach them.
 */
package com.misalin.lingyizhiguan.activity.nearbystore;

import static com.misalin.lingyizhiguan.testing.Views.rows;
import static com.misalin.lingyizhiguan.testing.Views.text;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.activity.WholeModulesActivity;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.testing.TestServer;
import com.misalin.refreshrecyclerview.RefreshRecyclerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Nearby stores: store list, adding to cart in a store, checkout, my orders and order details; data from the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-h900dp")
public class NearbyStoreTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Clicks and then settles the main looper, so views and recorded intents are current when the
     * caller reads them.
     */
    private static void click(View view) {
        view.performClick();
        // performClick can leave work posted on the main looper; idling runs it before the helper
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pops the next recorded start intent and checks which activity it targets. Callers use it
     * right after a click that starts one, since there is nothing to pop otherwise.
     */
    private static Intent next(Activity from, Class<?> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void storeListShowsShopsAndOpensTheTappedOne() throws Exception {
        TestServer.loginAs(app, "13800000001");
        // Nearby stores on the page the home page's “更多” opens
        WholeModulesActivity modules = Robolectric.setupActivity(WholeModulesActivity.class);
        click(modules.findViewById(R.id.nearby_store_linearlayout));
        NearbyStoreActivity activity = Robolectric.buildActivity(NearbyStoreActivity.class,
                next(modules, NearbyStoreActivity.class)).setup().get();
        // RefreshRecyclerView wraps the RecyclerView whose children are the visible rows.
        ViewGroup list = ((RefreshRecyclerView) activity.findViewById(R.id.refreshRecyclerView)).getRecyclerView();
        TestServer.waitFor(() -> rows(list).contains("没有更多了")); // page 2 came back empty

        // Default order, ending with the load-more footer row.
        assertEquals(asList("邻里便利店 120", "社区水果铺 350", "街角面包房 80", "没有更多了"), rows(list));
        // Top sales: requested only on the first switch
        click(activity.findViewById(R.id.highest_sales_volume_textview));
        // Sales order is shown in a second list that takes the first one's place, as the
        // visibility check below confirms.
        RefreshRecyclerView bySales = activity.findViewById(R.id.refreshRecyclerView2);
        TestServer.waitFor(() -> rows(bySales.getRecyclerView()).contains("没有更多了"));
        // Stores are ranked by monthly sales, highest first: 350, 120, 80.
        assertEquals(asList("社区水果铺 350", "邻里便利店 120", "街角面包房 80", "没有更多了"), rows(bySales.getRecyclerView()));
        assertEquals(asList(View.VISIBLE, View.GONE), asList(bySales.getVisibility(),
                activity.findViewById(R.id.refreshRecyclerView).getVisibility()));
        // Child 1 is the second store row; its store id, 2, goes to the detail page.
        click(list.getChildAt(1));
        assertEquals(2, next(activity, NearbyStoreDetailActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void theStoreListReachesTheBottomOfTheScreen() throws Exception {
        TestServer.loginAs(app, "13800000001");
        NearbyStoreActivity activity = Robolectric.setupActivity(NearbyStoreActivity.class);
        RefreshRecyclerView list = activity.findViewById(R.id.refreshRecyclerView);
        // Waiting for rows also waits for the layout pass that follows the data load.
        TestServer.waitFor(() -> list.getRecyclerView().getChildCount() > 0);
        View screen = activity.findViewById(android.R.id.content);
        int[] listAt = new int[2];
        int[] screenAt = new int[2];
        list.getLocationInWindow(listAt);
        screen.getLocationInWindow(screenAt);
        // Compares bottom edges in window coordinates: top plus height of the list must equal that
        // of the content frame, so the list fills the screen to the bottom.
        assertEquals(screenAt[1] + screen.getHeight(), listAt[1] + list.getHeight());
    }

    @Test
    public void goodsAddedInAStoreAreCheckedOutIntoAnOrder() throws Exception {
        TestServer.loginAs(app, "13800000001");
        NearbyStoreDetailActivity store = Robolectric.buildActivity(NearbyStoreDetailActivity.class,
                new Intent(app, NearbyStoreDetailActivity.class).putExtra("id", 1)).setup().get();
        // Returns the first category's goods list once it has rows.
        ViewGroup goods = goodsPage(store, 0);
        assertEquals("邻里便利店 月售120单", text(store, R.id.name_textview) + " " + text(store, R.id.quantity_textview));
        assertEquals(asList("饮料", "零食"), rows((ViewGroup) store.findViewById(R.id.mListView)));
        assertEquals("矿泉水 月销60 ¥2.00", rows(goods).get(0));
        // The merchant tab's page and the shop's picture, on the stand-in at the host setting
        String shopPage = TestServer.page(shadowOf((WebView) store.findViewById(R.id.mWebView)).getLastLoadedUrl(), null);
        assertTrue(shopPage, shopPage.contains("<h1>邻里便利店</h1>") && shopPage.contains("0571-88880001")
                && shopPage.contains("月售120单") && shopPage.contains("<img src=\"" + ApiUrls.HOST + "img/shop1.png\">"));
        // Bytes 1 to 3 of a PNG file spell PNG in ASCII after the leading signature byte, so this
        // checks that the image route serves a PNG.
        assertEquals("PNG", new String(TestServer.fetch(ApiUrls.HOST + "img/shop1.png", null), 1, 3, "US-ASCII"));

        click(goods.getChildAt(0).findViewById(R.id.add_imagebutton));
        // Waiting after each add makes the second add start from a settled count.
        TestServer.waitFor(() -> text(store, R.id.quantity_shopping_cart_textview).equals("1"));
        click(goods.getChildAt(1).findViewById(R.id.add_imagebutton));
        TestServer.waitFor(() -> text(store, R.id.quantity_shopping_cart_textview).equals("2"));
        // The cart bar shows the two items added, 2.00 plus 3.50, which is 5.50.
        assertEquals("¥5.50", store.priceTextview.getText().toString());

        // In the cart, 矿泉水 is unchecked: only 绿茶 is checked out
        NearbyStoreShoppingCartActivity cart = Robolectric.setupActivity(NearbyStoreShoppingCartActivity.class);
        ViewGroup cartList = ((RefreshRecyclerView) cart.findViewById(R.id.recyclerView)).getRecyclerView();
        TestServer.waitFor(() -> cartList.getChildCount() > 0);
        // Each shop row holds its own nested list of items, and child 0 is that shop's first item.
        CheckBox water = ((RefreshRecyclerView) cartList.getChildAt(0).findViewById(R.id.recyclerView)).getRecyclerView()
                .getChildAt(0).findViewById(R.id.checkbox);
        // Marks the checkbox pressed before the click, as a finger press would leave it.
        water.setPressed(true);
        click(water);
        // Unchecking the water removes 2.00 from the shop total: 5.50 becomes 3.50.
        TestServer.waitFor(() -> rows(cartList).get(0).contains("¥3.50"));

        // The store page is still alive, and its pay button opens checkout for this shop.
        click(store.findViewById(R.id.pay_textview));
        NearbyStoreCheckoutActivity checkout = Robolectric.buildActivity(NearbyStoreCheckoutActivity.class,
                next(store, NearbyStoreCheckoutActivity.class)).setup().get();
        // The contact and address fields fill only after the server replies.
        TestServer.waitFor(() -> !text(checkout, R.id.name_textview).isEmpty());
        assertEquals(asList("杭州市幸福小区3幢201", "张三", "先生", "13800000001", "邻里便利店"),
                asList(text(checkout, R.id.address_textview), text(checkout, R.id.name_textview),
                        text(checkout, R.id.sex_textview), text(checkout, R.id.phone_textview),
                        text(checkout, R.id.title_textview)));
        assertEquals(asList("绿茶 x1 ¥3.50", "¥3.50"), asList(rows((ViewGroup) checkout.findViewById(R.id.mListView)).get(0),
                text(checkout, R.id.price_textview_1)));
        // Only the checked line reaches checkout, so there is exactly one order row.
        assertEquals(1, ((ViewGroup) checkout.findViewById(R.id.mListView)).getChildCount());
        // A long order scrolls: its lines and the submit button lie in a scroll view, here and in the order detail
        assertTrue(checkout.findViewById(R.id.submit_order_textview).getParent().getParent() instanceof ScrollView);

        click(checkout.findViewById(R.id.submit_order_textview));
        // A one-element array lets the lambda hand out the intent it polled for, since lambdas can
        // only capture effectively final locals.
        Intent[] done = new Intent[1];
        // The success page is started only after the submit reply arrives, so the test polls for
        // it instead of popping at once with next().
        TestServer.waitFor(() -> (done[0] = shadowOf(checkout).getNextStartedActivity()) != null);
        assertEquals(NearbyStoreSubmitOrderSuccessActivity.class.getName(), done[0].getComponent().getClassName());
        NearbyStoreSubmitOrderSuccessActivity success = Robolectric.buildActivity(
                NearbyStoreSubmitOrderSuccessActivity.class, done[0]).setup().get();
        click(success.findViewById(R.id.check_order_button));
        NearbyStoreOrderDetailActivity detail = Robolectric.buildActivity(NearbyStoreOrderDetailActivity.class,
                next(success, NearbyStoreOrderDetailActivity.class)).setup().get();
        TestServer.waitFor(() -> !text(detail, R.id.title_textview).isEmpty());
        // The order detail shows the total without a currency sign and the name with its title
        // joined on.
        assertEquals(asList("邻里便利店", "3.50", "张三先生", "杭州市幸福小区3幢201"),
                asList(text(detail, R.id.title_textview), text(detail, R.id.total_price_textview),
                        text(detail, R.id.name_textview), text(detail, R.id.address_textview)));
        assertEquals(1, ((ViewGroup) detail.findViewById(R.id.mListView)).getChildCount());
        assertTrue(detail.findViewById(R.id.button).getParent().getParent() instanceof ScrollView);
        // The unchecked line stays in the cart
        NearbyStoreShoppingCartActivity after = Robolectric.setupActivity(NearbyStoreShoppingCartActivity.class);
        ViewGroup left = ((RefreshRecyclerView) after.findViewById(R.id.recyclerView)).getRecyclerView();
        TestServer.waitFor(() -> left.getChildCount() > 0);
        // The unchecked water line stays in the cart, and the shop total is 0.00 because nothing
        // in it is checked.
        assertEquals("邻里便利店  矿泉水 x1 ¥2.00 ¥0.00 去结算", rows(left).get(0));
    }

    @Test
    public void myOrdersOpenTheOrderDetail() throws Exception {
        // This account starts with one past order and no cart lines.
        TestServer.loginAs(app, "13900000003");
        NearbyStoreOrderActivity orders = Robolectric.setupActivity(NearbyStoreOrderActivity.class);
        ViewGroup list = ((RefreshRecyclerView) orders.findViewById(R.id.recyclerView)).getRecyclerView();
        TestServer.waitFor(() -> list.getChildCount() > 0);
        // The row joins store, order time, first item with item count, and total.
        assertEquals("社区水果铺 2026-12-01 09:30 苹果 等1件商品 ¥36.00", rows(list).get(0));

        click(list.getChildAt(0));
        NearbyStoreOrderDetailActivity detail = Robolectric.buildActivity(NearbyStoreOrderDetailActivity.class,
                next(orders, NearbyStoreOrderDetailActivity.class)).setup().get();
        TestServer.waitFor(() -> !text(detail, R.id.title_textview).isEmpty());
        assertEquals(asList("社区水果铺", "36.00", "李四女士", "13900000003", "NS00000001"),
                asList(text(detail, R.id.title_textview), text(detail, R.id.total_price_textview),
                        text(detail, R.id.name_textview), text(detail, R.id.phone_textview),
                        text(detail, R.id.order_number_textview)));
        // This store left no phone number
        click(detail.findViewById(R.id.contact_seller_linearlayout));
        // Tapping contact seller on a shop with no phone number gives this toast instead of
        // starting a call.
        assertEquals("商家未提供联系方式", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAddedAddressIsSavedAndListed() throws Exception {
        TestServer.loginAs(app, "13800000002");
        NearbyStoreSelectAddressActivity select = Robolectric.setupActivity(NearbyStoreSelectAddressActivity.class);
        ViewGroup list = ((RefreshRecyclerView) select.findViewById(R.id.refreshRecyclerView)).getRecyclerView();
        // The root layout becomes visible once the address list request has answered.
        TestServer.waitFor(() -> select.findViewById(R.id.root_linearlayout).getVisibility() == View.VISIBLE);
        click(select.findViewById(R.id.add_relativelayout));
        NearbyStoreAddAddressActivity add = Robolectric.buildActivity(NearbyStoreAddAddressActivity.class,
                next(select, NearbyStoreAddAddressActivity.class)).setup().get();

        ((EditText) add.findViewById(R.id.contact_edittext)).setText("王芳");
        click(add.findViewById(R.id.save_button));
        // Only the contact is filled in, so saving is refused before any request is sent.
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());

        ((EditText) add.findViewById(R.id.phone_edittext)).setText("13800000002");
        ((EditText) add.findViewById(R.id.city_edittext)).setText("杭州市");
        ((EditText) add.findViewById(R.id.address_edittext)).setText("翠湖花园1幢101");
        ((RadioGroup) add.findViewById(R.id.radiogroup)).check(R.id.rb2);
        click(add.findViewById(R.id.check_button));
        click(add.findViewById(R.id.save_button));
        // The add page finishes only after the server accepts the address.
        TestServer.waitFor(add::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // lastCalls keeps the latest call per path, here the add-address request.
        StubServer.Call sent = TestServer.get().lastCalls.get("/api/business/add_address");
        assertEquals(asList("1", "1"), asList(sent.param("gender"), sent.param("type")));

        // The address picker reloads after it gets EmptyHolder
        TestServer.waitFor(() -> list.getChildCount() > 1);
        // The newly added address is listed first.
        assertEquals("王芳 女士 13800000002 杭州市翠湖花园1幢101 编辑", rows(list).get(0));
    }

    @Test
    public void cartShowsEachShopAndUncheckingAShopClearsItsTotal() throws Exception {
        TestServer.loginAs(app, "13900000003");
        // This account has one line in each of two shops.
        NearbyStoreShoppingCartActivity cart = Robolectric.setupActivity(NearbyStoreShoppingCartActivity.class);
        ViewGroup list = ((RefreshRecyclerView) cart.findViewById(R.id.recyclerView)).getRecyclerView();
        TestServer.waitFor(() -> list.getChildCount() > 0);
        // Store name, (item checkbox) item name, quantity, unit price, total of checked items
        assertEquals(asList("社区水果铺  苹果 x2 ¥12.00 ¥24.00 去结算", "街角面包房  全麦面包 x1 ¥9.90 ¥9.90 去结算"),
                rows(list));

        // Row 0 is the first shop; its shop-level checkbox covers all of that shop's lines.
        CheckBox shopBox = list.getChildAt(0).findViewById(R.id.checkbox);
        shopBox.setPressed(true);
        click(shopBox);
        // The shop's checked total falls from 24.00, which is 2 × 12.00, to 0.00.
        TestServer.waitFor(() -> rows(list).get(0).contains("¥0.00"));
        assertEquals(false, ((CheckBox) list.getChildAt(0).findViewById(R.id.checkbox)).isChecked());
        // The update is sent per shop, with that shop's id.
        assertEquals("2", TestServer.get().lastCalls.get("/api/business/cart").param("shop_id"));
    }

    /** A finger tap at the view's centre on screen: what the list clips off can't be tapped. */
    private static void touch(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        // Dispatching real DOWN and UP events through the decor view routes the tap by
        // hit-testing, unlike performClick. A view clipped out of its list's visible area
        // therefore cannot receive it.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Both events use the same timestamp and target the view's centre in window
            // coordinates, with meta state 0.
            activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action,
                    at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aShopsSecondProductInTheCartIsShownAndCanBeUnchecked() throws Exception {
        TestServer.loginAs(app, "13800000002");
        NearbyStoreShoppingCartActivity cart = Robolectric.setupActivity(NearbyStoreShoppingCartActivity.class);
        ViewGroup list = ((RefreshRecyclerView) cart.findViewById(R.id.recyclerView)).getRecyclerView();
        TestServer.waitFor(() -> list.getChildCount() > 0);
        // One shop with two lines; the checked total is 9.90 plus 2 × 8.50, which is 26.90.
        assertEquals("街角面包房  全麦面包 x1 ¥9.90  法棍 x2 ¥8.50 ¥26.90 去结算", rows(list).get(0));

        // The second item of the shop's nested list is tapped with touch(), so the test fails if
        // that row is clipped from view.
        touch(cart, ((RefreshRecyclerView) list.getChildAt(0).findViewById(R.id.recyclerView)).getRecyclerView()
                .getChildAt(1).findViewById(R.id.checkbox));
        TestServer.waitFor(() -> rows(list).get(0).contains("¥9.90 去结算"));
        // With the second line unchecked, only the 9.90 line counts toward the total.
        assertEquals("街角面包房  全麦面包 x1 ¥9.90  法棍 x2 ¥8.50 ¥9.90 去结算", rows(list).get(0));
        // The cart update names the single line by its id and marks it unchecked.
        assertEquals(asList("302", "0"), asList(TestServer.get().lastCalls.get("/api/business/cart").param("id"),
                TestServer.get().lastCalls.get("/api/business/cart").param("checked")));
    }

    @Test
    public void aCollectedStoreIsListedUntilCancelled() throws Exception {
        TestServer.loginAs(app, "13800000002");
        NearbyStoreDetailActivity store = Robolectric.buildActivity(NearbyStoreDetailActivity.class,
                new Intent(app, NearbyStoreDetailActivity.class).putExtra("id", 3)).setup().get();
        TestServer.waitFor(() -> text(store, R.id.name_textview).equals("街角面包房"));
        click(store.findViewById(R.id.collection_textview));
        TestServer.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());

        NearbyStoreCollectionActivity collection = Robolectric.setupActivity(NearbyStoreCollectionActivity.class);
        ViewGroup list = ((RefreshRecyclerView) collection.findViewById(R.id.recyclerView)).getRecyclerView();
        TestServer.waitFor(() -> list.getChildCount() > 0);
        assertEquals("街角面包房 月售80单", rows(list).get(0));

        // Cancelling removes the row from the open list without reloading the page.
        click(list.getChildAt(0).findViewById(R.id.cancel_collection_imagebutton));
        TestServer.waitFor(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        assertEquals(false, rows(list).contains("街角面包房 月售80单"));
        NearbyStoreCollectionActivity again = Robolectric.setupActivity(NearbyStoreCollectionActivity.class);
        TestServer.waitFor(() -> again.findViewById(R.id.linearlayout).getVisibility() == View.VISIBLE);
        // A freshly opened collection page shows the empty layout and its message.
        assertEquals("暂无收藏的店铺", rows((ViewGroup) again.findViewById(R.id.linearlayout)).get(0));
    }

    /** Collect stores 1 and 2 on their pages, then open the collection list with both */
    private ActivityController<NearbyStoreCollectionActivity> collectionOfTwoStores() throws Exception {
        TestServer.loginAs(app, "13800000001");
        // Each collect raises one toast, so the toast count reaching the loop id (1, then 2) marks
        // that store's reply. The count starts from zero in each test.
        for (int id : new int[] {1, 2}) {
            NearbyStoreDetailActivity store = Robolectric.buildActivity(NearbyStoreDetailActivity.class,
                    new Intent(app, NearbyStoreDetailActivity.class).putExtra("id", id)).setup().get();
            TestServer.waitFor(() -> !text(store, R.id.name_textview).isEmpty());
            click(store.findViewById(R.id.collection_textview));
            TestServer.waitFor(() -> ShadowToast.shownToastCount() == id);
        }
        // Returns the controller instead of the activity, so the caller can destroy the page at
        // the end.
        ActivityController<NearbyStoreCollectionActivity> collection = Robolectric.buildActivity(
                NearbyStoreCollectionActivity.class).setup();
        ViewGroup list = ((RefreshRecyclerView) collection.get().findViewById(R.id.recyclerView)).getRecyclerView();
        TestServer.waitFor(() -> rows(list).contains("没有更多了")); // page 2 came back empty
        return collection;
    }

    /** Two collected stores: the first cancelled, then the one left */
    @Test
    public void twoCollectedStoresAreCancelledOneAfterTheOther() throws Exception {
        ActivityController<NearbyStoreCollectionActivity> collection = collectionOfTwoStores();
        ViewGroup list = ((RefreshRecyclerView) collection.get().findViewById(R.id.recyclerView)).getRecyclerView();
        click(list.getChildAt(0).findViewById(R.id.cancel_collection_imagebutton));
        // Toast 3 follows the two collect toasts and belongs to this cancel.
        TestServer.waitFor(() -> ShadowToast.shownToastCount() == 3);
        // The first row is gone, and the remaining store moves up to child 0.
        assertEquals(asList("社区水果铺 月售350单", "没有更多了"), rows(list));
        Thread.sleep(1000); // the cancel button takes one tap a second (wall clock)
        click(list.getChildAt(0).findViewById(R.id.cancel_collection_imagebutton));
        // Toast 4 belongs to the second cancel.
        TestServer.waitFor(() -> ShadowToast.shownToastCount() == 4);
        assertEquals(asList("已取消收藏", asList("没有更多了")), asList(ShadowToast.getTextOfLatestToast(), rows(list)));
        // leave the screen (it stops taking cancel events), and let the one-tap-a-second lock,
        // which outlasts the test, pass
        collection.pause().stop().destroy();
        Thread.sleep(1000);
    }

    /** Both cancelled before either reply is shown: each reply removes its own store */
    @Test
    public void twoCancelsInFlightRemoveTheirOwnStores() throws Exception {
        ActivityController<NearbyStoreCollectionActivity> collection = collectionOfTwoStores();
        ViewGroup list = ((RefreshRecyclerView) collection.get().findViewById(R.id.recyclerView)).getRecyclerView();
        // The second row's button is captured before any removal, because child indexes shift once
        // a row goes.
        View second = list.getChildAt(1).findViewById(R.id.cancel_collection_imagebutton);
        // The looper is not idled between the two taps, so the first reply is not handled before
        // the second cancel goes out.
        list.getChildAt(0).findViewById(R.id.cancel_collection_imagebutton).performClick();
        Thread.sleep(1000); // the cancel button takes one tap a second (wall clock)
        second.performClick();
        // Only the footer remains, so each reply removed a different store.
        TestServer.waitFor(() -> rows(list).size() == 1);
        assertEquals(asList("没有更多了"), rows(list));
        assertEquals(true, ShadowToast.showedToast("已取消收藏"));
        collection.pause().stop().destroy();
        Thread.sleep(1000);
    }

    @Test
    public void goodsAddedOnTheProductPageShowInTheStoreCartBar() throws Exception {
        TestServer.loginAs(app, "13800000002");
        NearbyStoreDetailActivity store = Robolectric.buildActivity(NearbyStoreDetailActivity.class,
                new Intent(app, NearbyStoreDetailActivity.class).putExtra("id", 2)).setup().get();
        // For this store the goods page is a ListView, so an item click can be performed on it.
        ListView goods = (ListView) goodsPage(store, 0);
        goods.performItemClick(goods.getChildAt(0), 0, 0);
        Intent open = next(store, NearbyStoreGoodsDetailActivity.class);
        // The product id, category id and shop id travel to the product page; the shop id uses its
        // key exactly as spelled.
        assertEquals(asList(201, 21, 2), asList(open.getIntExtra("id", 0), open.getIntExtra("class_id", 0),
                open.getIntExtra("shop_Id", 0)));
        NearbyStoreGoodsDetailActivity product = Robolectric.buildActivity(NearbyStoreGoodsDetailActivity.class, open)
                .setup().get();
        TestServer.waitFor(() -> text(product, R.id.name_textview).equals("苹果"));
        assertEquals("12.00", text(product, R.id.price_textview));
        // The product's web page is fetched from the server, as with the merchant page.
        String goodsPage = TestServer.page(shadowOf((WebView) product.findViewById(R.id.mWebView)).getLastLoadedUrl(), null);
        assertTrue(goodsPage, goodsPage.contains("<h1>苹果</h1>") && goodsPage.contains("¥12.00"));

        click(product.findViewById(R.id.add_imagebutton));
        TestServer.waitFor(() -> text(product, R.id.goods_quantity_textview).equals("1"));
        // One apple at 12.00 makes a product-page total of 12.00.
        assertEquals("¥12.00", text(product, R.id.total_price_textview));
        // The product page's event updates the store page's cart bar and item row
        TestServer.waitFor(() -> store.priceTextview.getText().toString().equals("¥12.00"));
        assertEquals(asList("¥12.00", "1", "苹果 月销200 ¥12.00 1"), asList(store.priceTextview.getText().toString(),
                text(store, R.id.quantity_shopping_cart_textview), rows(goods).get(0)));
        click(product.findViewById(R.id.pay_textview));
        // Checkout is opened for the product's shop, id 2.
        assertEquals(2, next(product, NearbyStoreCheckoutActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void searchHintsThenResultsAndAMissSaysSo() throws Exception {
        TestServer.loginAs(app, "13800000002");
        NearbyStoreSearchActivity search = Robolectric.setupActivity(NearbyStoreSearchActivity.class);
        ViewGroup hot = search.findViewById(R.id.hot_taglayout);
        // The hot tags arrive from the server after the page opens.
        TestServer.waitFor(() -> hot.getChildCount() > 0);
        assertEquals(asList("邻里便利店", "社区水果铺", "街角面包房"), rows(hot));

        EditText box = search.findViewById(R.id.search_edittext);
        box.requestFocus();
        box.setText("面包");
        ViewGroup hints = search.findViewById(R.id.mListView);
        // Typing into the focused box brings suggestion rows, each with a result count.
        TestServer.waitFor(() -> hints.getChildCount() > 0);
        assertEquals(asList("街角面包房 约1条结果"), rows(hints));

        // The search button runs the search; result rows join store, monthly sales, the matched
        // product and its price.
        click(search.findViewById(R.id.search_relativelayout));
        ViewGroup results = ((RefreshRecyclerView) search.findViewById(R.id.refreshRecyclerView)).getRecyclerView();
        TestServer.waitFor(() -> results.getChildCount() > 0);
        assertEquals("街角面包房 月售80单 全麦面包 ¥9.90", rows(results).get(0));

        box.requestFocus();
        box.setText("咖啡");
        click(search.findViewById(R.id.search_relativelayout));
        // A search with no match gives this toast.
        TestServer.waitFor(() -> "您搜索的商品不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("您搜索的商品不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAddressIsEditedThenDeleted() throws Exception {
        TestServer.loginAs(app, "13900000003");
        NearbyStoreModifyAddressActivity edit = Robolectric.buildActivity(NearbyStoreModifyAddressActivity.class,
                new Intent(app, NearbyStoreModifyAddressActivity.class).putExtra("id", 3)).setup().get();
        EditText address = edit.findViewById(R.id.address_edittext);
        // The form fills only when the address has loaded, so a non-empty address field marks that
        // point.
        TestServer.waitFor(() -> address.getText().length() > 0);
        assertEquals(asList("李四", "宁波市", "东湖路8号", true), asList(text(edit, R.id.contact_edittext),
                text(edit, R.id.city_edittext), address.getText().toString(),
                ((RadioGroup) edit.findViewById(R.id.radiogroup)).getCheckedRadioButtonId() == R.id.rb2));

        address.setText("东湖路10号");
        click(edit.findViewById(R.id.save_button));
        TestServer.waitFor(edit::isFinishing);
        // The edit request carries the address id under aid along with the new text.
        StubServer.Call saved = TestServer.get().lastCalls.get("/api/business/edit_address");
        assertEquals(asList("保存成功", "1", "3", "东湖路10号"), asList(ShadowToast.getTextOfLatestToast(),
                saved.param("view"), saved.param("aid"), saved.param("address")));

        // Opening the same address again shows the text the server stored.
        NearbyStoreModifyAddressActivity again = Robolectric.buildActivity(NearbyStoreModifyAddressActivity.class,
                new Intent(app, NearbyStoreModifyAddressActivity.class).putExtra("id", 3)).setup().get();
        TestServer.waitFor(() -> text(again, R.id.address_edittext).equals("东湖路10号"));
        click(again.findViewById(R.id.delete_relativelayout));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.waitFor(again::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        NearbyStoreSelectAddressActivity select = Robolectric.setupActivity(NearbyStoreSelectAddressActivity.class);
        ViewGroup list = ((RefreshRecyclerView) select.findViewById(R.id.refreshRecyclerView)).getRecyclerView();
        TestServer.waitFor(() -> list.getChildCount() > 0);
        assertEquals("李四 女士 13900000003 杭州市翠湖花园5幢102 编辑", rows(list).get(0));
        // The deleted address is absent from every row of a fresh address picker.
        assertEquals(false, String.join(" ", rows(list)).contains("东湖路"));
    }

    @Test
    public void submittingAnEmptyStoreCartIsRefused() throws Exception {
        TestServer.loginAs(app, "13900000003");
        // This account has nothing in shop 1's cart, so the submit is refused.
        NearbyStoreCheckoutActivity checkout = Robolectric.buildActivity(NearbyStoreCheckoutActivity.class,
                new Intent(app, NearbyStoreCheckoutActivity.class).putExtra("id", 1)).setup().get();
        TestServer.waitFor(() -> !text(checkout, R.id.name_textview).isEmpty());
        click(checkout.findViewById(R.id.submit_order_textview));
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("提交订单失败，请稍后再试", ShadowToast.getTextOfLatestToast());
        // After a refusal no success page is started.
        assertEquals(null, shadowOf(checkout).getNextStartedActivity());
    }

    @Test
    public void anAddressPickedFromTheListReplacesTheCheckoutAddress() throws Exception {
        TestServer.loginAs(app, "13900000003");
        NearbyStoreCheckoutActivity checkout = Robolectric.buildActivity(NearbyStoreCheckoutActivity.class,
                new Intent(app, NearbyStoreCheckoutActivity.class).putExtra("id", 2)).setup().get();
        TestServer.waitFor(() -> !text(checkout, R.id.name_textview).isEmpty());
        // Checkout starts with this account's default address for shop 2.
        assertEquals("杭州市翠湖花园5幢102", text(checkout, R.id.address_textview));

        click(checkout.findViewById(R.id.select_address_linearlayout));
        NearbyStoreSelectAddressActivity select = Robolectric.buildActivity(NearbyStoreSelectAddressActivity.class,
                next(checkout, NearbyStoreSelectAddressActivity.class)).setup().get();
        ViewGroup list = ((RefreshRecyclerView) select.findViewById(R.id.refreshRecyclerView)).getRecyclerView();
        TestServer.waitFor(() -> String.join(" ", rows(list)).contains("西湖路1号"));
        // The picker's row order is not fixed by this test, so it searches for the row by its
        // text. waitFor has already shown that such a row exists.
        int row = 0;
        while (!rows(list).get(row).contains("西湖路1号")) {
            row++;
        }
        // Tapping a row closes the picker; the checkout fields change without a result being
        // handed back here.
        click(list.getChildAt(row));
        TestServer.waitFor(select::isFinishing);
        assertEquals(asList("上海市西湖路1号", "李小四", "先生", "13900000004"),
                asList(text(checkout, R.id.address_textview), text(checkout, R.id.name_textview),
                        text(checkout, R.id.sex_textview), text(checkout, R.id.phone_textview)));
    }

    @Test
    public void theCartPopupListsTheStoreCartAndClearsIt() throws Exception {
        TestServer.loginAs(app, "13800000002");
        NearbyStoreDetailActivity store = Robolectric.buildActivity(NearbyStoreDetailActivity.class,
                new Intent(app, NearbyStoreDetailActivity.class).putExtra("id", 1)).setup().get();
        ViewGroup goods = goodsPage(store, 0);
        click(goods.getChildAt(0).findViewById(R.id.add_imagebutton));
        TestServer.waitFor(() -> text(store, R.id.quantity_shopping_cart_textview).equals("1"));

        click(store.findViewById(R.id.shopping_cart_list_linearlayout));
        // Robolectric keeps the most recently shown popup on the application shadow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View cart = popup.getContentView();
        // The popup header counts the items, and each row shows name, price and quantity.
        assertEquals(asList("(共1件)", "矿泉水 ¥2.00 1"), asList(((TextView) cart.findViewById(R.id.quantity_textview))
                .getText().toString(), rows((ViewGroup) cart.findViewById(R.id.mListView)).get(0)));
        click(cart.findViewById(R.id.delete_relativelayout));
        // Clearing the cart also dismisses the popup.
        TestServer.waitFor(() -> !popup.isShowing());
        assertEquals(asList("未选购商品", "1"), asList(store.priceTextview.getText().toString(),
                TestServer.get().lastCalls.get("/api/business/remove_cart").param("id")));

        // Top-right “更多” menu
        click(store.findViewById(R.id.more_relativelayout));
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(menu.findViewById(R.id.my_order_linearlayout));
        next(store, NearbyStoreOrderActivity.class);
    }

    @Test
    public void noOrdersShowTheEmptyPage() throws Exception {
        TestServer.loginAs(app, "13800000002");
        NearbyStoreOrderActivity orders = Robolectric.setupActivity(NearbyStoreOrderActivity.class);
        // With no orders the page shows the empty layout in place of the list.
        View empty = orders.findViewById(R.id.linearlayout);
        TestServer.waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(asList(View.VISIBLE, View.GONE, "暂无订单"), asList(empty.getVisibility(),
                orders.findViewById(R.id.recyclerView).getVisibility(), rows((ViewGroup) empty).get(0)));
    }

    /** The goods list of a store's category page, once it has rows */
    private static ViewGroup goodsPage(NearbyStoreDetailActivity store, int page) throws Exception {
        ViewGroup[] goods = new ViewGroup[1];
        // Polls because fragments and their views are created asynchronously. A page index beyond
        // the current fragments, or a fragment without a view yet, gives null and the wait
        // continues.
        TestServer.waitFor(() -> {
            List<android.support.v4.app.Fragment> pages = store.getSupportFragmentManager().getFragments();
            View view = pages.size() <= page ? null : pages.get(page).getView();
            goods[0] = view == null ? null : view.findViewById(R.id.mListView);
            return goods[0] != null && goods[0].getChildCount() > 0;
        });
        // The array carries the found list out of the lambda.
        return goods[0];
    }

    /** A shop's page opened again through its search hint takes + in its cart popup; the first page shows it later */
    @Test
    public void theSameShopOpenedAgainFromItsSearchTakesCartChanges() throws Exception {
        TestServer.loginAs(app, "13800000001");
        // Kept as a controller so this page can be destroyed at the end.
        ActivityController<NearbyStoreDetailActivity> firstPage = Robolectric.buildActivity(NearbyStoreDetailActivity.class,
                new Intent(app, NearbyStoreDetailActivity.class).putExtra("id", 1)).setup();
        NearbyStoreDetailActivity store = firstPage.get();
        // Waits for the first page's goods, so it has loaded before the search starts.
        goodsPage(store, 0);
        click(store.findViewById(R.id.search_textview));
        NearbyStoreSearchActivity search = Robolectric.buildActivity(NearbyStoreSearchActivity.class,
                next(store, NearbyStoreSearchActivity.class)).setup().get();
        EditText box = search.findViewById(R.id.search_edittext);
        box.requestFocus();
        box.setText("便利");
        ListView hints = search.findViewById(R.id.mListView);
        TestServer.waitFor(() -> hints.getChildCount() > 0);
        // The first suggestion opens a second page for the same store.
        hints.performItemClick(hints.getChildAt(0), 0, 0);
        ActivityController<NearbyStoreDetailActivity> secondPage = Robolectric.buildActivity(
                NearbyStoreDetailActivity.class, next(search, NearbyStoreDetailActivity.class)).setup();
        NearbyStoreDetailActivity again = secondPage.get();
        goodsPage(again, 0);
        // 零食, then its 薯片 into the cart, then + in the cart popup
        ListView categories = again.findViewById(R.id.mListView);
        // Selecting category 1 shows goods page 1.
        categories.performItemClick(categories.getChildAt(1), 1, 0);
        // The item added here is the first one on goods page 1.
        click(goodsPage(again, 1).getChildAt(0).findViewById(R.id.add_imagebutton));
        TestServer.waitFor(() -> text(again, R.id.quantity_shopping_cart_textview).equals("1"));
        click(again.findViewById(R.id.shopping_cart_list_linearlayout));
        View cart = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Pressing plus in the popup raises the cart count from 1 to 2.
        click(((ViewGroup) cart.findViewById(R.id.mListView)).getChildAt(0).findViewById(R.id.add_imagebutton));
        TestServer.waitFor(() -> text(again, R.id.quantity_shopping_cart_textview).equals("2"));

        ListView first = store.findViewById(R.id.mListView);
        first.performItemClick(first.getChildAt(1), 1, 0);
        // The first page, switched to the same category, shows quantity 2. The changes made on the
        // second page therefore reached it too.
        assertEquals("薯片 月销20 ¥6.80 2", rows(goodsPage(store, 1)).get(0));
        click(cart.findViewById(R.id.delete_relativelayout));
        // Clearing the cart in the popup resets the second page's cart bar.
        TestServer.waitFor(() -> again.priceTextview.getText().toString().equals("未选购商品"));
        // leave both pages, so they take no cart events of later tests
        secondPage.pause().stop().destroy();
        firstPage.pause().stop().destroy();
    }
}
