package com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel;

/**
 * 首页功能区(新品尝鲜、鲜榨果汁等)里的一件商品
 */
public class FreshFunctionAreaProductData {
    private String imgUrl; //图片地址
    private String name; //名称
    private String standard; //规格
    private String currentPrice; //现价
    private String originalPrice; //原价，为空不显示
    private String lastQuantity; //剩余数量，为空不显示
    private String mark; //评分，为空不显示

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

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getLastQuantity() {
        return lastQuantity;
    }

    public void setLastQuantity(String lastQuantity) {
        this.lastQuantity = lastQuantity;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }
}
