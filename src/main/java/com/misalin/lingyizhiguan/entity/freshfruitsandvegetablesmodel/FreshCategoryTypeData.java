package com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel;

/**
 * 生鲜分类页右侧的一个商品类型
 */
public class FreshCategoryTypeData {
    private String imgUrl; //图片地址
    private String name; //名称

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
}
