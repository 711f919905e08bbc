package com.misalin.lingyizhiguan.testing;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;

/**
 * On a real device requestLocationUpdates throws SecurityException without location permission (AMap location then reports error code 12);
 * Robolectric's ShadowLocationManager checks no permission; this adds that check.
 */
@Implements(LocationManager.class)
public class GpsLocationShadow extends ShadowLocationManager {

    @Implementation
    protected void requestLocationUpdates(String provider, long minTime, float minDistance,
                                          LocationListener listener, Looper looper) {
        if (RuntimeEnvironment.getApplication().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("\"" + provider + "\" location provider requires ACCESS_FINE_LOCATION permission.");
        }
        super.requestLocationUpdates(provider, minTime, minDistance, listener, looper);
    }
}
