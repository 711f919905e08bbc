package com.misalin.lingyizhiguan.entity;

import java.util.List;

/**
 * 搬家套餐评价
 */
public class RelocateSetCommentData {

    // 头像地址
    private String headImageUrl;

    // 昵称
    private String nickName;

    // 评价内容
    private String content;

    // 评价类型
    private String type;

    // 评价图片
    private List<CommentImageData> commentImageDataList;

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<CommentImageData> getCommentImageDataList() {
        return commentImageDataList;
    }

    public void setCommentImageDataList(List<CommentImageData> commentImageDataList) {
        this.commentImageDataList = commentImageDataList;
    }
}
