package com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel;

/**
 * A category on the left of the fresh food category page
 */
public class FreshCategoryData {
    private String name; //Category name
    private boolean selected; //Whether selected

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
