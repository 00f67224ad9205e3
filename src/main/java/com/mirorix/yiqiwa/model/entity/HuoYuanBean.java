/*
 * Carries one collected cargo post for the collection list as text fields, an int status and a
 * checkbox flag, all handled by plain accessors. The getters for the d- and s-prefixed fields use
 * an uppercase letter after get (getDCity), while their setters use a lowercase one (setdCity).
 */
package com.mirorix.yiqiwa.model.entity;

/**
 * A collected cargo post (货源), as the collection list shows it.
 */
public class HuoYuanBean {
    private String ucId;
    private String collectId;
    private String createDate;
    private String title;
    /**
     * price is text, so any arithmetic or formatting needs a parse that copes with null.
     */
    private String price;
    /**
     * An int, so it reads 0 until setStatus runs; the values it may take are not fixed here.
     */
    private int status;
    /**
     * The d fields and the s fields are two separate city and county pairs, and no method relates
     * them.
     */
    private String dCity;
    private String dCounty;
    private String sCity;
    private String sCounty;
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

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDCity() {
        return dCity;
    }

    public void setdCity(String dCity) {
        this.dCity = dCity;
    }

    public String getDCounty() {
        return dCounty;
    }

    public void setdCounty(String dCounty) {
        this.dCounty = dCounty;
    }

    public String getSCity() {
        return sCity;
    }

    public void setsCity(String sCity) {
        this.sCity = sCity;
    }

    public String getSCounty() {
        return sCounty;
    }

    public void setsCounty(String sCounty) {
        this.sCounty = sCounty;
    }

    public boolean isCheckbox() {
        return checkbox;
    }

    public void setCheckbox(boolean checkbox) {
        this.checkbox = checkbox;
    }
}
