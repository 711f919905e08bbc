package com.misalin.lingyizhiguan.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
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
import org.robolectric.shadows.ShadowToast;

import stubserver.DoorsEndpoints;

/** 开门：替身按业主所在小区列出门禁和权限，有权限的门才开得了，开门记在替身里。 */
@RunWith(RobolectricTestRunner.class)
public class OpenDoorTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private List<JsonObject> openings;

    @Before
    public void setUp() {
        openings = DoorsEndpoints.of(TestServer.get()).openings;
        openings.clear();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void olderPagerOpensTheDoorOnTheCurrentPage() throws Exception {
        TestServer.loginAs(app, "13800000001");
        OpenDoorActivity activity = Robolectric.setupActivity(OpenDoorActivity.class);
        TestServer.waitFor(() -> activity.findViewById(R.id.content_linearlayout).getVisibility() == View.VISIBLE);
        ViewPager pager = activity.findViewById(R.id.door_viewpager);
        assertEquals(5, pager.getAdapter().getCount());

        tap(activity.findViewById(R.id.open_door_imageview));
        assertEquals("响应中…", text(activity, R.id.door_status_textview));
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("翠湖花园北大门已开启", ShadowToast.getTextOfLatestToast());
        assertEquals("开门", text(activity, R.id.door_status_textview));
        assertEquals("CHHY-N", openings.get(0).get("key_name").getAsString());

        // 第 4 页是 5 栋单元门，这位业主没有权限：替身拒绝
        ShadowToast.reset();
        pager.setCurrentItem(3);
        tap(activity.findViewById(R.id.open_door_imageview));
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请求失败", ShadowToast.getTextOfLatestToast());
        assertEquals(1, openings.size());
    }

    /** 加载层里正显示的那一页（出错、无网络等）的文字 */
    private static View shownStatusPage(ViewGroup loading) {
        for (int i = loading.getChildCount() - 1; i >= 0; i--) {
            if (loading.getChildAt(i).getVisibility() == View.VISIBLE) {
                return loading.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void noNetworkShowsTheRetryPage() throws Exception {
        TestServer.loginAs(app, "13800000001");
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        TestServer.get().route(ApiUrls.openDoorUrl, call -> {
            throw new IOException("网络不通");
        });
        OpenDoorActivity old;
        ViewGroup loading;
        try {
            old = Robolectric.setupActivity(OpenDoorActivity.class);
            loading = old.findViewById(R.id.loading);
            TestServer.waitFor(() -> shownStatusPage(loading) instanceof TextView);
        } finally {
            DoorsEndpoints.register(TestServer.get());
        }
        assertEquals("网络连接失败，点击重试", ((TextView) shownStatusPage(loading)).getText().toString());

        // 网络好了，点一下重试
        tap(shownStatusPage(loading));
        TestServer.waitFor(() -> old.findViewById(R.id.content_linearlayout).getVisibility() == View.VISIBLE);
        assertEquals(5, ((ViewPager) old.findViewById(R.id.door_viewpager)).getAdapter().getCount());
    }
}
