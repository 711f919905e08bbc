/*
 * Describes one moving package for display: an int picture resource, a name, a price kept as text
 * and two description lines. It only stores values through getters and setters, with no checks.
 */
package com.misalin.lingyizhiguan.entity;

/**
 * Moving package
 */
public class RelocateSetData {

    // Picture resource
    private int imageviewResource;

    // Package name
    private String name;

    // Price
    private String price;

    // Description 1
    private String describe_1;

    // Description 2
    private String describe_2;

    /**
     * Returns 0 until setImageviewResource is called, since an int field defaults to zero rather
     * than null.
     */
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
