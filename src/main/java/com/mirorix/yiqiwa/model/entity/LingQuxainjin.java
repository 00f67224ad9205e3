/*
 * Holds one record that Gson builds from a JSON string through objectFromData; afterwards callers
 * read or change its fields through plain getters and setters. No field carries a name annotation,
 * so Gson matches JSON keys to the field names exactly as they are written. Gson fills the fields
 * directly rather than through the setters.
 */
package com.mirorix.yiqiwa.model.entity;

import com.google.gson.Gson;

public class LingQuxainjin {

    /**
     * mmId : 2
     * status : 1
     * pictureAndWords : 1
     * title :
     * page :
     * mainUrl :
     * windowUrl :
     * jumpUrl :
     * copyUrl :
     * crtTime :
     * crtBy :
     * mdfyTime :
     * mdfyBy :
     * notes :
     */

    private String mmId;
    /**
     * This is the only primitive field, so a JSON object without this key leaves it at 0, while
     * absent keys for the String fields leave those fields null.
     */
    private int status;
    private String pictureAndWords;
    private String title;
    private String page;
    private String mainUrl;
    private String windowUrl;
    private String jumpUrl;
    private String copyUrl;
    private String crtTime;
    private String crtBy;
    private String mdfyTime;
    private String mdfyBy;
    private String notes;

    /**
     * Gson creates the object through the implicit no-argument constructor, so this initializer
     * runs first. A JSON object that lacks the key therefore yields an empty string here instead
     * of null.
     */
    private String intranet = "";

    public String getIntranet() {
        return intranet;
    }

    public void setIntranet(String intranet) {
        this.intranet = intranet;
    }

    /**
     * Builds a new Gson on every call and maps the whole string onto this class. JSON that is
     * malformed or does not fit the field types makes Gson throw a JsonSyntaxException instead of
     * returning a partial object.
     */
    public static LingQuxainjin objectFromData(String str) {

        return new Gson().fromJson(str, LingQuxainjin.class);
    }

    public String getCopyUrl() {
        return copyUrl;
    }

    public void setCopyUrl(String copyUrl) {
        this.copyUrl = copyUrl;
    }

    public String getCrtBy() {
        return crtBy;
    }

    public void setCrtBy(String crtBy) {
        this.crtBy = crtBy;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public void setCrtTime(String crtTime) {
        this.crtTime = crtTime;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getMainUrl() {
        return mainUrl;
    }

    public void setMainUrl(String mainUrl) {
        this.mainUrl = mainUrl;
    }

    public String getMdfyBy() {
        return mdfyBy;
    }

    public void setMdfyBy(String mdfyBy) {
        this.mdfyBy = mdfyBy;
    }

    public String getMdfyTime() {
        return mdfyTime;
    }

    public void setMdfyTime(String mdfyTime) {
        this.mdfyTime = mdfyTime;
    }

    public String getMmId() {
        return mmId;
    }

    public void setMmId(String mmId) {
        this.mmId = mmId;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getPictureAndWords() {
        return pictureAndWords;
    }

    public void setPictureAndWords(String pictureAndWords) {
        this.pictureAndWords = pictureAndWords;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWindowUrl() {
        return windowUrl;
    }

    public void setWindowUrl(String windowUrl) {
        this.windowUrl = windowUrl;
    }
}
