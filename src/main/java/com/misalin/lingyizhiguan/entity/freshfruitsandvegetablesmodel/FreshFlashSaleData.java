/*
 * Holds one goods item for sale and new-arrival lists with just a picture URL, name and price, all
 * strings with plain getters and setters; unset fields are null.
 */
package com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel;

/**
 * A goods item in flash sales / new arrivals
 */
public class FreshFlashSaleData {
    private String imgUrl; //Picture URL
    private String name; //Name
    private String price; //Price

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
