/*
 * Carries the summary of one rent-out post as 25 text fields, each with a plain getter and setter
 * and no other logic. Nothing is computed, converted or checked here. Every value, including
 * prices, dates, distance and ids, stays exactly as a caller set it, and each field is null until
 * set. Callers must parse numbers and dates themselves and must handle null for any field that was
 * never filled.
 */
package com.mirorix.yiqiwa.model.entity;

/**
 * A rent-out post (出租) in a list.
 */
public class MacRentOutPoBean {
    /**
     * The id is kept as text. The class neither creates nor checks it, so two instances may hold
     * the same value.
     */
    private String roId;
    private String uId;
    private String title;
    private String machineryTypeName;
    private String mbName;
    private String mbmName;
    private String factoryDate;
    private String workTime;
    /**
     * The three rate fields are independent strings that nothing links. A day price is not derived
     * from the hour price, and any of them may be null or empty while the others are set.
     */
    private String priceHour;
    private String priceDay;
    private String priceMonth;
    private String bargainPrice;
    /**
     * boutique, alreadyOut and appointment are strings rather than booleans, so any test must
     * compare against the exact text the producer supplies. Null, empty and unexpected values are
     * not normalised here.
     */
    private String boutique;
    private String alreadyOut;
    private String appointment;
    private String merchantType;
    private String province;
    private String city;
    private String address;
    /**
     * The distance is text, so its unit and precision are whatever the caller set. Sorting by it
     * needs parsing first, because as strings "10" orders before "9".
     */
    private String distance;
    private String coverImage;
    private String describes;
    private String status;
    /**
     * Both timestamps are strings with no format enforced here. Comparing them as text orders them
     * correctly only if every value uses the same fixed-width layout.
     */
    private String createDate;
    private String updateDate;

    public String getRoId() {
        return roId;
    }

    /**
     * The setter assigns directly with no null check, so passing null clears the stored value. The
     * same holds for every setter in this class.
     */
    public void setRoId(String roId) {
        this.roId = roId;
    }

    /**
     * The lowercase u after "get" follows the JavaBeans naming rule. Introspection maps getuId to
     * the property uId, whereas getUId would map to UId and would no longer match the field.
     */
    public String getuId() {
        return uId;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMachineryTypeName() {
        return machineryTypeName;
    }

    public void setMachineryTypeName(String machineryTypeName) {
        this.machineryTypeName = machineryTypeName;
    }

    public String getMbName() {
        return mbName;
    }

    public void setMbName(String mbName) {
        this.mbName = mbName;
    }

    public String getMbmName() {
        return mbmName;
    }

    public void setMbmName(String mbmName) {
        this.mbmName = mbmName;
    }

    public String getFactoryDate() {
        return factoryDate;
    }

    public void setFactoryDate(String factoryDate) {
        this.factoryDate = factoryDate;
    }

    public String getWorkTime() {
        return workTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    public String getPriceHour() {
        return priceHour;
    }

    public void setPriceHour(String priceHour) {
        this.priceHour = priceHour;
    }

    public String getPriceDay() {
        return priceDay;
    }

    public void setPriceDay(String priceDay) {
        this.priceDay = priceDay;
    }

    public String getPriceMonth() {
        return priceMonth;
    }

    public void setPriceMonth(String priceMonth) {
        this.priceMonth = priceMonth;
    }

    public String getBargainPrice() {
        return bargainPrice;
    }

    public void setBargainPrice(String bargainPrice) {
        this.bargainPrice = bargainPrice;
    }

    public String getBoutique() {
        return boutique;
    }

    public void setBoutique(String boutique) {
        this.boutique = boutique;
    }

    public String getAlreadyOut() {
        return alreadyOut;
    }

    public void setAlreadyOut(String alreadyOut) {
        this.alreadyOut = alreadyOut;
    }

    public String getAppointment() {
        return appointment;
    }

    public void setAppointment(String appointment) {
        this.appointment = appointment;
    }

    public String getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getDescribes() {
        return describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}
