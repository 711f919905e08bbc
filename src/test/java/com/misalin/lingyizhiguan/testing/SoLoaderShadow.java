package com.misalin.lingyizhiguan.testing;

import android.content.Context;

import com.facebook.soloader.SoLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Fresco.initialize 先调 SoLoader.init，它按 ApplicationInfo.nativeLibraryDir 建库目录；
 * Robolectric 里那个目录是 null，JVM 也装不了 .so。应用关了原生代码，这里让 init 什么都不做。
 */
@Implements(SoLoader.class)
public class SoLoaderShadow {

    @Implementation
    protected static void init(Context context, int flags) {
    }
}
