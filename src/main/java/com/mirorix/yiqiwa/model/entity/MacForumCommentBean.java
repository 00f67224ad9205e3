/*
 * Holds one comment as the server sends it: its own id, the ftId it belongs to, the text, the
 * author's nickname and avatar, and a time string. All fields are Strings with no logic.
 */
package com.mirorix.yiqiwa.model.entity;

/**
 * A comment (on a forum post or a shop).
 */
public class MacForumCommentBean {
    private String fcId;
    /**
     * Carries the same field name as MacForumBean's post id. Comments can be grouped by it.
     */
    private String ftId;
    private String content;
    private String nickName;
    private String headUrl;
    /**
     * Unparsed text. Nothing here sorts comments by time.
     */
    private String createDate;

    public String getFcId() {
        return fcId;
    }

    public void setFcId(String fcId) {
        this.fcId = fcId;
    }

    public String getFtId() {
        return ftId;
    }

    public void setFtId(String ftId) {
        this.ftId = ftId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
