package com.misalin.lingyizhiguan.activity.nearbystore;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.testing.TestServer;
import com.misalin.refreshrecyclerview.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** 周边店铺：店铺列表、店铺里加购、结算下单、我的订单与订单详情，数据来自替身。 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-h900dp")
public class NearbyStoreTest {

    private final Context app = RuntimeEnvironment.getApplication();

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** 列表每行显示的文字，用空格连起来 */
    private static List<String> rows(ViewGroup list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            collect(list.getChildAt(i), row);
            rows.add(row.toString().trim());
        }
        return rows;
    }

    private static void collect(View view, StringBuilder row) {
        if (view instanceof TextView) {
            row.append(((TextView) view).getText()).append(' ');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), row);
            }
        }
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent next(Activity from, Class<?> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void storeListShowsShopsAndOpensTheTappedOne() throws Exception {
        TestServer.loginAs(app, "13800000001");
        NearbyStoreActivity activity = Robolectric.setupActivity(NearbyStoreActivity.class);
        ViewGroup list = ((RefreshRecyclerView) activity.findViewById(R.id.refreshRecyclerView)).getRecyclerView();
        TestServer.waitFor(() -> list.getChildCount() > 0);

        assertEquals(asList("邻里便利店 120", "社区水果铺 350", "街角面包房 80"), rows(list));
        click(list.getChildAt(1));
        assertEquals(2, next(activity, NearbyStoreDetailActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void goodsAddedInAStoreAreCheckedOutIntoAnOrder() throws Exception {
        TestServer.loginAs(app, "13800000001");
        NearbyStoreDetailActivity store = Robolectric.buildActivity(NearbyStoreDetailActivity.class,
                new Intent(app, NearbyStoreDetailActivity.class).putExtra("id", 1)).setup().get();
        ViewGroup[] goods = new ViewGroup[1];
        TestServer.waitFor(() -> {
            View page = store.getSupportFragmentManager().getFragments().isEmpty() ? null
                    : store.getSupportFragmentManager().getFragments().get(0).getView();
            goods[0] = page == null ? null : page.findViewById(R.id.mListView);
            return goods[0] != null && goods[0].getChildCount() > 0;
        });
        assertEquals("邻里便利店 月售120单", text(store, R.id.name_textview) + " " + text(store, R.id.quantity_textview));
        assertEquals(asList("饮料", "零食"), rows((ViewGroup) store.findViewById(R.id.mListView)));
        assertEquals("矿泉水 月销60 ¥2.00", rows(goods[0]).get(0));

        click(goods[0].getChildAt(0).findViewById(R.id.add_imagebutton));
        TestServer.waitFor(() -> text(store, R.id.quantity_shopping_cart_textview).equals("1"));
        click(goods[0].getChildAt(1).findViewById(R.id.add_imagebutton));
        TestServer.waitFor(() -> text(store, R.id.quantity_shopping_cart_textview).equals("2"));
        assertEquals("¥5.50", store.priceTextview.getText().toString());

        click(store.findViewById(R.id.pay_textview));
        NearbyStoreCheckoutActivity checkout = Robolectric.buildActivity(NearbyStoreCheckoutActivity.class,
                next(store, NearbyStoreCheckoutActivity.class)).setup().get();
        TestServer.waitFor(() -> !text(checkout, R.id.name_textview).isEmpty());
        assertEquals(asList("杭州市幸福小区3幢201", "张三", "先生", "13800000001", "邻里便利店"),
                asList(text(checkout, R.id.address_textview), text(checkout, R.id.name_textview),
                        text(checkout, R.id.sex_textview), text(checkout, R.id.phone_textview),
                        text(checkout, R.id.title_textview)));
        assertEquals(2, ((ViewGroup) checkout.findViewById(R.id.mListView)).getChildCount());

        click(checkout.findViewById(R.id.submit_order_textview));
        Intent[] done = new Intent[1];
        TestServer.waitFor(() -> (done[0] = shadowOf(checkout).getNextStartedActivity()) != null);
        assertEquals(NearbyStoreSubmitOrderSuccessActivity.class.getName(), done[0].getComponent().getClassName());
        NearbyStoreSubmitOrderSuccessActivity success = Robolectric.buildActivity(
                NearbyStoreSubmitOrderSuccessActivity.class, done[0]).setup().get();
        click(success.findViewById(R.id.check_order_button));
        NearbyStoreOrderDetailActivity detail = Robolectric.buildActivity(NearbyStoreOrderDetailActivity.class,
                next(success, NearbyStoreOrderDetailActivity.class)).setup().get();
        TestServer.waitFor(() -> !text(detail, R.id.title_textview).isEmpty());
        assertEquals(asList("邻里便利店", "5.50", "张三先生", "杭州市幸福小区3幢201"),
                asList(text(detail, R.id.title_textview), text(detail, R.id.total_price_textview),
                        text(detail, R.id.name_textview), text(detail, R.id.address_textview)));
        assertEquals(2, ((ViewGroup) detail.findViewById(R.id.mListView)).getChildCount());
    }
}
