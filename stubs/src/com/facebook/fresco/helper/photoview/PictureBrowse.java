// Stand-in for PictureBrowse of the fresco-helper (com.facebook.fresco.helper) photo viewer: builds and starts the viewer screen
// (the given Activity class, usually a PictureBrowseActivity subclass) with extras such as the photo list and current position.
package com.facebook.fresco.helper.photoview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.facebook.fresco.helper.photoview.entity.PhotoInfo;

import java.util.ArrayList;

public class PictureBrowse {

    public static final String PHOTO_LIST_KEY = "photo_list";
    public static final String PHOTO_CURRENT_POSITION_KEY = "photo_current_position";
    public static final String PHOTO_IS_ANIMATION_KEY = "photo_is_animation";
    public static final String PHOTO_ONLONGCLICK_KEY = "photo_long_click";
    /** Screen position (Rect) of the tapped thumbnail; with animation on, the photo zooms in from here */
    public static final String PHOTO_THUMBNAIL_RECT_KEY = "photo_thumbnail_rect";

    public static Builder newBuilder(Context context, Class<?> activityClass) {
        return new Builder(context, activityClass);
    }

    public static class Builder {

        private final Context context;
        private final Intent intent;
        private GridLayoutManager layoutManager;
        private int position;

        private Builder(Context context, Class<?> activityClass) {
            this.context = context;
            this.intent = new Intent(context, activityClass);
        }

        /** Layout manager of the thumbnail list, to find the tapped thumbnail */
        public Builder setLayoutManager(GridLayoutManager layoutManager) {
            this.layoutManager = layoutManager;
            return this;
        }

        public Builder setPhotoList(ArrayList<PhotoInfo> photoList) {
            intent.putExtra(PHOTO_LIST_KEY, photoList);
            return this;
        }

        public Builder setCurrentPosition(int position) {
            this.position = position;
            intent.putExtra(PHOTO_CURRENT_POSITION_KEY, position);
            return this;
        }

        public Builder enabledAnimation(boolean enabled) {
            intent.putExtra(PHOTO_IS_ANIMATION_KEY, enabled);
            return this;
        }

        public Builder toggleLongClick(boolean enabled) {
            intent.putExtra(PHOTO_ONLONGCLICK_KEY, enabled);
            return this;
        }

        public void start() {
            View thumbnail = layoutManager == null ? null : layoutManager.findViewByPosition(position);
            if (thumbnail != null && intent.getBooleanExtra(PHOTO_IS_ANIMATION_KEY, false)) {
                int[] location = new int[2];
                thumbnail.getLocationOnScreen(location);
                intent.putExtra(PHOTO_THUMBNAIL_RECT_KEY, new Rect(location[0], location[1],
                        location[0] + thumbnail.getWidth(), location[1] + thumbnail.getHeight()));
            }
            context.startActivity(intent);
        }
    }
}
