package com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel;

/**
 * 每日推荐 / 商品列表里的一件商品
 */
public class FreshDailyRecommandationData {
    private String imgUrl; //图片地址
    private String name; //名称
    private String tag; //标签：1 显示标签
    private String weight; //规格重量
    private String mark; //评分
    private String price; //价格
    private String persons; //购买人数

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

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPersons() {
        return persons;
    }

    public void setPersons(String persons) {
        this.persons = persons;
    }
}
