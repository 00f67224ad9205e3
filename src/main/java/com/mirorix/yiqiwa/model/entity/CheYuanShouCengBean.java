/*
 * Holds one collected truck post for the collection list as plain text fields plus a checkbox
 * flag. Callers fill it through the setters and read it through the getters, and nothing here
 * checks or converts any value. Accessors for the s-prefixed fields are named getsCity, setsCity
 * and so on, with a lowercase letter after get or set.
 */
package com.mirorix.yiqiwa.model.entity;

/**
 * A collected truck post (车源), as the collection list shows it.
 */
public class CheYuanShouCengBean {
    /**
     * ucId and collectId are two separate ids on one row, and no accessor links or checks them.
     */
    private String ucId;
    private String collectId;
    private String coverImage;
    private String createDate;
    private String mttIdName;
    private String tlength;
    private String sCity;
    private String sCounty;
    /**
     * Coordinates are kept as text, so any map or distance use must parse them and cope with null,
     * which every String field holds until set.
     */
    private String sLatitude;
    private String sLongitude;
    /**
     * Starts false, and only setCheckbox changes it.
     */
    private boolean checkbox;

    public String getUcId() {
        return ucId;
    }

    public void setUcId(String ucId) {
        this.ucId = ucId;
    }

    public String getCollectId() {
        return collectId;
    }

    public void setCollectId(String collectId) {
        this.collectId = collectId;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getMttIdName() {
        return mttIdName;
    }

    public void setMttIdName(String mttIdName) {
        this.mttIdName = mttIdName;
    }

    public String getTlength() {
        return tlength;
    }

    public void setTlength(String tlength) {
        this.tlength = tlength;
    }

    public String getsCity() {
        return sCity;
    }

    public void setsCity(String sCity) {
        this.sCity = sCity;
    }

    public String getsCounty() {
        return sCounty;
    }

    public void setsCounty(String sCounty) {
        this.sCounty = sCounty;
    }

    public String getsLatitude() {
        return sLatitude;
    }

    public void setsLatitude(String sLatitude) {
        this.sLatitude = sLatitude;
    }

    public String getsLongitude() {
        return sLongitude;
    }

    public void setsLongitude(String sLongitude) {
        this.sLongitude = sLongitude;
    }

    public boolean isCheckbox() {
        return checkbox;
    }

    public void setCheckbox(boolean checkbox) {
        this.checkbox = checkbox;
    }
}
