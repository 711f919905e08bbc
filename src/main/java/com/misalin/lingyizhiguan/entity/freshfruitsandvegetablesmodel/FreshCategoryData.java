package com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel;

/**
 * 生鲜商品分类页左侧的一个分类
 */
public class FreshCategoryData {
    private String name; //分类名称
    private boolean selected; //是否选中

    public FreshCategoryData() {
    }

    public FreshCategoryData(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
