/*
 * Represents one cart row that is either a single goods item or a bundle, chosen by the type
 * string. A single row is described by imgUrl, name, price and quantity, a bundle by
 * totalQuantity, totalPrice and its child list of FreshShoppingCartTwoChildData. Nothing here ties
 * type to which fields are filled, so a row of one type can still carry values in the other type's
 * fields.
 */
package com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel;

import java.util.List;

/**
 * A cart row: 1 a single goods item, 2 a bundle
 */
public class FreshShoppingCartData {
    /**
     * Being a string, type holds its values as text such as "1" or "2", and an unset type is null
     * rather than either value.
     */
    private String type; //Type: 1 single, 2 bundle
    private String imgUrl; //Picture URL
    private String name; //Name
    private String price; //Price
    private String quantity; //Quantity
    private String totalQuantity; //Bundle total quantity
    private String totalPrice; //Bundle total price
    private List<FreshShoppingCartTwoChildData> shoppingCartTwoChildDataList; //Goods in the bundle

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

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

    public String getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(String totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * Returns the stored list itself, not a copy; for a single-item row it may be null.
     */
    public List<FreshShoppingCartTwoChildData> getShoppingCartTwoChildDataList() {
        return shoppingCartTwoChildDataList;
    }

    public void setShoppingCartTwoChildDataList(List<FreshShoppingCartTwoChildData> shoppingCartTwoChildDataList) {
        this.shoppingCartTwoChildDataList = shoppingCartTwoChildDataList;
    }
}
