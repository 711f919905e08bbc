package com.misalin.lingyizhiguan.activity;

import com.facebook.fresco.helper.photoview.PictureBrowseActivity;

/**
 * Full-size pictures: PictureBrowse opens this when a thumbnail in the repair order details is tapped; swipe through the order's pictures.
 */
public class PhotoBrowseActivity extends PictureBrowseActivity {
}
