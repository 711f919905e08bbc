package com.misalin.lingyizhiguan.activity.freshfruitsandvegetables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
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

/** 生鲜果蔬：首页 → 分类 → 商品列表 → 商品详情，购物车 → 订单支付，我的订单 → 订单详情（都是本地示例数据，不走网络）。 */
@RunWith(RobolectricTestRunner.class)
public class FreshTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(View view) {
        view.performClick();
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** 底部标签栏第 i 个标签 */
    private static void tab(Activity activity, int i) {
        tap(((ViewGroup) activity.findViewById(R.id.commonTabLayout)).getChildAt(i));
    }

    /** 当前 Activity 启动的下一个界面，照它的 Intent 启动起来 */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    private static RecyclerView rows(View root) {
        RecyclerView list = ((RefreshRecyclerView) root.findViewById(R.id.recyclerView)).getRecyclerView();
        list.measure(0, 0);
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
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        FreshGoodsListActivity list = next(fresh, FreshGoodsListActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        RecyclerView goods = rows(list.findViewById(R.id.mViewPager));
        assertEquals(7, goods.getAdapter().getItemCount());
        tap(goods.getChildAt(0));
        FreshGoodsDetailActivity detail = next(list, FreshGoodsDetailActivity.class);
        assertNotNull(text(detail, R.id.user_name_textview));
        tap(detail.findViewById(R.id.check_more_comments_linearlayout));
        next(detail, FreshCommentActivity.class);
    }
}
