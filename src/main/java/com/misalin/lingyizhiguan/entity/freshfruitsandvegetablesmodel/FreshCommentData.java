/*
 * Holds one goods review with two nested lists: pictures as FreshCommentImageData and replies as
 * FreshCommentResponseData, each reply able to carry its own pictures. The object is a plain
 * holder; it neither counts replies nor checks the rating range, and every field is null until
 * set.
 */
package com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel;

import java.util.List;

/**
 * A goods review
 */
public class FreshCommentData {
    private String imgUrl; //User avatar
    private String userName; //User name
    /**
     * Kept as a string, so a rating such as "4.5" must be parsed before any numeric use; nothing
     * here limits it to a range.
     */
    private String mark; //Rating
    private String content; //Review text
    private String goodsName; //Goods name
    private String time; //Review time
    private List<FreshCommentImageData> imageDataList; //Review pictures
    private List<FreshCommentResponseData> responseDataList; //Replies

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<FreshCommentImageData> getImageDataList() {
        return imageDataList;
    }

    public void setImageDataList(List<FreshCommentImageData> imageDataList) {
        this.imageDataList = imageDataList;
    }

    /**
     * Returns the stored list itself, or null when none was set, so a review without replies may
     * give null rather than an empty list.
     */
    public List<FreshCommentResponseData> getResponseDataList() {
        return responseDataList;
    }

    public void setResponseDataList(List<FreshCommentResponseData> responseDataList) {
        this.responseDataList = responseDataList;
    }
}
