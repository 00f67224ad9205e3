/*
 * Holds one forum post as the server sends it: id, title, body, type name, author nickname and
 * avatar URL, like count and time strings. Every field is a String with a getter and setter and no
 * logic, so any parsing is left to the callers.
 */
package com.mirorix.yiqiwa.model.entity;

/**
 * A forum post.
 */
public class MacForumBean {
    private String ftId;
    private String title;
    private String content;
    private String typeName;
    private String nickName;
    private String headUrl;
    /**
     * A String, so showing it needs no conversion, but counting or sorting by likes needs parsing
     * first, and null must be handled.
     */
    private String likes;
    /**
     * Three time values kept as unparsed text. Nothing here orders or compares them.
     */
    private String createDate;
    private String startTime;
    private String endTime;

    /**
     * The post's id. MacForumCommentBean uses a field of the same name.
     */
    public String getFtId() {
        return ftId;
    }

    public void setFtId(String ftId) {
        this.ftId = ftId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getLikes() {
        return likes;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
