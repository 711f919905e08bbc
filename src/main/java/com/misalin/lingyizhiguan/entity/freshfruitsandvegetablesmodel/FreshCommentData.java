package com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel;

import java.util.List;

/**
 * 一条商品评价
 */
public class FreshCommentData {
    private String imgUrl; //用户头像
    private String userName; //用户名
    private String mark; //评分
    private String content; //评价内容
    private String goodsName; //商品名称
    private String time; //评价时间
    private List<FreshCommentImageData> imageDataList; //评价图片
    private List<FreshCommentResponseData> responseDataList; //回复列表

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

    public List<FreshCommentResponseData> getResponseDataList() {
        return responseDataList;
    }

    public void setResponseDataList(List<FreshCommentResponseData> responseDataList) {
        this.responseDataList = responseDataList;
    }
}
