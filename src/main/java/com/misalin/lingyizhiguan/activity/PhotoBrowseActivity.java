package com.misalin.lingyizhiguan.activity;

import com.facebook.fresco.helper.photoview.PictureBrowseActivity;

/**
 * 看大图：维修订单详情里点缩略图后由 PictureBrowse 打开，左右翻看订单的图片。
 */
public class PhotoBrowseActivity extends PictureBrowseActivity {
}
