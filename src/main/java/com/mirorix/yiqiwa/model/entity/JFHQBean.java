/*
 * Holds one points task with its message, description, button texts, completion flag and sort key,
 * all as text handled by plain accessors. Nothing here decides which button text to show, so
 * choosing between buttonMessage and buttonSelectedMessage from hadCompleted is left to callers.
 */
package com.mirorix.yiqiwa.model.entity;

/**
 * A points task (积分任务) and whether the user has done it.
 */
public class JFHQBean {
    private String questId;
    private String questMessage;
    private String questDescription;
    private String buttonMessage;
    private String buttonSelectedMessage;
    /**
     * buttonWrite is a third button text, separate from the other two, and no accessor relates it
     * to them.
     */
    private String buttonWrite;
    /**
     * hadCompleted is a String, not a boolean, so testing it means comparing text and handling
     * null.
     */
    private String hadCompleted;
    /**
     * sortNum is text, so ordering tasks needs a numeric parse: compared as strings, "10" sorts
     * before "9".
     */
    private String sortNum;

    public String getQuestId() {
        return questId;
    }

    public void setQuestId(String questId) {
        this.questId = questId;
    }

    public String getQuestMessage() {
        return questMessage;
    }

    public void setQuestMessage(String questMessage) {
        this.questMessage = questMessage;
    }

    public String getQuestDescription() {
        return questDescription;
    }

    public void setQuestDescription(String questDescription) {
        this.questDescription = questDescription;
    }

    public String getButtonMessage() {
        return buttonMessage;
    }

    public void setButtonMessage(String buttonMessage) {
        this.buttonMessage = buttonMessage;
    }

    public String getButtonSelectedMessage() {
        return buttonSelectedMessage;
    }

    public void setButtonSelectedMessage(String buttonSelectedMessage) {
        this.buttonSelectedMessage = buttonSelectedMessage;
    }

    public String getButtonWrite() {
        return buttonWrite;
    }

    public void setButtonWrite(String buttonWrite) {
        this.buttonWrite = buttonWrite;
    }

    public String getHadCompleted() {
        return hadCompleted;
    }

    public void setHadCompleted(String hadCompleted) {
        this.hadCompleted = hadCompleted;
    }

    public String getSortNum() {
        return sortNum;
    }

    public void setSortNum(String sortNum) {
        this.sortNum = sortNum;
    }
}
