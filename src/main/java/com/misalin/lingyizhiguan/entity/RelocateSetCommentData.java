/*
 * Carries one review of a moving package: the reviewer's avatar URL and nickname, the review text,
 * a type string and the attached pictures as CommentImageData items. All fields start null and
 * change only through the setters, with no checks or conversion.
 */
package com.misalin.lingyizhiguan.entity;

import java.util.List;

/**
 * Moving package review
 */
public class RelocateSetCommentData {

    // Avatar URL
    private String headImageUrl;

    // Nickname
    private String nickName;

    // Review text
    private String content;

    // Review type
    private String type;

    // Review pictures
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

    /**
     * Returns the same list object that was set, not a copy, so changes through either reference
     * show in both; it is null if never set.
     */
    public List<CommentImageData> getCommentImageDataList() {
        return commentImageDataList;
    }

    public void setCommentImageDataList(List<CommentImageData> commentImageDataList) {
        this.commentImageDataList = commentImageDataList;
    }
}
