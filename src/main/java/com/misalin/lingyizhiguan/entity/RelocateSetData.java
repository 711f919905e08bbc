package com.misalin.lingyizhiguan.entity;

/**
 * 搬家套餐
 */
public class RelocateSetData {

    // 图片资源
    private int imageviewResource;

    // 套餐名称
    private String name;

    // 价格
    private String price;

    // 描述1
    private String describe_1;

    // 描述2
    private String describe_2;

    public int getImageviewResource() {
        return imageviewResource;
    }

    public void setImageviewResource(int imageviewResource) {
        this.imageviewResource = imageviewResource;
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

    public String getDescribe_1() {
        return describe_1;
    }

    public void setDescribe_1(String describe_1) {
        this.describe_1 = describe_1;
    }

    public String getDescribe_2() {
        return describe_2;
    }

    public void setDescribe_2(String describe_2) {
        this.describe_2 = describe_2;
    }
}
