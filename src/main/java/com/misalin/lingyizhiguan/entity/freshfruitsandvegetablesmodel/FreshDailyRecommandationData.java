/*
 * Holds one goods item for recommendation and goods lists, with every value, including the tag
 * flag, rating, price and buyer count, stored as a string. tag is a string rather than a boolean,
 * so it has no false default and is null when unset.
 */
package com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel;

/**
 * A goods item in daily picks / goods lists
 */
public class FreshDailyRecommandationData {
    private String imgUrl; //Picture URL
    private String name; //Name
    private String tag; //Tag: 1 shows the tag
    private String weight; //Size/weight
    private String mark; //Rating
    private String price; //Price
    private String persons; //Number of buyers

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

    /**
     * The buyer count is text, so summing or sorting by it needs parsing first, e.g. "120" sorts
     * before "95" as a string.
     */
    public String getPersons() {
        return persons;
    }

    public void setPersons(String persons) {
        this.persons = persons;
    }
}
