/*
 * Holds a single picture address for a review, with no checks on the value.
 */
package com.misalin.lingyizhiguan.entity;

/**
 * Review picture
 */
public class CommentImageData {

    // Picture URL
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
