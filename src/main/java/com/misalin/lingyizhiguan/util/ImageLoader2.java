/*
 * Wraps Universal Image Loader's singleton. A lazily created instance exposes display methods that
 * all pass a URL and an image view along with shared options. The options are rebuilt on every
 * call by getDisplayOptions, which sets placeholders, memory and disk caching and the RGB_565
 * config, and adds rounded corners when asked.
 */
package com.misalin.lingyizhiguan.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.misalin.lingyizhiguan.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

/**
 * Web image loading on Universal Image Loader (initialised in MyApplication)
 */
public class ImageLoader2
{
    /**
     * Holds no state, so it only saves allocations; the context argument to getInstance and with
     * is never used.
     */
    private static ImageLoader2 instance;

    public static ImageLoader2 getInstance(Context context)
    {
        if (instance == null)
        {
            instance = new ImageLoader2();
        }
        return instance;
    }

    /**
     * An alias of getInstance.
     */
    public static ImageLoader2 with(Context context)
    {
        return getInstance(context);
    }

    /**
     * Shows the image at url in imageView, with a placeholder while loading and on failure
     */
    public void displayImage(ImageView imageView, String url)
    {
        // Universal Image Loader must already be initialised; the library throws an
        // IllegalStateException otherwise. The square-corner options are used.
        ImageLoader.getInstance().displayImage(url, imageView, getDisplayOptions());
    }

    /**
     * This and the next method are aliases of displayImage.
     */
    public void loadImage(ImageView imageView, String url)
    {
        displayImage(imageView, url);
    }

    public void load(ImageView imageView, String url)
    {
        displayImage(imageView, url);
    }

    /**
     * Defaults to a radius of 0, which gives square corners.
     */
    public static DisplayImageOptions getDisplayOptions()
    {
        return getDisplayOptions(0);
    }

    /**
     * @param cornerRadius corner radius in pixels, 0 for square corners
     */
    public static DisplayImageOptions getDisplayOptions(int cornerRadius)
    {
        // RGB_565 uses 2 bytes per pixel instead of ARGB_8888's 4 and has no alpha, e.g. a
        // 1000×1000 image takes about 2MB instead of 4MB. Images with transparency lose it.
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.image_placeholder)
                .showImageForEmptyUri(R.mipmap.image_placeholder)
                .showImageOnFail(R.mipmap.image_load_fail)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565);
        // A zero or negative radius skips the rounded displayer and keeps the library's default
        // displayer.
        if (cornerRadius > 0)
        {
            builder.displayer(new RoundedBitmapDisplayer(cornerRadius));
        }
        return builder.build();
    }
}
