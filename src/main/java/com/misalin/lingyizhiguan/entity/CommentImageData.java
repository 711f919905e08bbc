package com.misalin.lingyizhiguan.entity;

/**
 * 评价图片
 */
public class CommentImageData {

    // 图片地址
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
