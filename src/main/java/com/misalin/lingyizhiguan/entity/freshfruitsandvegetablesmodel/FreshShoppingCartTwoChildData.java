/*
 * Plain holder for one goods line inside a cart bundle, with no logic: each getter returns the
 * field its setter last stored, and all four values start as null until set.
 */
package com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel;

/**
 * A goods item in a cart bundle
 */
public class FreshShoppingCartTwoChildData {
    private String imgUrl; //Picture URL
    private String name; //Name
    /**
     * Price and quantity are kept as text, so any sum or count must parse them first; nothing here
     * checks their format.
     */
    private String price; //Price
    private String quantity; //Quantity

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

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
