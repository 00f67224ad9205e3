/*
 * Carries one row of the user's collections as text fields read and written through plain
 * accessors, with a checkbox flag for the list's selection. Nothing here validates, parses or
 * copies values, so every String is null until its setter runs, and a caller formatting prices or
 * dates must handle that.
 */
package com.mirorix.yiqiwa.model.entity;

/**
 * A row of the user's collections (ucId: the collection record; collectId: the collected post).
 */
public class CollectBean {
    /**
     * ucId and collectId are two distinct ids on the same row, and no accessor links or checks
     * them.
     */
    private String ucId;
    private String collectId;
    /**
     * type is text, so telling kinds of collected posts apart means comparing strings, not
     * numbers.
     */
    private String type;
    private String title;
    /**
     * Location is split into separate province, city and county fields, and none is derived from
     * another.
     */
    private String city;
    private String province;
    private String county;
    private String contactPerson;
    private String coverImage;
    private String createDate;
    /**
     * Dates are stored as the text received, so ordering or formatting them requires parsing by
     * the caller.
     */
    private String factoryDate;
    private String machineryTypeName;
    private String portrait;
    /**
     * The day, hour and month prices are separate text fields, and priceUint is a further text
     * field. A caller showing a price picks which one to use, because no method here chooses or
     * combines them.
     */
    private String priceDay;
    private String priceHour;
    private String priceMonth;
    private String priceUint;
    /**
     * Defaults to false, so a newly built row stays unselected until setCheckbox(true) is called.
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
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

    public String getFactoryDate() {
        return factoryDate;
    }

    public void setFactoryDate(String factoryDate) {
        this.factoryDate = factoryDate;
    }

    public String getMachineryTypeName() {
        return machineryTypeName;
    }

    public void setMachineryTypeName(String machineryTypeName) {
        this.machineryTypeName = machineryTypeName;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getPriceDay() {
        return priceDay;
    }

    public void setPriceDay(String priceDay) {
        this.priceDay = priceDay;
    }

    public String getPriceHour() {
        return priceHour;
    }

    public void setPriceHour(String priceHour) {
        this.priceHour = priceHour;
    }

    public String getPriceMonth() {
        return priceMonth;
    }

    public void setPriceMonth(String priceMonth) {
        this.priceMonth = priceMonth;
    }

    public String getPriceUint() {
        return priceUint;
    }

    public void setPriceUint(String priceUint) {
        this.priceUint = priceUint;
    }

    public boolean isCheckbox() {
        return checkbox;
    }

    public void setCheckbox(boolean checkbox) {
        this.checkbox = checkbox;
    }
}
