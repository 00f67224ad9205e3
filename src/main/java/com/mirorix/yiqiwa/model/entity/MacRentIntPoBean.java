/*
 * Holds one rent-in post, a request to hire a machine, both as a LitePal row through
 * LitePalSupport and as a plain bean for JSON parsing. Each machine and common type is kept twice,
 * as a value and as a separate name field. Prices are kept per hour, per day and per month next to
 * a unit string. The nested typeList starts empty. All scalar fields are Strings, so no conversion
 * or range checking happens here.
 */
package com.mirorix.yiqiwa.model.entity;

import java.util.ArrayList;
import java.util.List;
import org.litepal.crud.LitePalSupport;

/**
 * A rent-in post (承租: someone wants to hire a machine), also kept as the LitePal draft of its publish screen.
 */
public class MacRentIntPoBean extends LitePalSupport {
    private String riId;
    private String uId;
    private String title;
    /**
     * Two pairs of type fields, machineryType with machineryTypeName and commonlyType with
     * commonlyTypeName. The setters update each half on its own, so the two can drift apart.
     */
    private String machineryType;
    private String machineryTypeName;
    private String commonlyType;
    private String commonlyTypeName;
    private String tonnage;
    private String count;
    /**
     * Duration and its unit are separate. For example, a workTime of 3 with a unit of months gives
     * 3 months.
     */
    private String workTime;
    private String workTimeUint;
    /**
     * Three independent price fields. Any of them may be null or empty, and nothing here derives
     * one from another.
     */
    private String priceHour;
    private String priceDay;
    private String priceMonth;
    private String priceUint;
    private String paymentMethod;
    private String rentFrom;
    private String factoryDate;
    /**
     * Province, city and county are separate Strings that are not checked against each other.
     */
    private String province;
    private String city;
    private String county;
    /**
     * Kept as text from the server. No distance is computed in this class.
     */
    private String distance;
    private String contactPerson;
    private String contactPhone;
    /**
     * A text flag with no values defined here.
     */
    private String conceal;
    private String official;
    private String portrait;
    private String describes;
    private String status;
    /**
     * Both counters are Strings, so incrementing or comparing them needs parsing first.
     */
    private String viewCount;
    private String viewCallCount;
    /**
     * Creation and update times are unparsed text.
     */
    private String createDate;
    private String updateDate;
    /**
     * Starts as an empty list. With no other constructor declared, the implicit no-arg one runs
     * this initializer for both LitePal and Gson.
     */
    private List<TypeListBean> typeList = new ArrayList<>();

    public String getRiId() {
        return riId;
    }

    public void setRiId(String riId) {
        this.riId = riId;
    }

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

    public String getMachineryType() {
        return machineryType;
    }

    public void setMachineryType(String machineryType) {
        this.machineryType = machineryType;
    }

    public String getMachineryTypeName() {
        return machineryTypeName;
    }

    public void setMachineryTypeName(String machineryTypeName) {
        this.machineryTypeName = machineryTypeName;
    }

    public String getCommonlyType() {
        return commonlyType;
    }

    public void setCommonlyType(String commonlyType) {
        this.commonlyType = commonlyType;
    }

    public String getCommonlyTypeName() {
        return commonlyTypeName;
    }

    public void setCommonlyTypeName(String commonlyTypeName) {
        this.commonlyTypeName = commonlyTypeName;
    }

    public String getTonnage() {
        return tonnage;
    }

    public void setTonnage(String tonnage) {
        this.tonnage = tonnage;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getWorkTime() {
        return workTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    public String getWorkTimeUint() {
        return workTimeUint;
    }

    public void setWorkTimeUint(String workTimeUint) {
        this.workTimeUint = workTimeUint;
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

    public String getPriceUint() {
        return priceUint;
    }

    public void setPriceUint(String priceUint) {
        this.priceUint = priceUint;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getRentFrom() {
        return rentFrom;
    }

    public void setRentFrom(String rentFrom) {
        this.rentFrom = rentFrom;
    }

    public String getFactoryDate() {
        return factoryDate;
    }

    public void setFactoryDate(String factoryDate) {
        this.factoryDate = factoryDate;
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

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getConceal() {
        return conceal;
    }

    public void setConceal(String conceal) {
        this.conceal = conceal;
    }

    public String getOfficial() {
        return official;
    }

    public void setOfficial(String official) {
        this.official = official;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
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

    public String getViewCount() {
        return viewCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    public String getViewCallCount() {
        return viewCallCount;
    }

    public void setViewCallCount(String viewCallCount) {
        this.viewCallCount = viewCallCount;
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

    public List<TypeListBean> getTypeList() {
        return typeList;
    }

    /**
     * Replaces the whole list. A null argument removes the empty-list default.
     */
    public void setTypeList(List<TypeListBean> typeList) {
        this.typeList = typeList;
    }

    /**
     * Prints only riId, title, province, city and status. Contact details, prices and typeList do
     * not appear.
     */
    @Override
    public String toString() {
        return "MacRentIntPoBean{riId='" + riId + "', title='" + title + "', province='" + province + "', city='" + city + "', status='" + status + "'}";
    }
}
