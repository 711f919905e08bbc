package com.misalin.lingyizhiguan.application;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class MyApplication extends Application {
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // 图片加载：ImageLoader2 与列表直接用的 Universal Image Loader，以及 SimpleDraweeView 用的 Fresco
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        // 解码与内存池用 Java 实现，不依赖原生库
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .experiment().setNativeCodeDisabled(true).build());
    }
}
