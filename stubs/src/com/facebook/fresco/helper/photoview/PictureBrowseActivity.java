// Stand-in for the viewer screen of the fresco-helper (com.facebook.fresco.helper) photo viewer: swipe through the photos from PictureBrowse
// (original, else thumbnail); the top shows "n/total"; tapping a photo closes; with animation on, it zooms in from the tapped thumbnail.
// The app's viewer Activity extends it; a long press (with toggleLongClick(true)) goes to the overridable onLongClick.
package com.facebook.fresco.helper.photoview;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.fresco.helper.Phoenix;
import com.facebook.fresco.helper.photoview.entity.PhotoInfo;

import java.util.ArrayList;

public class PictureBrowseActivity extends Activity implements View.OnLongClickListener {

    protected ArrayList<PhotoInfo> photos = new ArrayList<>();
    protected int currentPosition;
    protected ViewPager viewPager;
    private TextView indexView;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object list = getIntent().getSerializableExtra(PictureBrowse.PHOTO_LIST_KEY);
        if (list instanceof ArrayList) {
            photos = (ArrayList<PhotoInfo>) list;
        }
        currentPosition = getIntent().getIntExtra(PictureBrowse.PHOTO_CURRENT_POSITION_KEY, 0);
        final boolean longClick = getIntent().getBooleanExtra(PictureBrowse.PHOTO_ONLONGCLICK_KEY, false);

        indexView = new TextView(this);
        indexView.setTextColor(Color.WHITE);
        indexView.setTextSize(16);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        indexView.setPadding(pad, pad, pad, pad);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        viewPager = new ViewPager(this);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return photos.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page is a plain SimpleDraweeView with no zoom gestures, whereas the
                // fresco-helper viewer lets the user pinch to zoom a photo.
                SimpleDraweeView photoView = new SimpleDraweeView(PictureBrowseActivity.this);
                photoView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
                PhotoInfo photo = photos.get(position);
                Phoenix.with(photoView).load(photo.originalUrl != null ? photo.originalUrl : photo.thumbnailUrl);
                photoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                if (longClick) {
                    photoView.setOnLongClickListener(PictureBrowseActivity.this);
                }
                container.addView(photoView);
                return photoView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                updateIndex();
            }
        });
        viewPager.setCurrentItem(currentPosition, false);
        root.addView(viewPager);
        root.addView(indexView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        updateIndex();
        setContentView(root);

        Rect from = getIntent().getParcelableExtra(PictureBrowse.PHOTO_THUMBNAIL_RECT_KEY);
        if (from != null && getIntent().getBooleanExtra(PictureBrowse.PHOTO_IS_ANIMATION_KEY, false)) {
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            float scale = Math.max(0.1f, (float) from.width() / Math.max(1, screenWidth));
            ScaleAnimation zoom = new ScaleAnimation(scale, 1, scale, 1,
                    ScaleAnimation.ABSOLUTE, from.exactCenterX(), ScaleAnimation.ABSOLUTE, from.exactCenterY());
            zoom.setDuration(250);
            viewPager.startAnimation(zoom);
        }
    }

    private void updateIndex() {
        indexView.setText(photos.isEmpty() ? "" : (currentPosition + 1) + "/" + photos.size());
    }

    /** Long press on a photo (when opened with toggleLongClick(true)); subclasses may override */
    @Override
    public boolean onLongClick(View view) {
        return false;
    }
}
