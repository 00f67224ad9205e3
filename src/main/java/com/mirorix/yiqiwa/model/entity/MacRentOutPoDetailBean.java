/*
 * Holds the complete data of one rent-out post in 37 string fields plus two lists. Because it
 * extends LitePalSupport, it can be stored in and read back from the local LitePal database.
 * LitePal derives the table's columns from these fields, so adding, renaming or retyping a field
 * changes the stored table layout. Prices, coordinates, counts and dates are all plain text that
 * nothing here parses or checks. The two lists start empty and are shared by reference, so callers
 * either fill them in place or replace them through the setters.
 */
package com.mirorix.yiqiwa.model.entity;

import java.util.ArrayList;
import java.util.List;
import org.litepal.crud.LitePalSupport;

/**
 * A rent-out post (出租) in full, also kept as the LitePal draft of its publish screen.
 */
public class MacRentOutPoDetailBean extends LitePalSupport {
    /**
     * Nothing in this class assigns roId. A bean built locally therefore has a null id until a
     * caller sets one.
     */
    private String roId;
    private String uId;
    private String title;
    private String machineryType;
    private String machineryTypeName;
    /**
     * The id fields mtId, mbId and mbmId each sit beside a matching name field. The class does not
     * keep a pair consistent, so setting an id leaves its name untouched, and the reverse also
     * holds.
     */
    private String mtId;
    private String mtName;
    private String mbId;
    private String mbName;
    private String mbmId;
    private String mbmName;
    private String capacity;
    private String factoryDate;
    private String oilSupplyMode;
    private String priceHour;
    private String priceDay;
    private String priceMonth;
    private String bargainPrice;
    private String boutique;
    private String alreadyOut;
    private String appointment;
    private String merchantType;
    private String storeId;
    private String province;
    private String city;
    private String county;
    /**
     * Latitude and longitude are strings and must be parsed before any numeric or map use.
     * Double.parseDouble throws on null or empty text, so check for both before parsing.
     */
    private String latitude;
    private String longitude;
    private String contactPerson;
    private String contactPhone;
    private String coverImage;
    private String describes;
    private String status;
    /**
     * The view counts are strings, so incrementing one means parsing, adding and writing back
     * text. For example, "41" becomes "42" only through that round trip, and a null count must be
     * treated as a special case first.
     */
    private String viewAmount;
    private String viewCallAmount;
    private String createDate;
    private String updateDate;
    /**
     * Both lists start as empty ArrayLists, so a fresh bean returns an empty list rather than
     * null. They become null only if a setter is called with null.
     */
    private List<PictureBean> pictureList = new ArrayList<>();
    private List<TypeListczBean> typeList = new ArrayList<>();

    public String getRoId() {
        return roId;
    }

    public void setRoId(String roId) {
        this.roId = roId;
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

    public String getMtId() {
        return mtId;
    }

    public void setMtId(String mtId) {
        this.mtId = mtId;
    }

    public String getMtName() {
        return mtName;
    }

    public void setMtName(String mtName) {
        this.mtName = mtName;
    }

    public String getMbId() {
        return mbId;
    }

    public void setMbId(String mbId) {
        this.mbId = mbId;
    }

    public String getMbName() {
        return mbName;
    }

    public void setMbName(String mbName) {
        this.mbName = mbName;
    }

    public String getMbmId() {
        return mbmId;
    }

    public void setMbmId(String mbmId) {
        this.mbmId = mbmId;
    }

    public String getMbmName() {
        return mbmName;
    }

    public void setMbmName(String mbmName) {
        this.mbmName = mbmName;
    }

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public String getFactoryDate() {
        return factoryDate;
    }

    public void setFactoryDate(String factoryDate) {
        this.factoryDate = factoryDate;
    }

    public String getOilSupplyMode() {
        return oilSupplyMode;
    }

    public void setOilSupplyMode(String oilSupplyMode) {
        this.oilSupplyMode = oilSupplyMode;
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

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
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

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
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

    public String getViewAmount() {
        return viewAmount;
    }

    public void setViewAmount(String viewAmount) {
        this.viewAmount = viewAmount;
    }

    public String getViewCallAmount() {
        return viewCallAmount;
    }

    public void setViewCallAmount(String viewCallAmount) {
        this.viewCallAmount = viewCallAmount;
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

    /**
     * Returns the live list, not a copy, so adding to or removing from the result changes this
     * bean's pictures directly.
     */
    public List<PictureBean> getPictureList() {
        return pictureList;
    }

    /**
     * Stores the given list reference as it is, so later changes the caller makes to that list
     * show through this bean.
     */
    public void setPictureList(List<PictureBean> pictureList) {
        this.pictureList = pictureList;
    }

    public List<TypeListczBean> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<TypeListczBean> typeList) {
        this.typeList = typeList;
    }

    /**
     * Prints only roId, title, city and priceDay, each in single quotes, so a null appears as
     * 'null'. For example: MacRentOutPoDetailBean{roId='null', title='A', city='null',
     * priceDay='800'}. All other fields, including both lists, never appear in this output.
     */
    @Override
    public String toString() {
        return "MacRentOutPoDetailBean{roId='" + roId + "', title='" + title + "', city='" + city + "', priceDay='" + priceDay + "'}";
    }
}
