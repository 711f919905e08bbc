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

/** Emergency alarm: the real AMap location 5.5.0 takes one GPS fix and alarms with its coordinates; without location permission it alarms without a location. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GpsLocationShadow.class)
// AMap location keeps static state in the process (last fix, scan time): once the process got a fix,
// locating without permission no longer reports error code 12. So the tests without permission run first, the GPS ones after.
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

    /** Tap alarm, then report a fix every second like a GPS chip until the alarm's result toast shows */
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
            // AMap receives fixes on its own thread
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
        // The stand-in refuses an owner it doesn't know: failure toast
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
        // AMap turns GPS WGS84 coordinates into the GCJ02 used by Chinese maps, a few hundred metres off
        assertEquals(113.93, alarms.get(0).get("x").getAsDouble(), 0.01);
        assertEquals(22.54, alarms.get(0).get("y").getAsDouble(), 0.01);
    }
}
