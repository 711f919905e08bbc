package com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel;

/**
 * A picture in a goods review
 */
public class FreshCommentImageData {
    private String imageUrl; //Picture URL

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
