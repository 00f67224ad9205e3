/*
 * Holds one points record of the user as five String fields with plain getters and setters and no
 * logic.
 */
package com.mirorix.yiqiwa.model.entity;

/**
 * A points record of the user.
 */
public class UserScoreBean {
    private String usId;
    private String title;
    /**
     * score is text, so a running total needs parsing first; the text may carry a sign or be null.
     */
    private String score;
    /**
     * type is a String whose values are not defined in this class, so readers must match the exact
     * text the sender uses.
     */
    private String type;
    private String createDate;

    public String getUsId() {
        return usId;
    }

    public void setUsId(String usId) {
        this.usId = usId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
