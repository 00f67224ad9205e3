/*
 * Represents one listing record that objectFromData parses from JSON and that can be stored
 * through LitePal. The class keeps the implicit no-argument constructor, so Gson runs the field
 * initializers first. Text fields start empty, the three view counters start as the text 0, and
 * pictures starts as an empty list; only keys present in the JSON overwrite them. The pictures
 * list holds PicturesxzBean elements, while the nested PicturesBean offers the same four fields as
 * a plain Gson class.
 */
package com.mirorix.yiqiwa.model.entity;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

@SuppressWarnings("unused")
public class XianZhiListBean extends LitePalSupport {

    /**
     * Every String here starts empty, so getters return empty text rather than null unless a
     * setter or an explicit JSON null stores null.
     */
    private String address = "";
    private String city = "";
    private String coverImage = "";
    private String createBy = "";
    private String createDate = "";
    private String currentAlive = "";
    private String currentPrice = "";
    private String describes = "";
    private String infoComeFrom = "";
    private String mobileNumber = "";
    private String originalPrice = "";
    private String partsTitle = "";
    private String province = "";
    private String region = "";
    /**
     * The one int field of the listing. It stays 0 when the JSON has no unusedPartsId key, and a
     * non-numeric value makes Gson throw JsonSyntaxException.
     */
    private int unusedPartsId;
    private String updateDate = "";
    private String storeTypeMsg = "";
    private String storeId = "";
    private String portrait = "";
    //typesOfPartsId : 旧件分类显示名称 id
    private String partsModelName = "";
    /**
     * Kept next to partsModelName, and both are plain text; nothing here keeps the id and the name
     * consistent with each other.
     */
    private String typesOfPartsId = "";

    /**
     * The counters are Strings whose default is the text 0, so they hold a number-like value even
     * when the JSON omits them; arithmetic on them needs parsing first.
     */
    private String viewCallCount = "0";
    private String viewCount = "0";
    private String viewShareCount = "0";

    public String getStoreTypeMsg() {
        return storeTypeMsg;
    }

    public void setStoreTypeMsg(String storeTypeMsg) {
        this.storeTypeMsg = storeTypeMsg;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getPartsModelName() {
        return partsModelName;
    }

    public void setPartsModelName(String partsModelName) {
        this.partsModelName = partsModelName;
    }

    public String getTypesOfPartsId() {
        return typesOfPartsId;
    }

    public void setTypesOfPartsId(String typesOfPartsId) {
        this.typesOfPartsId = typesOfPartsId;
    }

    /**
     * Has the same four fields as PicturesxzBean, but no LitePal base class and no declared
     * constructor, so Gson creates it through its implicit no-argument constructor.
     */
    public static class PicturesBean {

        private int currentViewId;
        private int currentViewType;
        private int picturesId;
        private String url;

        public static PicturesBean objectFromData(String str) {

            // Null input returns null; ints absent from the JSON stay 0, and url stays null.
            return new Gson().fromJson(str, PicturesBean.class);
        }

        public int getCurrentViewId() {
            return currentViewId;
        }

        public void setCurrentViewId(int currentViewId) {
            this.currentViewId = currentViewId;
        }

        public int getCurrentViewType() {
            return currentViewType;
        }

        public void setCurrentViewType(int currentViewType) {
            this.currentViewType = currentViewType;
        }

        public int getPicturesId() {
            return picturesId;
        }

        public void setPicturesId(int picturesId) {
            this.picturesId = picturesId;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Starts as an empty list, so getPictures returns a list rather than null unless setPictures
     * or an explicit JSON null replaces it.
     */
    private List<PicturesxzBean> pictures = new ArrayList<>();

    public String getViewCallCount() {
        return viewCallCount;
    }

    public void setViewCallCount(String viewCallCount) {
        this.viewCallCount = viewCallCount;
    }

    public String getViewCount() {
        return viewCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    public String getViewShareCount() {
        return viewShareCount;
    }

    public void setViewShareCount(String viewShareCount) {
        this.viewShareCount = viewShareCount;
    }

    public static XianZhiListBean objectFromData(String str) {
        // Creates a new Gson on each call; malformed JSON throws JsonSyntaxException, and null
        // input returns null. Objects in a pictures array become PicturesxzBean, whose missing
        // ints stay 0.
        return new Gson().fromJson(str, XianZhiListBean.class);
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCurrentAlive() {
        return currentAlive;
    }

    public void setCurrentAlive(String currentAlive) {
        this.currentAlive = currentAlive;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public String getDescribes() {
        return describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public String getInfoComeFrom() {
        return infoComeFrom;
    }

    public void setInfoComeFrom(String infoComeFrom) {
        this.infoComeFrom = infoComeFrom;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getPartsTitle() {
        return partsTitle;
    }

    public void setPartsTitle(String partsTitle) {
        this.partsTitle = partsTitle;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public int getUnusedPartsId() {
        return unusedPartsId;
    }

    public void setUnusedPartsId(int unusedPartsId) {
        this.unusedPartsId = unusedPartsId;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public List<PicturesxzBean> getPictures() {
        // Returns the field's own list, so adding to the result changes this bean.
        return pictures;
    }

    public void setPictures(List<PicturesxzBean> pictures) {
        // Stores the given list reference as it is, so later changes by the caller show through
        // here, and a null is kept.
        this.pictures = pictures;
    }

    @Override
    public String toString() {
        // Builds a one-line text of the core listing fields. The pictures list prints through
        // List.toString, which calls PicturesxzBean.toString for each element.
        return "XianZhiListBean{" +
                "address='" + address + '\'' +
                ", city='" + city + '\'' +
                ", coverImage='" + coverImage + '\'' +
                ", createBy=" + createBy +
                ", createDate='" + createDate + '\'' +
                ", currentAlive=" + currentAlive +
                ", currentPrice=" + currentPrice +
                ", describes='" + describes + '\'' +
                ", infoComeFrom='" + infoComeFrom + '\'' +
                ", mobileNumber='" + mobileNumber + '\'' +
                ", originalPrice=" + originalPrice +
                ", partsTitle='" + partsTitle + '\'' +
                ", province='" + province + '\'' +
                ", region='" + region + '\'' +
                ", unusedPartsId=" + unusedPartsId +
                ", updateDate='" + updateDate + '\'' +
                ", pictures=" + pictures +
                '}';
    }
}
