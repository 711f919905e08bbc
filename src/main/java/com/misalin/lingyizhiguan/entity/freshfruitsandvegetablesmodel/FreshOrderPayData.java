package com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel;

/**
 * 订单支付 / 订单详情 / 申请退款页里的一件商品
 */
public class FreshOrderPayData {
    private String goodsId; //商品编号
    private String imgUrl; //图片地址
    private String name; //名称
    private String price; //价格
    private String quantity; //数量

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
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
}
