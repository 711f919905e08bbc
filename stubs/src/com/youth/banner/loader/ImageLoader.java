// 替身：代替轮播图库 Banner 1.4（com.youth.banner）的图片加载器基类：Banner 用 createImageView 建每页的视图，
// 再交给子类的 displayImage 显示图片。
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public abstract class ImageLoader {

    /** 在 imageView 上显示 path 指向的图片 */
    public abstract void displayImage(Context context, Object path, View imageView);

    /** 每一页的视图 */
    public View createImageView(Context context) {
        return new ImageView(context);
    }
}
