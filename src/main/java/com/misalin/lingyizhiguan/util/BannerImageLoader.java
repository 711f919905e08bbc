/*
 * Adapts the banner library's ImageLoader by casting the given view to ImageView and the path to
 * String, stretching the image to fill the view, and handing the load to ImageLoader2.
 */
package com.misalin.lingyizhiguan.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader
{
    @Override
    public void displayImage(Context context, Object path, View imageView)
    {
        // A view that is not an ImageView, or a path that is not a String, throws
        // ClassCastException here or in loadImage.
        ImageView view = (ImageView) imageView;
        loadImage(context, path, view);
    }
    
    public void loadImage(Context context, Object path, ImageView imageView)
    {
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        String imagePath = (String) path;
        ImageLoader2.getInstance(context).displayImage(imageView, imagePath);
    }
}
