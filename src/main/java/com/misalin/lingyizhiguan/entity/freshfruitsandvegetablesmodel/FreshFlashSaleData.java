package com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel;

/**
 * 限时抢购 / 新品上架里的一件商品
 */
public class FreshFlashSaleData {
    private String imgUrl; //图片地址
    private String name; //名称
    private String price; //价格

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
