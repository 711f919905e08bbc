// Stand-in for the image loader base class of the carousel library Banner 1.4 (com.youth.banner): Banner makes each page's view with createImageView,
// then the subclass's displayImage shows the image.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public abstract class ImageLoader {

    /** Shows the image at path in imageView */
    public abstract void displayImage(Context context, Object path, View imageView);

    /** The view of each page */
    public View createImageView(Context context) {
        return new ImageView(context);
    }
}
