/*
 * Holds one JSON record of ten String values and builds it with Gson through objectFromData. Each
 * field starts as an empty string, so a key missing from the JSON reads back as "" rather than
 * null. Getters and setters only pass values through, with no parsing or checks.
 */
package com.mirorix.yiqiwa.model.entity;

import com.google.gson.Gson;

public class ChouJIangKaiQi {


    /**
     * activityName :
     * activityViewId :
     * afterActivity :
     * afterActivityTitle :
     * beforeActivity :
     * beforeActivityTitle :
     * createBy :
     * createTime :
     * currentAlive :
     * currentMark :
     */

    private String activityName = "";
    private String activityViewId = "";
    private String afterActivity = "";
    private String afterActivityTitle = "";
    private String beforeActivity = "";
    private String beforeActivityTitle = "";
    private String createBy = "";
    /**
     * The creation time is kept as raw text; no date format is enforced.
     */
    private String createTime = "";
    /**
     * currentAlive and currentMark are Strings, so any flag or number in the JSON must be parsed
     * by the caller; a JSON true arrives as the text "true".
     */
    private String currentAlive = "";
    private String currentMark = "";

    /**
     * Uses a fresh Gson instance that matches keys to field names exactly. Null input returns
     * null, and malformed text throws JsonSyntaxException instead of returning a partly filled
     * object.
     */
    public static ChouJIangKaiQi objectFromData(String str) {

        return new Gson().fromJson(str, ChouJIangKaiQi.class);
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityViewId() {
        return activityViewId;
    }

    public void setActivityViewId(String activityViewId) {
        this.activityViewId = activityViewId;
    }

    public String getAfterActivity() {
        return afterActivity;
    }

    public void setAfterActivity(String afterActivity) {
        this.afterActivity = afterActivity;
    }

    public String getAfterActivityTitle() {
        return afterActivityTitle;
    }

    public void setAfterActivityTitle(String afterActivityTitle) {
        this.afterActivityTitle = afterActivityTitle;
    }

    public String getBeforeActivity() {
        return beforeActivity;
    }

    public void setBeforeActivity(String beforeActivity) {
        this.beforeActivity = beforeActivity;
    }

    public String getBeforeActivityTitle() {
        return beforeActivityTitle;
    }

    public void setBeforeActivityTitle(String beforeActivityTitle) {
        this.beforeActivityTitle = beforeActivityTitle;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCurrentAlive() {
        return currentAlive;
    }

    public void setCurrentAlive(String currentAlive) {
        this.currentAlive = currentAlive;
    }

    public String getCurrentMark() {
        return currentMark;
    }

    public void setCurrentMark(String currentMark) {
        this.currentMark = currentMark;
    }
}
