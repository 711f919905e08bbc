// 替身：代替 fresco-helper（com.facebook.fresco.helper）的 Phoenix：在 Fresco 的 SimpleDraweeView 上加载网络图片
// （可按宽高缩小解码）或资源图片。用前须已初始化 Fresco。
package com.facebook.fresco.helper;

import android.net.Uri;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class Phoenix {

    private final SimpleDraweeView draweeView;
    private int width;
    private int height;

    private Phoenix(SimpleDraweeView draweeView) {
        this.draweeView = draweeView;
    }

    public static Phoenix with(SimpleDraweeView draweeView) {
        return new Phoenix(draweeView);
    }

    /** 解码宽度（像素） */
    public Phoenix setWidth(int width) {
        this.width = width;
        return this;
    }

    /** 解码高度（像素） */
    public Phoenix setHeight(int height) {
        this.height = height;
        return this;
    }

    public void load(String url) {
        if (url == null) {
            return;
        }
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url));
        if (width > 0 && height > 0) {
            builder.setResizeOptions(new ResizeOptions(width, height));
        }
        draweeView.setImageRequest(builder.build());
    }

    public void load(int resId) {
        draweeView.setActualImageResource(resId);
    }
}
