package com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel;

/**
 * A goods item in a home page feature area (new tastes, fresh juice etc.)
 */
public class FreshFunctionAreaProductData {
    private String imgUrl; //Picture URL
    private String name; //Name
    private String standard; //Size
    private String currentPrice; //Current price
    private String originalPrice; //Original price; hidden if empty
    private String lastQuantity; //Quantity left; hidden if empty
    private String mark; //Rating; hidden if empty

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
