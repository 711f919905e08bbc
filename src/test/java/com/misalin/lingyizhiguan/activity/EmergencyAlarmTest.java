package com.misalin.lingyizhiguan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;

import com.google.gson.JsonObject;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.testing.GpsLocationShadow;
import com.misalin.lingyizhiguan.testing.TestServer;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.DoorsEndpoints;

/** 紧急报警：真实的高德定位 5.5.0 取一次 GPS 定位，带经纬度报警；没有定位权限时不带位置报警。 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GpsLocationShadow.class)
// 高德定位在进程里留有静态状态（上次的定位、扫描的时间）：同一进程里拿到过定位之后，
// 没有权限的定位不再报错误码 12。所以没有权限的测试排在前面，拿到 GPS 定位的在后面。
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class EmergencyAlarmTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private List<JsonObject> alarms;

    @Before
    public void setUp() throws Exception {
        TestServer.loginAs(app, "13800000001");
        alarms = DoorsEndpoints.of(TestServer.get()).alarms;
        alarms.clear();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** 点报警，然后像 GPS 芯片那样每秒报一次定位，直到报警的结果提示出现 */
    private void raiseAlarm(EmergencyAlarmSystemActivity activity, double longitude, double latitude) throws Exception {
        ShadowToast.reset();
        activity.findViewById(R.id.alarm_imageview).performClick();
        ShadowLocationManager gps = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        for (int tick = 0; tick < 500 && ShadowToast.getTextOfLatestToast() == null; tick++) {
            if (tick % 10 == 0) {
                Location fix = new Location(LocationManager.GPS_PROVIDER);
                fix.setLongitude(longitude);
                fix.setLatitude(latitude);
                fix.setAccuracy(5);
                fix.setAltitude(30);
                fix.setSpeed(0.5f);
                fix.setTime(System.currentTimeMillis());
                fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
                Bundle extras = new Bundle();
                extras.putInt("satellites", 8);
                fix.setExtras(extras);
                gps.simulateLocation(fix);
            }
            // 高德在自己的线程上收定位
            for (Looper looper : ShadowLooper.getAllLoopers()) {
                if (looper != Looper.getMainLooper()) {
                    shadowOf(looper).idle();
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    @Test
    public void alarmWithoutLocationPermissionGoesWithoutPlace() throws Exception {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        raiseAlarm(Robolectric.setupActivity(EmergencyAlarmSystemActivity.class), 113.93, 22.54);

        assertEquals(app.getString(R.string.request_emergency_help_success), ShadowToast.getTextOfLatestToast());
        assertEquals(1, alarms.size());
        assertEquals("1001", alarms.get(0).get("yezhu").getAsString());
        assertFalse(alarms.get(0).has("x"));
    }

    @Test
    public void locationFixGoesWithTheAlarm() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // 替身认不出业主就不收：提示失败
        app.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("dltoke", "expired").commit();
        EmergencyAlarmSystemActivity activity = Robolectric.setupActivity(EmergencyAlarmSystemActivity.class);
        raiseAlarm(activity, 113.93, 22.54);
        assertEquals(app.getString(R.string.request_emergency_help_fail), ShadowToast.getTextOfLatestToast());
        assertEquals(0, alarms.size());

        TestServer.loginAs(app, "13800000001");
        raiseAlarm(activity, 113.93, 22.54);
        assertEquals(app.getString(R.string.request_emergency_help_success), ShadowToast.getTextOfLatestToast());
        assertEquals(1, alarms.size());
        assertEquals("1001", alarms.get(0).get("yezhu").getAsString());
        // 高德把 GPS 的 WGS84 坐标换成国内地图用的 GCJ02，偏移几百米
        assertEquals(113.93, alarms.get(0).get("x").getAsDouble(), 0.01);
        assertEquals(22.54, alarms.get(0).get("y").getAsDouble(), 0.01);
    }
}
