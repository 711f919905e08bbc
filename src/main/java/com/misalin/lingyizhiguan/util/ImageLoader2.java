package com.misalin.lingyizhiguan.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.misalin.lingyizhiguan.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

/**
 * 网络图片加载，基于 Universal Image Loader（在 MyApplication 中初始化）
 */
public class ImageLoader2
{
    private static ImageLoader2 instance;

    public static ImageLoader2 getInstance(Context context)
    {
        if (instance == null)
        {
            instance = new ImageLoader2();
        }
        return instance;
    }

    public static ImageLoader2 with(Context context)
    {
        return getInstance(context);
    }

    /**
     * 把 url 的图片显示到 imageView，加载中和失败时显示占位图
     */
    public void displayImage(ImageView imageView, String url)
    {
        ImageLoader.getInstance().displayImage(url, imageView, getDisplayOptions());
    }

    public void loadImage(ImageView imageView, String url)
    {
        displayImage(imageView, url);
    }

    public void load(ImageView imageView, String url)
    {
        displayImage(imageView, url);
    }

    public static DisplayImageOptions getDisplayOptions()
    {
        return getDisplayOptions(0);
    }

    /**
     * @param cornerRadius 圆角半径（像素），0为直角
     */
    public static DisplayImageOptions getDisplayOptions(int cornerRadius)
    {
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.image_placeholder)
                .showImageForEmptyUri(R.mipmap.image_placeholder)
                .showImageOnFail(R.mipmap.image_load_fail)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565);
        if (cornerRadius > 0)
        {
            builder.displayer(new RoundedBitmapDisplayer(cornerRadius));
        }
        return builder.build();
    }
}
