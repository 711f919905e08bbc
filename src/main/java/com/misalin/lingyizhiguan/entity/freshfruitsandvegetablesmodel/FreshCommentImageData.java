package com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel;

/**
 * 商品评价里的一张图片
 */
public class FreshCommentImageData {
    private String imageUrl; //图片地址

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
