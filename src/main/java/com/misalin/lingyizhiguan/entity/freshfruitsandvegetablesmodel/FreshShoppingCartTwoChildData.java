package com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel;

/**
 * 购物车组合商品里的一件商品
 */
public class FreshShoppingCartTwoChildData {
    private String imgUrl; //图片地址
    private String name; //名称
    private String price; //价格
    private String quantity; //数量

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
