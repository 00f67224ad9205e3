/*
 * Holds the complete data of one sell post in 33 string fields plus a picture list and a type
 * list. Because it extends LitePalSupport, it can be saved to and loaded from the local LitePal
 * database. LitePal builds the table columns from these fields, so adding, renaming or retyping a
 * field changes the stored layout. Unlike the rent-out detail, it keeps a single price with no
 * hour, day or month rates. All numbers and dates stay as unparsed text. The lists start empty,
 * are handed out by reference, and are replaced as given by their setters.
 */
package com.mirorix.yiqiwa.model.entity;

import java.util.ArrayList;
import java.util.List;
import org.litepal.crud.LitePalSupport;

/**
 * A sell post (出售) in full, also kept as the LitePal draft of its publish screen.
 */
public class MacSellPoDetailBean extends LitePalSupport {
    private String sId;
    private String uId;
    private String title;
    private String machineryType;
    private String machineryTypeName;
    /**
     * mtId has no matching name field here, unlike mbId and mbmId, which each sit beside a name.
     * The class keeps no id and name pair in step, so setting an id leaves its name unchanged.
     */
    private String mtId;
    private String mbId;
    private String mbName;
    private String mbmId;
    private String mbmName;
    /**
     * serialNumber is free text with no format or uniqueness check, so two posts may carry the
     * same value.
     */
    private String serialNumber;
    private String factoryDate;
    private String workTime;
    /**
     * price is the only asking price in this class. As text it must be parsed before any
     * arithmetic, and parsing null or empty text with Double.parseDouble throws.
     */
    private String price;
    private String bargainPrice;
    private String boutique;
    /**
     * rentFrom and selfOperateGoods are strings rather than booleans, so tests must compare the
     * exact text supplied. On a fresh bean they are null and equal no value.
     */
    private String rentFrom;
    private String selfOperateGoods;
    private String storeId;
    private String province;
    private String city;
    private String county;
    /**
     * The coordinates are strings and need parsing before any distance calculation. An unset field
     * stays null, and a parser rejects it.
     */
    private String latitude;
    private String longitude;
    private String contactPerson;
    private String contactPhone;
    private String coverImage;
    private String describes;
    private String status;
    /**
     * The view counts are text, so a counter update must parse, add and write back. For example,
     * "9" plus one becomes "10" only after that round trip.
     */
    private String viewAmount;
    private String viewCallAmount;
    private String createDate;
    private String updateDate;
    /**
     * Both lists start as empty ArrayLists, so a fresh bean never returns null for them unless a
     * setter is later called with null.
     */
    private List<PicturecsBean> pictureList = new ArrayList<>();
    private List<TypeListcsBean> typeList = new ArrayList<>();

    public String getsId() {
        return sId;
    }

    public void setsId(String sId) {
        this.sId = sId;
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

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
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

    public String getRentFrom() {
        return rentFrom;
    }

    public void setRentFrom(String rentFrom) {
        this.rentFrom = rentFrom;
    }

    public String getSelfOperateGoods() {
        return selfOperateGoods;
    }

    public void setSelfOperateGoods(String selfOperateGoods) {
        this.selfOperateGoods = selfOperateGoods;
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
     * Returns the live list rather than a copy, so changes a caller makes to the result alter this
     * bean's pictures.
     */
    public List<PicturecsBean> getPictureList() {
        return pictureList;
    }

    public void setPictureList(List<PicturecsBean> pictureList) {
        this.pictureList = pictureList;
    }

    public List<TypeListcsBean> getTypeList() {
        return typeList;
    }

    /**
     * Keeps the caller's list reference without copying it, so the bean and the caller share one
     * list afterwards.
     */
    public void setTypeList(List<TypeListcsBean> typeList) {
        this.typeList = typeList;
    }

    /**
     * Prints only sId, title, city and price, each in single quotes, so unset values show as
     * 'null'. For example: MacSellPoDetailBean{sId='null', title='A', city='null', price='5000'}.
     * The lists and all other fields are omitted from this output.
     */
    @Override
    public String toString() {
        return "MacSellPoDetailBean{sId='" + sId + "', title='" + title + "', city='" + city + "', price='" + price + "'}";
    }
}
