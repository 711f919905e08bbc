package com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel;

/**
 * A goods type on the right of the fresh food category page
 */
public class FreshCategoryTypeData {
    private String imgUrl; //Picture URL
    private String name; //Name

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
