// Stand-in for Phoenix of fresco-helper (com.facebook.fresco.helper): loads a web image into Fresco's SimpleDraweeView
// (optionally decoded down to a width/height), or a resource image. Fresco must be initialised first.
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

    /** Decode width (px) */
    public Phoenix setWidth(int width) {
        this.width = width;
        return this;
    }

    /** Decode height (px) */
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
