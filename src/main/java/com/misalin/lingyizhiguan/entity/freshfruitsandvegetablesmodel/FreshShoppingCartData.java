package com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel;

import java.util.List;

/**
 * 购物车的一行：1 单件商品，2 组合商品
 */
public class FreshShoppingCartData {
    private String type; //类型：1 单件，2 组合
    private String imgUrl; //图片地址
    private String name; //名称
    private String price; //价格
    private String quantity; //数量
    private String totalQuantity; //组合商品总数
    private String totalPrice; //组合商品总价
    private List<FreshShoppingCartTwoChildData> shoppingCartTwoChildDataList; //组合里的商品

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

    public List<FreshShoppingCartTwoChildData> getShoppingCartTwoChildDataList() {
        return shoppingCartTwoChildDataList;
    }

    public void setShoppingCartTwoChildDataList(List<FreshShoppingCartTwoChildData> shoppingCartTwoChildDataList) {
        this.shoppingCartTwoChildDataList = shoppingCartTwoChildDataList;
    }
}
