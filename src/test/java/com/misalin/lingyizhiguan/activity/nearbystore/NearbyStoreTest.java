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

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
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
}
