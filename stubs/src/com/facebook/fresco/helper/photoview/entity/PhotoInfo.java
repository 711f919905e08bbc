// 替身：代替 fresco-helper（com.facebook.fresco.helper）看图模块的图片信息：原图与缩略图地址，可放进 Intent。
package com.facebook.fresco.helper.photoview.entity;

import java.io.Serializable;

public class PhotoInfo implements Serializable {

    public String originalUrl;
    public String thumbnailUrl;
}
