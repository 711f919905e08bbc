// Stand-in for the photo info of the fresco-helper (com.facebook.fresco.helper) photo viewer: original and thumbnail URLs; fits in an Intent.
package com.facebook.fresco.helper.photoview.entity;

import java.io.Serializable;

public class PhotoInfo implements Serializable {

    public String originalUrl;
    public String thumbnailUrl;
}
