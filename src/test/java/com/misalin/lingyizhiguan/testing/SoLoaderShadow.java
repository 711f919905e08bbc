package com.misalin.lingyizhiguan.testing;

import android.content.Context;

import com.facebook.soloader.SoLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Fresco.initialize first calls SoLoader.init, which makes a library dir from ApplicationInfo.nativeLibraryDir;
 * in Robolectric that dir is null, and the JVM can't load .so files anyway. The app turns native code off; this makes init do nothing.
 */
@Implements(SoLoader.class)
public class SoLoaderShadow {

    @Implementation
    protected static void init(Context context, int flags) {
    }
}
